package com.nordator.kaier.widget

import android.content.Context
import android.util.AttributeSet
import cn.jzvd.JzvdStd

/** The app's standard video player (Jzvd with its stock controls) for list and pager pages. */
class CustomJzVideo : JzvdStd {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
}
