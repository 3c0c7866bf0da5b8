package com.nordator.kaier.widget.city.bean

/** A province of the xxx-game/districts tree, with its cities. */
data class ProvinceBean(val id: Int, val name: String?, val cityList: List<CityBean>?)
