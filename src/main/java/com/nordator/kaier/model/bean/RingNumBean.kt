/*
 * Mutable result holder whose result starts false and content null until set.
 */
package com.nordator.kaier.model.bean

data class RingNumBean(
    var result: Boolean=false,
    var content:String?=null) {
}
