/*
 * Shows a match's name list as tabs with one page per group, plus pull-to-refresh and load-more on
 * the current page. initData asks the view model for the groups of the match id read in getExtra.
 * When uiState delivers itemBeanList, the titles and items are rebuilt and initViewPager sets up
 * the pager, tabs and refresh listeners. Page selection, refresh and load-more each call
 * getListBookedMember with the current page's item id and index, and the returned members go to
 * the page fragment at viewModel.currentIndex. The search box posts its text on the EventBus as
 * MemberNameEvent after every edit and on the search key.
 */
package com.nordator.kaier.ui.match.level

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.lorvinix.core.base.BaseVMActivity
import com.nordator.kaier.R
import com.nordator.kaier.databinding.ActivityNameListBinding
import com.nordator.kaier.model.bean.Title
import com.nordator.kaier.model.event.MemberNameEvent
import com.nordator.kaier.model.response.ItemBean
import com.nordator.kaier.showToast
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import kotlinx.android.synthetic.main.activity_name_list.*
import org.greenrobot.eventbus.EventBus
import org.koin.androidx.viewmodel.ext.android.viewModel

class NameListActivity : BaseVMActivity() {

    /**
     * Lazy, so the layout becomes the content view the first time binding is read; setting
     * lifecycleOwner lets bound values follow this activity's lifecycle.
     */
    private val binding by lazy {
        val binding: ActivityNameListBinding =
            DataBindingUtil.setContentView(
                this,
                R.layout.activity_name_list
            )
        binding.lifecycleOwner = this
        binding
    }


    /**
     * Stays 0 when the intent has no extras, and getInt also returns 0 for a missing key, so
     * initData then requests groups for id 0.
     */
    private var matchId: Int? = 0
    private var key: String = ""

    private val viewModel: LevelViewModel by viewModel()

    override fun getExtra() {
        intent.extras?.let {
            matchId = it.getInt("MATCH_ID")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun initView() {
        binding.title = Title(
            title = getString(R.string.string_name_list),
            icon = R.drawable.ic_arrow_back_black,
            action = { onBackPressed() }
        )

        // onTextChanged stores the text before afterTextChanged posts it, so every edit, including
        // clearing the box, posts the whole current text.
        searchView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                key = s.toString()
            }

            override fun afterTextChanged(s: Editable?) {
                EventBus.getDefault().post(MemberNameEvent(key))
            }
        })

        // Returning false leaves the keyboard's default handling of the action in place after the
        // event is posted.
        searchView.setOnEditorActionListener { _, actionId, _ ->
            // 表示触发了搜索按钮的动作
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                EventBus.getDefault().post(MemberNameEvent(key))
            }
            false
        }

    }

    /**
     * Runs from startObserve each time a group list arrives, after titleList and itemIdList are
     * filled, because the page count, tab titles and refresh targets all read those lists.
     */
    private fun initViewPager() {
        viewPager.offscreenPageLimit = 1
        viewPager.isUserInputEnabled = true

        //初始化viewpager
        viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return titleList.size
            }

            // Every page is a new MemberGroupFragment with no arguments; its content comes only
            // from setData and addData in startObserve.
            override fun createFragment(position: Int): MemberGroupFragment {
                return MemberGroupFragment()
            }
        }

        //自定义tab
        TabLayoutMediator(tabLayout, viewPager, true, true) { tab, position ->
            tab.customView = getTabView(position, titleList[position])
        }.attach()

        // Both branches use !! on customView, so they rely on every tab having the custom view
        // built by getTabView.
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {

            override fun onTabSelected(tab: TabLayout.Tab?) {
                val view = tab!!.customView!!.findViewById<View>(R.id.tab_item_textview) as TextView
                view.setTextAppearance(R.style.tab_select_style)

            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                val view = tab!!.customView!!.findViewById<View>(R.id.tab_item_textview) as TextView
                view.setTextAppearance(R.style.tab_normal_style)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

        })
        // Starts on the first page, which matches the selected style that getTabView gives
        // position 0.
        tabLayout.setScrollPosition(0, 0f, true)
        viewPager.currentItem = 0

        refreshLayout.setRefreshHeader(ClassicsHeader(refreshLayout.context))
        refreshLayout.setRefreshFooter(ClassicsFooter(refreshLayout.context))


        refreshLayout.setOnRefreshListener {
            // Refresh runs only when itemIdList has an entry for the current page.
            val item = itemIdList.getOrNull(viewPager.currentItem)
            if (item != null) refresh(item.id) else refreshLayout.finishRefresh()

        }

        // Indexes itemIdList directly; load-more only becomes enabled after a refresh returns a
        // non-empty list.
        refreshLayout.setOnLoadMoreListener {
            loadMore(itemIdList[viewPager.currentItem].id)
        }

        // Load-more stays off until a refresh result enables it in startObserve.
        refreshLayout.setEnableLoadMore(false)

    }


    private val titleList: MutableList<String> = mutableListOf()
    private val itemIdList: MutableList<ItemBean> = mutableListOf()

    /**
     * Position 0 gets the selected style here because the tab-selected listener does not restyle
     * the tab that is already showing at start.
     */
    private fun getTabView(position: Int, title: String): View {

        val view = LayoutInflater.from(this).inflate(R.layout.item_match_tab, null)
        val textView = view.findViewById<TextView>(R.id.tab_item_textview)
        textView.text = title
        if (position == 0)
            textView.setTextAppearance(R.style.tab_select_style)
        return view
    }

    /**
     * Created once, registered in onResume and unregistered in onPause, so swiping to a page
     * triggers a refresh only while the activity is resumed.
     */
    private var mOnPageChangeCallback: ViewPager2.OnPageChangeCallback? = null

    override fun onResume() {
        super.onResume()
        if (mOnPageChangeCallback == null) {
            mOnPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    refresh(itemIdList[position].id)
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

    override fun initData() {
        matchId?.let {
            viewModel.getListItem(it)
        }

    }

    private fun loadMore(itemId: Int) {
        viewModel.getListBookedMember(false, itemId, viewPager.currentItem)

    }

    /**
     * Passes true so the result replaces the page's data; loadMore passes false to append. Both
     * send viewPager.currentItem, which decides which fragment receives the result.
     */
    fun refresh(itemId: Int) {
        viewModel.getListBookedMember(true, itemId, viewPager.currentItem)
    }

    override fun startObserve() {
        // One state can carry several fields, so they are handled in this order: message, group
        // list, members, end of data, loading done.
        viewModel.uiState.observe(this) {
            // An error message also ends both spinners so that neither keeps spinning.
            if (it.message != null) {
                refreshLayout.finishRefresh()
                refreshLayout.finishLoadMore()
                this.showToast(it.message)
            }
            if (it.itemBeanList != null) {
                titleList.clear()
                itemIdList.clear()
                it.itemBeanList.forEach { group ->
                    titleList.add(group.name)
                    itemIdList.add(group)
                }

                initViewPager()
            }
            if (it.bookedMemberResponse != null) {
                // 根据群组显示
                val position = viewModel.currentIndex

                // FragmentStateAdapter tags each page "f" plus its item id, which by default
                // equals the position, so this finds the page the members were asked for.
                val fragment = supportFragmentManager.findFragmentByTag("f$position")
                        as MemberGroupFragment?


                fragment?.groupAdapter?.apply {
                    // The group count comes from the ItemBean at the same position as the fragment
                    // being filled.
                    this.groupCount = itemIdList[position].groupCount
                }

                // For example, a refresh that returns 0 members shows an empty page and turns
                // load-more off, while 20 members turn it on. Load-more results are appended
                // instead.
                if (it.isRefresh) {
                    fragment?.setData(it.bookedMemberResponse.list)
                    if (it.bookedMemberResponse.list.isNotEmpty()) {
                        refreshLayout.setEnableLoadMore(true)
                    } else {
                        refreshLayout.setEnableLoadMore(false)
                    }
                } else {
                    fragment?.addData(it.bookedMemberResponse.list)
                }
            }

            // Marks the footer as having no more data, so further load-more pulls stop.
            if (it.showEnd) {
                refreshLayout.finishLoadMoreWithNoMoreData()

            }

            if (it.hideLoading) {
                refreshLayout.finishRefresh()
                refreshLayout.finishLoadMore()

            }

        }

    }


}
