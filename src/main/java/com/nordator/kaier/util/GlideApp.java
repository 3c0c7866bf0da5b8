package com.nordator.kaier.util;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;

/**
 * Entry point that Glide's annotation processor makes from the app's @GlideModule (BaseGlideMoudle):
 * written by hand here, as the build runs no annotation processors.
 */
public final class GlideApp {
    private GlideApp() {
    }

    @NonNull
    public static GlideRequests with(@NonNull Context context) {
        return (GlideRequests) Glide.with(context);
    }
}
