/*
 * Shows one match's scores in two tabs: every entry's scores and the user's own. getExtra reads
 * the match bean and a rule id from the intent, and initView needs that bean because it
 * dereferences it with !!. The bean labels the title bar, and a ViewPager2 builds one fragment per
 * tab with the same data. Each tab shows a custom view whose text style follows selection.
 * checkLoginState runs at setup and on every resume, so logged-out users get the second tab
 * disabled and are sent to the login route.
 */
package com.nordator.kaier.ui.score

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.lorvinix.core.base.BaseVMActivity
import com.lorvinix.core.base.BaseVMFragment
import com.nordator.kaier.R
import com.nordator.kaier.databinding.ActivityScoreInfo2Binding
import com.nordator.kaier.model.bean.ScheduleBean
import com.nordator.kaier.model.bean.Title
import com.nordator.kaier.model.constant.isLogin
import com.nordator.kaier.util.Router
import kotlinx.android.synthetic.main.activity_score_info2.*

class ScoreInfo2Activity : BaseVMActivity() {

    // The first read calls setContentView, so the title assignment in initView inflates the layout
    // before the synthetic viewPager and tabLayout lookups in initViewPager.
    private val binding: ActivityScoreInfo2Binding by lazy {
        DataBindingUtil.setContentView<ActivityScoreInfo2Binding>(
            this,
            R.layout.activity_score_info2
        ).apply {
            lifecycleOwner = this@ScoreInfo2Activity
        }
    }

    var scheduleBean: ScheduleBean? = null
    var rulesId: Int? = null
    override fun getExtra() {
        intent?.apply {
            extras?.let {
                // The non-null cast means GAME_DATA must be present whenever the intent carries
                // extras.
                scheduleBean = it.getSerializable("GAME_DATA") as ScheduleBean
                // Bundle.getInt returns 0 for a missing key, so rulesId stays null only when the
                // intent has no extras.
                rulesId = it.getInt("MATCH_ID")
            }
        }
    }

    override fun initView() {
        binding.title = Title(scheduleBean!!.title, R.drawable.ic_arrow_back_black) {
            onBackPressed()
        }
        initViewPager()
    }
    // The array size sets the page count (2), and each position's string labels its tab.
    val titleList = arrayOf("全部成绩", "我的成绩")
    private fun initViewPager() {
        viewPager.offscreenPageLimit = 1
        // Swiping is off, so pages change only through the tab strip, where the second tab can be
        // blocked.
        viewPager.isUserInputEnabled = false
        viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return titleList.size
            }

            override fun createFragment(position: Int): BaseVMFragment<out ViewDataBinding> {
                return when (position) {
                    0 -> {
                        AllScoreFragment().apply {
                            arguments = Bundle().apply {
                                putSerializable("MATCH_DATA", scheduleBean)
                            }
                        }
                    }
                    1 -> {
                        MyScoreFragment().apply {
                            arguments = Bundle().apply {
                                putSerializable("MATCH_DATA", scheduleBean)
                                // MATCH_ID is added only when rulesId is non-null.
                                rulesId?.apply {
                                    putInt("MATCH_ID", this)
                                }
                            }
                        }
                    }
                    else -> {
                        AllScoreFragment().apply {
                            arguments = Bundle().apply {
                                putSerializable("MATCH_DATA", scheduleBean)
                            }
                        }
                    }
                }
            }
        }
        // This runs before the mediator attaches, so the click block is in place before the tabs
        // exist.
        checkLoginState()
        TabLayoutMediator(tabLayout, viewPager) { tab, position ->
            tab.customView = getTabView(position, titleList[position])
        }.attach()

        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Every tab gets its custom view from getTabView in the mediator, so the text view
                // is expected to be found here.
                val tabCustom: View = tab!!.customView!!
                val tvCustomText: TextView = tabCustom.findViewById(R.id.tab_item_textview)
                tvCustomText.setTextAppearance(R.style.tab_select_style)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                val tabCustom: View = tab!!.customView!!
                val tvCustomText: TextView = tabCustom.findViewById(R.id.tab_item_textview)
                tvCustomText.setTextAppearance(R.style.tab_normal_style)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
        // This selects the first tab, matching the selected style that getTabView already gives
        // index 0.
        tabLayout.setScrollPosition(0, 0f, true)
    }

    // This re-reads isLogin on each call, so a return from the login screen through onResume
    // unblocks the second tab.
    private fun checkLoginState() {
        if (isLogin) {
            tabLayout.resetDisableClickPosition()
        } else {
            tabLayout.setDisableClickPosition(1)
            tabLayout.setDisableClickPositionListener {
                Router.navigateTo(this, Router.ROUTE_LOGIN)
            }
        }
    }

    private var mOnPageChangeCallback: ViewPager2.OnPageChangeCallback? = null

    override fun onResume() {
        super.onResume()
        checkLoginState()
        if (mOnPageChangeCallback == null) {
            // The callback is created only once, then registered on every resume and unregistered
            // on every pause, so registrations never pile up.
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

    override fun initData() {
    }

    override fun startObserve() {
    }

    private fun getTabView(index: Int, text: String): View {
        // The view is inflated without a parent, because the tab attaches it as its custom view.
        val view: View = LayoutInflater.from(this).inflate(R.layout.item_match_tab, null)
        val tvText = view.findViewById<TextView>(R.id.tab_item_textview)
        tvText.text = text
        if (index == 0) {  // 默认的第一个选中
            tvText.setTextAppearance( R.style.tab_select_style)
        }
        return view
    }
}
