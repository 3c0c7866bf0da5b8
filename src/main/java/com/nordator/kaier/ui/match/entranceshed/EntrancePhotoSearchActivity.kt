/*
 * Shows a two-column grid of entrance photos for one match, filtered by a typed keyword. The match
 * id comes from the intent, and the keyword follows the edit field as it changes. Both are sent to
 * the view model on first load, on pull-to-refresh and on the keyboard search action. Results come
 * back through the view model's uiState, which fills the grid, shows errors as toasts and opens
 * the photo preview when a URL arrives. Tapping a photo with no ring number opens the preview at
 * once; otherwise the view model is asked for the image first.
 */
package com.nordator.kaier.ui.match.entranceshed

import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorvinix.core.base.BaseVMActivity
import com.lorvinix.core.view.SpaceItemDecoration
import com.nordator.kaier.R
import com.nordator.kaier.adapter.entershed.EntrancePhotoListAdapter
import com.nordator.kaier.databinding.ActivityEntrancePhotoSearchBinding
import com.nordator.kaier.model.bean.Title
import com.nordator.kaier.showToast
import com.nordator.kaier.util.Router
import com.nordator.kaier.widget.SimpleEditText
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import com.util.ktx.ext.dp2px
import org.koin.androidx.viewmodel.ext.android.viewModel

class EntrancePhotoSearchActivity: BaseVMActivity() {


    /**
     * The first access calls setContentView, so the layout exists only once binding has been
     * touched.
     */
    private val binding: ActivityEntrancePhotoSearchBinding by lazy {
        DataBindingUtil.setContentView<ActivityEntrancePhotoSearchBinding>(
            this@EntrancePhotoSearchActivity,
            R.layout.activity_entrance_photo_search
        ).apply {
            this.lifecycleOwner =  this@EntrancePhotoSearchActivity
        }
    }
    /**
     * Stays 0 when the intent carries no MATCH_ID, and is sent with every request.
     */
    private var rulesId:Int = 0

    override fun getExtra() {
        intent?.extras?.let { rulesId = it.getInt("MATCH_ID") }
    }

    private val entrancePhotoViewModel by viewModel<EntrancePhotoViewModel>()



    private val adapter by lazy {
        EntrancePhotoListAdapter()
    }

    override fun initView() {
        // Touching binding here inflates the layout, so the findViewById calls in initRecycleView
        // and initSearch must come after this line.
        binding.title = Title(getString(R.string.string_enter_shed_photo), R.drawable.ic_arrow_back_black) {
            // 返回
            onBackPressed()
        }
        initRecycleView()
        initSearch()

    }

    /**
     * Starts empty, so the first load in initData runs with no keyword.
     */
    private var key = ""
    private fun initSearch() {
        findViewById<SimpleEditText>(R.id.etKey).apply {
            addTextChangedListener(object :TextWatcher{
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                // Typing only stores the keyword; no request is made until the search action or a
                // pull-to-refresh.
                override fun afterTextChanged(s: Editable?) {
                    key = s.toString()
                }

            })
            setOnEditorActionListener { v, actionId, event ->
                // 如果用户按下了搜索键，则执行查询操作
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Removes focus from the field after a search so the edit field stops holding
                    // input focus.
                    findViewById<SimpleEditText>(R.id.etKey).clearFocus()
                    refresh()
                }

                // Returning false leaves the action unconsumed, so the editor's default handling
                // still runs after the search.
                false
            }
        }
    }


    /**
     * 初始化 列表
     */
    private fun initRecycleView() {
        //刷新
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).apply {
            setRefreshHeader(ClassicsHeader(this@EntrancePhotoSearchActivity))
            setOnRefreshListener {
                refresh()
            }
        }
        findViewById<RecyclerView>(R.id.recyclerView).apply {
            // Lays out two photos per row.
            layoutManager = GridLayoutManager(this@EntrancePhotoSearchActivity,2)
            addItemDecoration(
                SpaceItemDecoration(
                left = this@EntrancePhotoSearchActivity.dp2px(8),
                top = this@EntrancePhotoSearchActivity.dp2px(8),
                right = this@EntrancePhotoSearchActivity.dp2px(5),
                bottom = this@EntrancePhotoSearchActivity.dp2px(5),
            ))
        }

        adapter.apply {
            // Also attaches the adapter to the list, which the empty view set below relies on.
            bindToRecyclerView(findViewById<RecyclerView>(R.id.recyclerView))

            setOnItemClickListener{ _, _, position ->
                this@EntrancePhotoSearchActivity.adapter.getItem(position)?.let {
                    // A photo without a ring number is previewed straight from its own url; one
                    // with a number needs the view model to look up the image for this match.
                    if (it.ringNum.isEmpty()){
                        Router.navigateTo(this@EntrancePhotoSearchActivity,Router.ROUTE_ENTER_SHED_PHOTO_USER_PREVIEW, mapOf(
                            "IMAGE_URL" to it.url
                        ))
                    } else {
                        entrancePhotoViewModel.getPhotoView(it.ringNum,rulesId)
                    }

                }

            }

//更改空显示
            setEmptyView(R.layout.empty_view, findViewById<RecyclerView>(R.id.recyclerView))

        }

    }


    /**
     * 页面数据获取
     */
    private fun refresh() {
        entrancePhotoViewModel.getEnterPhotoPigeons(key,rulesId)
    }

    override fun initData() {
        refresh()
    }

    override fun startObserve() {
       // Read before observing because LiveData hands its current value to a new observer at once,
       // which would otherwise reopen an old preview.
       val restored = entrancePhotoViewModel.uiState.value
       entrancePhotoViewModel.uiState.observe(this) {
           // The refresh header is closed on every state. When a list arrives the adapter's data is
           // replaced as a whole, not appended.
           findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
           it.entranceList?.let {
               // With no list in the state, the current items stay as they are.
               adapter.replaceData(it)

           }
           it.showError?.let {  showToast(this,it) }

           // This completes the getPhotoView request from the item click, opening the same preview
           // screen with the URL the view model returned.
           // A state already held before this observer was added is not opened again.
           if (it !== restored) it.imgUrl?.let {
               Router.navigateTo(this,Router.ROUTE_ENTER_SHED_PHOTO_USER_PREVIEW, mapOf(
                   "IMAGE_URL" to it
               ))
           }
       }

    }


}
