/*
 * Singleton zero-argument function that hands out a brand-new GameListInShedAdapter on every call
 * and keeps no state between calls.
 */
package com.nordator.kaier.ui.match.book

import com.nordator.kaier.adapter.GameListInShedAdapter

/**
 * @Classname GameListInShedAdapterFactory
 */
internal object GameListInShedAdapterFactory : () -> GameListInShedAdapter {
    override fun invoke(): GameListInShedAdapter {
        return GameListInShedAdapter()
    }
}
