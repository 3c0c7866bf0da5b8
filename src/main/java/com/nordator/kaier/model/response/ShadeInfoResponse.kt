/*
 * Immutable holder for one shade entry: amounts, quantities, season, status, audit fields and an
 * optional list of ShadeInfoRecord entries, with only data-class equality and copy.
 */
package com.nordator.kaier.model.response

/**
 * Fields typed Any? accept any value, so readers must cast them; remarks is the only non-nullable
 * String.
 */
data class ShadeInfoResponse(
    val amount: Double,
    val addres: String?,
    val baseInfoId: Any?,
    val classicAmount: Double,
    val createdBy: Any?,
    val createdByName: Any?,
    val createdTime: String?,
    val floorSpace: String?,
    val id: Int,
    val latLng: String?,
    val maxQuantity: Int,
    val name: String?,
    val nowQuantity: Int,
    val peopleNum: Any?,
    val records: List<ShadeInfoRecord>?,
    val remarks: String,
    val seasonId: Int,
    val seasonYear: String?,
    val status: Int,
    val synopsis: String?,
    val updatedBy: Any?,
    val updatedByName: Any?,
    val updatedTime: String?,
    val url: Any?,
    val urls: String?
)
