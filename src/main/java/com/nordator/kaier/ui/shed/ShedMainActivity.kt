/*
 * Shows one shed's screen, with a header filled from the view model's shed info above two tab
 * pages. getExtra stores the shed id from the intent. initData passes that id to the view model,
 * and each page fragment gets it in its arguments, so getExtra must run before both. startObserve
 * writes the name, address, phone and images whenever uiState carries shedInfo. The custom tab
 * views are restyled by a selection listener.
 */
package com.nordator.kaier.ui.shed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.lorvinix.core.base.BaseVMActivity
import com.lorvinix.core.base.BaseVMFragment
import com.lorvinix.core.util.statusbar.StatusBarUtil
import com.nordator.kaier.R
import com.nordator.kaier.databinding.ActivityShedMainBinding
import com.nordator.kaier.model.bean.Title
import com.nordator.kaier.ui.match.list.MatchListInShedFragment
import com.nordator.kaier.util.GlideUtil
import kotlinx.android.synthetic.main.activity_shed_main.*
import org.koin.androidx.viewmodel.ext.android.viewModel

class ShedMainActivity : BaseVMActivity() {

    private val shedMainViewModel: ShedMainViewModel by viewModel()

    /**
     * The first access inflates the layout through setContentView. initView touches binding before
     * it touches ivBack or viewpager, so the synthetic view lookups find the inflated views.
     */
    private val binding: ActivityShedMainBinding by lazy {
        DataBindingUtil.setContentView<ActivityShedMainBinding>(
                this,
                R.layout.activity_shed_main
        ).apply {
            lifecycleOwner = this@ShedMainActivity
        }
    }

    var shedId: Int? = null

    override fun getExtra() {
        // If extras exist but lack the key, getInt gives 0 rather than null. shedId stays null
        // only when the intent or its extras are null.
        shedId = intent?.extras?.getInt("BASE_SHED_ID")
    }

    override fun initView() {
        binding.title = Title("", R.drawable.ic_arrow_back_black) {}
        StatusBarUtil.setColor(
                this,
                getColor(R.color.transparent),
                0
        )
        StatusBarUtil.setLightMode(this)

        initViewPager()

        ivBack.setOnClickListener { onBackPressed() }
    }

    override fun initData() {
        shedMainViewModel.getShedInfo(shedId)
    }

    /**
     * The array's size sets the page count, and its order matches positions 0 and 1 in
     * createFragment.
     */
    val titleList = arrayOf("资讯", "赛事")


    /**
     * Position 0 starts with the selected style because tab 0 is selected by default. Later style
     * changes come from the selection listener.
     */
    private fun getTabView(position: Int, text: String): View {
        val v = LayoutInflater.from(this).inflate(R.layout.item_match_tab, null)
        val tv = v.findViewById<TextView>(R.id.tab_item_textview)
        tv.text = text
        if (position == 0) {
            tv.setTextAppearance(R.style.tab_select_style)
        }
        return v
    }

    private fun initViewPager() {
        // One neighbouring page stays alive, and swiping is turned off, so pages change only
        // through tab taps.
        viewpager.offscreenPageLimit = 1
        viewpager.isUserInputEnabled = false
        viewpager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = titleList.size
            // Each call builds a new fragment with the same argument key. When shedId is null the
            // bundle stays empty. With two titles, the else branch is never reached.
            override fun createFragment(position: Int): BaseVMFragment<out ViewDataBinding> {
                return when (position) {
                    0 -> ShedRecommendFragment().apply {
                        arguments = Bundle().apply {
                            shedId?.run {
                                putInt("BASE_SHED_ID", this)
                            }
                        }
                    }
                    1 -> MatchListInShedFragment().apply {
                        arguments = Bundle().apply {
                            shedId?.run {
                                putInt("BASE_SHED_ID", this)
                            }
                        }
                    }
                    else -> ShedRecommendFragment().apply {
                        arguments = Bundle().apply {
                            shedId?.run {
                                putInt("BASE_SHED_ID", this)
                            }
                        }
                    }
                }
            }
        }
        /*TabLayout和ViewPager2进行关联*/
        TabLayoutMediator(tabLayout, viewpager) { tab: TabLayout.Tab, position: Int ->
            //这里可以自定义TabView
            tab.customView = getTabView(position, titleList[position])
        }.attach()

        //设置监听事件
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // The !! operators rely on every tab having the custom view set by the mediator above.
            // Without it, selection would crash.
            override fun onTabSelected(tab: TabLayout.Tab?) {
                val textView =
                        tab!!.customView!!.findViewById<View>(R.id.tab_item_textview) as TextView
                textView.setTextAppearance(R.style.tab_select_style)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                val textView =
                        tab!!.customView!!.findViewById<View>(R.id.tab_item_textview) as TextView
                textView.setTextAppearance(R.style.tab_normal_style)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
        //默认选中第一个
        tabLayout.setScrollPosition(0, 0f, true)
    }

    override fun startObserve() {
        shedMainViewModel.uiState.observe(this) { uiState ->

            uiState.shedInfo?.let {

                nameTv.text = it.shedName
                addressTv.text = it.shedAddress
                // A null or empty phone hides areaTv. INVISIBLE keeps the view's space in the
                // layout.
                if (it.contactTel.isNullOrEmpty()) {
                    areaTv.visibility = View.INVISIBLE
                } else {
                    areaTv.visibility = View.VISIBLE
                    // The phone text is built here rather than through binding, so it refreshes on
                    // every uiState emission that has shedInfo.
                    areaTv.text = "联系电话：" + it.contactTel
                }
                GlideUtil.loadUrl(this, it.shedLogo, logoImg)
                GlideUtil.loadUrl(
                        this,
                        it.shedImage,
                        bgImg,
                        R.color.red_27d5c,
                        R.color.red_27d5c
                )

            }
        }
    }
}
