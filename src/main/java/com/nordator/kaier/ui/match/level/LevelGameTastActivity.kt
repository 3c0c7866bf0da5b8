/*
 * Shows the promotion-match task list for the match id passed in the intent, loaded through
 * LevelViewModel and rendered by LevelGameAdapter. Row taps open the game operation route with the
 * tapped item, except items with status 1. Child-view taps either open the player list route or
 * request an article, whose detail response then starts MatchRulesActivity. Timers held by the
 * adapter are cancelled and cleared when the activity is destroyed.
 */
package com.nordator.kaier.ui.match.level

import android.content.Intent
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorvinix.core.base.BaseVMActivity
import com.nordator.kaier.R
import com.nordator.kaier.adapter.LevelGameAdapter
import com.nordator.kaier.databinding.ActivityLevelGameTaskBinding
import com.nordator.kaier.model.bean.Title
import com.nordator.kaier.showToast
import com.nordator.kaier.ui.match.book.MatchRulesActivity
import com.nordator.kaier.util.Router
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 晋级赛任务
 */
class LevelGameTastActivity : BaseVMActivity() {
    /**
     * Lazy, so the content view is only set on first access; initView touches binding.title before
     * findViewById, which makes sure the layout exists by then.
     */
    private val binding by lazy { DataBindingUtil.setContentView<ActivityLevelGameTaskBinding>(this, R.layout.activity_level_game_task).apply { lifecycleOwner = this@LevelGameTastActivity } }
    private val viewModel by viewModel<LevelViewModel>()
    private val gameAdapter by lazy { LevelGameAdapter() }
    private var matchId: Int? = 0

    override fun getExtra() {
        intent.extras?.let {
            // Bundle.getInt returns 0 when the key is missing, so matchId stays non-null and
            // initData still issues a request with 0.
            matchId = it.getInt("MATCH_ID")
        }
    }

    override fun initView() {
        binding.title = Title(getString(R.string.string_level_match), R.drawable.ic_arrow_back_black) {
            onBackPressed()
        }
        findViewById<RecyclerView>(R.id.recycleView).run {
            layoutManager = LinearLayoutManager(context)
            adapter = gameAdapter
            // Registered after the adapter is attached, so empty_view shows whenever the list has
            // no items.
            gameAdapter.setEmptyView(R.layout.empty_view, this)
        }
        gameAdapter.setOnItemClickListener { _, _, position ->
            gameAdapter.getItem(position)?.run {
                // Status 1 only shows a toast and stops; every other status navigates.
                if (status == 1){
                    showToast("比赛未开始")
                    return@setOnItemClickListener
                }
                Router.navigateTo(this@LevelGameTastActivity, Router.ROUTE_MULTIPLE_GAME_OPERATION, buildMap {
                    put("MATCH_DATA", this@run)
                })
            }
        }
        gameAdapter.setOnItemChildClickListener { _, view, position ->
            gameAdapter.getItem(position)?.run {
                when (view.id) {
                    R.id.tv_name_list -> {
                        //球员  名单
                        Router.navigateTo(this@LevelGameTastActivity, Router.ROUTE_MULTIPLE_GAME_NAME, buildMap {
                            put("MATCH_ID", id)
                        })
                    }
                    R.id.tv_rules -> {
                        //规章细则
                        articleId.run {
                            // The article detail arrives later through uiState, where it opens the
                            // rules screen.
                            viewModel.getArticle(this)
                        }
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        (gameAdapter.timerList.indices).forEach {
            gameAdapter.timerList[it]?.run {
                cancel()
            }
            gameAdapter.timerList[it] = null
        }
    }

    override fun initData() {
        matchId?.run {
            viewModel.getLevelGameTask(this)
        }
    }

    override fun startObserve() {
        viewModel.uiState.observe(this) {
            // Message, list and article fields are checked independently, so one emission can both
            // toast and update or navigate.
            it.message?.run {
                showToast(this)
            }
            it.levelGameTaskBeanList?.run {
                gameAdapter.replaceData(this)
            }
            it.matchDetailResponse?.run {
                val intent = Intent(this@LevelGameTastActivity, MatchRulesActivity::class.java)
                // The DATA extra is only added when content is non-null; otherwise the rules
                // screen starts without it.
                content?.let { rules -> intent.putExtra("DATA", rules) }
                startActivity(intent)
            }
        }
    }
}
