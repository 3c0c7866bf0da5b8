/*
 * Both extensions change the booking in place and return that same object. The proxy check reads
 * the stored userType and proxyUserId, not fields of the booking itself.
 */
package com.nordator.kaier.ui.match.book

import com.nordator.kaier.model.bean.ClassicBookData
import com.nordator.kaier.model.bean.MatchBookData
import com.nordator.kaier.model.constant.PROXY_TAG
import com.nordator.kaier.model.constant.PROXY_TAG_NO
import com.nordator.kaier.model.constant.USER_TYPE_PROXY
import com.nordator.kaier.model.constant.proxyUserId
import com.nordator.kaier.model.constant.userType

/** The booking as submitted: an agent (userType 2) with a proxy user books on that user's behalf. */
fun MatchBookData.toSubmitUI(): MatchBookData? = apply {
    if (userType == USER_TYPE_PROXY && proxyUserId != -1) {
        proxy = PROXY_TAG
        // Only the proxy case overwrites userId; the else branch keeps the booking's own userId.
        userId = proxyUserId
    } else {
        proxy = PROXY_TAG_NO
    }
}

/**
 * ClassicBookData follows the same rule, so a change to one function needs the same change in the
 * other.
 */
fun ClassicBookData.toSubmitUI(): ClassicBookData? = apply {
    if (userType == USER_TYPE_PROXY && proxyUserId != -1) {
        proxy = PROXY_TAG
        userId = proxyUserId
    } else {
        proxy = PROXY_TAG_NO
    }
}
