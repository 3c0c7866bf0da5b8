/*
 * Shows the entry detail for one multi-bird match. It reads the task bean from the intent, asks
 * LevelViewModel for the match's init data, and builds one ViewPager2 tab, each holding a
 * GroupFragment, per returned item. Each tab's fragment is found by its "f<position>" tag, and its
 * groupAdapter data holds the groups the user has formed. The add button sends the tab's
 * still-unused pigeons to a selection screen, whose SelectPigeonEvent comes back to fill the
 * current tab. getAlreadyGroups totals the fee into groupPayRequest.shouldAmt, which the pay
 * button checks before collecting ring numbers from every tab; responseList, titleList and tab
 * positions share one index.
 */
package com.nordator.kaier.ui.match.level

import android.text.TextUtils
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
import com.nordator.kaier.databinding.ActivityGroupEntryDetailBinding
import com.nordator.kaier.model.bean.Title
import com.nordator.kaier.model.event.DeleteGroupEvent
import com.nordator.kaier.model.event.LevelSuccessEvent
import com.nordator.kaier.model.event.SelectPigeonEvent
import com.nordator.kaier.model.response.AvailablePigeons
import com.nordator.kaier.model.response.CreatInitBean
import com.nordator.kaier.model.response.CreatInitResponse
import com.nordator.kaier.model.response.LevelGameTaskBean
import com.nordator.kaier.model.response.ShowGroupBean
import com.nordator.kaier.showToast
import com.nordator.kaier.util.Router
import com.nordator.kaier.widget.CustomTabLayout
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel

class GroupEntryDetailActivity : BaseVMActivity() {
    /**
     * setContentView runs only on first access, and initView touches binding on its first line, so
     * the findViewById calls after it find their views.
     */
    private val binding: ActivityGroupEntryDetailBinding by lazy {
        DataBindingUtil.setContentView<ActivityGroupEntryDetailBinding>(
            this,
            R.layout.activity_group_entry_detail
        ).apply {
            lifecycleOwner = this@GroupEntryDetailActivity
        }
    }
    private val viewModel: LevelViewModel by viewModel()
    private var matchId: Int? = 0
    private var mOnPageChangeCallback: ViewPager2.OnPageChangeCallback? = null
    var showList: MutableList<ShowGroupBean> = mutableListOf()

    var creatInitResponse: CreatInitResponse? = null

    /**
     * Scratch lists for the add button: pigeons already grouped on the current tab, and that tab's
     * available pigeons with those removed.
     */
    private val allShowList: MutableList<AvailablePigeons> = mutableListOf()
    private val availableOverPigeons: MutableList<AvailablePigeons> = mutableListOf()
    private var levelGameTaskBean: LevelGameTaskBean? = null
    override fun getExtra() {
        intent.extras?.let { bundle ->
            bundle.getSerializable("MATCH_DATA")?.let { data ->
                val bean = data as? LevelGameTaskBean
                this.levelGameTaskBean = bean
                // matchId stays 0 when the intent has no MATCH_DATA, and becomes null when the
                // extra is not a LevelGameTaskBean.
                matchId = bean?.id
            }
        }
    }

    /**
     * Set by upDateUI; index i matches titleList[i], tab i and the fragment tagged "fi".
     */
    var responseList: List<CreatInitBean>? = null

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSelectPigeonEvent(event: SelectPigeonEvent) {
        val selectList = event.selectList
        showList.clear()

        // The selection always goes to whichever tab is showing now, and showList is cleared and
        // refilled on every event.
        val position = findViewById<ViewPager2>(R.id.viewPager).currentItem
        // On tab 0 each selected pigeon becomes a group of its own, so picking three pigeons gives
        // three groups. On any other tab all selected pigeons form one group, and a null
        // selectList still adds one group with null showPigeons.
        if (position == 0) {
            selectList?.let {
                it.forEach { pigeons ->
                    val groupBean = ShowGroupBean()
                    groupBean.showPigeons = mutableListOf(pigeons)
                    showList.add(groupBean)
                }
            }

        } else {
            val groupBean = ShowGroupBean()
            groupBean.showPigeons = selectList
            showList.add(groupBean)
        }
        // FragmentStateAdapter tags each fragment "f" plus its item id, which is the position
        // here; a page with no fragment yet yields null and the event changes nothing.
        val fragment =
            supportFragmentManager.findFragmentByTag("f$position") as GroupFragment?
        fragment?.let {
            it.setData(showList)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDeleteGroupEvent(event: DeleteGroupEvent) {
        // A removed group changes the fee, so the total is recomputed.
        getAlreadyGroups()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLevelSuccessEvent(event: LevelSuccessEvent) {
        // The submission finished elsewhere, so this screen closes.
        finish()
    }

    override fun initView() {
        binding.title = Title(getString(R.string.string_entry_detail), R.drawable.ic_arrow_back_black) {
            onBackPressed()
        }
        findViewById<TextView>(R.id.tv_add).setOnClickListener {
            //跳转选择页面
            val position = findViewById<ViewPager2>(R.id.viewPager).currentItem
            val fragment =
                supportFragmentManager.findFragmentByTag("f$position") as GroupFragment?
            allShowList.clear()
            availableOverPigeons.clear()
            fragment?.let {
                val groupAdapter = it.groupAdapter
                groupAdapter?.let { groupadapter ->
                    allShowList.clear()
                    availableOverPigeons.clear()
                    // Every pigeon in every group on the current tab goes into allShowList; a tab
                    // without a fragment or adapter leaves it empty.
                    groupadapter.data.forEach { showGroupBean ->
                        showGroupBean.showPigeons?.let {
                            allShowList.addAll(it)
                        }
                    }
                }


            }
            // Nothing happens until upDateUI has set responseList. The tab position indexes it the
            // same way it indexes titleList.
            val items = responseList ?: return@setOnClickListener
            // Removes available pigeons whose ringNum matches any grouped one: available A, B, C
            // with a group holding B leaves A and C.
            availableOverPigeons.addAll(items[position].availablePigeons)
            if (allShowList.size > 0) {
                allShowList.forEach {
                    val iterator = availableOverPigeons.iterator()
                    while (iterator.hasNext()) {
                        val item = iterator.next()
                        if (TextUtils.equals(item.ringNum, it.ringNum)) {
                            iterator.remove()
                        }
                    }

                }
            }

            // The selection screen gets the current tab's item and the filtered pigeons; its
            // choice returns through onSelectPigeonEvent.
            val eventMap = mapOf(
                "MATCH_DATA" to responseList!![position],
                "PIGEON_LIST_DATA" to availableOverPigeons
            )
            Router.navigateTo(this, Router.ROUTE_MULTIPLE_GAME_PIGEON, eventMap)

        }
        findViewById<TextView>(R.id.tv_pay_detail).setOnClickListener {
            //校验是否分组
            if (groupPayRequest.shouldAmt==0){
                showToast(this,"请新增多羽赛分组")
                return@setOnClickListener
            }
            // Rebuilt on each press so that repeated presses don't append the same tabs again.
            groupPayRequest.items.clear()
            titleList.forEachIndexed { index, s ->
                val fragment =
                    supportFragmentManager.findFragmentByTag("f$index") as GroupFragment?
                fragment?.let {
                    val groupAdapter = it.groupAdapter
                    groupAdapter?.data?.let {
                        // Tabs with no groups are left out. Each included tab sends its item id
                        // and one ring-number list per group; two single-pigeon groups give
                        // [[r1],[r2]].
                        if (it.size > 0) {
                            val groups = com.nordator.kaier.model.request.item()
                            groups.id = responseList!![index].id
                            it.forEach {
                                val list = mutableListOf<String>()
                                it.showPigeons?.forEach {
                                    list.add(it.ringNum)
                                }
                                groups.groups.add(list)
                            }
                            groupPayRequest.items.add(groups)
                        }

                    }
                }
            }

            // The submit screen gets the full init response, the request with its items and
            // shouldAmt, and the task's rulesId.
            val eventMap = mapOf(
                "MATCH_DATA" to creatInitResponse!!,
                "PIGEON_LIST_DATA" to groupPayRequest,
                "MATCH_ID" to levelGameTaskBean?.rulesId!!
            )
            Router.navigateTo(this, Router.ROUTE_MULTIPLE_GAME_SUBMIT, eventMap)
        }
    }

    var groupPayRequest = com.nordator.kaier.model.request.GroupPayRequest()
    private val titleList = mutableListOf<String>()

    private fun initViewPager() {
        // Pages more than one away from the current page may have no fragment, and the tag lookups
        // in this class then skip them.
        findViewById<ViewPager2>(R.id.viewPager).offscreenPageLimit = 1
        findViewById<ViewPager2>(R.id.viewPager).isUserInputEnabled = true
        findViewById<ViewPager2>(R.id.viewPager).adapter =
            object : FragmentStateAdapter(this) {
                // One page per title. createFragment returns an empty GroupFragment, which setData
                // fills later.
                override fun getItemCount(): Int {
                    return titleList.size
                }

                override fun createFragment(position: Int): GroupFragment {
                    return GroupFragment()
                }
            }

        // The two true flags make the mediator rebuild the tabs when the adapter changes and
        // smooth-scroll on a tab click.
        TabLayoutMediator(
            findViewById<CustomTabLayout>(R.id.tabLayout),
            findViewById(R.id.viewPager),
            true,
            true
        ) { tab: TabLayout.Tab, position: Int ->
            tab.customView = getTabView(position, titleList[position])
        }.attach()

        findViewById<CustomTabLayout>(R.id.tabLayout).addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            // Only the text style of the custom view changes. This relies on every tab having the
            // custom view with tab_item_textview that getTabView supplies.
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab!!.customView!!.let {
                    val text: TextView = it.findViewById(R.id.tab_item_textview)
                    text.setTextAppearance(R.style.tab_select_style)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab!!.customView!!.let {
                    val text: TextView = it.findViewById(R.id.tab_item_textview)
                    text.setTextAppearance(R.style.tab_normal_style)
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

        })
        // Starts on the first tab, matching the selected style that getTabView gives index 0.
        findViewById<CustomTabLayout>(R.id.tabLayout).setScrollPosition(0, 0f, true)
        findViewById<ViewPager2>(R.id.viewPager).currentItem = 0
    }

    private fun getTabView(index: Int, content: String?): View {
        val convertView: View = LayoutInflater.from(this).inflate(R.layout.item_match_tab, null)
        val text: TextView = convertView.findViewById(R.id.tab_item_textview)
        text.text = content
        // Tab 0 starts selected, so it gets the selected style here; onTabSelected handles later
        // switches.
        if (index == 0) {
            text.setTextAppearance(R.style.tab_select_style)
        }
        return convertView
    }

    override fun onResume() {
        super.onResume()
        // Created once and reused, so the same callback is registered on each resume and removed
        // in onPause; its onPageSelected does nothing.
        if (mOnPageChangeCallback == null) {
            mOnPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                }
            }
        }
        mOnPageChangeCallback?.let {
            findViewById<ViewPager2>(R.id.viewPager).registerOnPageChangeCallback(
                it
            )
        }
        // Recomputes the total each time the screen comes back, such as after the selection
        // screen.
        getAlreadyGroups()
    }

    private fun getAlreadyGroups() {
        var totalCost = 0
        titleList.forEachIndexed { index, _ ->
            val fragment =
                supportFragmentManager.findFragmentByTag("f$index") as GroupFragment?
            fragment?.let {
                val groupAdapter = it.groupAdapter
                groupAdapter?.let {
                    // Sums the group count times the item's amount over every tab whose fragment
                    // exists. Two groups at 50 on tab 0 plus one at 200 on tab 1 give 300, shown
                    // as "¥300"; before upDateUI runs, titleList is empty and the total is 0.
                    totalCost += it.data.size * responseList!![index].amount
                }
            }
        }
        findViewById<TextView>(R.id.tv_total_amount).text = "¥$totalCost"
        // The pay button reads this value to decide whether it may continue.
        groupPayRequest.shouldAmt = totalCost
    }

    override fun onPause() {
        super.onPause()
        mOnPageChangeCallback?.let {
            findViewById<ViewPager2>(R.id.viewPager).unregisterOnPageChangeCallback(
                it
            )
        }
    }


    override fun initData() {
        // A null matchId skips the request, so no tabs are built.
        matchId?.let {
            //获取多羽赛id，请求详情
            viewModel.getCreateInit(it)
        }
    }


    override fun startObserve() {
        // Each state may carry a toast message, a new init response, or both; a response replaces
        // creatInitResponse and rebuilds the tabs.
        viewModel.uiState.observe(this) {
            it.message?.let { message -> showToast(this, message) }
            it.creatInitResponse?.let { response ->
                creatInitResponse = response
                upDateUI(response)
            }
        }
    }

    fun upDateUI(data: CreatInitResponse) {
        findViewById<TextView>(R.id.nameTv).text = data.mfName
        // Set before initViewPager, because the tab titles and the fee lookups index responseList
        // by position.
        responseList = data.items
        titleList.clear()

        data.items.forEach {
            titleList.add(it.name)
        }
        // Runs on every response, setting a new adapter and attaching a new mediator and tab
        // listener each time.
        initViewPager()

    }

    override fun useEventBus(): Boolean {
        return true
    }
}
