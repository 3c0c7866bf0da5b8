/*
 * Passes each of Glide's setup calls straight to one BaseGlideMoudle instance, so that module's
 * options, registered components and manifest-parsing choice take effect. It also gives Glide a
 * factory whose request managers are GlideRequests.
 */
package com.bumptech.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerRetriever;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.nordator.kaier.util.BaseGlideMoudle;
import com.nordator.kaier.util.GlideRequests;

import java.util.Collections;
import java.util.Set;

/**
 * What Glide's annotation processor generates for the app's @GlideModule (written by hand: the build runs no
 * annotation processors). Glide finds it by name, applies BaseGlideMoudle and makes GlideRequests for GlideApp.
 */
@SuppressWarnings("unused")
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
    /**
     * Made once in the constructor and used by every delegated call.
     */
    private final BaseGlideMoudle appGlideModule;

    /**
     * The context is not used; the module is built with no arguments.
     */
    public GeneratedAppGlideModuleImpl(Context context) {
        appGlideModule = new BaseGlideMoudle();
    }

    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
        appGlideModule.applyOptions(context, builder);
    }

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        appGlideModule.registerComponents(context, glide, registry);
    }

    @Override
    public boolean isManifestParsingEnabled() {
        return appGlideModule.isManifestParsingEnabled();
    }

    @NonNull
    @Override
    Set<Class<?>> getExcludedModuleClasses() {
        // An empty set excludes no library modules.
        return Collections.emptySet();
    }

    @NonNull
    @Override
    RequestManagerRetriever.RequestManagerFactory getRequestManagerFactory() {
        // Each call builds a new GlideRequests for the given lifecycle and tree node, so every
        // request manager Glide creates for an activity or fragment has that type.
        return new RequestManagerRetriever.RequestManagerFactory() {
            @NonNull
            @Override
            public RequestManager build(@NonNull Glide glide, @NonNull Lifecycle lifecycle,
                                        @NonNull RequestManagerTreeNode treeNode, @NonNull Context context) {
                return new GlideRequests(glide, lifecycle, treeNode, context);
            }
        };
    }
}
