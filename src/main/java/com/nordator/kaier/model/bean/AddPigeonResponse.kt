/*
 * Pairs an amount with a list of pigeon entries; the list may be null.
 */
package com.nordator.kaier.model.bean

import com.google.gson.annotations.SerializedName

data class AddPigeonResponse(
    @SerializedName("amount") // 对应JSON中的amount字段
    val amount: Double,

    @SerializedName("pigeons") // 对应JSON中的pigeons数组
    val pigeons: List<AddPigeonBean>?

)
