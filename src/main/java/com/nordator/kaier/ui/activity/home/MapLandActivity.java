/*
 * Shows a list of points, passed in as JSON, on a Baidu map, plans a driving route through them
 * from the device's current location, and can hand the nearest point to an external navigation
 * app. initView sets up the map, a location client and a route search, and initData parses the
 * points. When the location fix arrives, MyLocationListener calls landShow, which picks the
 * nearest and farthest points, starts a driving search and adds markers. The route listener draws
 * the first returned route. smallNodeForGo stays null until a fix has been processed, so the
 * options-menu popup can only launch navigation after that.
 */
package com.nordator.kaier.ui.activity.home;

import android.Manifest;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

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
import com.baidu.mapapi.utils.DistanceUtil;
import com.blankj.utilcode.util.ImageUtils;
import com.nordator.kaier.R;
import com.nordator.kaier.app.KaierToolBarActivity;
import com.nordator.kaier.bean.GetPigeonBean;
import com.nordator.kaier.util.DrivingRouteOverlay;
import com.tbruyelle.rxpermissions2.RxPermissions;

import flexible.xd.android_base.utils.AppUtil;
import flexible.xd.android_base.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class MapLandActivity extends KaierToolBarActivity {
    @BindView(R.id.bd_map)
    MapView bdMap;
    /**
     * Started in initView and stopped in onDestroy; its listener drives the whole route and marker
     * flow.
     */
    private LocationClient mLocationClient;
    private BaiduMap mBaiduMap;
    /**
     * Nearest point to the last location fix, set by landShow; the navigation popup sends its
     * coordinates to the external app.
     */
    private PlanNode smallNodeForGo;
    /**
     * Built when the activity is constructed and shared by every marker addMark places.
     */
    BitmapDescriptor mapMark = BitmapDescriptorFactory.fromBitmap(ImageUtils.getBitmap(R.mipmap.map_mark));
    /**
     * Farthest point from the last fix, which landShow uses as the route's destination.
     */
    private PlanNode endNodeForGo;
    /**
     * Parsed in initData and read by landShow, so initData must have run before the first location
     * fix arrives.
     */
    private List<GetPigeonBean> dataList;

    @Override
    protected int layoutId() {
        return R.layout.activity_map_land;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        RxPermissions rxPermissions = new RxPermissions(this);
        // The permission result only shows a toast when denied; the location client below starts
        // either way.
        rxPermissions.request(Manifest.permission.ACCESS_FINE_LOCATION).subscribe(granted -> {
            if (!granted) {
                toast("您需要开启Gps！");
            }
        });
        mBaiduMap = bdMap.getMap();
        mBaiduMap.setMyLocationEnabled(true);
        mLocationClient = new LocationClient(this);
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);
        option.setCoorType("bd09ll");
        // A scan span of 0 asks the client for a single fix rather than periodic updates, so
        // landShow normally runs once per start.
        option.setScanSpan(0);
        mLocationClient.setLocOption(option);
        MyLocationListener listener = new MyLocationListener();
        mLocationClient.registerLocationListener(listener);
        mLocationClient.start();
        mSearch = RoutePlanSearch.newInstance();
        // The search must exist before the first location callback, because landShow calls
        // drivingSearch on it.
        mSearch.setOnGetRoutePlanResultListener(this.listener);
    }

    @Override
    protected void initData() {
        // Reads the "data" extra as a JSON array of GetPigeonBean; landShow iterates the result
        // directly.
        dataList = JSON.parseArray(getIntent().getStringExtra("data"), GetPigeonBean.class);
    }

    @Override
    protected void initEvent() {
        mBaiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                // Recovers the bean that addMark serialised into the marker's extra-info bundle
                // under the "data" key.
                GetPigeonBean bean = JSON.parseObject(marker.getExtraInfo().getString("data"), GetPigeonBean.class);
                View view = LayoutInflater.from(MapLandActivity.this).inflate(R.layout.view_map_info, null);
                TextView tvName = view.findViewById(R.id.tv_name);
                TextView tvAddress = view.findViewById(R.id.tv_address);
                tvName.setText(bean.getUserNickName());
                tvAddress.setText(bean.getAddresData());
                // The -100 is a y offset for the popup relative to the marker position.
                InfoWindow infoWindow = new InfoWindow(view, marker.getPosition(), -100);
                mBaiduMap.showInfoWindow(infoWindow);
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
        // Stops location updates and frees the route search before the map view itself is
        // destroyed.
        mLocationClient.stop();
        mBaiduMap.setMyLocationEnabled(false);
        mSearch.destroy();
        bdMap.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs only when both the request code and the result code are 10001 and the returned
        // "data" extra is non-empty. The route then goes between two fixed named places, and the
        // same driving listener draws it.
        if (requestCode == 10001 && resultCode == 10001) {
            if (!TextUtils.isEmpty(data.getStringExtra("data"))) {
                PlanNode stNode = PlanNode.withCityNameAndPlaceName("北京", "天安门");
                PlanNode enNode = PlanNode.withCityNameAndPlaceName("北京", "百度科技园");
                mSearch.drivingSearch((new DrivingRoutePlanOption()).from(stNode).to(enNode));
            }
        }
    }


    public class MyLocationListener extends BDAbstractLocationListener {

        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            // Skips null fixes and skips the case where the map view is not bound.
            if (bdLocation == null || bdMap == null)
                return;
            LogUtils.LOGE("flexible", JSON.toJSONString(bdLocation));
            PlanNode locationNode = PlanNode.withLocation(new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude()));
            landShow(locationNode);
        }
    }

    /**
     * Scans every point with a non-empty latLng and records its distance from the current
     * location. The farthest point becomes the route end, and the remaining points become pass-by
     * stops and markers. The nearest point becomes the navigation target.
     */
    private void landShow(PlanNode nowLocationNode) {
        List<PlanNode> passByList = new ArrayList<>();
        List<GetPigeonBean> beanList = new ArrayList<>();
        // Both trackers start at 0; nearestDistance relies on 0 meaning "not yet set".
        Double farthestDistance = Double.valueOf(0);
        PlanNode longEndNode = null;
        GetPigeonBean longWayBean = null;
        PlanNode startNode = null;
        Double nearestDistance = farthestDistance;
        for (GetPigeonBean bean : dataList) {
            if (TextUtils.isEmpty(bean.getLatLng()))
                continue;
            String[] latlng = bean.getLatLng().split(",");
            // latLng is stored as "longitude,latitude", so index 1 is latitude. For example,
            // "116.40,39.91" gives LatLng(39.91, 116.40).
            LatLng latLng = new LatLng(Double.parseDouble(latlng[1]), Double.parseDouble(latlng[0]));
            PlanNode planNode = PlanNode.withLocation(latLng);
            passByList.add(planNode);
            beanList.add(bean);
            double distance = DistanceUtil.getDistance(nowLocationNode.getLocation(), latLng);
            // Strict comparison, so with equal distances the first such point in dataList wins.
            if (distance > farthestDistance) {
                farthestDistance = distance;
                longEndNode = planNode;
                longWayBean = bean;
            }

            // The first valid point always sets nearestDistance because it is still 0. With
            // distances 500, 200 and 800, the nearest becomes 500, then 200, and stays 200.
            if (nearestDistance == 0 || distance < nearestDistance) {
                nearestDistance = distance;
                startNode = planNode;
            }
        }
        // Drops the farthest point from the stops and markers because it is the route's
        // destination. If no point was valid, both values are null and nothing matching is found.
        beanList.remove(longWayBean);
        passByList.remove(longEndNode);
        //导航
        endNodeForGo = longEndNode;
        smallNodeForGo = startNode;
        // With no valid points there is no destination, so no search is started, although addMark
        // still runs on an empty list.
        if (longEndNode != null) {
            mSearch.drivingSearch((new DrivingRoutePlanOption()).from(nowLocationNode).passBy(passByList).to(longEndNode));
        }

        addMark(beanList);
    }

    RoutePlanSearch mSearch;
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
        public void onGetDrivingRouteResult(DrivingRouteResult drivingRouteResult) {
            // A null route list means the search failed; the error and status are logged and
            // nothing is drawn.
            if (drivingRouteResult.getRouteLines() == null) {
                LogUtils.LOGE("flexible", "" + drivingRouteResult.error + drivingRouteResult.status);
                return;
            }
            //创建DrivingRouteOverlay实例
            DrivingRouteOverlay overlay = new DrivingRouteOverlay(mBaiduMap);
            //获取路径规划数据,(以返回的第一条路线为例）
            //为DrivingRouteOverlay实例设置数据
            if (drivingRouteResult.getRouteLines().size() > 0) {
                // Only the first route line is drawn; any other alternatives are ignored.
                overlay.setData(drivingRouteResult.getRouteLines().get(0));
                //在地图上绘制DrivingRouteOverlay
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

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_land, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Other menu items fall through to the superclass unchanged.
        if (item.getItemId() == R.id.go) {
            showPopWindow();
        }
        return super.onOptionsItemSelected(item);
    }

    private void showPopWindow() {
        // Stays null until landShow has processed a location fix with at least one valid point.
        if (smallNodeForGo == null) {
            toast("正在定位中，或者路线规划失败，请重新进入后尝试！");
            return;
        }
        View view = LayoutInflater.from(this).inflate(R.layout.view_map, null);
        PopupWindow popWindow = new PopupWindow(view, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        TextView tvBd = view.findViewById(R.id.tv_bd);
        TextView tvGd = view.findViewById(R.id.tv_gd);
        tvBd.setOnClickListener(v -> {
            if (!AppUtil.isInstallApp("com.baidu.BaiduMap")) {
                toast("请先安装百度地图客户端");
                return;
            }
            Intent intent = new Intent();
            // Passes the nearest point as the destination in a driving directions URI.
            intent.setData(Uri.parse("baidumap://map/direction" + "?destination=" + smallNodeForGo.getLocation().latitude + "," + smallNodeForGo.getLocation().longitude + "&coord_type=gcj02&mode=driving&src=andr.nordator.kaier"));
            startActivity(intent);
            popWindow.dismiss();
        });
        tvGd.setOnClickListener(v -> {
            if (!AppUtil.isInstallApp("com.autonavi.minimap")) {
                toast("请先安装高德地图客户端");
                return;
            }
            // Builds a navigation URI with the nearest point's latitude and longitude. The intent
            // is then restricted to that app's package.
            StringBuffer stringBuffer = new StringBuffer("androidamap://navi?sourceApplication=amap")
                    .append("&lat=")
                    .append(smallNodeForGo.getLocation().latitude)
                    .append("&lon=")
                    .append(smallNodeForGo.getLocation().longitude).append("&dev=")
                    .append(0)
                    .append("&style=")
                    .append(2);
            Intent intent = new Intent("android.intent.action.VIEW", android.net.Uri.parse(stringBuffer.toString()));
            intent.setPackage("com.autonavi.minimap");
            startActivity(intent);
            popWindow.dismiss();
        });
        //设置弹出窗体可获取焦点
        popWindow.setFocusable(true);

        //设置弹出窗体的背景
        popWindow.setBackgroundDrawable(new BitmapDrawable());
        //设置点击外部空白区域PopupWindow消失
        popWindow.setOutsideTouchable(true);
        //设置可触摸
        popWindow.setTouchable(true);

        //设置弹出窗体动画效果
        popWindow.setAnimationStyle(R.anim.slide_in_bottom);

        //在底部显示
        popWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    /**
     * Skips beans without coordinates, uses the same "longitude,latitude" parsing as landShow, and
     * attaches each bean as JSON so the marker click handler can rebuild it.
     */
    private void addMark(List<GetPigeonBean> beanList) {
        for (GetPigeonBean bean : beanList) {
            String latLng = bean.getLatLng();
            if (TextUtils.isEmpty(latLng))
                continue;
            //给标记加数据 方便取出
            Bundle bundle = new Bundle();
            bundle.putString("data", JSON.toJSONString(bean));
            String[] latlng = latLng.split(",");
            LatLng latLngMarker = new LatLng(Double.parseDouble(latlng[1]), Double.parseDouble(latlng[0]));
            OverlayOptions options = new MarkerOptions().position(latLngMarker).icon(mapMark).clickable(true).extraInfo(bundle);
            mBaiduMap.addOverlay(options);

        }
        // Applies a MapStatus built with no fields set once all the markers have been added.
        MapStatusUpdate msu = MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().build());
        mBaiduMap.setMapStatus(msu);
    }
}
