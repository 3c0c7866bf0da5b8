package com.nordator.kaier.widget.pop

/** One row of a [WPopup]: its text and the id handed back when it is picked. */
data class WPopupModel(val text: String, val id: Int)
