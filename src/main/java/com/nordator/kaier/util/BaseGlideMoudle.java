/*
 * Sets app-wide Glide options: the manifest is not scanned for modules, and the in-memory resource
 * cache and the bitmap reuse pool are each capped at 10 MiB (10 * 1024 * 1024 = 10,485,760 bytes).
 */
package com.nordator.kaier.util;

import android.content.Context;

import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool;
import com.bumptech.glide.load.engine.cache.LruResourceCache;
import com.bumptech.glide.module.AppGlideModule;

/**
 * Glide4全局配置
 */

@GlideModule
public final class BaseGlideMoudle extends AppGlideModule {

    @Override
    public boolean isManifestParsingEnabled() {
        return false;
    }

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        builder.setMemoryCache(new LruResourceCache(10 * 1024 * 1024));
        builder.setBitmapPool(new LruBitmapPool(10 * 1024 * 1024));
    }
}
