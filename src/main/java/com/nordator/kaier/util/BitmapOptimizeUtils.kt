package com.nordator.kaier.util

import android.graphics.Bitmap
import java.io.ByteArrayOutputStream

/** Shrinks share thumbnails to WeChat's limits. */
object BitmapOptimizeUtils {

    /** Scales [bitmap] to fit within maxWidth x maxHeight, keeping its aspect ratio. */
    fun scaleBitmapToWechatSize(bitmap: Bitmap, maxWidth: Int, maxHeight: Int): Bitmap {
        val scale = minOf(maxWidth.toFloat() / bitmap.width, maxHeight.toFloat() / bitmap.height, 1f)
        if (scale >= 1f) return bitmap
        return Bitmap.createScaledBitmap(bitmap, (bitmap.width * scale).toInt().coerceAtLeast(1), (bitmap.height * scale).toInt().coerceAtLeast(1), true)
    }

    /** JPEG bytes of [bitmap], lowering the quality until they fit in maxBytes. */
    fun bitmapToByteArray(bitmap: Bitmap, maxBytes: Int): ByteArray {
        var quality = 100
        val out = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out)
        while (out.size() > maxBytes && quality > 10) {
            quality -= 10
            out.reset()
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out)
        }
        return out.toByteArray()
    }
}
