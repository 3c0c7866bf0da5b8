/*
 * Lists game records inside a shed using only BaseBindAdapter's data binding, and can be cleared.
 */
package com.nordator.kaier.adapter

import com.nordator.kaier.BR
import com.nordator.kaier.R
import com.nordator.kaier.model.response.GameInfoRecord

class GameListInShedAdapter @JvmOverloads constructor(layoutId: Int = R.layout.item_game_list_in_shed, br: Int = BR.gameInfo) : BaseBindAdapter<GameInfoRecord>(layoutId, br) {
    /**
     * No views are set here beyond what the superclass binds.
     */
    override fun convert(helper: BindViewHolder, item: GameInfoRecord) {
        super.convert(helper, item)
    }

    fun clear() {
        data.clear()
        notifyDataSetChanged()
    }
}
