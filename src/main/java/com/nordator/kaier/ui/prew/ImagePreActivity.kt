/*
 * A swipeable full-screen image gallery that opens at a chosen picture and shows a position
 * counter. getExtras reads the URL list and the start index from the intent. initView sets the
 * counter and builds a horizontal paging RecyclerView, and each page change reported by the layout
 * manager refreshes the counter.
 */
package com.nordator.kaier.ui.prew

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lorvinix.core.base.BaseActivity
import com.nordator.kaier.R
import com.nordator.kaier.adapter.ImagePrewAdapter
import com.nordator.kaier.util.LogUtil
import com.nordator.kaier.widget.viewpager.OnViewPagerListener
import com.nordator.kaier.widget.viewpager.ViewPagerLayoutManager

class ImagePreActivity : BaseActivity() {

    private var dataList: List<String>? = null

    private var imageIndex: Int = 0

    /**
     * Cached list size, used as the counter's total; it is 0 when no list was passed.
     */
    private var pictureSize: Int = 0

    private var viewPagerLayoutManager: ViewPagerLayoutManager? = null

    private val imagePrewAdapter: ImagePrewAdapter by lazy {
        ImagePrewAdapter()
    }



    override fun getLayoutResId(): Int {
        return R.layout.activity_img_prew_show
    }

    override fun getExtras() {

        // The extra must hold a List<String>; the cast is unchecked.
        dataList = intent.extras?.getSerializable("PIGEON_LIST_DATA") as List<String>

        pictureSize = dataList?.size ?: 0

        intent.extras?.apply {
            // getInt yields 0 when the key is absent, so the gallery then starts at the first
            // image.
            imageIndex = this.getInt("PIGEON_NUM")
        }
    }

    override fun initView() {

        findViewById<ImageView>(R.id.ivBack).setOnClickListener {
            finish()
        }

        // The zero-based index is shown one-based, so index 2 of 5 images reads as 3 / 5. This
        // relies on getExtras having filled both values first.
        findViewById<TextView>(R.id.pictureTv).text = "当前 ${imageIndex + 1} / 共 $pictureSize"

        initRecyclerView()
    }


    private fun initRecyclerView() {

        viewPagerLayoutManager = ViewPagerLayoutManager(this, RecyclerView.HORIZONTAL)

        viewPagerLayoutManager?.setOnViewPagerListener(object : OnViewPagerListener {
            override fun onInitComplete() {
            }

            override fun onPageRelease(isNext: Boolean, position: Int, view: View) {
            }

            override fun onPageSelected(position: Int, viewIdle: View) {

                LogUtil.d("onPageSelected $position")

                // Same format as the first counter, rebuilt from the selected page position.
                findViewById<TextView>(R.id.pictureTv).text = "当前 ${position + 1} / 共 $pictureSize"

                findViewById<TextView>(R.id.pictureTv).setTextColor(getColor(R.color.white))

            }
        })

        findViewById<RecyclerView>(R.id.recyclerView).layoutManager = viewPagerLayoutManager

        findViewById<RecyclerView>(R.id.recyclerView).adapter = imagePrewAdapter

        dataList?.apply {
            imagePrewAdapter.replaceData(this)
        }

        // Comes after the data is loaded, because scrolling to an index needs the items to exist.
        findViewById<RecyclerView>(R.id.recyclerView).scrollToPosition(imageIndex)


    }

    override fun initData() {
    }
}
