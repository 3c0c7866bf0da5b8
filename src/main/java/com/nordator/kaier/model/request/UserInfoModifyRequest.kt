package com.nordator.kaier.model.request

/** Body of PUT user/sysUser; the profile screen fills it in field by field. */
data class UserInfoModifyRequest(
    var id: Int? = null,
    var phone: String? = null,
    var birthday: String? = null
)
