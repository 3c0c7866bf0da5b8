package com.nordator.kaier.util.rxpermission

/** Outcome of a permission request (for a combined request, [name] joins the names with ", "). */
data class Permission(
    val name: String,
    val granted: Boolean,
    val shouldShowRequestPermissionRationale: Boolean = false
)
