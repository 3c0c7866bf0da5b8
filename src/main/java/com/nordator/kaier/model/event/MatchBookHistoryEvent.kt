package com.nordator.kaier.model.event

import com.nordator.kaier.model.bean.MatchBookData

/**
 * 赛绩查看历史查看记录
 */
data class MatchBookHistoryEvent(val matchBookData: MatchBookData? = null)
