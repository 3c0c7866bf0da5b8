package com.nordator.kaier.util

import android.net.Uri
import com.nordator.kaier.model.constant.userId
import com.nordator.kaier.model.constant.userNickName
import com.nordator.kaier.model.constant.userPhone

/** Adds the signed-in customer's id, name and phone to a customer-service web chat address. */
object UdeskUtil {
    fun addUserParams(url: String): Uri = Uri.parse(url).buildUpon()
        .appendQueryParameter("customer_token", userId.toString())
        .appendQueryParameter("c_name", userNickName)
        .appendQueryParameter("c_phone", userPhone)
        .build()
}
