/*
 * Singleton zero-argument function that creates a new RecommendArticleAdapter per call, always
 * using the item_match_detail_article item layout.
 */
package com.nordator.kaier.ui.match.book

import com.nordator.kaier.R
import com.nordator.kaier.adapter.RecommendArticleAdapter

/**
 * @Classname RecommendArticleAdapterFactory
 */
internal object RecommendArticleAdapterFactory : () -> RecommendArticleAdapter {
    override fun invoke(): RecommendArticleAdapter {
        return RecommendArticleAdapter(R.layout.item_match_detail_article)
    }
}
