package com.nordator.kaier.model.event

/*用户信息修改事件*/
data class UserInfoChanged(val type: Int? = null)
