/*
 * Shows a row of tabs above a ViewPager2 whose pages are WebViewContainerFragments, each loading
 * one menu url. titleList and urlList are matched by index, so the tab label and page url for
 * position n both come from index n. The adapter takes its page count from titleList alone.
 * TabLayoutMediator builds each tab's custom view, and a selection listener swaps the label
 * between the selected and normal text styles.
 */
package com.nordator.kaier.ui.web.menu

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.lorvinix.core.base.BaseActivity
import com.nordator.kaier.R
import com.nordator.kaier.model.constant.Config
import com.nordator.kaier.ui.web.WebViewContainerFragment

class HorizontalScrollActivity : BaseActivity() {
    private val titleList: Array<String> = arrayOf(
        "最新动态",
        "公棚介绍",
        "公棚六信工程",
        "荣誉殿堂",
        "指定查询",
        "示例图片",
        "示例视频"
    )
    /**
     * This array must stay aligned with titleList. createFragment indexes it by page position, so
     * a shorter array would throw for the last pages.
     */
    private val urlList = arrayOf(
        Config.MENU2_TAB1,
        Config.MENU2_TAB2,
        Config.MENU2_TAB3,
        Config.MENU2_TAB4,
        Config.MENU2_TAB5,
        Config.MENU2_TAB6,
        Config.MENU2_TAB7
    )

    override fun initView() {
        initViewPager()
    }

    override fun initData() {

    }

    private fun getTabView(position: Int, title: String?): View {
        val view = LayoutInflater.from(this).inflate(R.layout.item_match_tab, null)
        val textView: TextView = view.findViewById(R.id.tab_item_textview)

        textView.text = title
        // Only tab 0 starts in the selected style, since ViewPager2 opens on page 0. Later changes
        // come from the selection listener.
        if (position == 0) {
            textView.setTextAppearance(R.style.tab_select_style)
        }
        return view
    }

    private fun initViewPager() {
        val viewPager = findViewById<ViewPager2>(R.id.viewPager)
        val tabLayout = findViewById<TabLayout>(R.id.tabLayout)

        // One page on each side of the current one is kept alive, so its web content does not
        // reload when the user swipes back to it.
        viewPager.offscreenPageLimit = 1
        viewPager.adapter = object : FragmentStateAdapter(this) {

            // A new fragment is built from the url at this position each time the adapter needs
            // that page.
            override fun createFragment(position: Int): WebViewContainerFragment {
                return WebViewContainerFragment(urlList[position])
            }

            override fun getItemCount(): Int {
                return titleList.size
            }
        }

        TabLayoutMediator(tabLayout, viewPager) { tab: TabLayout.Tab, position: Int ->
            //设置tab的自定义view
            tab.customView = getTabView(position, titleList[position])
        }.attach()

        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // The !! calls rely on every tab having the custom view set by the mediator above.
                val textView = tab!!.customView!!.findViewById(R.id.tab_item_textview) as TextView
                textView.setTextAppearance(R.style.tab_select_style)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                val textView = tab!!.customView!!.findViewById(R.id.tab_item_textview) as TextView
                textView.setTextAppearance(R.style.tab_normal_style)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
        // This places the tab indicator on tab 0 and updates the selection state to match.
        tabLayout.setScrollPosition(0, 0f, true)
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun getLayoutResId(): Int = R.layout.activity_horiental_scroll_menu
}
