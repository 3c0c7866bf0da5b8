/*
 * Builds a new JDCityPicker on each invoke, separate from the one MatchBookCityPickerFactory
 * returns.
 */
package com.nordator.kaier.ui.match.book

import com.nordator.kaier.widget.city.style.cityjd.JDCityPicker

object MatchBookShoppingPickerFactory: () -> JDCityPicker {
    override fun invoke(): JDCityPicker {
        return JDCityPicker()
    }
}
