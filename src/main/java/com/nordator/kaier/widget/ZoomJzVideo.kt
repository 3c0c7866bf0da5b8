package com.nordator.kaier.widget

import android.content.Context
import android.util.AttributeSet
import cn.jzvd.JzvdStd

/** The player of the full-screen play page (Jzvd with its stock controls). */
class ZoomJzVideo : JzvdStd {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
}
