package com.nordator.kaier.util

import android.app.Activity
import android.content.pm.ActivityInfo
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.internal.entity.CaptureStrategy

/** Opens the Matisse picker for images (with a take-photo row) or videos; the result returns to the activity. */
object MatisseUtil {

    fun start(activity: Activity, requestCode: Int, maxSelectable: Int = 1) {
        Matisse.from(activity)
            .choose(MimeType.ofImage())
            .showSingleMediaType(true)
            .countable(true)
            .maxSelectable(maxSelectable)
            .capture(true)
            .captureStrategy(CaptureStrategy(true, activity.packageName + ".fileprovider"))
            .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
            .thumbnailScale(0.85f)
            .imageEngine(Glide4Engine())
            .forResult(requestCode)
    }

    fun startForVideo(activity: Activity, requestCode: Int) {
        Matisse.from(activity)
            .choose(MimeType.ofVideo())
            .showSingleMediaType(true)
            .countable(true)
            .maxSelectable(1)
            .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
            .thumbnailScale(0.85f)
            .imageEngine(Glide4Engine())
            .forResult(requestCode)
    }

    /**
     * Path of a photo from a separate camera result. The picker's take-photo row hands its photo back
     * in the picker result itself (read with Matisse.obtainPathResult), so there is none: null.
     */
    @Suppress("UNUSED_PARAMETER")
    fun getCameraImagePath(resultCode: Int): String? = null
}
