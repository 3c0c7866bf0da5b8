/*
 * Hosts a two-tab pager whose titles come from titleList. The first page is a ShedListFragment
 * given STATUS 4 and the second is a BreedListFragment. Swiping is turned off, so the page changes
 * only through the tab strip linked by TabLayoutMediator or through setCurrentPosition. Each tab
 * uses a custom view, and a tab listener switches its text style between selected and normal.
 * checkLoginState runs once during setup and again on every LoginEvent.
 */
package com.nordator.kaier.ui.notices.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.lorvinix.core.base.BaseFragment
import com.lorvinix.core.base.BaseVMFragment
import com.lorvinix.core.util.statusbar.StatusBarUtil
import com.nordator.kaier.R
import com.nordator.kaier.model.event.LoginEvent
import com.nordator.kaier.widget.CustomTabLayout
import kotlinx.android.synthetic.main.fragment_tab_notices.*
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class NoticesListFragment : BaseFragment() {
    
    /**
     * Its size sets the page count, the tab count and the upper bound that setCurrentPosition
     * checks.
     */
    val titleList = arrayOf(
        "公棚动态",
        "育种中心"
    )
    /**
     * Created once and kept, so onPause unregisters the same instance that onResume registered.
     */
    private var mOnPageChangeCallback: ViewPager2.OnPageChangeCallback? = null
    
    override fun getLayoutResId(): Int {
        return R.layout.fragment_tab_notices
    }
    
    override fun initView() {
        context?.let { StatusBarUtil.setViewOffsetForTranslucent(it, rootView) }
        initViewPager()
    }
    
    private fun getTabView(currentPosition: Int, name: String): View {
        val tabView =
            LayoutInflater.from(context).inflate(R.layout.item_match_tab, null)
        val textView = tabView.findViewById<TextView>(R.id.tab_item_textview)
        textView.text = name
        // The selected-tab listener is added only after the mediator attaches, so the initial
        // selection never reaches it. Position 0 is therefore given the selected style here.
        if (currentPosition == 0) {
            textView.setTextAppearance(R.style.tab_select_style)
        }
        return tabView
    }
    
    override fun initData() {
    
    }
    
    private fun initViewPager() {
        // With two pages and a limit of 1, the page next to the current one is also created, so
        // both pages stay alive.
        viewPager.offscreenPageLimit = 1
        // Turns off swiping, so the pager moves only when the code or a tab click tells it to.
        viewPager.isUserInputEnabled = false
        // Passing the fragment ties the pages to its child fragment manager and lifecycle.
        viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): BaseVMFragment<out androidx.databinding.ViewDataBinding> {
                return when (position) {
                    0 -> ShedListFragment().apply {
                        arguments = Bundle().apply {
                            putInt("STATUS", 4)
                        }
                    }
                    1 -> BreedListFragment()
                    else -> ShedListFragment().apply {
                        arguments = Bundle().apply {
                            putInt("STATUS", 4)
                        }
                    }
                }
            }
            
            override fun getItemCount(): Int {
                return titleList.size
            }
        }
        checkLoginState()
        TabLayoutMediator(
            tabLayout,
            viewPager
        ) { tab, position ->
            tab.customView = getTabView(position, titleList[position])
        }.attach()
        // The custom views read here are the ones set by the mediator's tab callback above.
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(view: TabLayout.Tab?) {
                val textView = view!!.customView!!.findViewById<TextView>(R.id.tab_item_textview)
                textView.setTextAppearance(R.style.tab_select_style)
            }
            
            override fun onTabUnselected(view: TabLayout.Tab?) {
                val textView = view!!.customView!!.findViewById<TextView>(R.id.tab_item_textview)
                textView.setTextAppearance(R.style.tab_normal_style)
            }
            
            override fun onTabReselected(view: TabLayout.Tab?) {
            
            }
            
        })
        // Puts the indicator on the first tab to match the default page.
        tabLayout.setScrollPosition(0, 0F, true)
    }
    
    private fun checkLoginState() {
    
    
        tabLayout.resetDisableClickPosition()
    }
    
    
    override fun onResume() {
        super.onResume()
        // The callback is built only on the first resume and reused after that.
        if (mOnPageChangeCallback == null) {
            mOnPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                }
            }
        }
        // Registered on every resume and removed on every pause, so it never stays registered
        // twice.
        mOnPageChangeCallback?.let { viewPager.registerOnPageChangeCallback(it) }
    }
    
    override fun onPause() {
        super.onPause()
        mOnPageChangeCallback?.let { viewPager.unregisterOnPageChangeCallback(it) }
    }
    
    
    fun setCurrentPosition(position: Int) {
        // Positions past the last tab are ignored and leave the current page unchanged.
        if (position >= titleList.size) {
            return
        }
        // The indicator is moved before the page, and the mediator keeps the tab selection in step
        // with viewPager.
        tabLayout.setScrollPosition(position, 0F, true)
        viewPager.currentItem = position
    }
    
    /**
     * Delivered on the main thread because checkLoginState touches tabLayout.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginEvent(event: LoginEvent) {
        checkLoginState()
    }
    
    /**
     * onLoginEvent is an EventBus subscriber, and this override answers true to the base class's
     * event-bus query.
     */
    override fun useEventBus(): Boolean {
        return true
    }
}
