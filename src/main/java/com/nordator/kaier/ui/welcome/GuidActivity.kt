/*
 * Shows launch images passed in through the intent, either as a swipeable pager with a dot
 * indicator or as one image with a countdown to the main screen. getExtra stores the
 * LaunchScreenResponse. setData then runs a main-thread coroutine that downloads the first image
 * on an IO thread before filling the adapter. The number of images picks the path: several show a
 * skip label and dots, one starts beginTimeCountDown, and none goes straight to the main screen.
 * The coroutine Job and the Rx Disposable are kept in fields so that onDestroy can stop both.
 */
package com.nordator.kaier.ui.welcome

import android.content.Context
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.WindowInsets
import android.view.WindowInsetsController
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.lorvinix.core.base.BaseVMActivity
import com.nordator.kaier.R
import com.nordator.kaier.adapter.GuidAdapter
import com.nordator.kaier.databinding.ActivityGuidBinding
import com.nordator.kaier.goMain
import com.nordator.kaier.model.response.LaunchImagesData
import com.nordator.kaier.model.response.LaunchScreenResponse
import com.nordator.kaier.util.GlideUtil
import com.nordator.kaier.util.Router
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class GuidActivity : BaseVMActivity() {
    /**
     * Stays null unless getExtra finds an "APP_START" extra. While it is null, setData does
     * nothing and the pager stays empty.
     */
    private var launchScreen: LaunchScreenResponse? = null
    private val guidAdapter: GuidAdapter by lazy {
        GuidAdapter()
    }
    private var mDisposable: Disposable? = null
    private var mJob: Job? = null

    override fun initView() {
        window.decorView?.apply {
            // On API 30 and above the status bar is hidden, and a swipe brings it back for a short
            // time. Older versions instead lay the content out under a transparent status bar.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                windowInsetsController?.let {
                    it.hide(WindowInsets.Type.statusBars())
                    it.systemBarsBehavior = WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                }
            } else {
                this@GuidActivity.window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
                this@GuidActivity.window.statusBarColor = Color.TRANSPARENT
            }
        }

        binding.viewPager.adapter = guidAdapter
        binding.viewPager.offscreenPageLimit = 1
        binding.wormDotsIndicator.setViewPager2(binding.viewPager)
        // Tapping a page navigates by that item's router value. Items without one ignore the tap.
        guidAdapter.setOnItemClickListener { _, _, position ->
            guidAdapter.getItem(position)?.let { guidItem ->
                guidItem.router?.let { router ->
                    Router.navigateTo(this, router)
                }
            }
        }
        setData()
        // This label leads to the main screen at any moment, including during the countdown.
        findViewById<TextView>(R.id.jump).setOnClickListener {
            //前往主页
            goMain(this)
        }
    }

    private fun setData() {
        launchScreen?.let { launchScreen ->
            mJob = CoroutineScope(Dispatchers.Main).launch {
                // An empty image list skips the download and goes on to the main screen below.
                val first = launchScreen.launchImages.getOrNull(0)
                // Only the first image is downloaded. Its imagePath is replaced only when the
                // download returns a path; otherwise it keeps its earlier value.
                val imagePath = first?.downloadImage(this@GuidActivity)
                if (first != null && imagePath != null) {
                    first.imagePath = imagePath
                }

                guidAdapter.replaceData(launchScreen.launchImages)
                if (launchScreen.launchImages.size > 1) {

                    findViewById<TextView>(R.id.jump).text = "跳过"
                    binding.wormDotsIndicator.visibility = View.VISIBLE
                } else if (launchScreen.launchImages.size == 1) {
                    binding.wormDotsIndicator.visibility = View.GONE
                    //单张图，根据倒计时未启动启动
                    beginTimeCountDown(launchScreen.countDown)
                } else {
                    goMain(this@GuidActivity)
                }
            }
        }
    }

    /**
     * This extension runs GlideUtil.saveTolocal on the IO dispatcher. It suspends the calling
     * main-thread coroutine and returns the result to it.
     */
    suspend fun LaunchImagesData.downloadImage(context: Context) =
        withContext(Dispatchers.IO) {
            GlideUtil.saveTolocal(context, url)
        }

    override fun getExtra() {
        intent?.apply {
            extras?.apply {
                getSerializable("APP_START")?.let {
                    // The cast is unchecked. An extra of any other serializable type would throw
                    // ClassCastException here.
                    launchScreen = it as LaunchScreenResponse
                }
            }
        }
    }

    override fun startObserve() {

    }

    private val binding: ActivityGuidBinding by lazy {
        DataBindingUtil.setContentView<ActivityGuidBinding>(
            AppCompatActivity@ this,
            R.layout.activity_guid
        ).apply { lifecycleOwner = AppCompatActivity@ this@GuidActivity }
    }

    override fun initData() {

    }

    override fun onDestroy() {
        super.onDestroy()
        mDisposable?.dispose()
        // Both are stopped so that neither the countdown nor the coroutine touches views or opens
        // the main screen after the activity is gone.
        mJob?.cancel()
    }

    /**
     * interval emits 0, 1, 2 and so on, and take(1 + countDown) keeps countDown + 1 of them,
     * counted down by the map. With countDown = 3 the label reads 3s, 2s, 1s and 0s one second
     * apart, and the main screen opens on the 0. With countDown = 0 the first emission is already
     * 0, so the main screen opens at once.
     */
    internal fun beginTimeCountDown(countDown: Int) {
        Observable.interval(0, 1, TimeUnit.SECONDS)
            .take(1 + countDown.toLong())
            .map { countDown.toLong() - it }
            .doOnSubscribe { mDisposable = it }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                //显示跳过
                findViewById<TextView>(R.id.jump).apply {
                    text = java.lang.String.format("%ds跳过", it)
                    setTextColor(resources.getColor(R.color.white))
                }
                // The 0 check fires only on the last emitted value.
                if (0 >= it) {
                    goMain(this@GuidActivity)
                }
            }
    }
}
