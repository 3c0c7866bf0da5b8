/*
 * Shows images in a two-column grid inside a pull-to-refresh layout, and opens a tapped image in a
 * full-screen preview. initView builds the refresh layout, grid and adapter from requireView(), so
 * the fragment's view must already exist when it runs. It then fills the adapter with a fixed list
 * of image URLs. Pulling to refresh and the first initData call ask HotViewModel for a first page.
 * Loading more is switched off.
 */
package com.nordator.kaier.ui.shed

import android.content.Intent
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.lorvinix.core.base.BaseVMFragment
import com.nordator.kaier.R
import com.nordator.kaier.adapter.CommonImageAdapter
import com.nordator.kaier.databinding.FragmentShedCommonListBinding
import com.nordator.kaier.ui.home.HotViewModel
import com.nordator.kaier.ui.prew.LargeImagePreActivity
import com.nordator.kaier.util.GlideUtil
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import org.koin.androidx.viewmodel.ext.android.viewModel

class ShedPictureFragment:BaseVMFragment<FragmentShedCommonListBinding>(R.layout.fragment_shed_common_list){

    private val hotViewModel by viewModel<HotViewModel>()

    /**
     * Created lazily, so the first access in initRecycleView builds it after the view exists; each
     * cell is inflated from item_common_shed_img.
     */
    private val commonImageAdapter: CommonImageAdapter<String> by lazy {
        object : CommonImageAdapter<String>(

            R.layout.item_common_shed_img
        ) {
            /**
             * Loads the item's URL into the cell's ImageView through GlideUtil; a null item leaves
             * the view untouched.
             */
            override fun setImage(baseViewHolder: BaseViewHolder, item: String?) {
                val imageView = baseViewHolder.getView<ImageView>(R.id.iv_img)
                item?.let {url->
                    GlideUtil.loadUrl(mContext,url,imageView)
                }
            }
        }
    }

    override fun initView() {
        initRecycleView()
    }

    override fun startObserve() {

    }

    /**
     * 初始化 Recycle
     */
    private fun initRecycleView(){
        with(requireView()){
            findViewById<SmartRefreshLayout>(R.id.refreshLayout).let {
                it.setRefreshHeader(ClassicsHeader(it.context))
                it.setOnRefreshListener { refresh() }
                it.setRefreshFooter(ClassicsFooter(it.context))
                it.setOnLoadMoreListener { loadMore() }
                // Only pull-to-refresh is active: the footer and load-more listener stay
                // registered but cannot fire until load more is enabled.
                it.setEnableLoadMore(false)
            }

            findViewById<RecyclerView>(R.id.recyclerView).let {
                // Two columns, so the eight URLs below fill four rows.
                it.layoutManager = GridLayoutManager(this@ShedPictureFragment.context,2)
            }

            // Binding before replaceData attaches the adapter to this RecyclerView, so the later
            // data change is shown in it.
            commonImageAdapter.bindToRecyclerView(findViewById<RecyclerView>(R.id.recyclerView))

            // A tap opens LargeImagePreActivity with that position's URL in the IMAGE_URL extra.
            // Nothing happens if the item is null or the fragment has no activity.
            commonImageAdapter.setOnItemClickListener { _, _, position ->
                commonImageAdapter.getItem(position)?.let { url ->
                    this@ShedPictureFragment.activity?.let { activity ->
                        val intent = Intent(activity, LargeImagePreActivity::class.java)
                        intent.putExtra("IMAGE_URL", url)
                        this@ShedPictureFragment.startActivity(intent)
                    }
                }
            }

            val list = ArrayList<String>().apply {
                add("http://203.0.113.10:8088/IMGS/2021/02/23/SR20210223041847835.jpg")
                add("http://203.0.113.10:8088/IMGS/2021/02/23/SR20210223041835698.jpg")
                add("http://203.0.113.10:8088/IMGS/2021/02/23/SR20210223041822566.jpg")
                add("http://203.0.113.10:8088/IMGS/2021/02/23/SR20210223041806308.jpg")
                add("http://203.0.113.10:8088/IMGS/2021/02/23/SR20210223041742580.jpg")
                add("http://203.0.113.10:8088/IMGS/2021/02/23/SR20210223041453545.JPG")
                add("http://203.0.113.10:8088/IMGS/2021/02/23/SR20210223041440510.JPG")
                add("http://203.0.113.10:8088/IMGS/2021/02/23/SR20210223041847835.jpg")
            }

            // Replaces any earlier items rather than appending, so running this setup again does
            // not duplicate the grid.
            commonImageAdapter.replaceData(list)
        }
    }

    override fun initData() {
        refresh()
    }

    private fun refresh(){
        // Passing true here and false in loadMore tells the view model whether this is a refresh
        // or a next-page request.
        hotViewModel.getHomeArticleList(true)
    }

    private fun loadMore(){
        hotViewModel.getHomeArticleList(false)
    }
}
