package com.nordator.kaier.widget.city.Interface

import com.nordator.kaier.widget.city.bean.CityBean
import com.nordator.kaier.widget.city.bean.DistrictBean
import com.nordator.kaier.widget.city.bean.ProvinceBean

/** What a region picker reports: the picked province, city and district (null below the shown depth), or a cancel. */
open class OnCityItemClickListener {
    open fun onSelected(province: ProvinceBean?, city: CityBean?, district: DistrictBean?) {}

    open fun onCancel() {}
}
