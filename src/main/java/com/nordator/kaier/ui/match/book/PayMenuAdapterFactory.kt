/*
 * Zero-argument function object that returns a new MatchBookedMenuAdapter on each invocation,
 * sharing nothing between calls.
 */
package com.nordator.kaier.ui.match.book

import com.nordator.kaier.adapter.MatchBookedMenuAdapter

/**
 * @Classname PayMenuAdapterFactory
 */
internal object PayMenuAdapterFactory : () -> MatchBookedMenuAdapter {
    override fun invoke(): MatchBookedMenuAdapter {
        return MatchBookedMenuAdapter()
    }
}
