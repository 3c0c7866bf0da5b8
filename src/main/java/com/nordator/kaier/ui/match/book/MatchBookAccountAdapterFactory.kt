/*
 * Supplies a new MatchBookAccountAdapter on every invoke and keeps no cached instance between
 * calls.
 */
package com.nordator.kaier.ui.match.book

import com.nordator.kaier.adapter.MatchBookAccountAdapter

object MatchBookAccountAdapterFactory: () -> MatchBookAccountAdapter {
    override fun invoke(): MatchBookAccountAdapter {
        return MatchBookAccountAdapter()
    }

}
