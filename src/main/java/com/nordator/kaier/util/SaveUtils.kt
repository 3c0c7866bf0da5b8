/*
 * Three public entry points describe an item for the album (name, MIME type, and the Pictures or
 * Movies folder) and pass a writer to insert. insert first creates the MediaStore row and then
 * streams the content into it. If writing throws, it deletes the row again, so a failed save
 * leaves no empty entry behind.
 */
package com.nordator.kaier.util

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import java.io.File
import java.io.OutputStream

/** Saves pictures and videos into the shared album (MediaStore), returning whether it worked. */
object SaveUtils {

    fun saveBitmapToAlbum(context: Context, bitmap: Bitmap, fileName: String): Boolean =
        insert(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, fileName, "image/jpeg", Environment.DIRECTORY_PICTURES) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it)
        }

    fun saveImgFileToAlbum(context: Context, path: String, fileName: String): Boolean {
        val file = File(path)
        if (!file.exists()) return false
        // A name ending in .png, in any letter case, gets image/png; every other name gets
        // image/jpeg.
        val mime = if (fileName.endsWith(".png", true)) "image/png" else "image/jpeg"
        return insert(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, fileName, mime, Environment.DIRECTORY_PICTURES) { out ->
            file.inputStream().use { it.copyTo(out) }
        }
    }

    fun saveVideoToAlbum(context: Context, path: String): Boolean {
        val file = File(path)
        if (!file.exists()) return false
        return insert(context, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, file.name, "video/mp4", Environment.DIRECTORY_MOVIES) { out ->
            file.inputStream().use { it.copyTo(out) }
        }
    }

    private fun insert(context: Context, collection: Uri, name: String, mime: String, dir: String, write: (OutputStream) -> Unit): Boolean {
        val values = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, name)
            put(MediaStore.MediaColumns.MIME_TYPE, mime)
            // MediaStore recognizes RELATIVE_PATH only from Android 10 (API 29).
            put(MediaStore.MediaColumns.RELATIVE_PATH, dir)
        }
        val resolver = context.contentResolver
        val uri = resolver.insert(collection, values) ?: return false
        return try {
            // use closes the stream after write runs, even when it throws. If openOutputStream
            // returns null, the save reports false.
            resolver.openOutputStream(uri)?.use(write) ?: return false
            true
        } catch (e: Exception) {
            resolver.delete(uri, null, null)
            false
        }
    }
}
