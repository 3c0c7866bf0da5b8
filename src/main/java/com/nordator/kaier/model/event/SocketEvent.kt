package com.nordator.kaier.model.event

import com.nordator.kaier.model.bean.SocketBean

/*Scoket事件*/
data class SocketEvent(val data: SocketBean? = null)
