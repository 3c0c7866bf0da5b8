/*
 * Shows a map centred on the device location, plus a list of records fetched from the server whose
 * coordinates become clickable markers. getData fills dataList, which backs both the list adapter
 * and addMark; tapping a marker opens an info window built from the JSON stored in that marker.
 * The tv_land text opens MapLandChooseActivity, and the lands it returns become a driving route
 * from the device position, drawn when mSearch reports back to the listener field. The location
 * client, route search and map view are created in initView and stopped or destroyed in onDestroy.
 */
package com.nordator.kaier.ui.fg;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.route.BikingRouteResult;
import com.baidu.mapapi.search.route.DrivingRoutePlanOption;
import com.baidu.mapapi.search.route.DrivingRouteResult;
import com.baidu.mapapi.search.route.IndoorRouteResult;
import com.baidu.mapapi.search.route.MassTransitRouteResult;
import com.baidu.mapapi.search.route.OnGetRoutePlanResultListener;
import com.baidu.mapapi.search.route.PlanNode;
import com.baidu.mapapi.search.route.RoutePlanSearch;
import com.baidu.mapapi.search.route.TransitRouteResult;
import com.baidu.mapapi.search.route.WalkingRouteResult;
import com.blankj.utilcode.util.ImageUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.nordator.kaier.R;
import com.nordator.kaier.app.BaseBean;
import com.nordator.kaier.app.KaierBaseFg;
import com.nordator.kaier.bean.GetPigeonBean;
import com.nordator.kaier.retrofit.KaierObserver;
import com.nordator.kaier.retrofit.RtfUtils;
import com.nordator.kaier.ui.activity.home.MapLandChooseActivity;
import com.nordator.kaier.ui.adapter.MapListAdapter;
import com.nordator.kaier.util.DrivingRouteOverlay;
import com.nordator.kaier.util.KaierUtils;
import com.nordator.kaier.util.UserKeeper;
import com.tbruyelle.rxpermissions2.RxPermissions;

import flexible.xd.android_base.network.rtfhttp.Transformer;
import flexible.xd.android_base.utils.LogUtils;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MapFragment extends KaierBaseFg {
    @BindView(R.id.rv_match)
    RecyclerView rvData;
    @BindView(R.id.bd_map)
    MapView bdMap;
    @BindView(R.id.tv_land)
    TextView tvLand;
    /**
     * Obtained from bdMap in initView; markers, the location dot, info windows and route overlays
     * all go on it.
     */
    private BaiduMap mBaiduMap;
    private MapListAdapter dataAdapter;
    private List<GetPigeonBean> dataList;
    private RoutePlanSearch mSearch;
    private LocationClient mLocationClient;
    /**
     * Request parameters built in initData from simpleParam plus byTime "1", reused by getData.
     */
    private Map<String, Object> param;
    @Override
    protected int layoutId() {
        return R.layout.fg_map;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this, getContentView());
        // A denial only shows a toast; the location client below is started either way.
        new RxPermissions(this).request(Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe(granted -> {
                    if (!granted) {
                        toast("您需要开启Gps！");
                    }
                });
        mBaiduMap = bdMap.getMap();
        // Turns on the location layer that setMyLocationData in MyLocationListener feeds;
        // onDestroy turns it off.
        mBaiduMap.setMyLocationEnabled(true);
        mLocationClient = new LocationClient(getActivity());
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true); // 打开gps
        // Fixes come in bd09ll, and the same values are fed to setMyLocationData and later read
        // back as the route start.
        option.setCoorType("bd09ll"); // 设置坐标类型
        option.setScanSpan(0);
        mLocationClient.setLocOption(option);
        MyLocationListener listener = new MyLocationListener();
        mLocationClient.registerLocationListener(listener);
        mLocationClient.start();
        rvData.setLayoutManager(new LinearLayoutManager(getActivity(),RecyclerView.VERTICAL,false));
        mSearch = RoutePlanSearch.newInstance();
        // The listener field is set by a field initializer, so it already exists when initView
        // runs.
        mSearch.setOnGetRoutePlanResultListener(this.listener);
    }


    @Override
    protected void initData() {
        param = KaierUtils.simpleParam();
        param.put("byTime","1");
        dataList = new ArrayList<>();
        dataAdapter = new MapListAdapter(R.layout.item_map_list,dataList);
        dataAdapter.bindToRecyclerView(rvData);
        // Fills the list and then the markers, or does nothing when no user is logged in.
        getData();
    }

    @Override
    protected void initEvent() {
        dataAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
        mBaiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                // This bundle is the one addMark attached; its "data" key holds the record as
                // JSON.
                Bundle bundle = marker.getExtraInfo();
                GetPigeonBean bean = JSON.parseObject(bundle.getString("data"),GetPigeonBean.class);
                View view = LayoutInflater.from(getActivity()).inflate(R.layout.view_map_info,null);
                TextView tvName=view.findViewById(R.id.tv_name);
                TextView tvAddress=view.findViewById(R.id.tv_address);
                tvName.setText(bean.getUserNickName());
                tvAddress.setText(bean.getAddresData());
                // The window is placed at the marker's position with a y offset of -100.
                InfoWindow mInfoWindow = new InfoWindow(view, marker.getPosition(), -100);
// 显示InfoWindow
                mBaiduMap.showInfoWindow(mInfoWindow);
                return false;
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        bdMap.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        bdMap.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The location client, the route search, the location layer and the map view are each shut
        // down here.
        mLocationClient.stop();
        mSearch.destroy();
        mBaiduMap.setMyLocationEnabled(false);
        bdMap.onDestroy();
    }
    @OnClick(R.id.tv_land)
    public void onViewClicked() {
        // The same value 10001 is checked for both the request code and the result code in
        // onActivityResult.
        startActivityForResult(MapLandChooseActivity.class,10001);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request or result code is ignored.
        if(requestCode==10001&&resultCode==10001){
            // Null until a fix has reached setMyLocationData, and then no route is searched.
            MyLocationData here = mBaiduMap.getLocationData();
            if(!TextUtils.isEmpty(data.getStringExtra("data")) && here != null){
                // The chosen lands come as GetPigeonBean JSON; the route runs from the device through
                // those with coordinates ("longitude,latitude", as in addMark) to the last one.
                List<PlanNode> passBy = new ArrayList<>();
                for (GetPigeonBean bean : JSON.parseArray(data.getStringExtra("data"), GetPigeonBean.class)) {
                    // Lands without coordinates are skipped, not reported.
                    if (TextUtils.isEmpty(bean.getLatLng())) continue;
                    String[] latLang = bean.getLatLng().split(",");
                    passBy.add(PlanNode.withLocation(new LatLng(Double.parseDouble(latLang[1]), Double.parseDouble(latLang[0]))));
                }
                // If no land had coordinates, no search is made.
                if (!passBy.isEmpty()) {
                    PlanNode stNode = PlanNode.withLocation(new LatLng(here.latitude, here.longitude));
                    // The last land becomes the destination and the rest stay as waypoints: for
                    // lands A, B and C, the route runs from the device via A and B to C.
                    PlanNode enNode = passBy.remove(passBy.size() - 1);
                    // The result arrives asynchronously in listener.onGetDrivingRouteResult.
                    mSearch.drivingSearch(new DrivingRoutePlanOption().from(stNode).passBy(passBy).to(enNode));
                }
            }
        }
    }
    /**
     * Only the driving callback acts; the other route types are never requested here.
     */
    OnGetRoutePlanResultListener listener = new OnGetRoutePlanResultListener() {
        @Override
        public void onGetWalkingRouteResult(WalkingRouteResult walkingRouteResult) {

        }

        @Override
        public void onGetTransitRouteResult(TransitRouteResult transitRouteResult) {

        }

        @Override
        public void onGetMassTransitRouteResult(MassTransitRouteResult massTransitRouteResult) {

        }

        @Override
        public void onGetDrivingRouteResult(DrivingRouteResult result) {
            // With no route lines, the error and status are logged and nothing is drawn.
            if (result.getRouteLines()==null) {
                LogUtils.LOGE("flexible",result.error+""+result.status);
                return;
            }
            DrivingRouteOverlay overlay = new DrivingRouteOverlay(mBaiduMap);
            // Only the first route line is drawn.
            if(result.getRouteLines().size()>0){
                overlay.setData(result.getRouteLines().get(0));
                overlay.addToMap();
            }
        }

        @Override
        public void onGetIndoorRouteResult(IndoorRouteResult indoorRouteResult) {

        }

        @Override
        public void onGetBikingRouteResult(BikingRouteResult bikingRouteResult) {

        }
    };
    private void getData() {
        // Without login info no request is made, so the list and the map stay empty.
        if(UserKeeper.getInstance().getLoginInfo()==null){
            return;
        }
        RtfUtils.getRtf().pigeonOwnerData(param).compose(Transformer.schedule())
                .subscribe(new KaierObserver<BaseBean>() {
                    @Override
                    public void doOnSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        hideLoading();
                        if(baseBean.getCode()!=1){
                            toast(baseBean.getMessage());
                            return;
                        }
                        // The data is parsed as an array of records, which replaces the list
                        // contents before the markers are added.
                        List<GetPigeonBean> result = JSON.parseArray(baseBean.getData().toString(),GetPigeonBean.class);
                        dataList.clear();
                        dataList.addAll(result);
                        dataAdapter.notifyDataSetChanged();
                        addMark();
                    }

                    @Override
                    public void onFail(String e) {
                        hideLoading();
                        toast(e);
                    }
                });
    }

    private void addMark() {
        for (GetPigeonBean bean : dataList){
            // Records with an empty coordinate string get no marker.
            String latLngText = bean.getLatLng();
            if(!TextUtils.isEmpty(latLngText)){
                Bundle bundle = new Bundle();
                // The whole record is stored as JSON so onMarkerClick can rebuild it.
                bundle.putString("data",JSON.toJSONString(bean));
                // stored as "longitude,latitude"
                String[] latLang = latLngText.split(",");
                // For "120.1,30.2", latitude is 30.2 and longitude 120.1.
                LatLng latLng = new LatLng(Double.parseDouble(latLang[1]),Double.parseDouble(latLang[0]));
                OverlayOptions option = new MarkerOptions()
                        .position(latLng)
                        .icon(mapMark)
                        .clickable(true)
                        .extraInfo(bundle);
                mBaiduMap.addOverlay(option);
            }
        }
        MapStatusUpdate msu = MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder()
                .build());
        mBaiduMap.setMapStatus(msu);
    }

    /**
     * One icon shared by every marker, created when the fragment is constructed.
     */
    BitmapDescriptor mapMark  = BitmapDescriptorFactory.fromBitmap(ImageUtils.getBitmap(R.mipmap.map_mark));
    /**
     * On each fix, it sets the location dot's accuracy, direction and position and recentres the
     * map on the fix.
     */
    public class MyLocationListener extends BDAbstractLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            // Fixes that arrive as null, or after bdMap is null, are ignored.
            if (location != null && bdMap != null) {
                LogUtils.LOGE("flexible", JSON.toJSONString(location));
                MyLocationData locData = new MyLocationData.Builder()
                        .accuracy(location.getRadius())
                        .direction(location.getDirection())
                        .latitude(location.getLatitude())
                        .longitude(location.getLongitude())
                        .build();
                mBaiduMap.setMyLocationData(locData);   //设置定位数据
                MapStatus.Builder builder = new MapStatus.Builder();
                builder.zoom(18.0f);
                LatLng ll = new LatLng(location.getLatitude(),location.getLongitude());
                // Centres on the fix at zoom 6.
                MapStatusUpdate msu = MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder()
                        .target(ll)
                        .zoom(6)
                        .build());
                mBaiduMap.setMapStatus(msu);
            }
        }
    }
}
