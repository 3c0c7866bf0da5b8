package com.nordator.kaier.widget

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.tabs.TabLayout

/** The app's tab strip: a TabLayout whose tabs carry the screens' own custom views; one tab can be
 *  disabled (not selected on tap; its listener runs instead, e.g. to ask for a login). */
class CustomTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = com.google.android.material.R.attr.tabStyle
) : TabLayout(context, attrs, defStyleAttr) {
    private var disabledPosition = -1
    private var disabledListener: (() -> Unit)? = null

    fun setDisableClickPosition(position: Int) { disabledPosition = position }
    fun setDisableClickPositionListener(listener: () -> Unit) { disabledListener = listener }
    fun resetDisableClickPosition() { disabledPosition = -1 }

    override fun selectTab(tab: Tab?, updateIndicator: Boolean) {
        if (tab != null && tab.position == disabledPosition) { disabledListener?.invoke(); return }
        super.selectTab(tab, updateIndicator)
    }
}
