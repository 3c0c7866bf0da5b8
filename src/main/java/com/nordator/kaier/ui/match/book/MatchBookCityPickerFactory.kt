/*
 * Builds a new JDCityPicker on each invoke and reuses no instance.
 */
package com.nordator.kaier.ui.match.book

import com.nordator.kaier.widget.city.style.cityjd.JDCityPicker

object MatchBookCityPickerFactory: () -> JDCityPicker {
    override fun invoke(): JDCityPicker {
        return JDCityPicker()
    }
}
