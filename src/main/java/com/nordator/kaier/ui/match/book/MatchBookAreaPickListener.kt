/*
 * Handles the region picker's result for the match address. The selected province and city ids go
 * into matchBookData.areas, and their joined names go into matchBookData.area and the adressTv
 * label. The district is ignored, and cancelling changes nothing.
 */
package com.nordator.kaier.ui.match.book

import android.widget.TextView

import com.nordator.kaier.R
import com.nordator.kaier.widget.city.Interface.OnCityItemClickListener
import com.nordator.kaier.widget.city.bean.CityBean
import com.nordator.kaier.widget.city.bean.DistrictBean
import com.nordator.kaier.widget.city.bean.ProvinceBean

class MatchBookAreaPickListener(private val activity: MatchBookActivity) :
    OnCityItemClickListener() {

    override fun onSelected(province: ProvinceBean?, city: CityBean?, district: DistrictBean?) {
        // Null levels are skipped, so province 11 and city 1101 give [11, 1101], and a missing
        // city gives [11].
        activity.matchBookData?.areas = mutableListOf<Int>().apply {
            province?.let { this.add(it.id) }
            city?.let { this.add(it.id) }
        }

        // Names are joined with no separator, and a null level adds an empty piece.
        val area = "${province?.name ?: ""}${city?.name ?: ""}"
        activity.matchBookData?.area = area
        // The label is set even when matchBookData is null and the values above were dropped.
        activity.findViewById<TextView>(R.id.adressTv).text = area

    }


    override fun onCancel() {

    }
}
