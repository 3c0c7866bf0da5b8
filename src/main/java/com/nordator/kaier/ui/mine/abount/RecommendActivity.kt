/*
 * Shows the recommendation QR image and lets the user save it to the photo album. initView
 * requests the QR from AboutViewModel and observes its state, toasting any message and loading any
 * qrCode into the image while remembering the URL. A long press on the image opens a confirm
 * dialog. Its confirm action downloads that remembered URL again as a bitmap through Glide and
 * writes it to the album.
 */
package com.nordator.kaier.ui.mine.abount

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.appbar.MaterialToolbar
import com.lorvinix.core.base.BaseActivity
import com.nordator.kaier.R
import com.nordator.kaier.showToast
import com.nordator.kaier.ui.dialog.CommonConfirmDialog
import com.nordator.kaier.util.GlideUtil
import com.nordator.kaier.util.SaveUtils
import org.koin.androidx.viewmodel.ext.android.viewModel

class RecommendActivity : BaseActivity() {

    val aboutViewModel: AboutViewModel by viewModel()
    private var dialog: CommonConfirmDialog? = null
    /**
     * Holds the last qrCode the observer received; the save path reads it, so it is empty until
     * the first state arrives.
     */
    private var qrCodeUrl = ""

    override fun getLayoutResId() = R.layout.activity_recommend_app

    override fun initData() {}

    override fun initView() {

        findViewById<MaterialToolbar>(R.id.mToolbar).title = "推荐下载"
        findViewById<MaterialToolbar>(R.id.mToolbar).setNavigationIcon(R.drawable.ic_arrow_back_black)
        findViewById<MaterialToolbar>(R.id.mToolbar).setNavigationOnClickListener { onBackPressed() }

        findViewById<ImageView>(R.id.codeImg).setOnLongClickListener {

            showDialog()

            // Returning false leaves the long press unconsumed.
            false
        }

        aboutViewModel.getRecommendQr()

        // The observer is tied to this activity's lifecycle. Registering it after the request
        // still delivers the result, because LiveData passes its latest value to a newly active
        // observer.
        aboutViewModel.uiState.observe(this) {

            it.message?.let { msg ->
                showToast(this, msg)
            }

            it.qrCode?.let { url ->
                qrCodeUrl = url
                GlideUtil.loadUrl(this, url, findViewById<ImageView>(R.id.codeImg))
            }
        }

    }

    private fun showDialog() {

        // Each long press builds a new dialog and overwrites this field.
        dialog =
            CommonConfirmDialog(
                this,
                mTitle = "保存到相册",
                mContent = "是否保存图片"
            )

        dialog?.setClickListner(object : CommonConfirmDialog.ClickListner {
            override fun onCancleClick() {

            }

            override fun onConfirmClick() {

                Glide.with(this@RecommendActivity)
                    .asBitmap()
                    .load(qrCodeUrl)
                    .into(object : CustomTarget<Bitmap?>() {
                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap?>?
                        ) {

                            // The file name is the current time in milliseconds plus .jpg. When
                            // saving returns false, no toast is shown.
                            if (SaveUtils.saveBitmapToAlbum(
                                    this@RecommendActivity,
                                    resource,
                                    "${System.currentTimeMillis()}.jpg"
                                )
                            ) {
                                showToast(this@RecommendActivity, "保存成功")
                            }

                        }

                        override fun onLoadCleared(placeholder: Drawable?) {
                        }

                        // Only a failed download shows the failure toast.
                        override fun onLoadFailed(errorDrawable: Drawable?) {
                            showToast(this@RecommendActivity, "保存失败")
                        }

                    })

            }

        })

        dialog?.show()

    }

}
