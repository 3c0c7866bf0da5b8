/*
 * Hosts two booking lists for one match rule in a ViewPager2 with a tab strip. Page 0 shows
 * BookListFragment and page 1 shows EliteBookListFragment, and each gets the rule id from the
 * launching intent as its "ID" argument. getExtra stores that id. initView then touches the lazy
 * binding to set the content view before wiring the pager, the tabs and the custom tab views.
 * Swiping is disabled, so pages change only from tab taps or setCurrentPosition, and a page-change
 * callback is registered in onResume and removed in onPause.
 */
package com.nordator.kaier.ui.match.book

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.lorvinix.core.base.BaseVMActivity
import com.lorvinix.core.base.BaseVMFragment
import com.nordator.kaier.R
import com.nordator.kaier.databinding.ActivityMatchBookListBinding
import com.nordator.kaier.model.bean.Title
import com.nordator.kaier.widget.CustomTabLayout

/**
 * @title: 预定列表界面
 */
class MatchBookListActivity : BaseVMActivity() {

    /**
     * Stays 0 when the intent has no extras, and Bundle.getInt also returns 0 when MATCH_ID is
     * absent.
     */
    var matchRuleId = 0

    private val binding: ActivityMatchBookListBinding by lazy {
        DataBindingUtil.setContentView<ActivityMatchBookListBinding>(this, R.layout.activity_match_book_list)
            .also { it.lifecycleOwner = this }
    }

    /**
     * Its size sets both the page count and the tab count, and it bounds setCurrentPosition.
     */
    val titleList = arrayOf("预订名单", "精英赛预订名单")

    override fun getExtra() {
        intent?.extras?.let {
            matchRuleId = it.getInt("MATCH_ID")
        }
    }

    override fun initView() {
        binding.title = Title(getString(R.string.string_booked_info),R.drawable.ic_arrow_back_black){
            onBackPressed()
        }
        initViewPager()
    }

    override fun initData() {
    }


    override fun startObserve() {
    }

    private var mOnPageChangeCallback: ViewPager2.OnPageChangeCallback? = null

    private fun getTabView(currentPosition: Int, title: String): View {
        // The view is inflated without a parent. Only position 0 starts in the selected style, and
        // later style changes come from the tab listener below.
        var v = LayoutInflater.from(this).inflate(R.layout.item_match_tab, null)
        val tv = v.findViewById<TextView>(R.id.tab_item_textview)
        tv.text = title
        if (currentPosition == 0) {
            tv.setTextAppearance(R.style.tab_select_style)
        }
        return v
    }

    private fun initViewPager() {
        // With only two pages, a limit of 1 keeps the other page alive beside the current one.
        findViewById<ViewPager2>(R.id.viewPager).offscreenPageLimit = 1
        findViewById<ViewPager2>(R.id.viewPager).isUserInputEnabled = false
        findViewById<ViewPager2>(R.id.viewPager).adapter =  object : FragmentStateAdapter(this){

            override fun getItemCount(): Int  = titleList.size

            override fun createFragment(position: Int): BaseVMFragment<*>  =  when(position) {
                0 ->  BookListFragment().apply {
                    arguments = Bundle().apply {
                        putInt("ID",matchRuleId)
                    }
                }
                1 ->  EliteBookListFragment().apply {
                    arguments = Bundle().apply {
                        putInt("ID",matchRuleId)
                    }
                }
                else -> BookListFragment().apply {
                    arguments = Bundle().apply {
                        putInt("ID",matchRuleId)
                    }
                }
            }
        }
        TabLayoutMediator(findViewById<CustomTabLayout>(R.id.tabLayout), findViewById<ViewPager2>(R.id.viewPager)) { tab, position ->
            tab.customView = getTabView(position,titleList[position])
        }.attach()
        findViewById<CustomTabLayout>(R.id.tabLayout).addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // The !! relies on every tab having the custom view that the mediator set above.
                // The selected and normal text styles are swapped in these two callbacks.
                var tv = tab!!.customView!!.findViewById<TextView>(R.id.tab_item_textview)
                tv.setTextAppearance(R.style.tab_select_style)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                var tv = tab!!.customView!!.findViewById<TextView>(R.id.tab_item_textview)
                tv.setTextAppearance(R.style.tab_normal_style)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

        })
        // Puts the indicator on the first tab so the strip matches the pager's starting page.
        findViewById<CustomTabLayout>(R.id.tabLayout).setScrollPosition(0,0f,true)
    }

    override fun onResume() {
        super.onResume()
        // The callback is created once and reused, so onPause unregisters the same instance that
        // onResume registered and repeated resumes do not stack up new instances.
        if (mOnPageChangeCallback == null) {
            mOnPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {

                }
            }
        }
        mOnPageChangeCallback?.let {
            findViewById<ViewPager2>(R.id.viewPager).registerOnPageChangeCallback(it)
        }
    }

    override fun onPause() {
        super.onPause()
        mOnPageChangeCallback?.let {
            findViewById<ViewPager2>(R.id.viewPager).unregisterOnPageChangeCallback(it)
        }
    }

    fun setCurrentPosition(position: Int) {
        // For example, 1 moves both the tab indicator and the pager to the elite list, while 2 or
        // more returns without any change.
        if (position >= titleList.size) return
        findViewById<CustomTabLayout>(R.id.tabLayout).setScrollPosition(position,0f, true)
        findViewById<ViewPager2>(R.id.viewPager).currentItem = position
    }

}
