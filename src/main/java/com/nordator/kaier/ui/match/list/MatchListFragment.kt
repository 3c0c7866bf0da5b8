/*
 * Shows a two-page match screen: a ViewPager2 whose pages are selected through a TabLayout with
 * custom tab views, and which the user cannot swipe. Page 0 is a MatchStateListFragment given
 * STATUS 4 and page 1 is a MatchBookedListFragment. checkLoginState runs once during setup and
 * again on every LoginEvent; while logged out it disables tab 1 and sends its clicks to the login
 * route. A tab-selection listener swaps the label style between selected and normal.
 * setCurrentPosition lets callers switch pages, but only while the fragment is added and resumed.
 */
package com.nordator.kaier.ui.match.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.lorvinix.core.base.BaseFragment
import com.lorvinix.core.base.BaseVMFragment
import com.lorvinix.core.util.statusbar.StatusBarUtil
import com.nordator.kaier.R
import com.nordator.kaier.model.constant.isLogin
import com.nordator.kaier.model.event.LoginEvent
import com.nordator.kaier.util.Router
import kotlinx.android.synthetic.main.fragment_tab_match.*
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MatchListFragment : BaseFragment() {
    /**
     * Created once in onResume and kept, so onPause unregisters the same instance that was
     * registered.
     */
    private var mOnPageChangeCallback: ViewPager2.OnPageChangeCallback? = null

    /**
     * The size of this array sets the page count and the upper bound checked in
     * setCurrentPosition.
     */
    val titleList = arrayOf(
        "全部赛事",  "我的赛事"
    )

    override fun initView() {
        activity?.let {
            StatusBarUtil.setViewOffsetForTranslucent(it, rootView)
        }
        initViewPager()
    }

    private fun getTabView(position: Int, title: String): View {
        val tabView = LayoutInflater.from(context).inflate(R.layout.item_match_tab, null)
        val tabLabel = tabView.findViewById<TextView>(R.id.tab_item_textview)
        tabLabel.setText(title)
        // Tab 0 starts selected, so it gets the selected style when it is built; later selection
        // changes are styled by the listener in initViewPager.
        if (position == 0) {
            tabLabel.setTextAppearance(R.style.tab_select_style)
        }
        return tabView
    }

    private fun initViewPager() {
        viewPager.offscreenPageLimit = 1
        // With swiping off, pages change only through tab clicks or setCurrentPosition.
        viewPager.isUserInputEnabled = false
        viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): BaseVMFragment<out ViewDataBinding> {
                val fragment: BaseVMFragment<out ViewDataBinding>
                when (position) {
                    0 -> {
                        fragment = MatchStateListFragment()
                        val bundle = Bundle()
                        bundle.putInt("STATUS", 4)
                        fragment.arguments = bundle
                    }
                    1 -> {
                        fragment = MatchBookedListFragment()
                    }
                    else -> {
                        fragment = MatchStateListFragment()
                        val bundle = Bundle()
                        bundle.putInt("STATUS", 4)
                        fragment.arguments = bundle
                    }
                }
                return fragment
            }

            override fun getItemCount() = titleList.size
        }
        checkLoginState()
        TabLayoutMediator(tabLayout, viewPager) { tab, position ->
            tab.customView = getTabView(position, titleList[position])
        }.attach()
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // The mediator gives every tab a custom view holding tab_item_textview, so the
                // non-null assertions rely on attach() having run first.
                tab!!.customView!!.findViewById<TextView>(R.id.tab_item_textview).apply {
                    setTextAppearance(R.style.tab_select_style)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab!!.customView!!.findViewById<TextView>(R.id.tab_item_textview).apply {
                    setTextAppearance(R.style.tab_normal_style)
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
        // Puts the indicator on tab 0 and updates the selected tab to match the first page.
        tabLayout.setScrollPosition(0, 0f, true)
    }

    private fun checkLoginState() {
        if (isLogin) {
            // Once logged in, tab 1 is clickable again, because onLoginEvent calls this method.
            tabLayout.resetDisableClickPosition()
        } else {
            // Tab 1 needs a login: clicking it while logged out opens the login route.
            tabLayout.setDisableClickPosition(1)
            tabLayout.setDisableClickPositionListener {
                Router.navigateTo(requireContext(), Router.ROUTE_LOGIN)
            }
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_tab_match
    }

    override fun initData() {

    }

    override fun onResume() {
        super.onResume()
        if (mOnPageChangeCallback == null) {
            mOnPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                }
            }
        }
        mOnPageChangeCallback?.let {
            viewPager.registerOnPageChangeCallback(it)
        }
    }

    override fun onPause() {
        super.onPause()
        mOnPageChangeCallback?.let {
            viewPager.unregisterOnPageChangeCallback(it)
        }
    }

    fun setCurrentPosition(position: Int) {
        if (position >= titleList.size) return
        // Posted so the switch runs after the view's pending work; the guard drops the request if
        // the fragment was paused or detached meanwhile.
        view?.post {
            if (isAdded && isResumed) {
                tabLayout.setScrollPosition(position, 0f, true)
                viewPager.setCurrentItem(position)
            }
        }
    }

    /**
     * Delivered on the main thread, so the tab state can be changed directly here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginEvent(loginEvent: LoginEvent) {
        checkLoginState()
    }

    override fun useEventBus(): Boolean {
        return true
    }

}
