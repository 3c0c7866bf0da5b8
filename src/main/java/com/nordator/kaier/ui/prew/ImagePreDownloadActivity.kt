/*
 * Shows one image as a zoomable large image under a toolbar, with a menu action that saves it to
 * the photo album. initView reads the IMAGE_URL extra and keeps it in imgUrl. A local file path is
 * decoded directly; a remote URL is first copied to a local file by GlideUtil, and that file is
 * then decoded. The download menu item reloads imgUrl through Glide as a bitmap, hands it to
 * SaveUtils and reports the outcome in a toast.
 */
package com.nordator.kaier.ui.prew

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.Menu
import android.view.MenuItem
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.appbar.MaterialToolbar
import com.lorvinix.core.base.BaseActivity
import com.nordator.kaier.R
import com.nordator.kaier.showToast
import com.nordator.kaier.util.GlideUtil
import com.nordator.kaier.util.SaveUtils
import com.shizhefei.view.largeimage.LargeImageView
import com.shizhefei.view.largeimage.factory.FileBitmapDecoderFactory

class ImagePreDownloadActivity : BaseActivity() {



    override fun getLayoutResId(): Int {
        return R.layout.activity_img_prew_download_show
    }

    /**
     * Set only when an IMAGE_URL extra exists; the download action loads whatever value it holds,
     * including null.
     */
    var imgUrl: String? = null

    override fun initView() {

        findViewById<MaterialToolbar>(R.id.mToolbar).apply {
            title = "入棚照"
        }

        setSupportActionBar( findViewById<MaterialToolbar>(R.id.mToolbar))
        // 设置导航按钮图标
        findViewById<MaterialToolbar>(R.id.mToolbar).setNavigationIcon(R.drawable.ic_arrow_back_black)
        // 设置导航按钮监听器
        findViewById<MaterialToolbar>(R.id.mToolbar).setNavigationOnClickListener {
            onBackPressed()
        }


        intent.extras?.apply {
            val url = this.getString("IMAGE_URL")

            url?.apply {

                this@ImagePreDownloadActivity.imgUrl = url

                // Any value not starting with http is treated as a file path for the decoder.
                if (!isStartWithHttp(url)) {
                    findViewById<LargeImageView>(R.id.largeImg).setImage(FileBitmapDecoderFactory(this))
                } else {
                    GlideUtil.saveTolocal(
                        this@ImagePreDownloadActivity,
                        url,
                        object : GlideUtil.Companion.DownLoadCallback {
                            override fun onSuccess(path: String?) {
                                findViewById<LargeImageView>(R.id.largeImg).setImage(
                                    FileBitmapDecoderFactory(
                                        path
                                    )
                                )
                            }

                            // A failed copy leaves the view empty and shows no message.
                            override fun onFailed() {
                            }
                        })
                }
            }

        }

    }

    // 重写这个方法来加载菜单布局
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {

        // 使用MenuInflater加载菜单布局
        val inflater = menuInflater
        inflater.inflate(R.menu.menu_download, menu)

        val saveItem = menu!!.findItem(R.id.download)

        val spannableTitle = SpannableString(saveItem.title)

        // The span covers the whole title, from 0 to its length, so the entire download item label
        // is drawn in red.
        spannableTitle.setSpan(ForegroundColorSpan(getColor(R.color.red_F65348)), 0, spannableTitle.length, 0);

        saveItem.title = spannableTitle

        return super.onCreateOptionsMenu(menu)
    }

    // 重写这个方法来处理菜单项的点击事件
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {

            R.id.home -> {
                onBackPressed()
            }

            // Glide fetches the image again from imgUrl instead of reusing the file already shown.
            R.id.download -> {
                Glide.with(this)
                    .asBitmap()
                    .load(imgUrl)
                    .into(object : CustomTarget<Bitmap>() {
                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap>?
                        ) {
                            // The file is named from the current time in milliseconds, such as
                            // 1700000000000.jpg, so repeated saves get distinct names. A false
                            // result from SaveUtils shows no toast.
                            if (SaveUtils.saveBitmapToAlbum(this@ImagePreDownloadActivity, resource, System.currentTimeMillis().toString() + ".jpg")) {
                                showToast(this@ImagePreDownloadActivity, "保存成功")

                            }
                        }

                        override fun onLoadCleared(placeholder: Drawable?) {
                        }

                        // Fires when Glide cannot load imgUrl, so no save is attempted.
                        override fun onLoadFailed(errorDrawable: Drawable?) {
                            showToast(this@ImagePreDownloadActivity, "保存失败")
                        }
                    })
            }
        }
        // The super result is returned for every item, whether or not it was handled above.
        return super.onOptionsItemSelected(item)
    }


    private fun isStartWithHttp(url: String): Boolean {
        return if (TextUtils.isEmpty(url)) {
            false
        } else {
            url.startsWith("http")
        }
    }

    override fun initData() {

    }
}
