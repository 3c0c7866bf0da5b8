package com.nordator.kaier.widget.city.bean

/** A district (county) of the xxx-game/districts tree. */
data class DistrictBean(val id: Int, val name: String?)
