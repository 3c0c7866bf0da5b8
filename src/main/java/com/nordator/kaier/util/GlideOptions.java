package com.nordator.kaier.util;

import com.bumptech.glide.request.RequestOptions;

/**
 * The app's request options type that Glide's annotation processor generates next to GlideRequests
 * (written by hand: the build runs no annotation processors). The app adds no option extensions.
 */
public final class GlideOptions extends RequestOptions implements Cloneable {
}
