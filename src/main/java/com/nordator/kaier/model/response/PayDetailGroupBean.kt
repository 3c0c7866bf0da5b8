/*
 * Groups PayDetailGroupNoBean entries under an item name, in a mutable list that starts empty.
 */
package com.nordator.kaier.model.response

import java.io.Serializable

data class PayDetailGroupBean(
        val itemName: String,var groupNoList: MutableList<PayDetailGroupNoBean> = mutableListOf()
) : Serializable
