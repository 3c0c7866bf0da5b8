package com.nordator.kaier.model.event

/*推送消息事件*/
data class PushMessageEvent(val message: String? = null, val type: Int? = null)
