/*
 * Displays a single image, given by the IMAGE_URL extra, as a zoomable large image, with a back
 * button that closes the screen. A local path is decoded from its file at once. A value starting
 * with http is first saved to a local file by GlideUtil and then decoded from the path its
 * callback returns.
 */
package com.nordator.kaier.ui.prew

import android.text.TextUtils
import android.widget.ImageView
import com.lorvinix.core.base.BaseActivity
import com.nordator.kaier.R
import com.nordator.kaier.util.GlideUtil
import com.shizhefei.view.largeimage.LargeImageView
import com.shizhefei.view.largeimage.factory.FileBitmapDecoderFactory

class LargeImagePreActivity : BaseActivity() {

    override fun getLayoutResId(): Int {
        return R.layout.activity_large_img_prew_show
    }

    override fun initView() {

        findViewById<ImageView>(R.id.ivBack).setOnClickListener {
            finish()
        }

        // Without extras or an IMAGE_URL value, nothing is loaded and the view stays blank.
        intent.extras?.apply {
            val url = this.getString("IMAGE_URL")

            url?.apply {

                if (!isStartWithHttp(url)) {
                    findViewById<LargeImageView>(R.id.largeImg).setImage(FileBitmapDecoderFactory(this))
                } else {
                    GlideUtil.saveTolocal(
                        this@LargeImagePreActivity,
                        url,
                        object : GlideUtil.Companion.DownLoadCallback {
                            override fun onSuccess(path: String?) {
                                findViewById<LargeImageView>(R.id.largeImg).setImage(
                                    FileBitmapDecoderFactory(
                                        path
                                    )
                                )
                            }

                            // A failed download is ignored, leaving the image empty.
                            override fun onFailed() {
                            }
                        })
                }
            }

        }


    }

    private fun isStartWithHttp(url: String): Boolean {
        // An empty string is treated as local; any other string beginning with http, including
        // https, counts as remote.
        return if (TextUtils.isEmpty(url)) {
            false
        } else {
            url.startsWith("http")
        }
    }

    override fun initData() {

    }
}
