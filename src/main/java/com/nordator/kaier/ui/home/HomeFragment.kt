/*
 * The home tab screen binds a menu grid, a two-column hot grid, an ad list, an article list and an
 * image banner to a data-bound layout. It first fills the banner and article list from cached JSON
 * strings (bannerData, recommendList), so the page has content before the network answers. Then on
 * initData and on each pull-to-refresh it asks HomeViewModel for fresh data. Two LiveData streams
 * drive the screen: uiState carries article pages plus loading, end and error flags for the
 * refresh layout, and mHome carries banners, ads, menus, recommendations and alerts. Fresh banners
 * and each refreshed first article page are written back into those cached strings.
 */
package com.nordator.kaier.ui.home

import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.lorvinix.core.base.BaseVMFragment
import com.lorvinix.core.util.statusbar.StatusBarUtil
import com.lorvinix.core.view.CommonItemDecoration
import com.nordator.kaier.R
import com.nordator.kaier.adapter.AdvBannerAdapter
import com.nordator.kaier.adapter.BannerImageAdapter
import com.nordator.kaier.adapter.HomeMenuAdapter
import com.nordator.kaier.adapter.HomeRecommendAdapter
import com.nordator.kaier.adapter.RecommendArticleAdapter
import com.nordator.kaier.databinding.FragmentTabHomeBinding
import com.nordator.kaier.model.constant.bannerData
import com.nordator.kaier.model.constant.isLogin
import com.nordator.kaier.model.constant.recommendList
import com.nordator.kaier.model.constant.unReadMsg
import com.nordator.kaier.model.event.UnReadMsgEvent
import com.nordator.kaier.model.response.BannerResponseBean
import com.nordator.kaier.model.response.SelectRecord
import com.nordator.kaier.util.LogUtil
import com.nordator.kaier.util.Router
import com.nordator.kaier.showToast
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import com.scwang.smartrefresh.layout.util.SmartUtil
import com.util.ktx.ext.dp2px
import com.youth.banner.Banner
import com.youth.banner.indicator.CircleIndicator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel

class HomeFragment : BaseVMFragment<FragmentTabHomeBinding>(R.layout.fragment_tab_home) {

    private val homeViewModel: HomeViewModel by viewModel()

    /**
     * The adapters are created lazily on first access, which is the binding assignment in
     * initView, and belong to the fragment instance rather than to its view.
     */
    private val homeRecommendArticleAdapter by lazy { RecommendArticleAdapter() }
    private val homeMenuAdapter by lazy { HomeMenuAdapter() }

    private val homeAdvBannerAdapter by lazy { AdvBannerAdapter() }
    private val homeRecommendAdapter by lazy { HomeRecommendAdapter() }

    /**
     * This is null until initBanner runs, and the mHome observer reaches it through a safe call,
     * so banner data that arrives before then is not handed to the adapter.
     */
    var bannerImageAdapter: BannerImageAdapter? = null

    override fun initView() {
        binding.viewModel = homeViewModel
        binding.recommendArticleAdapter = homeRecommendArticleAdapter
        binding.recommendAdapter = homeRecommendAdapter
        binding.menuAdapter = homeMenuAdapter
        binding.advBannerAdapter = homeAdvBannerAdapter

        context?.let {
            StatusBarUtil.setViewOffsetForTranslucent(
                it, requireView().findViewById<RelativeLayout>(
                    R.id.rootView
                )
            )
        }

        initRefreshLayout()
        initBanner()
        initRecycleView()
        initListener()
    }

    private fun initRefreshLayout() {
        requireView().findViewById<SmartRefreshLayout>(R.id.homeRefreshLayout).apply {
            setRefreshHeader(ClassicsHeader(context))
            setOnRefreshListener { refresh() }
            setRefreshFooter(ClassicsFooter(context))
            setOnLoadMoreListener { loadMore() }
            // Load-more starts disabled and is switched on in startObserve only after a refresh
            // returns a non-empty article list, so paging cannot begin before a first page exists.
            setEnableLoadMore(false)
        }
    }

    private fun initRecycleView() {

        requireView().findViewById<RecyclerView>(R.id.menuRv).layoutManager =
            GridLayoutManager(context, 4, RecyclerView.VERTICAL, false)

        requireView().findViewById<RecyclerView>(R.id.hotRv).apply {
            // Two columns match the mHome observer, which never gives this adapter more than two
            // recommendations.
            layoutManager = GridLayoutManager(context, 2)
            addItemDecoration(
                CommonItemDecoration(
                    space = SmartUtil.dp2px(4F)
                )
            )
        }

        requireView().findViewById<RecyclerView>(R.id.advRv).layoutManager =
            LinearLayoutManager(context, RecyclerView.VERTICAL, false)

        requireView().findViewById<RecyclerView>(R.id.homeRv).layoutManager =
            LinearLayoutManager(context, RecyclerView.VERTICAL, false)
    }

    private fun initListener() {
        requireView().findViewById<CardView>(R.id.serverFab).setOnClickListener {

            val intent =
                Intent(Intent.ACTION_DIAL, Uri.parse("" + Uri.encode("")))
            startActivity(intent)
        }

        requireView().findViewById<View>(R.id.searchLayout).setOnClickListener {
            Router.navigateTo(requireContext(), Router.ROUTE_SEARCH)
        }

        requireView().findViewById<TextView>(R.id.hot_more).setOnClickListener {
            Router.navigateTo(requireContext(), Router.ROUTE_POPULAR_RECOMMEND)
        }

        requireView().findViewById<RelativeLayout>(R.id.rl_notice).setOnClickListener {
            Router.navigateTo(requireContext(), Router.ROUTE_MESSAGE_ENTRANCE)
        }

        homeMenuAdapter.setOnItemClickListener { adapter, view, position ->
            val homeMenu = homeMenuAdapter.getItem(position)
            // Menu entries coded "kefu" need a logged-in user; logged-out users are sent to the
            // login route instead, and every other entry follows its router, doing nothing when
            // that is null.
            if (TextUtils.equals(homeMenu?.code, "kefu")) {
                if (isLogin) {
                    // The coroutine belongs to the fragment's lifecycleScope, so it is cancelled
                    // when the fragment is destroyed.
                    lifecycleScope.launch(Dispatchers.IO) {
                        openMenuRouter(homeMenu)
                    }
                } else {
                    Router.navigateTo(requireContext(), Router.ROUTE_LOGIN)
                    return@setOnItemClickListener
                }
            } else {
                homeMenu?.router?.let { Router.navigateTo(requireContext(), it) }
            }
        }

        homeRecommendAdapter.setOnItemClickListener { adapter, view, position ->
            val recommend = homeRecommendAdapter.getItem(position)
            recommend?.link?.let {
                Router.navigateTo(requireContext(), it)
            }
        }

        homeAdvBannerAdapter.setOnItemClickListener { adapter, view, position ->
            homeAdvBannerAdapter.getItem(position)?.action?.let {
                Router.navigateTo(requireContext(), it)
            }
        }

        homeRecommendArticleAdapter.setOnItemClickListener { _, _, position ->
            val item = homeRecommendArticleAdapter.getItem(position)
            item?.let {
                // Articles of type 2 or 3 also report a click through the view model, but every
                // non-null item navigates to its linkUrl.
                if (item.type == 2 || item.type == 3) {
                    homeViewModel.click(item.id)
                }
                Router.navigateTo(requireContext(), it.linkUrl)
            }
        }

        // recommendList holds the JSON that startObserve writes after each refresh; Gson throws on
        // text it cannot parse, so this cache must only ever hold what toJson produced.
        if (recommendList.isNotEmpty()) {
            val json =
                Gson().fromJson<List<SelectRecord>>(
                    recommendList,
                    object : TypeToken<List<SelectRecord>>() {}.type
                )
            homeRecommendArticleAdapter.replaceData(json)
        }
    }

    override fun initData() {
        refresh()
    }

    private fun loadMore() {
        // Passing false asks for the next page; refresh passes true, and uiState.isRefresh later
        // picks replace or append from that.
        homeViewModel.getLatestNewsList(false)
    }

    private fun initBanner() {
        // The banner starts from the cached JSON, or from an empty list when nothing is cached
        // yet.
        val list: List<BannerResponseBean> = if (bannerData.isEmpty()) {
            emptyList()
        } else {
            Gson().fromJson(bannerData, object : TypeToken<List<BannerResponseBean>>() {}.type)
        }
        bannerImageAdapter = BannerImageAdapter(list)
        (requireView().findViewById<View>(R.id.banner) as? Banner<BannerResponseBean, BannerImageAdapter>)?.apply {
            addBannerLifecycleObserver(this@HomeFragment)
            val circleIndicator = CircleIndicator(context)
            circleIndicator.indicatorConfig.setRadius(dp2px(4))
            setIndicator(circleIndicator)
            setBannerRound(30F)
            setAdapter(bannerImageAdapter)
            setOnBannerListener { data, _ ->
                LogUtil.d("${data.type}  ${data.action}")
                Router.navigateTo(requireContext(), data.action)
            }
        }
    }

    private fun getParams(url: String): JsonObject {
        val params = url.split(*charArrayOf())[1].split(*charArrayOf())
        val param = JsonObject()
        params.forEach {
            val pair = it.split(*charArrayOf())
            param.addProperty(pair[0], pair[1])
        }
        return param
    }

    private fun refresh() {
        homeViewModel.getHomeInit()
        // Both the home sections and the first article page are requested together; the
        // hideLoading flag later stops both spinners at once.
        homeViewModel.getLatestNewsList(true)
    }

    override fun useEventBus(): Boolean = true

    override fun startObserve() {
        // Each flag in a state is checked on its own, so one emission can carry data, the end
        // marker and hideLoading together. For example, a refresh with 10 articles replaces the
        // list, caches it and enables load-more; a following page of 10 is appended for 20 rows,
        // and showEnd then stops further paging.
        homeViewModel.uiState.observe(viewLifecycleOwner) {
            it.showSuccess?.let { data ->
                if (it.isRefresh) {
                    recommendList = Gson().toJson(data.list)
                    homeRecommendArticleAdapter.replaceData(data.list)
                    // An empty first page leaves load-more in whatever state it already had, which
                    // is disabled until some refresh returns a non-empty list.
                    if (data.list.isNotEmpty()) {
                        requireView().findViewById<SmartRefreshLayout>(R.id.homeRefreshLayout)
                            .setEnableLoadMore(true)
                    }
                } else {
                    homeRecommendArticleAdapter.addData(data.list)
                }
            }
            if (it.showEnd) {
                requireView().findViewById<SmartRefreshLayout>(R.id.homeRefreshLayout)
                    .finishLoadMoreWithNoMoreData()
            }
            if (it.hideLoading == true) {
                requireView().findViewById<SmartRefreshLayout>(R.id.homeRefreshLayout).finishRefresh()
                requireView().findViewById<SmartRefreshLayout>(R.id.homeRefreshLayout).finishLoadMore()
            }
            // An error stops both the refresh and load-more spinners, and the toast is shown only
            // while the fragment has an activity.
            it.showError?.let { message ->
                requireView().findViewById<SmartRefreshLayout>(R.id.homeRefreshLayout)?.finishRefresh()
                requireView().findViewById<SmartRefreshLayout>(R.id.homeRefreshLayout)?.finishLoadMore()
                activity?.let { activity -> showToast(activity, message) }
            }
        }

        // Each section is skipped when null, so it keeps its previous content; an empty list still
        // replaces it.
        homeViewModel.mHome.observe(viewLifecycleOwner) {
            it?.let { data ->
                data.banners?.let {
                    // The banner list is cached as JSON so that the next initBanner can show it
                    // before the network answers.
                    bannerData = Gson().toJson(it)
                    bannerImageAdapter?.setDatas(it)
                    // start is called after each new banner list has been handed to the adapter.
                    requireView().findViewById<Banner<BannerResponseBean, BannerImageAdapter>>(R.id.banner).start()
                }
                data.ads?.let {
                    homeAdvBannerAdapter.replaceData(it)
                }
                data.menus?.let {
                    homeMenuAdapter.replaceData(it)
                }

                data.recommends?.let {
                    // With 0 recommendations the hot section and its "more" link are hidden; with
                    // 1 or 2 all are shown and "more" is hidden; with 5, only the first two are
                    // shown and "more" is visible, leading to the popular recommend route.
                    if (it.isEmpty()) {
                        homeRecommendAdapter.replaceData(it)
                        requireView().findViewById<RelativeLayout>(R.id.rlHot).visibility = View.GONE
                        requireView().findViewById<TextView>(R.id.hot_more).visibility = View.GONE
                    } else if (it.size<=2) {
                        homeRecommendAdapter.replaceData(it)
                        requireView().findViewById<RelativeLayout>(R.id.rlHot).visibility = View.VISIBLE
                        requireView().findViewById<TextView>(R.id.hot_more).visibility = View.GONE
                    } else {
                        // subList returns a view over the first two elements of the incoming list
                        // rather than a copy.
                        val list = it.subList(0, 2)
                        homeRecommendAdapter.replaceData(list)
                        requireView().findViewById<RelativeLayout>(R.id.rlHot).visibility = View.VISIBLE
                        requireView().findViewById<TextView>(R.id.hot_more).visibility = View.VISIBLE
                    }
                }

                data.alerts?.let {
                    // Alerts are not shown here; they are posted on the default EventBus for other
                    // subscribers to handle.
                    EventBus.getDefault().post(it)
                }
            }
        }
    }

    private fun messagePoint() {
        // The dot is shown only for a positive count, so zero or a negative value hides it.
        if (unReadMsg > 0) {
            requireView().findViewById<TextView>(R.id.point).visibility = View.VISIBLE
        } else {
            requireView().findViewById<TextView>(R.id.point).visibility = View.GONE
        }
    }

    /**
     * 必须要加subscribe注解，否则在其他页面调用post时，此方法不会接收到消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUnReadMsgEvent(event: UnReadMsgEvent) {
        // The event's contents are ignored; the handler re-reads the shared unReadMsg count, so
        // that count must be updated before the event is posted.
        messagePoint()
    }
}
