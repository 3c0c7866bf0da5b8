package com.nordator.kaier.widget.viewpager

import android.view.View

/**
 * Callbacks for a paging view: one init signal, then select and release events per page change.
 */
interface OnViewPagerListener {
    /**
     * 当一开始初始化完成后调用
     */
    fun onInitComplete()

    /**
     * 当一个新的页面被选中时调用
     * @param position   位置
     * @param viewIdle   被选中的页面视图
     */
    fun onPageSelected(position: Int, viewIdle: View)

    /**
     * 释放时调用，如果执行了 OnPageSelected 则 isNext = true，否则则反之
     * @param isNext     下一个视频
     * @param position   位置
     */
    fun onPageRelease(isNext: Boolean, position: Int, view: View)
}
