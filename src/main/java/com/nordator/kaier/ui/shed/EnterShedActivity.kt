/*
 * Shows a searchable, tabbed, pull-to-refresh list of shed entries filtered by a status and a
 * keyword. Tab selection sets liveStatus and typing sets selectKey, and refresh and loadMore pass
 * both to the view model, together with a flag that marks a first-page request. startObserve
 * applies each uiState: it replaces or appends rows, shows any message, marks the end of data and
 * stops the refresh and load animations. Tapping a row opens an edit or an info screen, chosen by
 * the row's own liveStatus, and passes the row id through startActivityWithExtras.
 */
package com.nordator.kaier.ui.shed

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.tabs.TabLayout
import com.lorvinix.core.base.BaseVMActivity
import com.nordator.kaier.R
import com.nordator.kaier.showToast
import com.nordator.kaier.adapter.elite.EnterShedAdapter
import com.nordator.kaier.databinding.ActivityEnterShedBinding
import com.nordator.kaier.util.KeyBoardUtil
import com.nordator.kaier.util.ResourceUtil
import com.nordator.kaier.widget.SimpleEditText
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import java.io.Serializable
import org.koin.androidx.viewmodel.ext.android.viewModel

class EnterShedActivity : BaseVMActivity() {

    //liveStatus 0=待入舍，1已入舍
    private var liveStatus = 0

    /**
     * Supplied by Koin's viewModel delegate, which ties the instance to this activity.
     */
    private val viewModel: ShedViewModel by viewModel()

    /**
     * Lazy, so setContentView runs on first access. initView reads binding first, before any
     * findViewById call, so moving that line later would leave those lookups without a layout.
     */
    private val binding: ActivityEnterShedBinding by lazy {
        DataBindingUtil.setContentView<ActivityEnterShedBinding>(
            this,
            R.layout.activity_enter_shed
        ).apply {
            // Lets LiveData expressions in the layout update while the activity is active.
            lifecycleOwner = this@EnterShedActivity
        }
    }

    private val enterShedAdapter by lazy {
        EnterShedAdapter()
    }

    /**
     * Updated on every keystroke, not only on search, so a tab switch or a pull refresh also sends
     * whatever text is currently typed.
     */
    private var selectKey = ""

    /**
     * The order matters because a tab's position becomes liveStatus: position 0 sends status 0 and
     * position 1 sends status 1.
     */
    private val tab = arrayOf(
        ResourceUtil.getString(R.string.string_enter_shed_state_no_yet),
        ResourceUtil.getString(R.string.string_enter_shed_state_already)
    )

    override fun initView() {
        binding.viewModel = viewModel

        findViewById<MaterialToolbar>(R.id.searchToolbar)
            .setNavigationOnClickListener {
                onBackPressed()
            }

        findViewById<SimpleEditText>(R.id.etKey).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                selectKey = s.toString()
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })

        findViewById<SimpleEditText>(R.id.etKey)
            .setOnEditorActionListener { v, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // The search key on the keyboard reloads the first page with the current
                    // keyword.
                    refresh()
                }

                // Returning false reports the editor action as not consumed.
                return@setOnEditorActionListener false
            }

        // The tabs are added before the listener is registered, so the automatic selection of the
        // first tab fires no callback, and the first load comes from initData.
        for (index in tab.indices) {
            findViewById<TabLayout>(R.id.tlTab).addTab(
                findViewById<TabLayout>(R.id.tlTab).newTab().apply {
                    text = tab[index]
                })
        }

        findViewById<TabLayout>(R.id.tlTab).addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    // The tab position is used directly as the status. For example, selecting the
                    // second tab sets liveStatus to 1.
                    liveStatus = it.position
                    KeyBoardUtil.hideKeyBoard(this@EnterShedActivity, findViewById<SimpleEditText>(R.id.etKey))
                    refresh()
                }


            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

        })

        findViewById<SmartRefreshLayout>(R.id.refreshLayout).apply {
            setRefreshHeader(ClassicsHeader(this.context))
            setOnRefreshListener {
                refresh()
            }
            setRefreshFooter(ClassicsFooter(this.context))
            setOnLoadMoreListener {
                loadMore()
            }
            // Pulling up for more is turned off here, so in this setup pages arrive only through
            // refresh.
            setEnableLoadMore(false)
        }

        findViewById<RecyclerView>(R.id.recycleView).adapter = enterShedAdapter
        // The empty_view layout appears whenever the adapter holds no rows.
        enterShedAdapter.setEmptyView(
            R.layout.empty_view,
            findViewById<RecyclerView>(R.id.recycleView)
        )
        enterShedAdapter.setOnItemClickListener { _, _, position ->
            enterShedAdapter.getItem(position)?.let {
                // A status of 0 opens the edit screen and any other value opens the info screen.
                // Both receive the row id under the key "Pigeon_ID".
                if (it.liveStatus == 0) {
                    startActivityWithExtras<EnterShedDetailEditActivity>(
                        Pair("Pigeon_ID", it.id)
                    )
                } else {
                    startActivityWithExtras<EnterShedDetailInfoActivity>(
                        Pair("Pigeon_ID", it.id)
                    )
                }
            }

        }
    }

    // Starts the given activity, putting each pair as an extra according to its value type
    private inline fun <reified T : Activity> startActivityWithExtras(vararg extras: Pair<String, Any?>?) {
        // Because the function is inline with a reified T, T::class.java resolves at each call
        // site.
        val intent = Intent(this, T::class.java)
        extras.forEach { pair ->
            if (pair != null) {
                val name = pair.first
                // The first matching branch wins, so a String takes the String overload before the
                // CharSequence branch. Null pairs, null values and unmatched types add no extra.
                when (val value = pair.second) {
                    is Int -> intent.putExtra(name, value)
                    is Byte -> intent.putExtra(name, value)
                    is Char -> intent.putExtra(name, value)
                    is Short -> intent.putExtra(name, value)
                    is Boolean -> intent.putExtra(name, value)
                    is Long -> intent.putExtra(name, value)
                    is Float -> intent.putExtra(name, value)
                    is Double -> intent.putExtra(name, value)
                    is String -> intent.putExtra(name, value)
                    is CharSequence -> intent.putExtra(name, value)
                    is Parcelable -> intent.putExtra(name, value)
                    is Array<*> -> intent.putExtra(name, value as Serializable)
                    is ArrayList<*> -> intent.putExtra(name, value as Serializable)
                    is Serializable -> intent.putExtra(name, value)
                    is BooleanArray -> intent.putExtra(name, value)
                    is ByteArray -> intent.putExtra(name, value)
                    is ShortArray -> intent.putExtra(name, value)
                    is CharArray -> intent.putExtra(name, value)
                    is IntArray -> intent.putExtra(name, value)
                    is LongArray -> intent.putExtra(name, value)
                    is FloatArray -> intent.putExtra(name, value)
                    is DoubleArray -> intent.putExtra(name, value)
                    is Bundle -> intent.putExtra(name, value)
                    is Intent -> intent.putExtra(name, value as Parcelable)
                    else -> Unit
                }
            }
        }
        startActivity(intent)
    }

    override fun initData() {
        // The first load uses status 0 from the first tab and an empty keyword.
        refresh()
    }

    private fun refresh() {
        // true requests the first page. The resulting state's isRefresh then makes startObserve
        // replace the list rather than append to it.
        viewModel.getEnterShedList(true, liveStatus, selectKey)
    }

    private fun loadMore() {
        // false requests the next page, whose rows startObserve appends.
        viewModel.getEnterShedList(false, liveStatus, selectKey)
    }

    override fun startObserve() {
        viewModel.uiState.observe(this, {
            it.enterShedList?.let { list ->
                if (it.isRefresh) {
                    // Clearing the no-more-data mark after a refresh lets the footer load pages
                    // again after an earlier end of data.
                    enterShedAdapter.replaceData(list)
                    findViewById<SmartRefreshLayout>(R.id.refreshLayout).resetNoMoreData()
                } else {
                    enterShedAdapter.addData(list)
                }
            }

            // Any message from the state is shown as a toast.
            it.message?.let { message ->
                showToast(this, message)
            }

            if (it.showEnd) {
                // The footer switches to its no-more-data state.
                findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMoreWithNoMoreData()
            }

            // Only a true value stops both animations, while null or false leaves them running.
            it.hideLoading?.let { hide ->
                if (hide) {
                    findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMore()
                    findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
                }
            }

        })
    }


}
