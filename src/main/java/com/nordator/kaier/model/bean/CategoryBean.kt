/*
 * A mutable category name with a selected flag that starts as false, so new entries begin
 * unselected.
 */
package com.nordator.kaier.model.bean

data class CategoryBean(var name: String = "", var selected: Boolean = false)
