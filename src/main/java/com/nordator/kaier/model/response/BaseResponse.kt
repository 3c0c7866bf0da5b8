package com.nordator.kaier.model.response

// 基础响应数据类
data class BaseResponse<T>(
    val code: String,
    val msg: String?,
    val data: T
)
