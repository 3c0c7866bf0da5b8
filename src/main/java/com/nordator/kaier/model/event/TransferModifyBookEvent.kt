package com.nordator.kaier.model.event

import com.nordator.kaier.model.response.BookInfoBean

/**
 * 点击登记表转让修改登记表事件
 */
data class TransferModifyBookEvent(val bookInfoBean: BookInfoBean? = null)
