/*
 * Holds one account entry as an immutable value; every field must be passed to the constructor,
 * since none has a default.
 */
package com.nordator.kaier.model.response

/**
 * Fields typed Any take any non-null value, so callers must check or cast them before use;
 * equality and copy cover every field.
 */
data class ShedAccountRecord(
    val account: String,
    val accountName: String,
    val address: Any,
    val area: Any,
    val areaId: Any,
    val baseSeasonId: Int,
    val baseShedId: Int,
    val baseShedName: Any,
    val bkName: String,
    val chineseName: Any,
    val city: Any,
    val cityId: Any,
    val createdBy: Any,
    val createdByName: Any,
    val createdTime: String,
    val id: Int,
    val idImgBack: String,
    val idImgFront: String,
    val imgs: String,
    val name: String,
    val phone: Any,
    val province: Any,
    val provinceId: Any,
    val remarks: String,
    val status: Int,
    val sysUserId: Any,
    val type: Int,
    val typeName: Any,
    val updatedBy: Any,
    val updatedByName: Any,
    val updatedTime: String,
    val userImgBack: String,
    val userImgFront: String
)
