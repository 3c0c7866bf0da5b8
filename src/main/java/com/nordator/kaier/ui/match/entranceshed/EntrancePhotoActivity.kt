/*
 * Shows a horizontally paged list of images and videos from AwardImageAdapter and lets the user
 * save the item on screen to the album. A ViewPagerLayoutManager listener drives the state:
 * onPageSelected records the current position, the last image and video positions and the bean to
 * download, and onPageRelease stops the playing video when its page leaves. The save menu item
 * downloads that bean's URL with RxDownload4 and then copies the file into the album. The tab
 * labels and arrow buttons scroll the RecyclerView using the recorded positions, and onPause
 * releases all players.
 */
package com.nordator.kaier.ui.match.entranceshed

import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.jzvd.JZUtils
import cn.jzvd.Jzvd
import com.google.android.material.appbar.MaterialToolbar
import com.lorvinix.core.base.BaseVMActivity
import com.nordator.kaier.R
import com.nordator.kaier.adapter.award.AwardImageAdapter
import com.nordator.kaier.databinding.ActivityAwardPigeonBinding
import com.nordator.kaier.dismissLoadingExt
import com.nordator.kaier.model.bean.AwardBean
import com.nordator.kaier.model.bean.Title
import com.nordator.kaier.showLoadingExt
import com.nordator.kaier.showToast
import com.nordator.kaier.util.LogUtil
import com.nordator.kaier.util.SaveUtils
import com.nordator.kaier.widget.CustomJzVideo
import com.nordator.kaier.widget.viewpager.OnViewPagerListener
import com.nordator.kaier.widget.viewpager.ViewPagerLayoutManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import zlc.season.rxdownload4.download
import zlc.season.rxdownload4.file

/**
 * 赛鸽图片列表
 */
class EntrancePhotoActivity : BaseVMActivity() {
    /**
     * Count of non-video items, recomputed on each image-page selection and used only in the
     * picture label.
     */
    private var pictureSize: Int=0
    /**
     * Stays null until the first page is selected, and saveVideo does nothing while it is null.
     */
    private var downloadBean: AwardBean?=null
    /**
     * Last selected video position; it starts at 0, so the video tab scrolls to position 0 before
     * any video page has been seen.
     */
    private var videoIndex: Int = 0
    private var imgIndex: Int = 0
    /**
     * Position the arrow buttons step from; onPageSelected and the arrow clicks both update it.
     */
    private var currentpPosition: Int =0

    /**
     * The lazy delegate calls setContentView on first access, which is binding.title in initView;
     * the toolbar and all later findViewById calls need this content view to be set first.
     */
    private val binding: ActivityAwardPigeonBinding by lazy {
        DataBindingUtil.setContentView<ActivityAwardPigeonBinding>(
            this,
            R.layout.activity_award_pigeon
        ).apply {
            lifecycleOwner = this@EntrancePhotoActivity
        }
    }

    private val awardAdapter by lazy {
        AwardImageAdapter(this)
    }

    override fun initView() {
        binding.title =
            Title(getString(R.string.string_enter_shed_photo), R.drawable.ic_arrow_back_black) {
                onBackPressed()
            }
        setSupportActionBar(findViewById<MaterialToolbar>(R.id.mToolbar))
        this.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        this.setTitle(getString(R.string.string_enter_shed_photo))
        initRecyclerView()

    }
    /**
     * Created in initRecyclerView and kept so the page listener stays attached to it.
     */
    private var viewPagerLayoutManager: ViewPagerLayoutManager?=null
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_save, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.save) {
            // Nothing is returned early here, so the base class decides the result for every item.
            saveVideo()
        }
        return super.onOptionsItemSelected(item)
    }

    private fun saveVideo() {
        downloadBean?.apply {
            showLoadingExt()
            // Type 1 selects videoUrl and any other type selects imgUrl.
            val url = if(type == 1){//type=1 视频
                 videoUrl

            }else{
                imgUrl
            }
            url?.run {
                // Progress events are ignored, and observeOn moves the callbacks to the main
                // thread so the loading dialog and toasts touch the UI safely.
                download()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy(
                        onNext = {
                        },
                        onError = {
                            dismissLoadingExt()
                            showToast(R.string.download_failed)
                        },
                        onComplete = {
                            dismissLoadingExt()
                            if( type == 1){
                                // url.file() gives the local file RxDownload4 wrote for this URL,
                                // and that file is copied into the album.
                                SaveUtils.saveVideoToAlbum(this@EntrancePhotoActivity,
                                    url.file().absolutePath)

                            }else{
                                SaveUtils.saveImgFileToAlbum(
                                    this@EntrancePhotoActivity,
                                    url.file().absolutePath,url.file().name)
                            }

                            showToast(R.string.save_success)
                        }
                    )
            }
        }
    }

    private fun initRecyclerView() {
        // Pages are laid out horizontally, one item per page.
        viewPagerLayoutManager = ViewPagerLayoutManager(this, LinearLayoutManager.HORIZONTAL)
        viewPagerLayoutManager?.setOnViewPagerListener(object : OnViewPagerListener {
            override fun onInitComplete() {
            }

            override fun onPageRelease(isNext: Boolean, position: Int, view: View) {
                // Only video pages are handled. Players are released only when the leaving view's
                // data source holds the URL that is playing right now.
                if (awardAdapter.getItemViewType(position) == 1) { //视频
                    val videoView = view.findViewById<CustomJzVideo>(R.id.video_view)
                    if (videoView != null) {
                        if (Jzvd.CURRENT_JZVD != null && videoView.jzDataSource.containsTheUrl(
                                Jzvd.CURRENT_JZVD.jzDataSource.currentUrl
                            )
                        ) {
                            // A full-screen player keeps playing
                            if (Jzvd.CURRENT_JZVD != null && Jzvd.CURRENT_JZVD.screen != Jzvd.SCREEN_FULLSCREEN) {
                                Jzvd.releaseAllVideos()
                            }
                        }
                    }
                }
            }

            override fun onPageSelected(position: Int, view: View) {
                LogUtil.d("onPageSelected $position")
                // For a video page, the video tab is filled and the picture tab outlined, then
                // playback starts on the selected view.
                if (awardAdapter.getItemViewType(position) == 1) { //视频
                  videoIndex=position
                    findViewById<TextView>(R.id.pictureTv).background=getDrawable(R.drawable.shape_red_stoke_radius_15)
                    findViewById<TextView>(R.id.pictureTv).setTextColor(getColor(R.color.red_dc404e))
                    findViewById<TextView>(R.id.videoTv).background=getDrawable(R.drawable.shape_red_rectange_radius_15)
                    findViewById<TextView>(R.id.videoTv).setTextColor(getColor(R.color.white))
                    val videoView = view.findViewById<CustomJzVideo>(R.id.video_view)
                    videoView?.startVideo()
                }else{
                    imgIndex=position
                    // Example: 5 items with one video give pictureSize 4. The label uses the
                    // adapter position, so with the video at position 0, selecting position 1
                    // shows 2/4.
                    pictureSize = (0 until awardAdapter.itemCount).count { awardAdapter.getItemViewType(it) != 1 }
                    findViewById<TextView>(R.id.pictureTv).text = "图片 ${imgIndex+1 }/$pictureSize"
                    findViewById<TextView>(R.id.pictureTv).background=getDrawable(R.drawable.shape_red_rectange_radius_15)
                    findViewById<TextView>(R.id.pictureTv).setTextColor(getColor(R.color.white))
                    findViewById<TextView>(R.id.videoTv).background=getDrawable(R.drawable.shape_red_stoke_radius_15)
                    findViewById<TextView>(R.id.videoTv).setTextColor(getColor(R.color.red_dc404e))
                }
                currentpPosition=position
                // The bean is taken for the selected position, so saving targets the page now on
                // screen.
                downloadBean=  awardAdapter.getCurrentUrl(position)
            }
        })
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager = viewPagerLayoutManager
        findViewById<RecyclerView>(R.id.recyclerView).adapter = awardAdapter
        // The tabs jump back to the last image or video position visited, not to the first one.
        findViewById<TextView>(R.id.pictureTv).setOnClickListener{
            findViewById<RecyclerView>(R.id.recyclerView).smoothScrollToPosition(imgIndex)
        }
        findViewById<TextView>(R.id.videoTv).setOnClickListener{

            findViewById<RecyclerView>(R.id.recyclerView).smoothScrollToPosition(videoIndex)
        }
        // Steps back one item. At 0 it is clamped back to 0 and no scroll happens.
        findViewById<ImageView>(R.id.image_left).setOnClickListener {
            currentpPosition-=1
            if(currentpPosition<0){
                currentpPosition=0
                return@setOnClickListener
            }
            findViewById<RecyclerView>(R.id.recyclerView).smoothScrollToPosition(currentpPosition)
        }
        findViewById<ImageView>(R.id.image_right).setOnClickListener {
            // Example: itemCount 3 at position 2 goes to 3, is reset to 2 and does not scroll.
            // With no items it stays 0.
            currentpPosition+=1
            if(currentpPosition>=awardAdapter.itemCount){
                currentpPosition=maxOf(awardAdapter.itemCount-1, 0)
                return@setOnClickListener
            }
            findViewById<RecyclerView>(R.id.recyclerView).smoothScrollToPosition(currentpPosition)
        }

    }
    override fun onResume() {
        super.onResume()
    }

    /**
     * Clears saved playback progress and releases every player, so playback stops whenever the
     * screen leaves the foreground.
     */
    override fun onPause() {
        super.onPause()
        JZUtils.clearSavedProgress(this, null)
        Jzvd.releaseAllVideos()
    }
    /**
     * Left empty; all content comes through the adapter.
     */
    override fun initData() {

    }

    override fun startObserve() {
    }

}
