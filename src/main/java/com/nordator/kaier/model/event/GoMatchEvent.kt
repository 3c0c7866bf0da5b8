package com.nordator.kaier.model.event

/*跳转到对比事件*/
data class GoMatchEvent(val position: Int = 0)
