/*
 * Singleton zero-argument function that builds a separate HomeRecommendAdapter each time it is
 * invoked and never reuses one.
 */
package com.nordator.kaier.ui.home

import com.nordator.kaier.adapter.HomeRecommendAdapter

/**
 * @Classname HomeRecommendAdapterFactory
 */
internal object HomeRecommendAdapterFactory : () -> HomeRecommendAdapter {
    override fun invoke(): HomeRecommendAdapter {
        return HomeRecommendAdapter()
    }
}
