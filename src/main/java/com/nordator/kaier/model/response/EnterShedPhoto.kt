/*
 * Describes one facility upload: its entry photos, recognition list photos, review status and any
 * rejection reason.
 */
package com.nordator.kaier.model.response

data class EnterShedPhoto(
    val area: String, // 设施区域
    val checkStatus: Int, // 审核状态
    val enterShedImgs: List<String>, // 进棚照片
    val id: Int,
    val name: String, // 设施名称
    val recListImgs: List<String>, // 识别清单照片
    val rejectReason: String, // 不通过原因
    val uploadTime: String
)
