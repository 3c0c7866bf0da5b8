package com.nordator.kaier.util

object RegexUtils {
    private val MOBILE_SIMPLE = Regex("^1\\d{10}$")

    /** A mainland mobile number: 11 digits starting with 1. */
    fun isMobileSimple(input: CharSequence?): Boolean = input != null && MOBILE_SIMPLE.matches(input)
}
