package com.nordator.kaier.widget.city.bean

import com.google.gson.annotations.SerializedName

/** A city of the xxx-game/districts tree, with its districts (the simple tree has none). */
data class CityBean(val id: Int, val name: String?, @SerializedName("cityList") val districtList: List<DistrictBean>?)
