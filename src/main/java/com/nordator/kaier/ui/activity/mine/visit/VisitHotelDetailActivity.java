/*
 * Shows the room reservations for a visit's hotels on a Baidu map and as one tab per hotel. The
 * getHotelRoomReservation request takes the "_k_data" and "userId" intent extras. On success, each
 * hotel with coordinates gets a marker, and each hotel gets a VisitHotelDetailFragment that holds
 * its room types. initView must have bound the tab layout, pager and map before the callback uses
 * them. The map view follows the activity's resume, pause and destroy, the pending request is
 * cancelled on destroy, and a VisitStatusChangeEvent received while started closes the screen.
 */
package com.nordator.kaier.ui.activity.mine.visit;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.blankj.utilcode.util.ImageUtils;
import com.google.android.material.tabs.TabLayout;
import com.nordator.kaier.R;
import com.nordator.kaier.app.BaseBean;
import com.nordator.kaier.app.KaierToolBarActivity;
import com.nordator.kaier.bean.HotelDetailBean;
import com.nordator.kaier.bean.event.VisitStatusChangeEvent;
import com.nordator.kaier.retrofit.KaierObserver;
import com.nordator.kaier.retrofit.RtfUtils;
import com.nordator.kaier.ui.adapter.VpDataAdapter;
import com.nordator.kaier.ui.fragment.VisitHotelDetailFragment;

import flexible.xd.android_base.network.rtfhttp.Transformer;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VisitHotelDetailActivity extends KaierToolBarActivity {

    //百度地图
    @BindView(R.id.bd_map)
    MapView bdMap;
    private BaiduMap mBaiduMap;
    @BindView(R.id.tl_tab)
    TabLayout tlTab;
    @BindView(R.id.vp_data)
    ViewPager vpData;
    //地图marker图标
    BitmapDescriptor mapMark = BitmapDescriptorFactory.fromBitmap(ImageUtils.getBitmap(R.mipmap.map_mark));
    /**
     * Set in doOnSubscribe and used by onDestroy to cancel a request that has not finished.
     */
    private Disposable mDisposable;

    @Override
    protected int layoutId() {
        // Uses the activity_hotel layout, so the bd_map, tl_tab and vp_data ids bound above must
        // exist there.
        return R.layout.activity_hotel;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        // Creates one tab per adapter page, which getData relies on when it titles tabs by index.
        tlTab.setupWithViewPager(vpData);
        // 获取百度地图对象
        mBaiduMap = bdMap.getMap();

    }

    @Override
    protected void initData() {
        getData();
    }

    @Override
    protected void initEvent() {


    }

    private void getData() {
        RtfUtils.getRtf()
            .getHotelRoomReservation(getIntent().getStringExtra("_k_data"), getIntent().getStringExtra("userId"))
            .compose(Transformer.schedule())
            .subscribe(new KaierObserver<BaseBean>() {

                @Override
                public void onSuccess(BaseBean baseBean) {
                    hideLoading();
                    // Code 1 means success; otherwise only the server's message is shown and no
                    // pages or markers are added.
                    if (baseBean.getCode() == 1) {
                        // The data is turned back into text and parsed as a JSON array of
                        // HotelDetailBean.
                        List<HotelDetailBean> hotelBeans = JSON.parseArray(baseBean.getData().toString(), HotelDetailBean.class);
                        addMark(hotelBeans);
                        FragmentManager manager = getSupportFragmentManager();
                        List<Fragment> fragmentList = new ArrayList<>();
                        for (int i = 0; i < hotelBeans.size(); i++) {
                            VisitHotelDetailFragment fragment = new VisitHotelDetailFragment();//创建Fragment对象
                            Bundle extras = new Bundle();
                            extras.putString("userId", getIntent().getStringExtra("userId"));
                            extras.putString("agencyId", getIntent().getStringExtra("agencyId"));
                            // A page receives only this hotel's room type list as JSON under
                            // "_k_data", alongside the userId and agencyId from the intent.
                            extras.putString("_k_data", JSON.toJSONString(hotelBeans.get(i).getHotelRoomTypeDTOS()));
                            fragment.setArguments(extras);
                            fragmentList.add(fragment);
                        }
                        VpDataAdapter adapter = new VpDataAdapter(manager, fragmentList);
                        vpData.setAdapter(adapter);
                        for (int i = 0; i < hotelBeans.size(); i++) {
                            // Tab i belongs to page i, and it is titled with that hotel's name.
                            tlTab.getTabAt(i).setText(hotelBeans.get(i).getHotelName());
                        }
                        // One more than the page count keeps every page in memory. With 2 hotels
                        // the limit is 3, so swiping never recreates a page.
                        vpData.setOffscreenPageLimit(hotelBeans.size() + 1);
                    } else {
                        toast(baseBean.getMessage());
                    }
                }

                @Override
                public void onFail(String errorMessage) {
                    hideLoading();
                    toast(errorMessage);
                }

                @Override
                public void doOnSubscribe(Disposable d) {
                    mDisposable = d;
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
        // Null until the request has subscribed; disposing stops a late response from reaching the
        // callback.
        if (mDisposable != null) {
            mDisposable.dispose();
        }
        super.onDestroy();
        // 关闭定位
        mBaiduMap.setMyLocationEnabled(false);
        bdMap.onDestroy();
    }

    /*添加Marker*/
    private void addMark(List<HotelDetailBean> shopBeans) {
        // Only a first hotel with non-empty latLng moves the camera, centring on it at zoom 14; an
        // empty list skips this.
        if (shopBeans.size() > 0 && !TextUtils.isEmpty(shopBeans.get(0).getLatLng())) {
            // The text is "latitude,longitude", for example "30.5,114.3" gives LatLng(30.5,
            // 114.3).
            String[] firstLatLng = shopBeans.get(0).getLatLng().split(",");
            LatLng latLng = new LatLng(Double.parseDouble(firstLatLng[0]), Double.parseDouble(firstLatLng[1]));
            MapStatusUpdate update = MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(latLng).zoom(14f).build());
            mBaiduMap.setMapStatus(update);
        }
        for (HotelDetailBean shopBean : shopBeans) {
            String shopLatLng = shopBean.getLatLng();
            // Hotels without coordinates are skipped here but still have a tab.
            if (!TextUtils.isEmpty(shopLatLng)) {
                Bundle bundle = new Bundle();
                // The whole hotel record rides on the marker as JSON under "data".
                bundle.putString("data", JSON.toJSONString(shopBean));
                String[] split = shopLatLng.split(",");
                LatLng latLng = new LatLng(Double.parseDouble(split[0]), Double.parseDouble(split[1]));
                MarkerOptions option = new MarkerOptions()
                    .position(latLng)
                    .icon(mapMark)
                    .clickable(true)
                    .extraInfo(bundle);
                mBaiduMap.addOverlay(option);

            }
        }

        MapStatusUpdate emptyStatusUpdate = MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().build());
        mBaiduMap.setMapStatus(emptyStatusUpdate);
    }

    /*拜访状态变更时关闭页面*/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void change(VisitStatusChangeEvent event) {
        // The annotation delivers the event on the main thread, so finish runs there whatever
        // thread posted it.
        finish();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Paired with the unregister in onStop, so events reach this screen only while it is
        // started.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }
}
