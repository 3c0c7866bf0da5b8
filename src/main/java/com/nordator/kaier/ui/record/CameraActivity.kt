/*
 * onCreate makes an empty target file under the app's files directory and hands a FileProvider uri
 * for it to the camera app. path survives in the instance state, so a recreated activity skips
 * relaunching the camera and still knows the file. onActivityResult keeps the file only if it is
 * non-empty and watermark can decode and rewrite it; otherwise it deletes the file and cancels. In
 * every case the activity then finishes.
 */
package com.nordator.kaier.ui.record

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.provider.MediaStore
import androidx.core.content.FileProvider
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Watermark camera: takes a photo with the device camera, stamps the time it was taken in its
 * bottom-left corner and returns the file's path as the `RESULT_PATH` extra (cancelled if no photo).
 */
class CameraActivity : Activity() {

    private var path: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        path = savedInstanceState?.getString(KEY_PATH)
        // A restored path means the camera was already launched before recreation, and launching
        // it again would start a second capture.
        if (path != null) return
        val dir = File(filesDir, "camera").apply { mkdirs() }
        val file = File(dir, "IMG_${System.currentTimeMillis()}.jpg")
        path = file.absolutePath
        // getUriForFile throws IllegalArgumentException if no provider with this authority covers
        // the camera directory.
        val uri = FileProvider.getUriForFile(this, "$packageName.fileprovider", file)
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            .putExtra(MediaStore.EXTRA_OUTPUT, uri)
            .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        startActivityForResult(intent, REQUEST_CAPTURE)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(KEY_PATH, path)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode != REQUEST_CAPTURE) return
        val file = path?.let { File(it) }
        // A zero-length file counts as no photo, even with RESULT_OK.
        if (resultCode == RESULT_OK && file != null && file.length() > 0 && watermark(file)) {
            setResult(RESULT_OK, Intent().putExtra("RESULT_PATH", file.absolutePath))
        } else {
            file?.delete()
            setResult(RESULT_CANCELED)
        }
        finish()
    }

    /** Rewrites [file] with the capture time drawn on it; false if it is no readable picture. */
    private fun watermark(file: File): Boolean {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(file.absolutePath, bounds)
        // This first decode only reads the size; a zero or negative dimension means the file is
        // not a decodable image.
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) return false
        var sample = 1
        // The sample size doubles until the long side fits MAX_SIDE. For a 4000x3000 photo: 4000/1
        // and 4000/2=2000 are both over 1920, then 4000/4=1000 fits, so sample is 4.
        while (maxOf(bounds.outWidth, bounds.outHeight) / sample > MAX_SIDE) sample *= 2
        val source = BitmapFactory.decodeFile(file.absolutePath, BitmapFactory.Options().apply { inSampleSize = sample }) ?: return false
        // Canvas can draw only on a mutable bitmap, hence this ARGB_8888 copy.
        val bitmap = source.copy(Bitmap.Config.ARGB_8888, true)
        // The stamp uses the file's last-modified time, not the current clock.
        val text = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(Date(file.lastModified()))
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.WHITE
            // Text size scales with width: a 1000-pixel-wide image gets about 41.7 px text and a
            // margin of half that.
            textSize = bitmap.width / 24f
            setShadowLayer(2f, 1f, 1f, Color.BLACK)
        }
        val margin = paint.textSize / 2
        Canvas(bitmap).drawText(text, margin, bitmap.height - margin, paint)
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        return true
    }

    companion object {
        private const val REQUEST_CAPTURE = 1
        private const val KEY_PATH = "path"
        private const val MAX_SIDE = 1920
    }
}
