/*
 * Lists the member entries of one level match and is the way into adding entries and viewing
 * groups. getExtra reads a LevelGameTaskBean under MATCH_DATA and caches its id and status, and
 * initView and initData depend on those fields. initView uses status to enable or grey out the add
 * button, initData asks LevelViewModel for the entry list, and startObserve puts the result into
 * the adapter and shows any message as a toast. A LevelSuccessEvent on the main thread triggers
 * the same reload.
 */
package com.nordator.kaier.ui.match.level

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorvinix.core.base.BaseVMActivity
import com.nordator.kaier.R
import com.nordator.kaier.adapter.LevelGameListAdapter
import com.nordator.kaier.databinding.ActivityLevelGameListBinding
import com.nordator.kaier.model.bean.Title
import com.nordator.kaier.model.event.LevelSuccessEvent
import com.nordator.kaier.model.response.LevelGameTaskBean
import com.nordator.kaier.showToast
import com.nordator.kaier.util.ResourceUtil
import com.nordator.kaier.util.Router
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel

class LevelGameListActivity : BaseVMActivity() {
    /**
     * Stays null when the extra is missing or is not a LevelGameTaskBean; then the add and group
     * buttons do nothing.
     */
    private var data: LevelGameTaskBean? = null
    /**
     * Starts at 0, so with no extra the add button stays enabled.
     */
    private var status: Int? = 0

    /**
     * Lazy: the layout is inflated and set as the content view on the first read, which in
     * initView comes before the findViewById lookups.
     */
    private val binding: ActivityLevelGameListBinding by lazy {
        DataBindingUtil.setContentView<ActivityLevelGameListBinding>(this, R.layout.activity_level_game_list)
            .apply {
                lifecycleOwner = this@LevelGameListActivity
            }
    }
    private val viewModel: LevelViewModel by viewModel()

    private val gameAdapter: LevelGameListAdapter by lazy {
        LevelGameListAdapter()
    }
    /**
     * When null, every load of the entry list is skipped.
     */
    private var matchId: Int? = 0

    override fun getExtra() {
        val bundle: Bundle? = intent?.extras
        val serializable = bundle?.getSerializable("MATCH_DATA")
        if (serializable != null) {
            // Safe cast: an extra of another type leaves data null, and matchId and status then
            // become null as well, so nothing loads and the add button stays enabled.
            data = serializable as? LevelGameTaskBean
            matchId = data?.id
            status = data?.status
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLevelSuccessEvent(event: LevelSuccessEvent) {
        // Reloads the entries after a level success so the list shows the new result.
        matchId?.let { viewModel.getListMemberEntry(it) }
    }

    override fun initView() {
        val titleName = getString(R.string.string_level_match)
        binding.title = Title(titleName, R.drawable.ic_arrow_back_black) {
            onBackPressed()
        }

        // Only status 3 greys out tv_add and turns off its clicks; any other value, null included,
        // keeps it red and clickable.
        if (status != 3) {
            findViewById<TextView>(R.id.tv_add).background =
                ResourceUtil.getDrawable(R.drawable.shape_red_rectange_radius_20)
            findViewById<TextView>(R.id.tv_add).isEnabled = true
            findViewById<TextView>(R.id.tv_add).isClickable = true
        } else {
            findViewById<TextView>(R.id.tv_add).background =
                ResourceUtil.getDrawable(R.drawable.shape_gary_rectange_radius_20)
            findViewById<TextView>(R.id.tv_add).isEnabled = false
            findViewById<TextView>(R.id.tv_add).isClickable = false
        }

        findViewById<RecyclerView>(R.id.recycleView).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = gameAdapter
            gameAdapter.setEmptyView(R.layout.empty_view, this)
            // Tapping a row opens the multiple-game info route with that row's item under
            // MATCH_DATA.
            gameAdapter.setOnItemClickListener { _, _, position ->
                val item = gameAdapter.getItem(position)
                if (item != null) {
                    val params: Map<String, Any> = mapOf(
                        Pair(
                            "MATCH_DATA",
                            item
                        )
                    )
                    Router.navigateTo(this@LevelGameListActivity, Router.ROUTE_MULTIPLE_GAME_INFO, params)
                }
            }
        }

        // Opens GroupEntryDetailActivity with the same task under MATCH_DATA; without a task the
        // tap is ignored.
        findViewById<TextView>(R.id.tv_add).setOnClickListener {
            data?.let {
                val intent = Intent(this@LevelGameListActivity, GroupEntryDetailActivity::class.java)
                intent.putExtra("MATCH_DATA", it)
                startActivity(intent)
            }
        }

        // Sends the match id and the cached status to the group route.
        findViewById<TextView>(R.id.tv_group).setOnClickListener {
            data?.let {
                Router.navigateTo(
                    this@LevelGameListActivity, Router.ROUTE_MULTIPLE_GAME_GROUP, mapOf(
                        Pair(
                            "MATCH_ID",
                            it.id
                        ), Pair("STATUS", status!!)
                    )
                )
            }
        }
    }

    override fun initData() {
        matchId?.let { viewModel.getListMemberEntry(it) }
    }

    override fun startObserve() {
        // A state may carry a message, an entry list, both or neither; a list replaces the
        // adapter's contents instead of being appended.
        viewModel.uiState.observe(this) { uiState ->
            uiState.message?.let { message ->
                showToast(this, message)
            }

            uiState.memberEntryBeanList?.let { data ->
                gameAdapter.replaceData(data)
            }
        }
    }

    override fun useEventBus(): Boolean = true

}
