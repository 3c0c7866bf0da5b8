/*
 * Shows a pull-to-refresh list of customer-service contacts and opens a dialog per entry to dial
 * its contact or save its QR image to the album. initView wires up the toolbar, adapter, empty
 * view, item clicks and refresh header. initData and each pull call refresh, which asks
 * CustomerViewModel to load. startObserve receives each CustomerUi, fills the adapter, shows any
 * message and stops the refresh animation.
 */
package com.nordator.kaier.ui.mine.myaccount

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.appbar.MaterialToolbar
import com.lorvinix.core.base.BaseVMActivity
import com.nordator.kaier.R
import com.nordator.kaier.adapter.CustomerListAdapter
import com.nordator.kaier.databinding.ActivityServiceListBinding
import com.nordator.kaier.model.bean.Title
import com.nordator.kaier.model.response.CustomerService
import com.nordator.kaier.showToast
import com.nordator.kaier.ui.dialog.CenterServiceDialog
import com.nordator.kaier.util.ResourceUtil
import com.nordator.kaier.util.SaveUtils
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import org.koin.androidx.viewmodel.ext.android.viewModel

class CustomerListActivity : BaseVMActivity() {
    /**
     * Lazy, so setContentView runs on first access, which is in initView; the findViewById calls
     * there rely on that having happened first. Setting lifecycleOwner lets bound LiveData update
     * the layout.
     */
    private val binding: ActivityServiceListBinding by lazy {
        DataBindingUtil.setContentView<ActivityServiceListBinding>(
            this, R.layout.activity_service_list
        ).apply {
            lifecycleOwner = this@CustomerListActivity
        }
    }
    private val viewModel: CustomerViewModel by viewModel()
    override fun initView() {
        setSupportActionBar(binding.root.findViewById<MaterialToolbar>(R.id.mToolbar))
        binding.title = Title(
            ResourceUtil.getString(R.string.contact_customer_service),
            R.drawable.ic_arrow_back_black
        ) {
            onBackPressed()
        }
        findViewById<RecyclerView>(R.id.recycleView).adapter = mAdapter
        // The adapter shows this view while its data is empty, such as before the first load or
        // after an empty list arrives.
        mAdapter.setEmptyView(
            R.layout.empty_view,
            findViewById<RecyclerView>(R.id.recycleView)
        )
        mAdapter.setOnItemClickListener { _, _, position ->
            mAdapter.data.get(position).let {
                showCenterServiceDialog(it)
            }
        }
        // Load-more is turned off, so each pull reloads the whole list through refresh.
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).let {
            it.setRefreshHeader(ClassicsHeader(it.context))
            it.setOnRefreshListener {
                refresh()
            }
            it.setEnableLoadMore(false)
        }
    }

    /**
     * Each callback does nothing when its field is null: with no QR code nothing is saved, and
     * with no contact no dialer opens.
     */
    private fun showCenterServiceDialog(data: CustomerService) {
        val onClickListener = object : CenterServiceDialog.OnClickListener {
            override fun onSaveClick() {
                data.qrCode?.let {saveCode(it)}
            }

            override fun onCallClick() {
                data.contact?.let {
                    val intent = Intent(Intent.ACTION_DIAL).apply {
                        // Uri.encode escapes characters such as '#' or spaces so the number stays
                        // intact in the tel: URI; ACTION_DIAL only fills in the dialer and places
                        // no call.
                        setData(Uri.parse("tel:" + Uri.encode(it)))
                    }
                    startActivity(intent)
                }
            }
        }
        object : CenterServiceDialog(this, data, onClickListener) {

        }.show()
    }

    fun saveCode(url: String) {
        // Glide downloads and decodes the image off the main thread, then calls the target back on
        // the main thread, where the bitmap is written to the album.
        Glide.with(this)
            .asBitmap()
            .load(url)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    // A millisecond timestamp names each file so repeated saves get different
                    // names; when saving returns false, no toast is shown.
                    if (SaveUtils.saveBitmapToAlbum(this@CustomerListActivity, resource, "${System.currentTimeMillis()}.jpg")) {
                        showToast(this@CustomerListActivity, "保存成功")
                    }
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    showToast(this@CustomerListActivity, "保存失败")
                }

                // Glide calls this when the request is cleared. Here the failure toast appears
                // only when a placeholder drawable is passed in.
                override fun onLoadCleared(placeholder: Drawable?) {
                    placeholder?.let{
                        showToast(this@CustomerListActivity, "保存失败")
                    }
                }
            })
    }

    private val mAdapter: CustomerListAdapter by lazy { CustomerListAdapter() }
    override fun initData() {
        refresh()
    }

    override fun startObserve() {
        // Runs for every CustomerUi, including the loading state, which has neither list nor
        // message, so that emission only ends the refresh.
        viewModel.uiState.observe(this, {
            it.list?.let {
                // replaceData swaps in the whole list, so a refresh never appends duplicates.
                mAdapter.replaceData(it)
            }
            it.message?.let {
                showToast(this, it)
            }
            findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
        })
    }

    private fun refresh() {
        viewModel.getCustomers()
    }
}
