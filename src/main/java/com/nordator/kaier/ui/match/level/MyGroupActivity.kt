/*
 * Shows the groups for one match, with one tab and one MyGroupFragment page per item of that
 * match. The match id and status come from the intent extras, and initData asks the view model for
 * the items. When the items arrive, startObserve fills titleList and itemIdList and builds the
 * pager. Selecting a page, or a ChangeGroupSuccessEvent, requests that item's groups together with
 * the page index. The reply is grouped by group number and handed to the fragment of the page
 * recorded in viewModel.currentIndex.
 */
package com.nordator.kaier.ui.match.level

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.lorvinix.core.base.BaseVMActivity
import com.nordator.kaier.R
import com.nordator.kaier.databinding.ActivityMyGroupBinding
import com.nordator.kaier.model.bean.Title
import com.nordator.kaier.model.event.ChangeGroupSuccessEvent
import com.nordator.kaier.model.response.ItemBean
import com.nordator.kaier.model.response.MyGroupAdapterBean
import com.nordator.kaier.model.response.MyGroupBean
import com.nordator.kaier.util.Router
import com.nordator.kaier.showToast
import androidx.databinding.DataBindingUtil
import androidx.viewpager2.adapter.FragmentStateAdapter
import kotlinx.android.synthetic.main.activity_my_group.*
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel

class MyGroupActivity : BaseVMActivity() {
    private val binding by lazy {
        DataBindingUtil.setContentView<ActivityMyGroupBinding>(
            this,
            R.layout.activity_my_group
        ).apply {
            lifecycleOwner = this@MyGroupActivity
        }
    }
    private val viewModel by viewModel<LevelViewModel>()
    /**
     * Both fields stay 0 when there are no extras, and Bundle.getInt also gives 0 for a missing
     * key, so neither becomes null here.
     */
    private var matchId: Int? = 0
    private var status: Int? = 0
    private var mOnPageChangeCallback: ViewPager2.OnPageChangeCallback? = null
    private val titleList = mutableListOf<String>()
    /**
     * Items of the match in tab order: index i here matches page i and titleList[i], which is how
     * the current page is mapped back to an item id.
     */
    private val itemIdList = mutableListOf<ItemBean>()

    override fun getExtra() {
        val extras = intent.extras
        if (extras != null) {
            matchId = extras.getInt("MATCH_ID")
            status = extras.getInt("STATUS")

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChangeGroupSuccessEvent(event: ChangeGroupSuccessEvent) {
        // Reloads the groups of the page shown now after a group change; itemIdList must already
        // be filled, or the indexing throws.
        matchId?.let { viewModel.getListMyGroup(matchId!!,itemIdList[viewPager.currentItem].id, viewPager.currentItem) }
    }

    override fun initView() {
        binding.title = Title(getString(R.string.string_my_group), R.drawable.ic_arrow_back_black) {
            onBackPressed()
        }
        // Status 3 hides the replace button; any other status, including the default 0, shows it.
        if (status != null && status == 3) {
            tv_replace_ring.visibility = View.GONE
        } else {
            tv_replace_ring.visibility = View.VISIBLE
        }
        tv_replace_ring.setOnClickListener {
            // ViewPager2's FragmentStateAdapter tags each page fragment "f" plus its item id,
            // which by default is the position, so this finds the current page's fragment.
            val fragment =
                supportFragmentManager.findFragmentByTag("f" + viewPager.getCurrentItem()) as MyGroupFragment?
            if (fragment != null) {
                // An empty current page shows a toast and stops here; if the fragment is not
                // found, navigation still goes ahead.
                if (fragment.groupAdapter?.data?.size == 0) {
                    showToast(this,"此分组下无报名信鸽")
                    return@setOnClickListener
                }
            }
            if (matchId != null) {
                Router.navigateTo(
                    this,
                    Router.ROUTE_MULTIPLE_GAME_GROUP_OPERATION,
                    mapOf(
                        "MATCH_ID" to matchId!!,
                        "GAME_DATA" to itemIdList[viewPager.currentItem]
                    )
                )
            }
        }
    }

    private fun initViewPager() {
        // Keeps one page on each side of the current one alive besides it.
        viewPager.offscreenPageLimit = 1
        viewPager.isUserInputEnabled = true
        viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): MyGroupFragment {
                return MyGroupFragment()
            }

            override fun getItemCount(): Int {
                return titleList.size
            }
        }

        // The two true flags make the tabs follow adapter changes and scroll smoothly on tab
        // click; each tab gets the custom view built by getTabView.
        TabLayoutMediator(
            tabLayout, viewPager, true, true
        ) { tab, position ->
            tab.customView =
                getTabView(position, titleList[position])
        }.attach()

        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab!!.customView!!.findViewById<TextView>(R.id.tab_item_textview)
                    .setTextAppearance(R.style.tab_select_style)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab!!.customView!!.findViewById<TextView>(R.id.tab_item_textview)
                    .setTextAppearance(R.style.tab_normal_style)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })
        tabLayout.setScrollPosition(0, 0f, true)
        viewPager.currentItem = 0
    }

    private fun getTabView(position: Int, text: String): View? {
        val v = LayoutInflater.from(this)
            .inflate(R.layout.item_match_tab, null)
        val tv = v.findViewById<View>(R.id.tab_item_textview) as TextView
        tv.setText(text)
        // The first tab is the one selected at start, so its label gets the selected style when it
        // is built.
        if (position == 0) {
            tv.setTextAppearance(R.style.tab_select_style)
        }
        return v
    }

    override fun onResume() {
        super.onResume()
        // The callback is made once and reused, so the unregister in onPause removes the same
        // object that onResume registered; registering on every resume pairs with that removal.
        if (null == mOnPageChangeCallback) {
            // Reload the groups of the item shown on the selected page
            mOnPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    matchId?.let { viewModel.getListMyGroup(it, itemIdList[position].id, position) }
                }
            }
        }
        if (null != mOnPageChangeCallback) {
            viewPager.registerOnPageChangeCallback(mOnPageChangeCallback!!)
        }
    }

    override fun onPause() {
        super.onPause()
        if (null != mOnPageChangeCallback) {
            viewPager.unregisterOnPageChangeCallback(mOnPageChangeCallback!!)
        }
    }

    override fun initData() {
        // Only the item list is loaded here; groups are loaded per page once the pager exists.
        matchId?.let { viewModel.getListItem(it) }
    }

    override fun startObserve() {
        viewModel.uiState.observe(this) {
            it.message?.let { message ->
                showToast(this, message)
            }
            // A new item list replaces both lists in step and then rebuilds the pager and tabs.
            it.itemBeanList?.let { data ->
                titleList.clear()
                itemIdList.clear()
                data.forEach { data ->
                    titleList.add(data.name)
                    itemIdList.add(data)
                }
                initViewPager()
            }
            it.myGroupBeanList?.let { data ->
                val list = mutableListOf<MyGroupAdapterBean>()
                // Group the entries by group number, keeping their order
                val map = mutableMapOf<String, MutableList<MyGroupBean>>()
                // For example, entries with group numbers A, B, A give two rows: A with the first
                // and third entries, then B with the second.
                data.forEach { data ->
                    map.getOrPut(data.groupNo, { mutableListOf() }).add(data)
                }
                for ((key, value) in map) {
                    list.add(
                        MyGroupAdapterBean(key,value)
                    )
                }
                // The groups go to the page they were asked for, even if another page is current now.
                val fragment =
                    supportFragmentManager.findFragmentByTag("f" + viewModel.currentIndex) as MyGroupFragment?
                if (fragment != null) {
                    fragment.groupAdapter?.replaceData(list)
                }
            }
        }
    }

    override fun useEventBus(): Boolean {
        return true
    }
}
