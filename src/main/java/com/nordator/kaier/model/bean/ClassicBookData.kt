package com.nordator.kaier.model.bean

import com.google.gson.annotations.SerializedName

/**
 * With Gson's default settings, transient fields are skipped, so mobile and name are neither
 * written nor read despite their SerializedName keys.
 */
data class ClassicBookData(
    @SerializedName("bookPigeonNum")
    var bookPigeonNum: String = "",

    // 1 when updating an existing booking, 0 for a new one
    @SerializedName("isUpdate")
    var isUpdate: Int = 0,

    // The phone number of the client
    @SerializedName("mobile")
    @Transient
    var mobile: String = "",

    // The name of the client
    @SerializedName("name")
    @Transient
    var name: String = "",

    // Payment certificate images
    @SerializedName("payCertImages")
    var payCertImages: List<String>? = null,

    // agent
    @SerializedName("proxy")
    var proxy: Int = 0,

    // User ID
    @SerializedName("userId")
    var userId: Int = 0,

    // Client's remarks for the appointment
    @SerializedName("remark")
    var remark: String? = "",

    // rule id
    @SerializedName("rulesId")
    var rulesId: Int = 0,

    //The amount the client needs to pay
    @SerializedName("shouldAmt")
    var shouldAmt: Double = 0.0
) {
    /**
     * This marks a new booking with isUpdate 0. Fields not assigned here keep their current
     * values, and it returns this for chaining.
     */
    fun setData(classicInit: ClassicInit): ClassicBookData {
        mobile = classicInit.mobile
        name = classicInit.name
        userId = classicInit.userId
        isUpdate = 0
        return this
    }

    /**
     * This marks an update and copies the existing booking's fields, while rulesId keeps its
     * current value.
     */
    fun setData(bookData: MatchBookData): ClassicBookData {
        isUpdate = 1
        mobile = bookData.mobile
        name = bookData.name
        userId = bookData.userId
        bookPigeonNum = bookData.bookPigeonNum
        payCertImages = bookData.payCertImages
        proxy = bookData.proxy
        remark = bookData.remark
        shouldAmt = bookData.shouldAmt
        return this
    }
}
