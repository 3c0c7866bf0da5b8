package com.nordator.kaier.util;

import androidx.annotation.NonNull;

import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

/** Generated-API request options of the app's Glide module. */
public final class GlideOptions extends RequestOptions implements Cloneable {
    @NonNull
    @Override
    public GlideOptions apply(@NonNull BaseRequestOptions<?> o) {
        return (GlideOptions) super.apply(o);
    }
}
