package com.nordator.kaier.ui.match.book

import com.nordator.kaier.model.bean.ClassicBookData
import com.nordator.kaier.model.bean.MatchBookData
import com.nordator.kaier.model.constant.proxyUserId
import com.nordator.kaier.model.constant.userType

/** The booking as submitted: an agent (userType 2) with a proxy user books on that user's behalf. */
fun MatchBookData.toSubmitUI(): MatchBookData? = apply {
    if (userType == 2 && proxyUserId != -1) {
        proxy = 1
        userId = proxyUserId
    } else {
        proxy = 0
    }
}

fun ClassicBookData.toSubmitUI(): ClassicBookData? = apply {
    if (userType == 2 && proxyUserId != -1) {
        proxy = 1
        userId = proxyUserId
    } else {
        proxy = 0
    }
}
