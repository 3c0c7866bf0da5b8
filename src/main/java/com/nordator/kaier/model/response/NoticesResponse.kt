/*
 * Pairs a list of NoticeBean items with a separate total count.
 */
package com.nordator.kaier.model.response

data class NoticesResponse(
        val list : List<NoticeBean>,
        val total:Int
)
