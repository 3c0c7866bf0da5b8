/*
 * Shows a two-page screen where tabs switch between a pigeon collection list and a proxy list, and
 * both pages get the ID read from the launching intent. initView sets the title bar first and then
 * builds the pager. The pager adapter is set before TabLayoutMediator attaches, because the
 * mediator needs an adapter to create one tab per page. Each tab has a custom view whose text
 * style switches between the selected and normal styles. When the user is not logged in, tapping
 * the second tab opens the login route.
 */
package com.nordator.kaier.ui.collectpigeon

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
import com.nordator.kaier.R
import com.nordator.kaier.databinding.ActivityCollectPigeonBinding
import com.nordator.kaier.model.bean.Title
import com.nordator.kaier.model.constant.isLogin
import com.nordator.kaier.model.event.LevelSuccessEvent
import com.nordator.kaier.ui.collectpigeon.list.CollectPigeonFragment
import com.nordator.kaier.ui.collectpigeon.list.ProxyListFragment
import com.nordator.kaier.util.Router
import com.nordator.kaier.widget.CustomTabLayout
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CollectPigeonActivity : BaseVMActivity() {
    /**
     * The layout is inflated and set as content on the first access of binding, in initView. The
     * findViewById calls in initViewPager rely on that having already happened.
     */
    private val binding by lazy {
        DataBindingUtil.setContentView<ActivityCollectPigeonBinding>(this, R.layout.activity_collect_pigeon)
            .apply {
                lifecycleOwner = this@CollectPigeonActivity
            }
    }
    override fun useEventBus() = true
    val titleList = arrayOf("交鸽列表", "代理列表")
    /**
     * getExtra only ever assigns an Int, and Bundle.getInt returns 0 for a missing key, so this
     * stays 0 when no ID was passed.
     */
    var controlId: Int? = 0

    override fun getExtra() {
        intent?.extras?.let {
            controlId = it.getInt("MATCH_ID")
        }
    }

    override fun startObserve() {

    }

    override fun initView() {
        binding.run {
            title = Title(getString(R.string.collect_pigeon_list), R.drawable.ic_arrow_back_black, action = { onBackPressed() })
        }
        initViewPager()
    }

    private fun getTabView(position: Int, tabName: String): View {
        val v: View = LayoutInflater.from(this).inflate(R.layout.item_match_tab, null)
        v.findViewById<TextView>(R.id.tab_item_textview).apply {
            text = tabName
            // The first tab is styled as selected here because the selection listener is added
            // after attach and does not fire for the initial tab.
            if (position == 0) {
                setTextAppearance(R.style.tab_select_style)
            }
        }
        return v
    }

    private fun initViewPager() {
        // Keeps the neighbouring page alive, and swiping is turned off, so pages change only
        // through the tabs.
        findViewById<ViewPager2>(R.id.viewPager).offscreenPageLimit = 1
        findViewById<ViewPager2>(R.id.viewPager).isUserInputEnabled = false
            findViewById<ViewPager2>(R.id.viewPager).adapter = object : FragmentStateAdapter(this) {
                override fun getItemCount(): Int {
                    return titleList.size
                }

                // getItemCount is 2, so only positions 0 and 1 occur. The else branch is there
                // because a when expression over an Int must be exhaustive.
                override fun createFragment(position: Int) = when (position) {
                    0 -> {
                        CollectPigeonFragment().apply {
                            arguments = Bundle().apply {
                                putInt("ID", controlId!!)
                            }
                        }
                    }
                    1 -> ProxyListFragment().apply {
                        arguments = Bundle().apply {
                            putInt("ID", controlId!!)
                        }
                    }
                    else -> {
                        CollectPigeonFragment().apply {
                            arguments = Bundle().apply {
                                putInt("ID", controlId!!)
                            }
                        }
                    }
                }
            }
            // The login state is checked once while the pager is built, so a login that happens
            // later does not re-enable the tab from here.
            checkLoginState()
            TabLayoutMediator(findViewById(R.id.tabLayout), findViewById(R.id.viewPager)) { tab, position ->
                tab.customView = getTabView(position, titleList[position])
            }.attach()
            findViewById<CustomTabLayout>(R.id.tabLayout).addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    (tab!!.customView!!.findViewById<View>(R.id.tab_item_textview) as TextView).apply {
                        setTextAppearance(R.style.tab_select_style)
                    }
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {}

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    (tab!!.customView!!.findViewById<View>(R.id.tab_item_textview) as TextView).apply {
                        setTextAppearance(R.style.tab_normal_style)
                    }
                }

            })
            // Moves the indicator to the first tab so that it matches the text style set in
            // getTabView.
            findViewById<CustomTabLayout>(R.id.tabLayout).setScrollPosition(0, 0f, true)
    }

    private fun checkLoginState() {
        if (isLogin) {
            findViewById<CustomTabLayout>(R.id.tabLayout).resetDisableClickPosition()
        } else {
            // Index 1 is the proxy list tab. Clicks on it run the listener below instead of
            // switching pages.
            findViewById<CustomTabLayout>(R.id.tabLayout).setDisableClickPosition(1)
            findViewById<CustomTabLayout>(R.id.tabLayout).setDisableClickPositionListener {
                Router.navigateTo(
                    this,
                    Router.ROUTE_LOGIN
                )
            }
        }
    }

    override fun initData() {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLevelSuccessEvent(event: LevelSuccessEvent) {

    }
}
