/*
 * Callback that reports a chosen category, which may be null.
 */
package com.nordator.kaier.adapter

interface onItemSelectListener {

    fun onItemSelect(category: String?)
}
