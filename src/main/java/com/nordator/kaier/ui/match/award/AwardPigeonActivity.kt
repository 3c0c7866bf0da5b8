/*
 * Shows the images of an award, followed by an optional video, in a horizontally paged list, and
 * lets the user save the current page's media to the album. getExtra reads the AwardData from the
 * intent, and initData turns it into AwardBean pages: one per image, with the video appended last.
 * The page listener keeps imgIndex, videoIndex, currentpPosition and downloadBean in step with the
 * visible page. Those fields drive the picture/video tabs, the arrow buttons and the save menu.
 * Video playback is released when a video page scrolls away or the activity pauses.
 */
package com.nordator.kaier.ui.match.award

import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.OrientationHelper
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
import com.nordator.kaier.model.response.AwardData
import com.nordator.kaier.showLoadingExt
import com.nordator.kaier.showToast
import com.nordator.kaier.util.LogUtil
import com.nordator.kaier.util.SaveUtils
import com.nordator.kaier.widget.CustomJzVideo
import com.nordator.kaier.widget.viewpager.OnViewPagerListener
import com.nordator.kaier.widget.viewpager.ViewPagerLayoutManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import kotlinx.android.synthetic.main.activity_award_pigeon.*
import zlc.season.rxdownload4.download
import zlc.season.rxdownload4.file

class AwardPigeonActivity :BaseVMActivity() {

    /**
     * The first access inflates the layout and makes it the content view, so it has to happen
     * before the synthetic view lookups such as recyclerView. initView touches it first for this
     * reason.
     */
    private val binding by lazy {
        DataBindingUtil.setContentView<ActivityAwardPigeonBinding>(
            this,
            R.layout.activity_award_pigeon
        )
            .apply { lifecycleOwner = this@AwardPigeonActivity }
    }

    private val awardAdapter by lazy {
        AwardImageAdapter(this)
    }

    private var viewPagerLayoutManager: ViewPagerLayoutManager? = null

    /**
     * The media the save menu acts on. initData sets it to the first image or to the video, and
     * each page selection replaces it.
     */
    private var downloadBean: AwardBean? = null

    private var awardBean: AwardData? = null

    private var imgIndex = 0

    /**
     * The video page's position. Because the video is appended after all images, it equals
     * pictureSize.
     */
    private var videoIndex = 0

    private var pictureSize = 0

    /**
     * The position the arrow buttons step from. Page selection overwrites it.
     */
    private var currentpPosition = 0
    override fun getExtra() {
        intent?.extras?.let {
            // The safe cast leaves awardBean null for any other type, and initData then builds no
            // pages.
            it.getSerializable("MATCH_DATA")?.let { data ->
                awardBean = data as? AwardData
            }
        }
    }

    override fun initView() {
       binding.setTitle(Title(getString(R.string.award_pigon), R.drawable.ic_arrow_back_black){ onBackPressed() })
        setSupportActionBar(findViewById<MaterialToolbar>(R.id.mToolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        title = getString(R.string.award_pigon)
        initRecyclerView()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_save, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when(item.itemId){
            R.id.save ->{
                saveVideo()
            }
        }
        // The super result is returned even when save was handled here.
        return super.onOptionsItemSelected(item)
    }

    /**
     * Does nothing until a page has set downloadBean.
     */
    private fun saveVideo() {
        downloadBean?.let {item ->
            showLoadingExt()
            item.run {
                // Type 1 marks the video entry; every other entry is treated as an image.
                val url = if(this.type == 1) this.videoUrl else this.imgUrl
                // Progress emissions are ignored. On completion, the local file that download()
                // wrote for this URL is copied into the album as a video or an image.
                url?.download()?.observeOn(AndroidSchedulers.mainThread())?.subscribeBy(
                    onNext = {

                    },
                    onComplete = {
                        dismissLoadingExt()
                        if (this.type ==1){
                            SaveUtils.saveVideoToAlbum(this@AwardPigeonActivity,url.file().absolutePath)
                        }else{
                            SaveUtils.saveImgFileToAlbum(this@AwardPigeonActivity,url.file().absolutePath,url.file().name)
                        }
                        showToast(R.string.save_success)
                    },
                    onError = {
                        dismissLoadingExt()
                        showToast(R.string.download_failed)
                    }
                )
            }
        }
    }

    private fun initRecyclerView() {
        viewPagerLayoutManager = ViewPagerLayoutManager(this, OrientationHelper.HORIZONTAL)
        viewPagerLayoutManager?.setOnViewPagerListener(object : OnViewPagerListener {

            override fun onInitComplete() {}

            /**
             * 释放划出页面的视频
             */
            override fun onPageRelease(isNext: Boolean, position: Int,view: View) {
                // Only type-1 pages hold a player.
                if (awardAdapter.getItemViewType(position) == 1) {
                     val video = view.findViewById<CustomJzVideo>(R.id.videoPlayer)
                    if (video != null) {
                        // Releases only when the global current player is playing this page's URL
                        // and is not fullscreen, so fullscreen playback survives a swipe.
                        if ( Jzvd.CURRENT_JZVD != null && video.jzDataSource.containsTheUrl(Jzvd.CURRENT_JZVD.jzDataSource.currentUrl)) {
                            if (Jzvd.CURRENT_JZVD != null && Jzvd.CURRENT_JZVD.screen != Jzvd.SCREEN_FULLSCREEN) {
                                Jzvd.releaseAllVideos()
                            }
                        }
                    }

                }
            }

            override fun onPageSelected(position: Int, viewIdle: View) {
                LogUtil.d("onPageSelected $position")
                // On a video page, the video tab is shown filled and the picture tab outlined, and
                // playback starts on the newly settled view.
                if (awardAdapter.getItemViewType(position)==1){
                    videoIndex=position
                    pictureTv.background = getDrawable(R.drawable.shape_red_stoke_radius_15)
                    pictureTv.setTextColor(getColor(R.color.red_dc404e))
                    videoTv.background = getDrawable(R.drawable.shape_red_rectange_radius_15)
                    videoTv.setTextColor(getColor(R.color.white))
                    viewIdle.findViewById<CustomJzVideo>(R.id.videoPlayer)?.startVideo()
                }else{
                   imgIndex = position
                    // For example, position 2 with 5 images shows "图片 3/5".
                    pictureTv.text = "图片 ${imgIndex+1}/$pictureSize"
                   pictureTv.background = getDrawable(R.drawable.shape_red_rectange_radius_15)
                    pictureTv.setTextColor(getColor(R.color.white))
                    videoTv.background = getDrawable(R.drawable.shape_red_stoke_radius_15)
                    videoTv.setTextColor(getColor(R.color.red_dc404e))
                }
                currentpPosition = position
                // The save target follows the visible page.
                downloadBean = awardAdapter.getCurrentUrl(position)
            }
        })
        recyclerView.layoutManager = viewPagerLayoutManager
        recyclerView.adapter = awardAdapter
        // The picture tab returns to the last image viewed, not to the first one.
        pictureTv.setOnClickListener {
            recyclerView.smoothScrollToPosition(imgIndex)
        }
        videoTv.setOnClickListener {
            recyclerView.smoothScrollToPosition(videoIndex)
        }
        image_left.setOnClickListener {
            // The position is clamped at 0, so pressing left on the first page changes nothing and
            // does not scroll.
            currentpPosition -=1
            if (currentpPosition <0){
                currentpPosition =0
                return@setOnClickListener
            }
            recyclerView.smoothScrollToPosition(currentpPosition)
        }
        image_right.setOnClickListener {
            currentpPosition +=1
            // With 4 items at position 3, the step gives 4, which equals itemCount, so the
            // position resets to 3 and no scroll happens.
            if (currentpPosition == awardAdapter.itemCount){
                currentpPosition=awardAdapter.itemCount-1
                return@setOnClickListener
            }
            recyclerView.smoothScrollToPosition(currentpPosition)
        }

    }

    override fun onResume() {
        super.onResume()
    }
    override fun onPause() {
        super.onPause()
        // Leaving the screen drops saved playback progress and stops every player.
        JZUtils.clearSavedProgress(this, null)
        Jzvd.releaseAllVideos()
    }

    override fun startObserve() {

    }

    /**
     * For example, 3 images plus a video build a list of 4: videoIndex becomes 3, the counter
     * reads "图片 1/3", and downloadBean starts as the first image.
     */
    override fun initData() {
        val list = mutableListOf<AwardBean>()
        awardBean?.let { data ->
            data.images?.let { images ->
                pictureSize = images.size
                for (image in images){
                    list.add(AwardBean(image))
                }
            }
            videoIndex = pictureSize
            // With no images, the picture tab is hidden and the video becomes both the save target
            // and the highlighted tab.
            if (videoIndex>0){
                downloadBean = list[0]
                pictureTv.visibility = View.VISIBLE
                pictureTv.text = "图片 1/${pictureSize}"
            }else{
                pictureTv.visibility = View.GONE
                downloadBean = AwardBean(videoUrl = data.video,type = 1)
                pictureTv.background = getDrawable(R.drawable.shape_red_stoke_radius_15)
                pictureTv.setTextColor(getColor(R.color.red_dc404e))
                videoTv.background = getDrawable(R.drawable.shape_red_rectange_radius_15)
                videoTv.setTextColor(getColor(R.color.white))
            }
            // The video page is added only after the image pages, which is why videoIndex was
            // taken from pictureSize.
            if (data.video.isNullOrEmpty()){
                videoTv.visibility = View.GONE
            }else{
                videoTv.visibility=View.VISIBLE
                list.add(AwardBean(videoUrl = data.video,type = 1))
            }
            awardAdapter.setData(list)
            // The arrows are shown only when there is more than one page to move between.
            if (awardAdapter.itemCount>1){
                image_left.visibility=View.VISIBLE
                image_right.visibility = View.VISIBLE
            }else{
                image_left.visibility=View.GONE
                image_right.visibility = View.GONE
            }
        }
    }

}
