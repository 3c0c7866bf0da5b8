/*
 * Singleton zero-argument function that builds a separate MatchBookedMenuAdapter instance on every
 * invocation.
 */
package com.nordator.kaier.ui.match.book

import com.nordator.kaier.adapter.MatchBookedMenuAdapter

/**
 * @Classname ShedMenuAdapterFactory
 */
internal object ShedMenuAdapterFactory : () -> MatchBookedMenuAdapter {
    override fun invoke(): MatchBookedMenuAdapter {
        return MatchBookedMenuAdapter()
    }
}
