package com.nordator.kaier.util

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import java.io.File

class GlideUtil {
    companion object {

        /** Loads [url] (String, Uri, File, resource id …) into [imageView]; 0 means no placeholder. */
        fun loadUrl(context: Context?, url: Any?, imageView: ImageView, placeholder: Int = 0, error: Int = placeholder) {
            context ?: return
            Glide.with(context).load(url).placeholder(placeholder).error(error).into(imageView)
        }

        /**
         * Downloads [url] into Glide's disk cache. With a [callback] it returns at once and reports
         * the local path on the main thread; without one it blocks (call it off the main thread)
         * and returns the path, or null on failure.
         */
        fun saveTolocal(context: Context, url: String?, callback: DownLoadCallback? = null): String? {
            val future = Glide.with(context.applicationContext).asFile().load(url)
                .listener(object : RequestListener<File> {
                    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<File>?, isFirstResource: Boolean): Boolean {
                        callback?.onFailed()
                        return false
                    }

                    override fun onResourceReady(resource: File?, model: Any?, target: Target<File>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                        callback?.onSuccess(resource?.absolutePath)
                        return false
                    }
                }).submit()
            return if (callback != null) null else try {
                future.get().absolutePath
            } catch (e: Exception) {
                null
            }
        }

        interface DownLoadCallback {
            fun onSuccess(path: String?)
            fun onFailed()
        }
    }
}
