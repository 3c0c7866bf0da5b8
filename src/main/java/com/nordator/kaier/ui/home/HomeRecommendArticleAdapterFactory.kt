/*
 * Zero-argument function object that yields a new RecommendArticleAdapter per call, always bound
 * to the item_match_detail_article row layout.
 */
package com.nordator.kaier.ui.home

import com.nordator.kaier.R
import com.nordator.kaier.adapter.RecommendArticleAdapter

/**
 * @Classname HomeRecommendArticleAdapterFactory
 */
internal object HomeRecommendArticleAdapterFactory : () -> RecommendArticleAdapter {
    override fun invoke(): RecommendArticleAdapter {
        return RecommendArticleAdapter(R.layout.item_match_detail_article)
    }
}
