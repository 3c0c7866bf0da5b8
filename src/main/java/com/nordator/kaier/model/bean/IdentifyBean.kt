/*
 * Holds one user's identity record: ID number, name, document type and image strings.
 */
package com.nordator.kaier.model.bean

data class IdentifyBean(
    val idImgBack: String,
    val idImgFront: String,
    val idNo: String,
    val idType: Int,
    val passImg: String,
    val passportImg: String,
    val realName: String,
    val userId: Int
)
