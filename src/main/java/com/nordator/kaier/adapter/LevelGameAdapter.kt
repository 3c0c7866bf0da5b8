/*
 * Lists level-game tasks with a name, deadline text and status badge, and runs a countdown for
 * each bound row whose deadline is still ahead. Every bind parses the deadline in the
 * Asia/Shanghai zone and cancels any timer the reused holder still owns. It then starts a new
 * timer only when time remains. When that timer finishes, the badge switches to the done style and
 * the item's status becomes 3, so later binds show done as well.
 */
package com.nordator.kaier.adapter

import android.os.CountDownTimer
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.nordator.kaier.R
import com.nordator.kaier.model.response.LevelGameTaskBean
import com.nordator.kaier.util.ResourceUtil
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

class LevelGameAdapter(layoutId: Int) : BaseQuickAdapter<LevelGameTaskBean, LevelGameAdapter.MyViewHolder>(layoutId) {

    constructor() : this(R.layout.item_level_game)

    /**
     * Shared by every bind. Its zone is reset to Asia/Shanghai before each parse, so deadlines are
     * read in that zone whatever the device's zone is.
     */
    var dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())

    /**
     * Each timer that convert starts is appended here. Nothing in this class removes entries, so
     * timers cancelled on rebind stay in the list.
     */
    var timerList: MutableList<CountDownTimer?> = mutableListOf()

    override fun convert(helper: MyViewHolder, item: LevelGameTaskBean?) {
        if (item != null) {
            helper.setText(R.id.nameTv, item.name)

            helper.setText(R.id.deadline, String.format("截止时间：%s", item.deadline))

            // Statuses 1, 2 and 3 each pick the badge text, text color and background. Any other
            // value leaves whatever the reused view last showed.
            when (item.status) {
                1 -> {
                    helper.setText(
                        R.id.btnMatchState,
                        ResourceUtil.getString(R.string.string_match_state_no)
                    )
                    helper.setTextColor(
                        R.id.btnMatchState,
                        ResourceUtil.getColor(R.color.gray_999DB3)
                    )
                    helper.setBackgroundRes(R.id.btnMatchState, R.drawable.shape_light_gray_rectange_radius_8)
                }
                2 -> {
                    helper.setText(
                        R.id.btnMatchState,
                        ResourceUtil.getString(R.string.string_match_state_ing)
                    )
                    helper.setTextColor(
                        R.id.btnMatchState,
                        ResourceUtil.getColor(R.color.red_F65348)
                    )
                    helper.setBackgroundRes(R.id.btnMatchState, R.drawable.shape_light_red_rectange_radius_8)
                }
                3 -> {
                    helper.setText(
                        R.id.btnMatchState,
                        ResourceUtil.getString(R.string.string_match_state_done)
                    )
                    helper.setTextColor(
                        R.id.btnMatchState,
                        ResourceUtil.getColor(R.color.gray_999DB3)
                    )
                    helper.setBackgroundRes(R.id.btnMatchState, R.drawable.shape_light_gray_rectange_radius_8)
                }
            }

            helper.addOnClickListener(R.id.tv_name_list)
            helper.addOnClickListener(R.id.tv_rules)

            dateFormat.timeZone = TimeZone.getTimeZone("Asia/Shanghai")
            var endDate = dateFormat.parse(item.deadline)
            var diff = endDate.time - System.currentTimeMillis()
            // The holder may be reused from another row. Its old timer is cancelled first;
            // otherwise that timer's onFinish could later mark this row done on the other item's
            // deadline.
            helper.currentTimer?.cancel()
            helper.currentTimer = null
            // diff is the milliseconds left. For example, a deadline 90 seconds ahead gives about
            // 90000, while a past deadline starts no timer and leaves the status badge as set
            // above.
            if (diff > 0) {
                // Count down to the deadline and mark the task as done when it passes
                helper.currentTimer = object : CountDownTimer(endDate.time - System.currentTimeMillis(), 1000) {
                    override fun onFinish() {
                        helper.setText(
                            R.id.btnMatchState,
                            ResourceUtil.getString(R.string.string_match_state_done)
                        )
                        helper.setTextColor(
                            R.id.btnMatchState,
                            ResourceUtil.getColor(R.color.gray_999DB3)
                        )
                        helper.setBackgroundRes(R.id.btnMatchState, R.drawable.shape_light_gray_rectange_radius_8)
                        // Storing 3 on the item means a later bind takes the done branch. With the
                        // deadline past, that bind starts no new timer.
                        item.status = 3
                        helper.currentTimer?.cancel()
                        helper.currentTimer = null
                    }

                    override fun onTick(millisUntilFinished: Long) {
                    }
                }.start()
                // start() returns the timer itself, so currentTimer is non-null at this point.
                timerList.add(helper.currentTimer!!)
            }
        }
    }

    /**
     * Holds the single timer tied to whichever task this view currently shows. convert cancels and
     * replaces it on each bind.
     */
    inner class MyViewHolder(view: View) : BaseViewHolder(view) {
        var currentTimer: CountDownTimer? = null
    }

}
