/*
 * Collects guest details for every booked hotel room of a visit and submits them to the server.
 * initData parses the room types from the "_k_data" extra. For each type it creates one
 * VisitRoomFragment per room in a ViewPager, with tabs labelled by room name plus a 1-based index.
 * InputHotelPeopleEvent events, received on the main thread while the activity is started, are
 * written into hotelRoomList by room id and position; hotelRoomList is the state shared by the
 * event handler, the validation and the submission. The next button validates every entered guest,
 * then submit() drops blank rows and posts the list. It finishes and broadcasts
 * VisitStatusChangeEvent when the response code is 1.
 */
package com.nordator.kaier.ui.activity.mine.visit;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.google.android.material.tabs.TabLayout;
import com.nordator.kaier.R;
import com.nordator.kaier.app.BaseBean;
import com.nordator.kaier.app.KaierToolBarActivity;
import com.nordator.kaier.bean.HotelSubmitVo;
import com.nordator.kaier.bean.event.InputHotelPeopleEvent;
import com.nordator.kaier.bean.event.VisitStatusChangeEvent;
import com.nordator.kaier.retrofit.KaierObserver;
import com.nordator.kaier.retrofit.RtfUtils;
import com.nordator.kaier.ui.adapter.VpDataAdapter;
import com.nordator.kaier.ui.fragment.VisitRoomFragment;
import com.nordator.kaier.util.KaierUtils;

import flexible.xd.android_base.network.rtfhttp.Transformer;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VisitHotelRoomActivity extends KaierToolBarActivity {

    @BindView(R.id.tl_tab)
    TabLayout tlTab;
    @BindView(R.id.vp_data)
    ViewPager vpData;
    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;

    /**
     * The room types parsed from the intent. The same objects later hold the guest lists delivered
     * by events, and they are what gets validated and sent.
     */
    private List<HotelSubmitVo> hotelRoomList;

    @Override
    protected void initView() {
        // Binding must come first, because tlTab and vpData stay null until ButterKnife fills
        // them.
        ButterKnife.bind(this);

        // The tabs are linked before any adapter exists. When initData later sets the adapter, the
        // TabLayout builds one tab per page, and that is what getTabAt relies on below.
        tlTab.setupWithViewPager(vpData);
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initData() {
        hotelRoomList = JSON.parseArray(getIntent().getStringExtra("_k_data"), HotelSubmitVo.class);

        FragmentManager fragmentManager = getSupportFragmentManager();
        List<Fragment> fragments = new ArrayList<>();
        // One fragment per room, not per type. For example, types with roomNum 2 and 1 give three
        // pages with positions 0, 1 and 0. Each page receives its whole room type as JSON plus its
        // index within that type.
        for (int i = 0; i < hotelRoomList.size(); i++) {
            HotelSubmitVo hotelSubmitVo = hotelRoomList.get(i);
            for (int j = 0; j < hotelSubmitVo.getRoomNum(); j++) {
                VisitRoomFragment visitRoomFragment = new VisitRoomFragment();
                Bundle bundle = new Bundle();
                bundle.putString("_k_data", JSON.toJSONString(hotelRoomList.get(i)));
                bundle.putInt("position", j);
                visitRoomFragment.setArguments(bundle);
                fragments.add(visitRoomFragment);
            }
        }

        VpDataAdapter vpDataAdapter = new VpDataAdapter(fragmentManager, fragments);
        vpData.setAdapter(vpDataAdapter);

        // This walks the same nested order as the fragment loop, so k equals the page index. A
        // type named "A" with roomNum 2 labels tabs k and k+1 as "A1" and "A2".
        int k = 0;
        for (int i = 0; i < hotelRoomList.size(); i++) {
            HotelSubmitVo hotelSubmitVo = hotelRoomList.get(i);
            for (int j = 0; j < hotelSubmitVo.getRoomNum(); j++) {
                TabLayout.Tab tab = tlTab.getTabAt(k);
                tab.setText(hotelRoomList.get(i).getRoomName() + (j + 1));
                k++;
            }

        }
        // After the loops, k is the total page count, so this limit keeps every room page attached
        // and what was typed on it survives swiping between tabs.
        vpData.setOffscreenPageLimit(k + 1);
    }

    @Override
    protected int layoutId() {
        return R.layout.activity_visit_hotel_room;
    }


    @OnClick(R.id.btn_next)
    public void onClick() {
        // Logs the whole collected list as JSON at error level before validating.
        LogUtils.e(JSON.toJSONString(hotelRoomList));
        // Each room type needs a non-empty customer list, which exists only after at least one
        // InputHotelPeopleEvent for its roomId. The first failing check shows a toast and returns
        // without submitting.
        for (HotelSubmitVo hotelSubmitVo : hotelRoomList) {
            List<HotelSubmitVo.HotelCustomerListBean> roomList = hotelSubmitVo.getHotelCustomerList();
            if (roomList == null || roomList.size() == 0) {
                toast("请确保入住信息输入完整后进行提交");
                return;
            }
            for (HotelSubmitVo.HotelCustomerListBean hotelCustomerListBean : roomList) {
                List<HotelSubmitVo.HotelCustomerListBean.HotelCustomerInfoListBean> peopleList = hotelCustomerListBean.getHotelCustomerInfoList();
                for (HotelSubmitVo.HotelCustomerListBean.HotelCustomerInfoListBean hotelCustomerInfoListBean : peopleList) {
                    // A guest row with identifier, name and phone all blank counts as unused and
                    // is skipped, not rejected.
                    if (
                            TextUtils.isEmpty(hotelCustomerInfoListBean.getIdentifier())
                                    && TextUtils.isEmpty(hotelCustomerInfoListBean.getName())
                                    && TextUtils.isEmpty(hotelCustomerInfoListBean.getPhone())
                    ) {
                        continue;
                    }
                    // A row with some fields filled but not all three gets the incomplete-input
                    // message.
                    if (
                            (TextUtils.isEmpty(hotelCustomerInfoListBean.getIdentifier())
                                    || TextUtils.isEmpty(hotelCustomerInfoListBean.getName())
                                    || TextUtils.isEmpty(hotelCustomerInfoListBean.getPhone()))
                    ) {
                        toast("请确保入住信息输入完整后进行提交");
                        return;
                    }
                    // The phone must match RegexUtils' simple mobile pattern, and the identifier
                    // its 18-digit ID-card check, in that order.
                    if (!RegexUtils.isMobileSimple(hotelCustomerInfoListBean.getPhone())) {
                        toast("请确输入正确的手机号");
                        return;
                    }
                    if (!RegexUtils.isIDCard18(hotelCustomerInfoListBean.getIdentifier())) {
                        toast("请确输入正确的身份证号");
                        return;
                    }
                }
            }

        }

        submit();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The activity is registered only between onStart and onStop, so events posted while it is
        // stopped do not reach change().
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void change(InputHotelPeopleEvent event) {
        for (HotelSubmitVo hotelSubmitVo : hotelRoomList) {
            // Only room types whose id equals the event's roomId are updated.
            if (hotelSubmitVo.getRoomId() == event.getRoomId()) {
                List<HotelSubmitVo.HotelCustomerListBean> peopleList = hotelSubmitVo.getHotelCustomerList();
                // On the first event for a type, the list is created with one entry per room, each
                // holding an empty guest list, so any position from 0 to roomNum-1 can be set. For
                // example, with roomNum 3 a first event for position 2 builds three entries and
                // fills the third.
                if (KaierUtils.isNull(peopleList)) {
                    peopleList = new ArrayList<>();
                    for (int i = 0; i < hotelSubmitVo.getRoomNum(); i++) {
                        HotelSubmitVo.HotelCustomerListBean hotelCustomerListBean = new HotelSubmitVo.HotelCustomerListBean();
                        hotelCustomerListBean.setHotelCustomerInfoList(new ArrayList<>());
                        peopleList.add(hotelCustomerListBean);
                    }
                }
                // Replaces the guest list for that room index with the event's list rather than
                // merging into it.
                peopleList.get(event.getPosition()).setHotelCustomerInfoList(event.getPeopleInfo());
                hotelSubmitVo.setHotelCustomerList(peopleList);
            }

        }
    }

    private void submit() {
        showLoading();

        // Only the outer list is new. Its HotelSubmitVo objects are the same ones held by
        // hotelRoomList, so the filtering below also strips blank rows from hotelRoomList's beans.
        List<HotelSubmitVo> saveList = new ArrayList<>();
        saveList.addAll(hotelRoomList);
        for (HotelSubmitVo hotelSubmitVo : saveList) {
            List<HotelSubmitVo.HotelCustomerListBean> roomList = hotelSubmitVo.getHotelCustomerList();
            // roomList is non-null here because onClick, the only caller, returns early when any
            // type's list is null or empty.
            for (HotelSubmitVo.HotelCustomerListBean hotelCustomerListBean : roomList) {
                List<HotelSubmitVo.HotelCustomerListBean.HotelCustomerInfoListBean> saveInfoList = new ArrayList<>();
                List<HotelSubmitVo.HotelCustomerListBean.HotelCustomerInfoListBean> peopleList = hotelCustomerListBean.getHotelCustomerInfoList();
                for (HotelSubmitVo.HotelCustomerListBean.HotelCustomerInfoListBean hotelCustomerInfoListBean : peopleList) {
                    if (
                            TextUtils.isEmpty(hotelCustomerInfoListBean.getIdentifier())
                                    && TextUtils.isEmpty(hotelCustomerInfoListBean.getName())
                                    && TextUtils.isEmpty(hotelCustomerInfoListBean.getPhone())
                    ) {
                        continue;
                    }
                    saveInfoList.add(hotelCustomerInfoListBean);
                }
                hotelCustomerListBean.setHotelCustomerInfoList(saveInfoList);
            }
        }

        // Sends the intent's id and userId, the agencyId (or "-1" when that extra is missing or
        // empty), and the filtered list converted to a request body.
        RtfUtils.getRtf()
                .submitHotelPeople(
                        getIntent().getStringExtra("id")
                        , getIntent().getStringExtra("userId")
                        , TextUtils.isEmpty(getIntent().getStringExtra("agencyId")) ? "-1" : getIntent().getStringExtra("agencyId")
                        , KaierUtils.convertListToBody(saveList)
                )
                .compose(Transformer.schedule())
                .subscribe(new KaierObserver<BaseBean>() {
                    @Override
                    public void onFail(String err) {
                        // Loading is hidden on both the failure and the success path, which
                        // balances the showLoading at the start of submit.
                        hideLoading();
                        toast(err);
                    }

                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        hideLoading();
                        // Only code 1 counts as success. Then the screen closes and subscribers to
                        // VisitStatusChangeEvent are notified. Any other code shows the server's
                        // message and keeps the entered data on screen.
                        if (baseBean.getCode() == 1) {
                            finish();
                            EventBus.getDefault().post(new VisitStatusChangeEvent());
                        } else {
                            toast(baseBean.getMessage());
                        }
                    }

                    @Override
                    public void doOnSubscribe(Disposable d) {

                    }
                });
    }
}
