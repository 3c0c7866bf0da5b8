/*
 * Describes one record with location, capacity and season fields and has no @SerializedName, so
 * any JSON mapping depends on the property names exactly as written.
 */
package com.nordator.kaier.model.response

/**
 * Text fields may be null while numeric ones may not, and seasonYear is a Long, unlike the Int
 * counts.
 */
data class ShadeInfoRecord(
    val addres: String?,
    val amount: String?,
    val classicAmount: String?,
    val createdTime: String?,
    val current: Int,
    val delFlag: String?,
    val floorSpace: String?,
    val id: Int,
    val latLng: String?,
    val maxQuantity: Int,
    val name: String?,
    val nowQuantity: Int,
    val remarks: String?,
    val seasonId: Int,
    val seasonYear: Long,
    val size: Int,
    val status: Int,
    val synopsis: String?,
    val updatedTime: String?,
    val urls: String?
)
