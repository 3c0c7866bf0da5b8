/*
 * An address record whose province, city and county are Int values; areas is the only field that
 * may be null.
 */
package com.nordator.kaier.model.bean

data class AddressBean(
    val address: String,
    val area: String,
    val city: Int,
    val county: Int,
    val createTime: String,
    val defaultFlag: Int,
    val id: Int,
    val mobile: String,
    val province: Int,
    val recName: String,
    val userId: Int,
    val areas: MutableList<Int>?
)
