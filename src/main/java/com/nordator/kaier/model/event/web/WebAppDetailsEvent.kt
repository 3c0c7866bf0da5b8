package com.nordator.kaier.model.event.web

/** Sent when the page reports the address of the detail it shows (it can then be shared). */
data class WebAppDetailsEvent(val url: String)
