package com.nordator.kaier.model.event

/*登录事件*/
data class LoginEvent(val isLogin: Boolean = true)
