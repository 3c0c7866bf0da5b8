/*
 * Image loading helpers on top of Glide: getRequest gives a GlideRequests bound to the
 * application, circleImg shows a round image from a URL or the launcher icon, and videoShow shows
 * a single frame of a video.
 */
package com.nordator.kaier.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.VideoDecoder;
import com.bumptech.glide.request.RequestOptions;
import com.nordator.kaier.R;
import com.nordator.kaier.app.KaierApp;

import java.security.MessageDigest;

/**
 * Glide4版本使用
 */

public class GlideUtils {

    /**
     * Uses the application context, so requests are not stopped or cleared along with any Activity
     * or Fragment.
     */
    public static GlideRequests getRequest() {
        return GlideApp.with(KaierApp.getApp());
    }


    /**
     * 加载图片
     */
    public static void circleImg(ImageView view, String url) {
        // Neither the disk cache nor the memory cache is used, so every call fetches the URL
        // again.
        RequestOptions options = RequestOptions.circleCropTransform()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true);
        // Null or empty URLs show the launcher icon directly instead of starting a load that would
        // fail.
        if (!TextUtils.isEmpty(url)) {
            GlideApp.with(KaierApp.getApp())
                    .load(url)
                    .apply(options)
                    .error(R.mipmap.ic_launcher)
                    .circleCrop()
                    .into(view);
        } else {
            GlideApp.with(KaierApp.getApp())
                    .load(R.mipmap.ic_launcher)
                    .error(R.mipmap.ic_launcher)
                    .circleCrop()
                    .into(view);
        }
    }

    //    视频第一帧展示图片
    public static void videoShow(final Context context, ImageView videoshow, String url) {
        // Microseconds, so the frame about 2 ms into the video; OPTION_CLOSEST picks the frame
        // nearest that time rather than the nearest sync frame.
        int frameTimeMicros = 2000;
        RequestOptions requestOptions = RequestOptions.frameOf(frameTimeMicros);
        requestOptions.set(VideoDecoder.FRAME_OPTION, MediaMetadataRetriever.OPTION_CLOSEST);
        requestOptions.transform(new BitmapTransformation() {
            @Override
            protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, final int outWidth, final int outHeight) {
                // Returns the bitmap unchanged; the transformation only adds its own string to the
                // disk cache key.
                return toTransform;
            }

            @Override
            public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
                try {
                    // Package name plus a fixed string gives the same key on every call, so cached
                    // frames stay reusable across calls.
                    messageDigest.update((context.getPackageName() + "RotateTransform").getBytes("utf-8"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        Glide.with(context)
                .load(url)
                .apply(requestOptions)
                .into(videoshow);

    }


}
