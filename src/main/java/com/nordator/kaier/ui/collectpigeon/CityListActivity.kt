/*
 * Shows a city picker: an A–Z grouped city list loaded through CollectPigeonViewModel, a letter
 * side bar that jumps to a group, and a text filter over the cities already loaded. initData asks
 * the view model for the grouped list. startObserve pushes each state into mAdapter and the side
 * bar, and the search list is built from mAdapter.data, so searching finds nothing until a list
 * has arrived. Any CityBean delivered to onLevelSuccessEvent closes the screen.
 */
package com.nordator.kaier.ui.collectpigeon

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.lorvinix.core.base.BaseVMActivity
import com.nordator.kaier.R
import com.nordator.kaier.adapter.AZCityAdapter
import com.nordator.kaier.adapter.CityAdapter
import com.nordator.kaier.databinding.ActivityCityListBinding
import com.nordator.kaier.dismissLoadingExt
import com.nordator.kaier.model.bean.Title
import com.nordator.kaier.model.response.CityBean
import com.nordator.kaier.showLoadingExt
import com.nordator.kaier.showToast
import com.nordator.kaier.ui.collectpigeon.list.CollectPigeonViewModel
import com.nordator.kaier.widget.LetterSideBar
import com.nordator.kaier.widget.SimpleEditText
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel

class CityListActivity : BaseVMActivity() {

    /**
     * Filled from the "STATUS" extra and shown in tvCurrentCity only when present.
     */
    private var currentCity: String? = null
    private val viewModel: CollectPigeonViewModel by viewModel()

    /**
     * The first access inflates the layout with setContentView, so it must happen before any
     * findViewById call.
     */
    private val binding: ActivityCityListBinding by lazy {
        DataBindingUtil.setContentView<ActivityCityListBinding>(this, R.layout.activity_city_list).apply { lifecycleOwner = this@CityListActivity }
    }

    private var id2: Int? = 0

    private val mAdapter: AZCityAdapter by lazy {
        AZCityAdapter()
    }

    private val searchAdapter: CityAdapter by lazy {
        CityAdapter()
    }


    override fun getExtra() {
        intent?.apply {
            if (extras?.getString("STATUS") != null) {
                currentCity = extras?.getString("STATUS")!!
            }
        }
    }


    /**
     * Receives every CityBean event on the main thread, whatever its content, and finishes the
     * activity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLevelSuccessEvent(event: CityBean) {
        finish()
    }

    override fun initView() {
        // Touching binding here sets the content view, which the findViewById lookups below depend
        // on.
        binding.apply {
            title = Title(getString(R.string.title_choose_city), R.drawable.ic_arrow_back_black, { onBackPressed() })
        }
        findViewById<SimpleEditText>(R.id.etKey).hint = "请输入城市名称进行搜索"
        val tvSearch = findViewById<TextView>(R.id.tv_search)
        tvSearch.visibility = View.GONE
                currentCity?.let { city-> findViewById<TextView>(R.id.tvCurrentCity).text = city }
        findViewById<RecyclerView>(R.id.mRecycleView).apply {
            adapter = mAdapter
        }
        mAdapter.apply {
            setEmptyView(R.layout.empty_view, findViewById<RecyclerView>(R.id.mRecycleView))
        }

        findViewById<LetterSideBar>(R.id.sideBar).apply {
            setOverlayTextView(this@CityListActivity.findViewById<TextView>(R.id.tvOverlay))
            setOnTouchLetterListener(object : LetterSideBar.OnTouchLetterListener {
                override fun onLetterSelected(letter: String?, position: Int) {
                    // Position is an index into the letter list, which startObserve builds from
                    // the adapter's groups in the same order. With letters [A, B, C], tapping C
                    // gives 2 and scrolls to the third group.
                    if (letter != null && position != -1) {
                        this@CityListActivity.findViewById<RecyclerView>(R.id.mRecycleView).scrollToPosition(position)
                    }
                }
            })
        }
        findViewById<RecyclerView>(R.id.searchRecycleView).apply {
            adapter = searchAdapter
        }
        searchAdapter.apply {
            setEmptyView(R.layout.empty_view, findViewById<RecyclerView>(R.id.mRecycleView))

        }
        findViewById<SimpleEditText>(R.id.etKey).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Runs on every keystroke, so each edit reruns the full filter.
                val keyword = s.toString()
                searchAddressSuggestions(keyword)
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
    }

    private fun searchAddressSuggestions(keyword: String) {
        // An empty keyword clears the results and hides the search list.
        if (keyword.isEmpty()) {
            searchAdapter.replaceData(listOf())
            findViewById<RecyclerView>(R.id.searchRecycleView).visibility = View.GONE
        } else {
            // Flattens every group's cities into one list before matching on county.
            val allCities = mAdapter.data.flatMap { it.cities }
            // The match is a case-insensitive substring test, so "an" matches counties containing
            // "An" or "AN".
            val matchedCities = allCities.filter { cityBean ->
                cityBean.county.contains(keyword, ignoreCase = true)
            }

            if (matchedCities.isNotEmpty()) {
                searchAdapter.replaceData(matchedCities)
            } else {
                searchAdapter.replaceData(listOf())
            }
            findViewById<RecyclerView>(R.id.searchRecycleView).visibility = View.VISIBLE
        }
    }

    override fun initData() {
        viewModel.listAZCity()

    }

    override fun startObserve() {
        // Each state can carry a message, a loading flag and a list, and all three are applied on
        // every emission.
        viewModel.azCityState.observe(this) { state ->
            state.message?.let {
                showToast(it)
            }
            if (state.showLoading) {
                showLoadingExt()
            } else {
                dismissLoadingExt()
            }
            state.list?.let { list->
                mAdapter.replaceData(list)
                // Letters are uppercased for display, and duplicate letters are kept, so the side
                // bar indexes stay aligned with the adapter's groups.
                val letterList = list.map { it.letter.uppercase() }.toMutableList()
                findViewById<LetterSideBar>(R.id.sideBar).setLetterList(letterList)
            }
        }
    }


    override fun useEventBus(): Boolean = true


}
