/*
 * Mutable image entry holding an id, a url or Uri, and an isAdd flag.
 */
package com.nordator.kaier.model.bean

import android.net.Uri

class Imagebean(
    var id: Int = 0,
    var url: String? = null,
    var uri: Uri? = null,
    var isAdd: Boolean = false
)
