/*
 * Plays one video full screen and lets the user save it to the album. getExtras reads the video
 * path into playUrl, and initView sizes the surface, starts playback and wires the buttons.
 * saveVideo downloads the file with an Rx stream and hands the local file to SaveUtils. Players
 * are released whenever the activity pauses, and back presses go to the player first.
 */
package com.nordator.kaier.ui.video

import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import cn.jzvd.JZUtils
import cn.jzvd.Jzvd
import com.lorvinix.core.base.BaseActivity
import com.lorvinix.core.util.statusbar.StatusBarUtil
import com.nordator.kaier.R
import com.nordator.kaier.dismissLoadingExt
import com.nordator.kaier.showLoadingExt
import com.nordator.kaier.showToast
import com.nordator.kaier.util.SaveUtils
import com.nordator.kaier.widget.ZoomJzVideo
import com.nordator.kaier.widget.pop.Utils
import com.util.ktx.ext.getScreenHeight
import com.util.ktx.ext.getScreenWidth
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import zlc.season.rxdownload4.download
import zlc.season.rxdownload4.file

class PlayVideoActivity : BaseActivity() {

    /**
     * Stays null when the intent carries no VIDEO_PATH string; then nothing is played and the
     * download button does nothing.
     */
    private var playUrl: String? = null

    companion object {
        const val VIDEO_PATH = "VIDEO_PATH"
    }

    /**
     * initView reads playUrl, so this must run before it.
     */
    override fun getExtras() {
        intent?.extras?.getString(VIDEO_PATH)?.let {
            playUrl = it
        }
    }

    override fun initView() {
        //屏幕尺寸调整
        val surfaceContainer = findViewById<FrameLayout>(R.id.surface_container)
        var params = (surfaceContainer as View).layoutParams
        val screenWidth = getScreenWidth()
        params.width = screenWidth
        // The navigation bar height is added so the surface also reaches under the bar. For
        // example, a 2000 px screen height and a 120 px bar give a 2120 px surface.
        val screenHeight: Int = getScreenHeight() + Utils.getNavigationBarHeight(this)
        params.height = screenHeight
        surfaceContainer.setLayoutParams(params)

        StatusBarUtil.setColor(this, getColor(R.color.black))
        StatusBarUtil.setDarkMode(this)
        playUrl?.run {
            // Set up with the URL and an empty title, then started once it is ready.
            findViewById<ZoomJzVideo>(R.id.jz_video).setUp(this, "")
            findViewById<ZoomJzVideo>(R.id.jz_video).startVideoAfterPreloading()
        }

        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            onBackPressed()
        }
        initListener()
    }

    private fun initListener() {
        findViewById<TextView>(R.id.tv_download).setOnClickListener {
            playUrl?.run {
                saveVideo(this)
            }
        }
    }

    private fun saveVideo(url: String) {
        showLoadingExt()
        // onNext only reports progress and is ignored, so the loading indicator stays until
        // onError or onComplete. On completion, url.file() resolves the same URL to the local file
        // the download wrote, and that path goes to the album.
        url.download()?.observeOn(AndroidSchedulers.mainThread())?.subscribeBy(
            onNext = {
                //下载中
            },
            onError = {
                dismissLoadingExt(this)
                showToast(this, R.string.download_failed)
            },
            onComplete = {
                dismissLoadingExt(this)
                val path = url.file().absolutePath
                SaveUtils.saveVideoToAlbum(this, path)
                showToast(this, R.string.save_success)
            }
        )
    }

    override fun getLayoutResId(): Int = R.layout.activity_video_play_layout

    override fun initData() {
    }

    override fun onPause() {
        super.onPause()
        // Saved progress is cleared and all players released on every pause, so playback does not
        // carry on in the background.
        JZUtils.clearSavedProgress(this, null)
        Jzvd.releaseAllVideos()
    }

    override fun onBackPressed() {
        // backPress returns true when the player handled the press itself; only otherwise does the
        // activity go back.
        if (Jzvd.backPress()) {
            return
        }
        super.onBackPressed()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home item finishes the activity, but the method still returns the base
        // implementation's result.
        if (item.itemId == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

}
