/*
 * Feeds titles to a vertical tab layout, one tab per list entry, with no badge or icon.
 */
package com.nordator.kaier.adapter

import q.rorbin.verticaltablayout.adapter.TabAdapter
import q.rorbin.verticaltablayout.widget.ITabView

class VerticalTabAdapter(private val titles: List<String>) : TabAdapter {

    override fun getBadge(position: Int): Nothing? {
        return null
    }

    override fun getIcon(position: Int): Nothing? {
        return null
    }

    /**
     * Indexes titles directly, so position must be below getCount, and each title gets the same
     * two fixed colors.
     */
    override fun getTitle(position: Int): ITabView.TabTitle {
        return ITabView.TabTitle.Builder()
            .setContent(titles[position])
            .setTextColor(0xff36bc9b.toInt(), 0xff757575.toInt())
            .build()
    }

    override fun getBackground(position: Int): Int {
        return -1
    }

    override fun getCount(): Int {
        return titles.size
    }
}
