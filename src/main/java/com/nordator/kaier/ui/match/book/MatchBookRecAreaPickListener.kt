/*
 * Handles the region picker's result for the receiving address. Up to three ids, in province,
 * city, district order, go into matchBookData.recAreas. The concatenated names go into
 * matchBookData.recArea and the shoppingAddressTv label, and cancelling leaves earlier values in
 * place.
 */
package com.nordator.kaier.ui.match.book

import android.widget.TextView

import com.nordator.kaier.R
import com.nordator.kaier.widget.city.Interface.OnCityItemClickListener
import com.nordator.kaier.widget.city.bean.CityBean
import com.nordator.kaier.widget.city.bean.DistrictBean
import com.nordator.kaier.widget.city.bean.ProvinceBean

class MatchBookRecAreaPickListener(private val activity: MatchBookActivity) :
    OnCityItemClickListener() {

    override fun onSelected(province: ProvinceBean?, city: CityBean?, district: DistrictBean?) {
        // Ids keep picker order and null levels are skipped, so 11, 1101 and 110105 give [11,
        // 1101, 110105].
        activity.matchBookData?.recAreas = mutableListOf<Int>().apply {
            province?.let { this.add(it.id) }
            city?.let { this.add(it.id) }
            district?.let { this.add(it.id) }
        }
        // Names are joined with no separator, and a null level adds an empty piece.
        val area = "${province?.name ?: ""}${city?.name ?: ""}${district?.name ?: ""}"
        activity.matchBookData?.recArea = area
        activity.findViewById<TextView>(R.id.shoppingAddressTv).text = area


    }

    override fun onCancel() {

    }
}
