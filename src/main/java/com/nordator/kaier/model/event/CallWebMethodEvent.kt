package com.nordator.kaier.model.event

//调用网页的某个方法并传入数据
data class CallWebMethodEvent(
    val callbackName: String,
    val data: String
)
