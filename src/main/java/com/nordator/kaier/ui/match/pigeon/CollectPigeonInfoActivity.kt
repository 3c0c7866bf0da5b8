/*
 * Shows one pigeon-collection record loaded by id and lets the user edit it only when its
 * documentsStatus is 3. getExtra reads the id, initData asks MyPigeonViewModel for the record, and
 * startObserve handles each state the view model emits. updateByInfo uses the loaded record to
 * pick either the editable upload adapter or the read-only image adapter for imgRv, and it fills
 * one of three delivery sections. The pigeon list's selection drives the count label and submit,
 * and onActivityResult feeds picked photos and newly added pigeons back in.
 */
package com.nordator.kaier.ui.match.pigeon

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.ImageView

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseViewHolder
import com.lorvinix.core.base.BaseVMActivity
import com.lorvinix.core.view.CommonItemDecoration
import com.nordator.kaier.R
import com.nordator.kaier.adapter.CollectPigeonSelectAdapter
import com.nordator.kaier.adapter.CommonImageAdapter
import com.nordator.kaier.adapter.UploadImageAdapter
import com.nordator.kaier.databinding.ActivityCollectPigeonInfoBinding
import com.nordator.kaier.dismissLoadingExt
import com.nordator.kaier.getNewBookNameType
import com.nordator.kaier.model.bean.ChildEntity
import com.nordator.kaier.model.bean.CollectPigeonInfo
import com.nordator.kaier.model.bean.Imagebean
import com.nordator.kaier.model.bean.SysStaticResources
import com.nordator.kaier.model.bean.Title
import com.nordator.kaier.model.constant.REQUEST_NEW_PIGEON
import com.nordator.kaier.model.constant.REQUEST_UPLOAD_IMG_COMMON
import com.nordator.kaier.model.request.CollectPigeonRequest
import com.nordator.kaier.showLoadingExt
import com.nordator.kaier.showToast
import com.nordator.kaier.ui.prew.LargeImagePreActivity
import com.nordator.kaier.util.GlideUtil
import com.nordator.kaier.util.MatisseUtil
import com.nordator.kaier.util.ResourceUtil
import com.util.ktx.ext.dp2px
import com.zhihu.matisse.Matisse

import java.io.Serializable

import kotlinx.android.synthetic.main.activity_collect_pigeon_info.*

import org.koin.androidx.viewmodel.ext.android.viewModel

class CollectPigeonInfoActivity : BaseVMActivity() {


    /**
     * Filled from the extras; Bundle.getInt returns 0 when the key is absent, so it stays null
     * only when there are no extras, in which case initData loads nothing and uploads are skipped.
     */
    private var pigeonId: Int? = null
    /**
     * The first access calls setContentView; initView touches binding before it reads any
     * synthetic view, so the layout is in place by then.
     */
    private val binding: ActivityCollectPigeonInfoBinding by lazy {
        DataBindingUtil.setContentView<ActivityCollectPigeonInfoBinding>(
            this,
            R.layout.activity_collect_pigeon_info
        ).apply { setLifecycleOwner(this@CollectPigeonInfoActivity) }
    }

    private val pigeonViewModel by viewModel<MyPigeonViewModel>()
    private val pigeonSelectAdapter by lazy { CollectPigeonSelectAdapter() }
    /**
     * Read-only image list for records that can't be edited; setImage leaves the ImageView
     * unloaded when publicAddres is null.
     */
    private val commonImageAdapter by lazy {
        object : CommonImageAdapter<SysStaticResources>() {
            override fun setImage(
                baseViewHolder: BaseViewHolder,
                item: SysStaticResources?
            ) {
                val img = baseViewHolder.getView<ImageView>(R.id.iv_img)

                item?.publicAddres?.let {
                    GlideUtil.loadUrl(mContext, it, img)
                }
            }

        }
    }
    private val uploadImageAdapter by lazy { UploadImageAdapter(this) }
    /**
     * Copied from the loaded record so that submit can send them back; they are still null if
     * submit runs before the record arrives.
     */
    private var designatedPersonId: Int? = null
    private var createdBy: Int? = null

    override fun getExtra() {
        intent?.extras?.run {
            pigeonId = getInt("Pigeon_ID")
        }
    }


    override fun initView() {
        binding.title = Title(ResourceUtil.getString(R.string.string_collect_pigeon_detail),
            R.drawable.ic_arrow_back_black,
            { onBackPressed() })

        pigeonRv.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = pigeonSelectAdapter
        }
        // Tapping a row flips its selection and redraws every row, then recounts from the selected
        // items.
        pigeonSelectAdapter.setOnItemClickListener { _, _, position ->
            pigeonSelectAdapter.getItem(position)?.let {
                it.selected = !it.selected
                pigeonSelectAdapter.notifyDataSetChanged()
                pigeonNumTv.text = "${pigeonSelectAdapter.getSelectSize()}"
            }
        }


        imgRv.run {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            addItemDecoration(CommonItemDecoration(0, dp2px(5)))
        }
        allSelectTv.setOnClickListener {
            pigeonSelectAdapter.selectAll()
            // Here the label shows the total row count, not getSelectSize.
            pigeonNumTv.text = "${pigeonSelectAdapter.data.size}"

        }

        collectPigeonTv.setOnClickListener {
            submit()
        }
    }

    /**
     * An empty selection stops here with a toast; otherwise the outcome comes back through
     * collectState.submit in startObserve.
     */
    private fun submit() {
        if (pigeonSelectAdapter.getSelectSize() == 0) {
            showToast(getString(R.string.string_please_add_pigeon))
            return
        }
        val request = CollectPigeonRequest(
            designatedPersonId = designatedPersonId,
            id = pigeonId,
            createdBy = createdBy,
            childEntities = pigeonSelectAdapter.getSelectData()
        )
        pigeonViewModel.submitCollectPigeon(request)

    }

    override fun initData() {
        pigeonId?.let {
            pigeonViewModel.getCollectPigeonInfo(it)
        }


    }

    /**
     * One emission can carry several fields, and each non-null field is handled on its own; the
     * loading flag shows or hides the dialog on every emission.
     */
    override fun startObserve() {
        pigeonViewModel.collectState.observe(this, Observer {
            it.message?.let {
                showToast(it)

            }
            it.collectPigeonInfo?.let {
                updateByInfo(it)
            }
            if (it.showLoading) {
                showLoadingExt()
            } else {
                dismissLoadingExt()
            }

            it.upload?.let { upload ->
                if (upload.isNotEmpty()) {
                    // REQUEST_UPLOAD_IMG_COMMON is the request code passed to upload from
                    // onActivityResult, so only those results go to the editable image list, and
                    // only the first path.
                    if (it.uploadRequest == REQUEST_UPLOAD_IMG_COMMON) {
                        val images = arrayListOf(Imagebean(0, upload[0]))
                        uploadImageAdapter.addImages(images)
                    }
                }
            }
            // Only true shows the success toast and closes the screen; false leaves the screen as
            // it is.
            it.submit?.let {

                if (it) {
                    showToast(R.string.string_submit_success)
                    finish()
                }


            }
        })
    }

    /**
     * Status 3 turns on editing: the upload adapter, delete buttons, select-all, the bottom bar
     * and the add button. Any other status shows the images read-only and hides those controls.
     */
    private fun updateByInfo(info: CollectPigeonInfo) {
        designatedPersonId = info.designatedPersonId
        createdBy = info.createdBy
        if (info.documentsStatus == 3) {
            val images = arrayListOf<Imagebean>()
            info.sysStaticResourcesList.forEach {
                images.add(Imagebean(0, it.publicAddres))
            }

            // addImages appends to what the adapter already holds, so the record's images are
            // added after any the adapter already has.
            uploadImageAdapter.bindToRecyclerView(imgRv)
            uploadImageAdapter.addImages(images)
            // Only the delete icon inside an item removes it; other child clicks are ignored.
            uploadImageAdapter.setOnItemChildClickListener { _, view, position ->
                if (view.id == R.id.iv_del) {
                    uploadImageAdapter.remove(position)
                }

            }

            pigeonSelectAdapter.setEditable(true)
            allSelectTv.visibility = View.VISIBLE
            bottomLayout.visibility = View.VISIBLE
            addTv.visibility = View.VISIBLE

            addTv.setOnClickListener {

                val intent = Intent(this, NewPigeonAddActivity::class.java)
                // The current selection is handed over; the picked entity comes back under
                // REQUEST_NEW_PIGEON.
                intent.putExtra("PIGEON_LIST_DATA", pigeonSelectAdapter.getSelectData() as Serializable)
                // The added pigeon returns in onActivityResult under REQUEST_NEW_PIGEON.
                startActivityForResult(intent, REQUEST_NEW_PIGEON)


            }

        } else {
            // Tapping an image opens the preview screen, which gets IMAGE_URL only when the image
            // has an address.
            commonImageAdapter.setOnItemClickListener { _, _, position ->
                commonImageAdapter.getItem(position)?.let {
                    val intent = Intent(this, LargeImagePreActivity::class.java)
                    it.publicAddres?.let { url -> intent.putExtra("IMAGE_URL", url) }
                    startActivity(intent)
                }
            }
            commonImageAdapter.bindToRecyclerView(imgRv)
            commonImageAdapter.replaceData(info.sysStaticResourcesList)

            pigeonSelectAdapter.setEditable(false)
            allSelectTv.visibility = View.GONE
            bottomLayout.visibility = View.GONE
            addTv.visibility = View.GONE
        }

        // Every child starts selected, so the count set below from childEntities.size matches the
        // selection.
        pigeonSelectAdapter.replaceData(info.childEntities)
        pigeonSelectAdapter.selectAll()


        typeTv.text = getNewBookNameType(info.inDistribution)

        // For inDistribution 2 this is overwritten with userChineseName further down.
        contactNameTv.text = info.payPigeonContact

        titleTv.text = info.baseShedName

        pigeonNumTv.text = "${info.childEntities.size}"


        // inDistribution picks which section is visible: 1 shows the door section, 2 shows the
        // mail section, and 3 or 4 show the send section. For any other value, no section's
        // visibility is changed.
        when (info.inDistribution) {
            1 -> {
                doorLayout.visibility = View.VISIBLE
                mailLayout.visibility = View.GONE
                sendLayout.visibility = View.GONE

                doorPhoneTv.text = info.payPigeonPhone
                doorAdressTv.text = info.payPigeonRegionName
                doorDetailAddressTv.text = info.detailedAddress


            }
            2 -> {
                doorLayout.visibility = View.GONE
                mailLayout.visibility = View.VISIBLE
                sendLayout.visibility = View.GONE
                mailContactTv.text = info.payPigeonContact
                mailContactPhoneTv.text = info.payPigeonPhone
                mailAddressTv.text = info.payPigeonRegionName
                maildetailAddressTv.text = info.detailedAddress
                mailPhoneTv.text = info.sysUserPhone
                contactNameTv.text = info.userChineseName
            }
            3, 4 -> {
                doorLayout.visibility = View.GONE
                mailLayout.visibility = View.GONE
                sendLayout.visibility = View.VISIBLE
                sendPhoneTv.text = info.payPigeonPhone
            }

        }

    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are ignored for both request codes.
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        when (requestCode) {
            REQUEST_UPLOAD_IMG_COMMON -> {

                // A camera capture path is tried first; if there is none, the first gallery path
                // that Matisse returns is used instead.
                var photoPath =
                    MatisseUtil.getCameraImagePath(resultCode)
                if (null == photoPath && null != data) {
                    photoPath = Matisse.obtainPathResult(data)?.firstOrNull()
                }
                // 请求上传照片的接口

                pigeonId?.let {
                    // The upload goes ahead only when both the pigeon id and a path exist;
                    // requestCode is passed along so that the observer adds the result to the
                    // editable image list.
                    photoPath?.let { path ->
                        pigeonViewModel.upload(
                            it.toString(),
                            path, requestCode
                        )
                    }

                }
            }

            REQUEST_NEW_PIGEON -> {
                // The extra is kept only if it is a ChildEntity; anything else or a missing extra
                // adds nothing.
                data?.getSerializableExtra("PIGEON_DATA")?.let {
                    if (it is ChildEntity) {
                        it
                    } else {
                        null
                    }
                }?.let {
                    pigeonSelectAdapter.addData(it)
                    // The count comes from getSelectSize, so the new row is counted only if it
                    // arrives already selected.
                    pigeonNumTv.text = "${pigeonSelectAdapter.getSelectSize()}"
                }

            }

        }
    }

}
