package com.nordator.kaier.widget.city.bean

/** A city of the xxx-game/districts tree, with its districts (the simple tree has none). */
data class CityBean(val id: Int, val name: String?, val districtList: List<DistrictBean>?)
