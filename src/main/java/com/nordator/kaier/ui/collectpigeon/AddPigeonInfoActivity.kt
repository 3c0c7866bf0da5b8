/*
 * Collects pickup details for one match's pigeons into a PigeonInfoRequest and submits them
 * through CollectPigeonViewModel. The request bean is shared state that fills in over time.
 * Location events from EventBus set its area code, coordinates and place name. Route results set
 * routeId, a loaded saved record prefills every field, and commitInfo copies the text fields in
 * last before submitting. Four LiveData observers show toasts, toggle the loading indicator and
 * update the form. A successful submit posts RefresPigeonListEvent and closes the screen.
 */
package com.nordator.kaier.ui.collectpigeon

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import com.google.android.material.textfield.TextInputEditText
import com.lorvinix.core.base.BaseVMActivity
import com.nordator.kaier.R
import com.nordator.kaier.dismissLoadingExt
import com.nordator.kaier.showLoadingExt
import com.nordator.kaier.showToast
import com.nordator.kaier.model.bean.PoiPositionBean
import com.nordator.kaier.model.bean.SearchPositionBean
import com.nordator.kaier.model.bean.Title
import com.nordator.kaier.model.constant.userPhone
import com.nordator.kaier.model.event.RefresPigeonListEvent
import com.nordator.kaier.model.request.PigeonInfoRequest
import com.nordator.kaier.model.response.PigeonDetailResponse
import com.nordator.kaier.model.response.RouteResponse
import com.nordator.kaier.model.response.ShedBean
import com.nordator.kaier.ui.collectpigeon.list.CollectPigeonViewModel
import com.nordator.kaier.ui.dialog.BottomListShedDialog
import com.nordator.kaier.util.PermissionUtil
import com.nordator.kaier.util.ResourceUtil
import com.nordator.kaier.util.Router
import com.nordator.kaier.databinding.ActivityAddPigeonInfoBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel

class AddPigeonInfoActivity() : BaseVMActivity() {


    private val viewModel by viewModel<CollectPigeonViewModel>()

    private val binding: ActivityAddPigeonInfoBinding by binding(R.layout.activity_add_pigeon_info)
    /**
     * Built up step by step by the event handlers, the observers and commitInfo, then sent whole
     * by submitPigeonInfo.
     */
    internal val requestBean = PigeonInfoRequest()
    var chooseSheds = arrayListOf<Int>()
    /**
     * Gates the shed and route requests: while it is null, the shed field, the location handlers
     * and the retry button never call the view model.
     */
    private var controlId: Int? = null
    private var taskId: Int? = null
    /**
     * Kept so that showShedDialog can skip opening a second dialog and onDestroy can dismiss an
     * open one.
     */
    var bottomListDialog: BottomListShedDialog<ShedBean>? = null

    override fun getExtra() {
        intent.extras?.let {
            // Bundle.getInt returns 0 for a missing key, so whenever extras exist both ids are
            // non-null; they stay null only when there are no extras at all.
            controlId = it.getInt("MATCH_ID")
            requestBean.controlId = controlId
            taskId = it.getInt("Pigeon_ID")
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPoiPositionEvent(event: PoiPositionBean) {

        // The area text joins province, city, district, snippet and title with no separators;
        // commitInfo later sends this text as pickAreas. The route is requested at once so the
        // route field follows the newly chosen area.
        findViewById<TextInputEditText>(R.id.addressEdit).setText(event.provinceName + event.cityName + event.adName + event.snippet + event.title)
        requestBean.pickAdCode = event.adCode
        requestBean.longitude = event.latLonPoint.longitude.toString()
        requestBean.latitude = event.latLonPoint.latitude.toString()
        requestBean.locationName = event.title
        controlId?.let {
            viewModel.getRoute(it, event.adCode)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSearchPositionBeanEvent(event: SearchPositionBean) {

        // Same handling as the event above, for a place picked from search results, whose bean
        // names the fields differently.
        findViewById<TextInputEditText>(R.id.addressEdit).setText(event.district + event.address + event.name)
        requestBean.pickAdCode = event.adcode
        requestBean.longitude = event.point.longitude.toString()
        requestBean.latitude = event.point.latitude.toString()
        requestBean.locationName = event.name
        controlId?.let {
            viewModel.getRoute(it, event.adcode)
        }
    }


    override fun initView() {
        binding.title = Title(getString(R.string.title_pigeon_info), R.drawable.ic_arrow_back_black) { onBackPressed() }
        findViewById<TextInputEditText>(R.id.phoneEdit).setText(userPhone)
        // The tap only starts the fetch; the dialog opens from the shedState observer once the
        // list arrives.
        findViewById<TextInputEditText>(R.id.shedEdit).setOnClickListener {
            controlId?.let {
                viewModel.getSheds(it)
            }
        }

        findViewById<TextInputEditText>(R.id.addressEdit).setOnClickListener {

            // The address field and the locate button both run this permission check and then open
            // city selection; the chosen place comes back as one of the two EventBus events above.
            PermissionUtil.checkLocatePermission(
                this,
                object : PermissionUtil.OnpermissionGrantListener {
                    override fun onPermissionGranted() {
                        // 权限授予后跳转到城市选择页面
                        Router.navigateTo(
                            this@AddPigeonInfoActivity,
                            Router.ROUTE_SUBMIT_PIGEON_CITY
                        )
                    }

                })

        }

        findViewById<TextView>(R.id.locate).setOnClickListener {

            PermissionUtil.checkLocatePermission(
                this,
                object : PermissionUtil.OnpermissionGrantListener {
                    override fun onPermissionGranted() {
                        // 权限授予后跳转到城市选择页面
                        Router.navigateTo(
                            this@AddPigeonInfoActivity,
                            Router.ROUTE_SUBMIT_PIGEON_CITY
                        )
                    }

                })

        }
        // Re-requests the route for the last stored area code; it does nothing until a location
        // has been picked or a saved record supplied pickAdCode.
        findViewById<TextView>(R.id.tv_retray).setOnClickListener {
            controlId?.let {
                requestBean.pickAdCode?.let { code ->
                    viewModel.getRoute(it, code)
                }
            }
        }
        findViewById<TextView>(R.id.tv_commit).setOnClickListener {
            commitInfo()
        }

        findViewById<TextInputEditText>(R.id.remarkDes).apply {
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                // Shows the current length against 150, e.g. 42 characters gives "42/150"; this
                // listener only displays the count and does not limit input.
                override fun afterTextChanged(s: Editable?) {
                    if (s==null){
                        return
                    }
                    this@AddPigeonInfoActivity.findViewById<TextView>(R.id.textSum).setText("" + s?.length + "/150")
                }

            })
        }

    }

    /**
     * Checks the fields in a fixed order, shows a toast for the first empty one and stops; the
     * remark is optional.
     */
    private fun commitInfo() {
        if (TextUtils.isEmpty(findViewById<TextInputEditText>(R.id.shedEdit).text.toString())) {
            showToast(this, "请选择交鸽公棚")
            return
        }
        if (TextUtils.isEmpty(findViewById<TextInputEditText>(R.id.nameEdit).text.toString())) {
            showToast(this, "请输入联系人姓名")
            return
        }

        if (TextUtils.isEmpty(findViewById<TextInputEditText>(R.id.phoneEdit).text.toString())) {
            showToast(this, "请输入联系方式")
            return
        }
        if (TextUtils.isEmpty(findViewById<TextInputEditText>(R.id.addressEdit).text.toString())) {
            showToast(this, "请选择接鸽地区")
            return
        }
        if (TextUtils.isEmpty(findViewById<TextInputEditText>(R.id.houseNumberEdit).text.toString())) {
            showToast(this, "请输入门牌号")
            return
        }
        // Only upDateUI and updateAllUI fill the route field, so an empty one means no route was
        // found for the chosen area.
        if (TextUtils.isEmpty(findViewById<TextInputEditText>(R.id.routeEdit).text.toString())) {
            showToast(this, "请点击重试按钮或者重新选择接鸽地区刷新路线")
            return
        }

        // Text fields are copied only after every check passes; coordinates, area code, routeId
        // and shedIds were already set by the events and observers.
        requestBean.contacts = findViewById<TextInputEditText>(R.id.nameEdit).text.toString()
        requestBean.contactMobile = findViewById<TextInputEditText>(R.id.phoneEdit).text.toString()
        requestBean.pickAreas = findViewById<TextInputEditText>(R.id.addressEdit).text.toString()
        requestBean.pickAddress =
            findViewById<TextInputEditText>(R.id.houseNumberEdit).text.toString()
        requestBean.remark = findViewById<TextInputEditText>(R.id.remarkDes).text.toString()
        viewModel.submitPigeonInfo(requestBean)

    }

    override fun initData() {
        taskId?.let {
            // A taskId of 0 (extras without "Pigeon_ID") means a new entry; a nonzero id loads the
            // saved record so it can be edited.
            if (it!=0){
                viewModel.getUserTask(it)
            }
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismissed here so the dialog does not outlive the activity that owns its window.
        bottomListDialog?.dismiss()
    }

    private fun showShedDialog(list: List<ShedBean>) {
        // If shedState delivers a list again while the dialog is open, no second dialog is stacked
        // on top.
        if (bottomListDialog?.isShowing == true) {
            return
        }
        bottomListDialog =
            ShedListDialog(this, list.toMutableList(), ResourceUtil.getString(R.string.title_choose_shed), ShedSelectListener(this))
        bottomListDialog?.show()
    }

    override fun startObserve() {
        // Every observer follows the same pattern: toast any message, show or hide loading from
        // showLoading, then act on its payload.
        viewModel.shedState.observe(this, Observer { model ->
            model.message?.let {
                showToast(this, it)
            }
            if (model.showLoading) {
                showLoadingExt()
            } else {
                dismissLoadingExt(this)
            }
            model.list?.let {
                showShedDialog(it)
            }
        })
        viewModel.routeState.observe(this, Observer { model ->
            model.message?.let {
                showToast(this, it)
            }
            if (model.showLoading) {
                showLoadingExt()
            } else {
                dismissLoadingExt(this)
            }
            // Runs on every routeState emission. Any emission whose routeBean is null clears
            // routeId and the route field.
            upDateUI(model.routeBean)
        })
        viewModel.submitState.observe(this, Observer { model ->
            model.message?.let {
                showToast(this, it)
            }
            if (model.showLoading) {
                showLoadingExt()
            } else {
                dismissLoadingExt(this)
            }
            // submit is compared to true because it is nullable. The list screen is told to
            // refresh before this screen finishes.
            if (model.submit==true)
            {
                EventBus.getDefault().post(RefresPigeonListEvent())
                finish()
            }

        })

        viewModel.pigeonDetailState.observe(this, Observer { model ->
            model.message?.let {
                showToast(this, it)
            }
            if (model.showLoading) {
                showLoadingExt()
            } else {
                dismissLoadingExt(this)
            }
            model.pigeonDetail?.let {
                updateAllUI(it)
            }
        })

    }

    /**
     * Names and ids are stored apart: the shed names are shown joined with ", ", while their ids
     * go into requestBean.shedIds.
     */
    private fun updateAllUI(bean: PigeonDetailResponse) {
        requestBean.apply {
            shedIds = bean.pickShedIds
            pickAdCode = bean.pickAdCode
            this.longitude = bean.longitude
            this.latitude = bean.latitude
            this.routeId = bean.routeId
            this.locationName = bean.locationName
        }
        findViewById<TextInputEditText>(R.id.shedEdit).setText(bean.pickSheds.joinToString())
        findViewById<TextInputEditText>(R.id.nameEdit).setText(bean.contacts)
        findViewById<TextInputEditText>(R.id.phoneEdit).setText(bean.contactMobile)
        findViewById<TextInputEditText>(R.id.addressEdit).setText(bean.pickAreas)
        findViewById<TextInputEditText>(R.id.houseNumberEdit).setText(bean.pickAddress)
        findViewById<TextInputEditText>(R.id.routeEdit).setText(bean.routeName)
        findViewById<TextInputEditText>(R.id.remarkDes).setText(bean.remark)
        // Tips are cleared and hidden when the record has none, so text from an earlier route
        // result is not left showing.
        if (TextUtils.isEmpty(bean.tips)) {
            findViewById<TextView>(R.id.tv_tips).text = ""
            findViewById<TextView>(R.id.tv_tips).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.tv_tips).text = bean.tips
            findViewById<TextView>(R.id.tv_tips).visibility = View.VISIBLE
        }
    }

    /**
     * A null route clears routeId and the field, so commitInfo's route check fails until a route
     * is found.
     */
    private fun upDateUI(response: RouteResponse?) {
        if (response == null) {
            requestBean.routeId = null
            findViewById<TextInputEditText>(R.id.routeEdit).setText("")
            findViewById<TextView>(R.id.tv_tips).text = ""
            findViewById<TextView>(R.id.tv_tips).visibility = View.GONE
        } else {
            requestBean.routeId = response.id
            findViewById<TextInputEditText>(R.id.routeEdit).setText(response.name)
            // Unlike the null branch, empty tips only hide the view and leave any earlier text in
            // place.
            if (TextUtils.isEmpty(response.tips)) {
                findViewById<TextView>(R.id.tv_tips).visibility = View.GONE
            } else {
                findViewById<TextView>(R.id.tv_tips).text = response.tips
                findViewById<TextView>(R.id.tv_tips).visibility = View.VISIBLE
            }
        }
    }

    override fun useEventBus(): Boolean {
        return true
    }

}
