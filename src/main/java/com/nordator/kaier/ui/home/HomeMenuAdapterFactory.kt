/*
 * Object acting as a zero-argument function that returns a new HomeMenuAdapter on every
 * invocation.
 */
package com.nordator.kaier.ui.home

import com.nordator.kaier.adapter.HomeMenuAdapter

/**
 * @Classname HomeMenuAdapterFactory
 */
internal object HomeMenuAdapterFactory : () -> HomeMenuAdapter {
    override fun invoke(): HomeMenuAdapter {
        return HomeMenuAdapter()
    }
}
