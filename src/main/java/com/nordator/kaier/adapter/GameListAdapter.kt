/*
 * Binds game records through data binding and then fills the logo, fly time, shed name and a
 * circular return count by hand.
 */
package com.nordator.kaier.adapter

import android.widget.ImageView

import com.nordator.kaier.BR
import com.nordator.kaier.R
import com.nordator.kaier.model.response.GameRecord
import com.nordator.kaier.util.GlideUtil
import com.nordator.kaier.widget.CircleProgress

/**
 * br is the data-binding variable id handed to BaseBindAdapter with the layout.
 */
class GameListAdapter @JvmOverloads constructor(layoutId: Int = R.layout.item_game_list, br: Int = BR.gameInfo) : BaseBindAdapter<GameRecord>(layoutId, br) {

    override fun convert(helper: BindViewHolder, item: GameRecord) {
        super.convert(helper, item)
        GlideUtil.loadUrl(mContext, item.shedLogo, helper.getView<ImageView>(R.id.shedLogo))
        helper.setText(R.id.gameTime, "放飞 : ${item.flyTime}")
        helper.setText(R.id.shedTitle, item.shedName)
        var circleProgress = helper.getView<CircleProgress>(R.id.backScale)
        // collectNum is the maximum and backNum the current value, so 150 back of 200 collected
        // shows 150 of 200.
        circleProgress.setMax(item.collectNum)
        circleProgress.setCurrent(item.backNum)
    }

    /**
     * Empties the backing list and redraws, for example before loading a new page set.
     */
    fun clear() {
        data.clear()
        notifyDataSetChanged()
    }

}
