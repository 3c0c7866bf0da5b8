/*
 * Runs a form that creates or edits a delivery address. getExtra reads the address id, and
 * initData passes whatever addressId holds, so it depends on getExtra having run first.
 * startObserve reacts to each uiState emission in turn: it sets up the city picker when a district
 * list arrives, fills the form from a loaded detail, closes on success and shows or hides loading.
 * Submitting checks four fields, then calls create when the id is -1 and modify otherwise, sending
 * the area ids and default flag held in fields.
 */
package com.nordator.kaier.ui.mine.info

import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Switch
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.lorvinix.core.base.BaseVMActivity
import com.nordator.kaier.R
import com.nordator.kaier.databinding.ActivityShopAddressAddBinding
import com.nordator.kaier.dismissLoadingExt
import com.nordator.kaier.model.bean.Title
import com.nordator.kaier.showLoadingExt
import com.nordator.kaier.showToast
import com.nordator.kaier.util.KeyBoardUtil
import com.nordator.kaier.widget.city.Interface.OnCityItemClickListener
import com.nordator.kaier.widget.city.bean.CityBean
import com.nordator.kaier.widget.city.bean.DistrictBean
import com.nordator.kaier.widget.city.bean.ProvinceBean
import com.nordator.kaier.widget.city.style.cityjd.JDCityConfig
import com.nordator.kaier.widget.city.style.cityjd.JDCityPicker
import org.koin.androidx.viewmodel.ext.android.viewModel

class DeliverySetActivity : BaseVMActivity() {
    /**
     * Holds 1 when the switch is on and 0 when it is off; it is sent with both create and modify.
     */
    private var defaultFlag:Int = 0
    /**
     * The content view is set only on the first access, at the start of initView, so the
     * findViewById calls after it depend on that access.
     */
    private val viewBinding: ActivityShopAddressAddBinding by lazy {
        DataBindingUtil.setContentView<ActivityShopAddressAddBinding>(
            this,
            R.layout.activity_shop_address_add
        ).apply {
            lifecycleOwner = this@DeliverySetActivity
        }
    }
    private val addressViewModel : DeliveryAddressViewModel by viewModel()
    /**
     * Holds the province, city and district ids in that order. It is replaced by a picker
     * selection or by a loaded detail's areas, and sent as it stands.
     */
    internal val shoppingAreas = mutableListOf<Int>()
    /**
     * Stays -1, which means create mode, only when there are no extras at all. Bundle.getInt
     * returns 0 when BOOK_ID is absent, which puts the screen in modify mode with id 0.
     */
    private var addressId = -1

    override fun getExtra() {
        intent?.extras?.let {
            addressId = it.getInt("BOOK_ID")
        }
    }

    override fun initView() {
        viewBinding.title = Title(getString(R.string.adderss_title_set), R.drawable.ic_arrow_back_black) {
            onBackPressed()
        }
        findViewById<LinearLayout>(R.id.addressLayout).setOnClickListener {
            KeyBoardUtil.hideKeyBoard(this,findViewById<LinearLayout>(R.id.addressLayout))
            cityPicker.showCityPicker()
        }
        findViewById<Switch>(R.id.addressSwitch).setOnCheckedChangeListener{_,isChecked->
            defaultFlag = if(isChecked){
                1
            }else{
                0
            }
        }
        findViewById<TextView>(R.id.submitTv).setOnClickListener {
            setAddress()
        }
    }

    override fun initData() {
        addressViewModel.getDistricts()
        addressViewModel.getAddressDetail(addressId)
    }

    /**
     * Checks each field in turn, and the first empty one shows its toast and stops. Only emptiness
     * is checked, so text of spaces passes.
     */
    private fun setAddress(){
        if(findViewById<EditText>(R.id.realNameEt).text.toString().isEmpty()){
            showToast(this,R.string.address_realname_input)
            return
        }
        if(findViewById<EditText>(R.id.phoneNameEt).text.toString().isEmpty()){
            showToast(this,R.string.address_phone_input)
            return
        }
        if(findViewById<TextView>(R.id.areaTv).text.toString().isEmpty()){
            showToast(this,R.string.address_area_input)
            return
        }
        if(findViewById<EditText>(R.id.detailAddressEt).text.toString().isEmpty()){
            showToast(this,R.string.address_detail_inpu)
            return
        }
        if (addressId==-1){
            addressViewModel.creatAddress(
                findViewById<EditText>(R.id.realNameEt).text.toString(),
                findViewById<EditText>(R.id.phoneNameEt).text.toString(),
                findViewById<TextView>(R.id.areaTv).text.toString(),
                shoppingAreas,
                findViewById<EditText>(R.id.detailAddressEt).text.toString(),
                defaultFlag
            )
        }else{
            addressViewModel.modifyAddress(
                addressId,
                findViewById<EditText>(R.id.realNameEt).text.toString(),
                findViewById<EditText>(R.id.phoneNameEt).text.toString(),
                findViewById<TextView>(R.id.areaTv).text.toString(),
                shoppingAreas,
                findViewById<EditText>(R.id.detailAddressEt).text.toString(),
                defaultFlag
            )
        }
    }
    private val cityPicker: JDCityPicker by lazy {
        JDCityPicker()
    }

    override fun startObserve() {
        addressViewModel.uiState.observe(this){
            // Every emission that carries a cityList runs init on the picker again and replaces
            // its listener.
            it.cityList?.let {
                cityPicker.run {
                    // 创建自定义配置
                    val cityConfig = JDCityConfig.Builder().build()
                    init(this@DeliverySetActivity, it)
                    setConfig(cityConfig)
                    setOnCityItemClickListener(object : OnCityItemClickListener() {
                        override fun onSelected(province: ProvinceBean?, city: CityBean?, district: DistrictBean?) {
                            // Only non-null ids are added, so a selection with no district sends
                            // two ids.
                            shoppingAreas.clear()
                            province?.id?.let { id -> shoppingAreas.add(id) }
                            city?.id?.let { id -> shoppingAreas.add(id) }
                            district?.id?.let { id -> shoppingAreas.add(id) }
                            // Null names become empty, so a province "A" and city "B" with no
                            // district show "AB".
                            findViewById<TextView>(R.id.areaTv).text = "${province?.name.orEmpty()}${city?.name.orEmpty()}${district?.name.orEmpty()}"
                        }


                        override fun onCancel() {
                        }
                    })
                }
                findViewById<TextView>(R.id.areaTv).isEnabled = true
            }
            it.addressDetail?.let { detail->
                findViewById<EditText>(R.id.realNameEt).setText(detail.recName)
                findViewById<EditText>(R.id.phoneNameEt).setText(detail.mobile)
                findViewById<TextView>(R.id.areaTv).text = detail.area
                findViewById<EditText>(R.id.detailAddressEt).setText(detail.address)
                // Changing isChecked fires the switch listener, which also updates defaultFlag.
                findViewById<Switch>(R.id.addressSwitch).isChecked = detail.defaultFlag==1
                // When areas is null, the ids already held are kept.
                detail.areas?.let {
                    shoppingAreas.clear()
                    shoppingAreas.addAll(it)
                }
            }
            // The loading branch below still runs after finish is called.
            if(it.addressSetSuccess){
                showToast(this,getString(R.string.address_set_success))
                finish()
            }
            if(it.showLoading){
                showLoadingExt()
            }else{
                dismissLoadingExt(this)
            }
        }
    }
}
