package com.nordator.kaier.widget.city.style.cityjd

/** How deep the region picker goes: province and city, or down to the district. */
class JDCityConfig private constructor(val showType: ShowType) {

    enum class ShowType { PRO_CITY, PRO_CITY_DIS }

    class Builder {
        private var showType = ShowType.PRO_CITY_DIS

        fun setJDCityShowType(showType: ShowType) = apply { this.showType = showType }

        fun build() = JDCityConfig(showType)
    }
}
