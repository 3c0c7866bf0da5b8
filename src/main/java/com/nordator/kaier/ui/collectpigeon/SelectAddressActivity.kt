/*
 * Lets the user pick a location and hands it back to the caller over EventBus. One location fix
 * centres the map, places a marker and lists points of interest within 1000 m. Dragging the map
 * searches again around the new centre. Typing in etKey waits 300 ms after the last change, then
 * requests suggestions limited to adCode. Tapping a row in either list posts that bean and closes
 * the screen. tv_search opens CityListActivity, and the CityBean that comes back over EventBus
 * switches the county label and adCode. MapView is handed each lifecycle call it needs.
 */
package com.nordator.kaier.ui.collectpigeon

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.PersistableBundle
import android.text.Editable
import android.text.TextWatcher
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.amap.api.maps2d.AMap
import com.amap.api.maps2d.CameraUpdateFactory
import com.amap.api.maps2d.MapView
import com.amap.api.maps2d.model.BitmapDescriptorFactory
import com.amap.api.maps2d.model.CameraPosition
import com.amap.api.maps2d.model.LatLng
import com.amap.api.maps2d.model.Marker
import com.amap.api.maps2d.model.MarkerOptions
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItemV2
import com.amap.api.services.help.Inputtips
import com.amap.api.services.help.InputtipsQuery
import com.amap.api.services.poisearch.PoiResultV2
import com.amap.api.services.poisearch.PoiSearchV2
import com.lorvinix.core.base.BaseVMActivity
import com.nordator.kaier.R
import com.nordator.kaier.adapter.NearPoiAdapter
import com.nordator.kaier.adapter.SearchPositionAdapter
import com.nordator.kaier.databinding.ActivitySelectAddressBinding
import com.nordator.kaier.model.bean.PoiPositionBean
import com.nordator.kaier.model.bean.SearchPositionBean
import com.nordator.kaier.model.bean.Title
import com.nordator.kaier.model.response.CityBean
import com.nordator.kaier.showToast
import com.nordator.kaier.ui.collectpigeon.list.CollectPigeonViewModel
import com.nordator.kaier.widget.SimpleEditText
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel

@Suppress("DEPRECATION")
class SelectAddressActivity : BaseVMActivity(), AMapLocationListener {

    private val viewModel: CollectPigeonViewModel by viewModel()
    /**
     * The first access inflates activity_select_address through DataBindingUtil.setContentView and
     * binds it to this activity's lifecycle; the findViewById lookups elsewhere only work once the
     * layout has been set this way.
     */
    private val binding: ActivitySelectAddressBinding by lazy {
        DataBindingUtil.setContentView<ActivitySelectAddressBinding>(
            this, R.layout.activity_select_address
        ).apply {
            lifecycleOwner = this@SelectAddressActivity
        }
    }

    /**
     * Bundle.getInt returns 0 when MATCH_ID is absent, so this stays 0 without that extra.
     */
    private var matchId = 0
    /**
     * Null until a location fix or a CityBean event sets it. searchAddressSuggestions passes it as
     * the region for input tips.
     */
    private var adCode: String? = null
    /**
     * Set only by a successful location fix; while it is null, tapping tv_search does nothing.
     */
    private var currentCity: String? = null
    private val mPoiAdapter by lazy { NearPoiAdapter() }
    private val searchAdapter by lazy { SearchPositionAdapter() }
    private var aMap: AMap? = null
    private var centerMarker: Marker? = null
    private var locationClient: AMapLocationClient? = null
    private var locationOption: AMapLocationClientOption? = null
    // 用于防抖的协程任务
    private var searchJob: Job? = null
    /**
     * Assigned in initMap before the map touch listener that uses it is installed.
     */
    private lateinit var gestureDetector: GestureDetector
    /**
     * Marks that the camera is moving because of a finger scroll, so onCameraChangeFinish can tell
     * user drags from moveCamera calls.
     */
    private var isUserDragging: Boolean = false

    override fun useEventBus(): Boolean {
        return true
    }

    override fun getExtra() {
        intent?.extras?.let {
            matchId = it.getInt("MATCH_ID")
        }
    }

    /**
     * MAIN thread mode is needed because the handler writes to a TextView. A county chosen in
     * CityListActivity replaces adCode, so later suggestions are limited to that county.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLevelSuccessEvent(event: CityBean) {
        findViewById<TextView>(R.id.tv_search).text = event.county
        adCode = event.adCode
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The privacy consent flags are recorded before initLocation constructs
        // AMapLocationClient, which needs them set first.
        AMapLocationClient.updatePrivacyShow(this, true, true)
        AMapLocationClient.updatePrivacyAgree(this, true)
        // MapView must get onCreate with the saved state before its map is read in initMap.
        findViewById<MapView>(R.id.mMapView).onCreate(savedInstanceState)
        initMap()
        initLocation()
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initMap() {
        if (aMap == null) {
            aMap = findViewById<MapView>(R.id.mMapView).map
        }
        aMap?.isMyLocationEnabled = false
        aMap?.uiSettings?.isZoomControlsEnabled = false
        // Only onScroll is overridden, so only a real drag sets the flag; taps leave it false.
        gestureDetector = GestureDetector(this, object : GestureDetector.SimpleOnGestureListener() {
            override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
                isUserDragging = true
                return super.onScroll(e1, e2, distanceX, distanceY)
            }
        })
        aMap?.setOnCameraChangeListener(object : AMap.OnCameraChangeListener {
            override fun onCameraChange(position: CameraPosition?) {
            }

            // A fix in onLocationChanged also moves the camera, but the flag is false then, so no
            // second search runs for it. After a drag, the marker and the POI list follow the new
            // centre, and the flag is reset for the next gesture.
            override fun onCameraChangeFinish(position: CameraPosition?) {
                if (isUserDragging) {
                    position?.target?.let { updateCenterMarker(it); searchNearbyPOI(it.latitude, it.longitude) }
                    isUserDragging = false
                }
            }
        })
        // Map touches are fed to the detector so that scroll gestures can be seen.
        aMap?.setOnMapTouchListener { event ->
            gestureDetector.onTouchEvent(event)
        }
        findViewById<ImageView>(R.id.currentPosition).setOnClickListener {
            // isOnceLocation is set, so each tap asks for one new fix, which then recentres the
            // map and refreshes the list.
            locationClient?.startLocation()
        }
    }

    private fun initLocation() {
        try {
            // The listener is this activity, so each fix arrives in onLocationChanged.
            locationClient = AMapLocationClient(applicationContext)
            locationClient?.setLocationListener(this)
            locationOption = AMapLocationClientOption().apply {
                locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
                // isNeedAddress fills city and adCode, which onLocationChanged reads.
                isNeedAddress = true
                isOnceLocation = true
                isMockEnable = false
                interval = 2000
            }
            // locationOption was assigned just above, so the non-null assertion holds.
            locationClient?.setLocationOption(locationOption!!)
            locationClient?.startLocation()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * An errorCode of 0 is success. Any other code is shown as a toast with errorInfo, and the map
     * is left unchanged.
     */
    override fun onLocationChanged(aMapLocation: AMapLocation?) {
        aMapLocation?.let {
            if (it.errorCode == 0) {
                val latitude = it.latitude
                val longitude = it.longitude
                val address = it.address
                val country = it.country
                val province = it.province
                val city = it.city
                val district = it.district
                val street = it.street
                findViewById<TextView>(R.id.tv_search).text = city
                adCode = it.adCode
                currentCity = city
                // aMap was set in initMap, which onCreate runs before initLocation starts the
                // client. The camera zooms to level 15 on the fix before the marker and search use
                // the same point.
                aMap!!.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(latitude, longitude), 15f))
                updateCenterMarker(LatLng(latitude, longitude))
                searchNearbyPOI(latitude, longitude)
            } else {
                val errorMsg = "定位失败,错误码:${it.errorCode},错误信息:${it.errorInfo}"
                showToast(this, errorMsg)
            }
        }
    }

    private fun updateCenterMarker(latLng: LatLng) {
        // The previous marker is removed first, so at most one centre marker is kept through
        // repeated drags and fixes.
        centerMarker?.remove()
        val markerOptions = MarkerOptions().position(latLng)
            .icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_marker_transparent))
            .title("中心点")
        centerMarker = aMap?.addMarker(markerOptions)
    }

    private fun searchNearbyPOI(lat: Double, lng: Double) {
        // The keyword, category and city are all empty, so only the circular bound limits the
        // results. That bound is 1000 m around the point and sorted by distance, and only the
        // first page of 20 is fetched.
        val query = PoiSearchV2.Query("", "", "")
        query.pageSize = 20
        query.pageNum = 1
        val point = LatLonPoint(lat, lng)
        val poiSearch = PoiSearchV2(this, query)
        poiSearch.bound = PoiSearchV2.SearchBound(point, 1000, true)
        poiSearch.setOnPoiSearchListener(object : PoiSearchV2.OnPoiSearchListener {
            override fun onPoiSearched(poiResult: PoiResultV2?, rCode: Int) {
                // 1000 is the search SDK's success code. On success the adapter's data is
                // replaced, not appended, so the list shows only the latest centre.
                if (rCode == 1000 && poiResult != null) {
                    val pois: List<PoiItemV2> = poiResult.pois
                    val poiBeans: MutableList<PoiPositionBean> = mutableListOf()
                    pois.forEach {
                        poiBeans.add(
                            PoiPositionBean(
                                it.title,
                                it.snippet,
                                it.poiNavi,
                                it.typeDes,
                                it.poiId,
                                it.adCode,
                                it.cityCode,
                                it.provinceCode,
                                it.cityName,
                                it.provinceName,
                                it.adName,
                                it.latLonPoint,
                                it.business,
                                it.indoorData,
                                it.photos,
                                it.typeCode,
                                it.subPois
                            )
                        )
                    }
                    mPoiAdapter.replaceData(poiBeans)
                } else {
                    showToast(this@SelectAddressActivity, "搜索失败：$rCode")
                }
            }

            override fun onPoiItemSearched(item: PoiItemV2?, rCode: Int) {

            }

        })
        poiSearch.searchPOIAsyn()
    }

    internal fun searchAddressSuggestions(keyword: String) {
        // cityLimit keeps tips inside the region given by adCode.
        val inputQuery = InputtipsQuery(keyword, adCode)
        inputQuery.cityLimit = true
        val inputTips = Inputtips(this, inputQuery)
        inputTips.setInputtipsListener { list, rCode ->
            if (rCode == 1000 && list != null) {
                // 解析搜索建议结果
                val suggestions = list.filter { it.point != null }.map {
                    SearchPositionBean(
                        it.address,
                        it.name,
                        it.adcode,
                        it.point,
                        it.typeCode,
                        it.poiID,
                        it.district
                    )
                }

                // 更新UI显示搜索建议
                if (suggestions.isNotEmpty()) {
                    searchAdapter.replaceData(suggestions)
                    findViewById<RecyclerView>(R.id.searchRecycleView).visibility = View.VISIBLE
                } else {
                    // Clearing the adapter as well as hiding the list keeps an old result from
                    // showing again later.
                    searchAdapter.replaceData(emptyList())
                    findViewById<RecyclerView>(R.id.searchRecycleView).visibility = View.GONE
                }
            } else {
                // A failed request only hides the list; no toast is shown.
                findViewById<RecyclerView>(R.id.searchRecycleView).visibility = View.GONE
            }
        }

        inputTips.requestInputtipsAsyn()
    }

    override fun initView() {
        binding.setTitle(
            Title(
                getString(R.string.title_choose_address),
                R.drawable.ic_arrow_back_black,
                { onBackPressed() }
            )
        )

        findViewById<SimpleEditText>(R.id.etKey).hint = "请输入详细地址"
        findViewById<RecyclerView>(R.id.mRecycleView).adapter = mPoiAdapter
        mPoiAdapter.setEmptyView(R.layout.empty_view, findViewById<RecyclerView>(R.id.mRecycleView))
        // Posting the bean and finishing hands the chosen nearby place to whichever subscriber
        // opened this screen. The cast holds because the adapter is filled only with
        // PoiPositionBean.
        mPoiAdapter.setOnItemClickListener { adapter, view, position ->
            val item = mPoiAdapter.getItem(position)
            EventBus.getDefault().post(item as PoiPositionBean)
            finish()
        }
        findViewById<RecyclerView>(R.id.searchRecycleView).adapter = searchAdapter
        searchAdapter.setEmptyView(
            R.layout.empty_view,
            findViewById<RecyclerView>(R.id.searchRecycleView)
        )
        // Same hand-off as the nearby list, but with a SearchPositionBean from the suggestions.
        searchAdapter.setOnItemClickListener { adapter, view, position ->
            val item = searchAdapter.getItem(position)
            EventBus.getDefault().post(item as SearchPositionBean)
            finish()
        }
        // 使用TextWatcher实现防抖
        findViewById<SimpleEditText>(R.id.etKey).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // 输入前无需处理
            }

            // Typing "a" and then "ab" within 300 ms cancels the first job, so only "ab" is
            // searched, 300 ms after the last change. lifecycleScope also cancels a pending job
            // when the activity is destroyed.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val keyword = s.toString()
                // 每次文本变化时，取消之前未执行的搜索任务
                searchJob?.cancel()
                // 启动新的延迟任务（300毫秒内若无新输入，则执行搜索）
                searchJob = lifecycleScope.launch {
                    delay(300) // 防抖延迟：300ms
                    searchAddressSuggestions(keyword)
                }
            }

            override fun afterTextChanged(s: Editable?) {
                // 输入后无需处理
            }
        })
        // currentCity goes as the STATUS extra. The choice comes back as a CityBean event to
        // onLevelSuccessEvent, not as an activity result.
        findViewById<TextView>(R.id.tv_search).setOnClickListener {
            currentCity?.let {
                var intent = Intent(this@SelectAddressActivity, CityListActivity::class.java)
                intent.putExtra("STATUS", it)
                startActivity(intent)
            }

        }
    }

    override fun initData() {
        refreshData()
    }

    override fun startObserve() {
        viewModel
    }

    override fun onResume() {
        super.onResume()
        findViewById<MapView>(R.id.mMapView).onResume()
    }

    override fun onPause() {
        super.onPause()
        findViewById<MapView>(R.id.mMapView).onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        findViewById<MapView>(R.id.mMapView).onSaveInstanceState(outState)
    }

    /**
     * Only outState is passed to MapView; the persistable bundle is not given to the map.
     */
    override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle) {
        super.onSaveInstanceState(outState, outPersistentState)
        findViewById<MapView>(R.id.mMapView).onSaveInstanceState(outState)
    }

    /**
     * Listeners are removed and the map cleared before MapView is destroyed. The location client
     * is stopped, destroyed and dropped, and any pending search is cancelled. The finally block
     * makes super.onDestroy run even if one of these steps throws.
     */
    override fun onDestroy() {
        try {
            aMap?.apply {
                setOnCameraChangeListener(null)
                setOnMapTouchListener(null)
                clear()
            }
            findViewById<MapView>(R.id.mMapView).apply {
                onDestroy()
                setOnTouchListener(null)
            }
            locationClient?.apply {
                stopLocation(); onDestroy(); locationClient = null
            }
            searchJob?.cancel()
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            super.onDestroy()
        }
    }

    private fun refreshData() {
    }

}
