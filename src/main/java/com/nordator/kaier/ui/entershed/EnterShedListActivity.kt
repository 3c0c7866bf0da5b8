/*
 * Hosts a two-page ViewPager2 of list fragments that a TabLayout drives. The rule id read from the
 * launching intent goes into every page fragment's arguments, in each case under
 * EnterShedRejectedListFragment.ID. TabLayoutMediator keeps the tabs and the pages in step. A
 * tab-selection listener switches each tab's custom text between the selected and normal styles.
 * Swiping is disabled, so pages change only through the tabs or setCurrentPosition.
 */
package com.nordator.kaier.ui.entershed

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
import com.nordator.kaier.databinding.ActivityEnterShedPhotoListBinding
import com.nordator.kaier.model.bean.Title
import android.os.Bundle
import kotlinx.android.synthetic.main.activity_enter_shed_photo_list.*

class EnterShedListActivity : BaseVMActivity() {
    // Stays 0 when the intent has no extras or no MATCH_ID entry, because getInt then falls back
    // to 0. The page fragments receive that 0 as well.
    var matchRuleId: Int = 0
    override fun initData() {
    }

    override fun getExtra() {
        intent?.extras?.let {
            matchRuleId = it.getInt("MATCH_ID")
        }
    }

    private var mOnPageChangeCallback: ViewPager2.OnPageChangeCallback? = null

    // The content view is set on the first read of this property. Until then the synthetic
    // references such as viewPager and tabLayout have no layout to look in.
    private val binding by lazy<ActivityEnterShedPhotoListBinding> {
        DataBindingUtil.setContentView<ActivityEnterShedPhotoListBinding>(
            this,
            R.layout.activity_enter_shed_photo_list
        ).also {
            it.lifecycleOwner = this
        }
    }

    override fun initView() {
        // Reading binding here is what inflates the layout, so this line must run before
        // initViewPager touches viewPager and tabLayout.
        binding.title = Title(getString(R.string.string_take_pictures), R.drawable.ic_arrow_back_black) { onBackPressed() }
        initViewPager()
    }

    override fun startObserve() {
    }

    // Its size is the page count, and each entry is the text of the tab at the same index.
    val titleList = arrayOf("待审核", "驳回")

    // Tab 0 gets the selected style here because the selection listener is added only after the
    // mediator attaches. The first tab's initial selection therefore never reaches that listener.
    private fun getTabView(position: Int, title: String): View {
        val view = LayoutInflater.from(this).inflate(R.layout.item_match_tab, null)
        val textView = view.findViewById<TextView>(R.id.tab_item_textview)
        textView.text = title
        if (position == 0) {
            textView.setTextAppearance(R.style.tab_select_style)
        }
        return view
    }

    private fun initViewPager() {
        // With two pages, a limit of 1 keeps the other page's fragment alive next to the current
        // one.
        viewPager.offscreenPageLimit = 1
        // With swiping off, the mediator's tab clicks and setCurrentPosition are the only ways to
        // change the page.
        viewPager.isUserInputEnabled = false
        viewPager.adapter = object : FragmentStateAdapter(this) {
            // Each call builds a new fragment with matchRuleId in its arguments.
            // FragmentStateAdapter may call this again for a position after it has dropped the old
            // fragment.
            override fun createFragment(position: Int): BaseVMFragment<*> {
                when (position) {
                    0 -> {
                        val fragment = EnterShedWaitListFragment()
                        fragment.arguments = Bundle().apply {
                            this.putInt(EnterShedRejectedListFragment.ID, matchRuleId)
                        }
                        return fragment
                    }
                    1 -> {
                        val fragment = EnterShedRejectedListFragment()
                        fragment.arguments = Bundle().apply {
                            this.putInt(EnterShedRejectedListFragment.ID, matchRuleId)
                        }
                        return fragment
                    }
                    else -> {
                        val fragment = EnterShedWaitListFragment()
                        fragment.arguments = Bundle().apply {
                            this.putInt(EnterShedRejectedListFragment.ID, matchRuleId)
                        }
                        return fragment
                    }
                }


            }

            override fun getItemCount(): Int {
                return titleList.size
            }

        }
        // Attaching builds one tab per page, using getTabView for the custom view, and links tab
        // clicks to page changes.
        TabLayoutMediator(tabLayout, viewPager,
            { tab, position -> tab.customView = getTabView(position, titleList[position]) }).attach()
        // Moving from tab 0 to tab 1 gives tab 0's text the normal style and tab 1's text the
        // selected style.
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.customView!!.findViewById<TextView>(R.id.tab_item_textview)
                    .setTextAppearance(R.style.tab_normal_style)
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.customView!!.findViewById<TextView>(R.id.tab_item_textview)
                    .setTextAppearance(R.style.tab_select_style)
            }

        })
        // Puts the indicator on the first tab to match the page that is shown first.
        tabLayout.setScrollPosition(0, 0f, true)
    }

    override fun onResume() {
        super.onResume()
        // The callback is created once and then reused. Registering it on each resume and removing
        // it on each pause keeps it registered at most once.
        if (mOnPageChangeCallback == null) {
            mOnPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                }
            }
        }
        mOnPageChangeCallback?.let { viewPager.registerOnPageChangeCallback(it) }
    }

    override fun onPause() {
        super.onPause()
        mOnPageChangeCallback?.let {
            viewPager.unregisterOnPageChangeCallback(it)
        }
    }

    // Ignores positions from titleList.size upward. With two titles, 1 shows the second page and 2
    // changes nothing. The indicator and the page move together.
    fun setCurrentPosition(position: Int) {
        if (position >= titleList.size) {
            return
        }
        tabLayout.setScrollPosition(position, 0f, true)
        viewPager.setCurrentItem(position)
    }

}
