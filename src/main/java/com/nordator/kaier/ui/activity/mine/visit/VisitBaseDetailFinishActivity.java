/*
 * Shows the details of one visit at a base. Header data comes from a JSON intent extra, and two
 * network calls then fill the page. getVisitInfo loads the visit record, and changeView maps it
 * onto the views, choosing the layout by visit type. getData loads a paged list into the
 * RecyclerView adapter; the page and param state is advanced by load-more and reset by the refresh
 * button. initData creates the adapter that initEvent then configures, and a status-change event
 * received while the activity is started reloads the visit record.
 */
package com.nordator.kaier.ui.activity.mine.visit;

import android.Manifest;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.nordator.kaier.R;
import com.nordator.kaier.app.BaseBean;
import com.nordator.kaier.app.KaierToolBarActivity;
import com.nordator.kaier.bean.PigeonBean;
import com.nordator.kaier.bean.VisitBaseBean;
import com.nordator.kaier.bean.VisitInfoBean;
import com.nordator.kaier.bean.event.VisitStatusChangeEvent;
import com.nordator.kaier.retrofit.KaierObserver;
import com.nordator.kaier.retrofit.RtfUtils;
import com.nordator.kaier.ui.adapter.VisitPigeonAdapter;
import com.nordator.kaier.util.GlideUtils;
import com.nordator.kaier.util.JZMediaAliyun;
import com.nordator.kaier.util.KaierUtils;
import com.nordator.kaier.util.MathUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import flexible.xd.android_base.network.rtfhttp.Transformer;
import flexible.xd.android_base.utils.AppUtil;

import io.reactivex.disposables.Disposable;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import static com.nordator.kaier.model.constant.AppConstantsKt.VISIT_WAY_NO;
import static com.nordator.kaier.model.constant.AppConstantsKt.VISIT_WAY_SCENE;
import static com.nordator.kaier.model.constant.AppConstantsKt.VISIT_WAY_VIDEO;

public class VisitBaseDetailFinishActivity extends KaierToolBarActivity {
    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.ll_address)
    LinearLayout llAddress;
    @BindView(R.id.iv_qrcode)
    ImageView ivQrcode;
    @BindView(R.id.ll_qrcode)
    LinearLayout llQrcode;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.tv_order_amount)
    TextView tvOrderAmount;
    @BindView(R.id.tv_order_amount_left)
    TextView tvOrderAmountLeft;
    @BindView(R.id.tv_order_amount_pay)
    TextView tvOrderAmountPay;
    @BindView(R.id.tv_check_desc)
    TextView tvCheckDesc;
    @BindView(R.id.tv_vip_name)
    TextView tvVipName;
    @BindView(R.id.tv_see_no)
    TextView tvSeeNo;
    @BindView(R.id.tv_see_status)
    TextView tvSeeStatus;
    @BindView(R.id.ll_order)
    LinearLayout llOrder;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    /**
     * The base parsed from the intent extra in initData. changeView and the address click read it
     * again.
     */
    private VisitBaseBean data;
    @BindView(R.id.ll_see)
    LinearLayout llSee;
    @BindView(R.id.btn_see)
    Button btnSee;
    @BindView(R.id.btn_hotel_see)
    Button btnHotelSee;
    /**
     * Hotel booking views that are looked up by hand in initData rather than bound. changeView
     * fills them only when the record has booking info.
     */
    private TextView tvSeeName;
    private TextView tvSeePhone;
    private TextView tvSeeNum;
    private TextView tvSeeLive;
    private TextView tvSeeLeave;
    /**
     * Stays null until the first successful getVisitInfo. After that, each success replaces it and
     * the btn_see click reads it.
     */
    private VisitInfoBean visitInfoBean;
    @BindView(R.id.btn_hotel)
    Button btnHotel;
    @BindView(R.id.btn_refresh)
    Button btnRefresh;
    @BindView(R.id.ll_top)
    LinearLayout llTop;
    /**
     * The backing list shared with dataAdapter. getData changes it in place and then notifies the
     * adapter.
     */
    private List<PigeonBean.RecordsBean> dataList;
    private VisitPigeonAdapter dataAdapter;

    @BindView(R.id.rv_data)
    RecyclerView rvData;
    /**
     * Request parameters shared by every getData call. After initData, only the page entry
     * changes.
     */
    private Map<String, Object> param;
    /**
     * The next page to request. It starts at 1, grows by one after each non-empty page and is
     * reset to 1 on refresh.
     */
    private int page = 1;
    @BindView(R.id.vd_data)
    JzvdStd vdData;

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        rvData.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
    }

    @Override
    protected void initData() {
        tvSeeName = findViewById(R.id.tv_see_name);
        tvSeePhone = findViewById(R.id.tv_see_phone);
        tvSeeNum = findViewById(R.id.tv_see_num);
        tvSeeLive = findViewById(R.id.tv_see_live);
        tvSeeLeave = findViewById(R.id.tv_see_leave);
        // Parses the base passed as JSON in the "_k_data" extra. The name and icon are shown right
        // away, before either network call returns.
        data = JSON.parseObject(getIntent().getStringExtra("_k_data"), VisitBaseBean.class);
        tvName.setText(data.getName());
        GlideUtils.getRequest().load(KaierUtils.getBaseIconByName(data.getName())).into(ivIcon);
        tvNum.setText(getIntent().getStringExtra("num"));
        // Starts from the map that KaierUtils.pageKey returns and adds the filters sent with every
        // list request. The page entry is overwritten before each later load.
        param = KaierUtils.pageKey();
        param.put("baseShedId", data.getBaseId());
        param.put(KaierUtils.PAGE_KEY, page);
        param.put("judge", 1);
        param.put("sysUserId", getIntent().getStringExtra("userId"));
        param.put("refundStatus", 1);
        dataList = new ArrayList<>();
        dataAdapter = new VisitPigeonAdapter(R.layout.item_visit_pigeon, dataList);
        // Binding the adapter to the RecyclerView lets it drive load-more from scrolling.
        dataAdapter.bindToRecyclerView(rvData);
        // The two requests run independently, and either one may finish first.
        getVisitInfo();
        getData();
    }

    @Override
    protected void initEvent() {
        dataAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
        dataAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // page was already increased by the last non-empty result, so this asks for the
                // next page not yet loaded.
                param.put(KaierUtils.PAGE_KEY, page);
                getData();
            }
        }, rvData);
    }

    @Override
    protected int layoutId() {
        return R.layout.activity_vsiit_detail_finish;
    }

    /**
     * Loads the page held in param. On code 1, page 1 replaces the list and later pages are
     * appended. A non-empty result advances page: after page 1 returns records, page becomes 2 and
     * the next load-more requests page 2.
     */
    private void getData() {
        RtfUtils.getRtf().visitPigeonList(param)
                .compose(Transformer.schedule())
                .subscribe(new KaierObserver<BaseBean>() {
                    @Override
                    public void doOnSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        hideLoading();
                        if (baseBean.getCode() == 1) {
                            PigeonBean pigeonBean = JSON.parseObject(baseBean.getData().toString(), PigeonBean.class);
                            List<PigeonBean.RecordsBean> records = pigeonBean.getRecords();
                            // page still holds the requested number here, because it is only
                            // increased further down.
                            if (page == 1) {
                                dataList.clear();
                                dataList.addAll(records);
                                dataAdapter.notifyDataSetChanged();
                                dataAdapter.loadMoreComplete();
                            } else {
                                dataAdapter.loadMoreComplete();
                                dataList.addAll(records);
                                dataAdapter.notifyDataSetChanged();
                            }
                            // An empty result tells the adapter to stop asking for more. page
                            // stays unchanged, so a later request asks for the same page again.
                            if (records.size() == 0) {
                                dataAdapter.loadMoreEnd();
                            } else {
                                page++;
                            }
                        } else {
                            // A code other than 1 is handled like a network failure: load-more
                            // shows its failure state and the server message is shown.
                            dataAdapter.loadMoreFail();
                            toast(baseBean.getMessage());
                        }
                    }

                    @Override
                    public void onFail(String message) {
                        hideLoading();
                        dataAdapter.loadMoreFail();
                        toast(message);
                    }
                });
    }

    /**
     * Fetches the visit record for this base and the user from the "userId" extra. On code 1 it
     * stores the record and redraws the page; otherwise it only shows the message, so the previous
     * record stays on screen.
     */
    private void getVisitInfo() {
        RtfUtils.getRtf().visitInfo(data.getBaseId(), getIntent().getStringExtra("userId"))
                .compose(Transformer.schedule())
                .subscribe(new KaierObserver<BaseBean>() {
                    @Override
                    public void doOnSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        hideLoading();
                        if (baseBean.getCode() == 1) {
                            visitInfoBean = JSON.parseObject(baseBean.getData().toString(), VisitInfoBean.class);
                            changeView();
                        } else {
                            toast(baseBean.getMessage());
                        }
                    }

                    @Override
                    public void onFail(String message) {
                        hideLoading();
                        toast(message);
                    }
                });
    }

    /**
     * Copies visitInfoBean onto the views, so it must run only after a successful getVisitInfo.
     * Money values are formatted by MathUtils.convertData with 2 as its second argument.
     */
    private void changeView() {
        tvAddress.setText(data.getAddres());
        tvName.setText(data.getName());

        tvRemark.setText(visitInfoBean.getRemarks());
        GlideUtils.getRequest().load(KaierUtils.getBaseIconByName(data.getName())).into(ivIcon);
        tvType.setText(visitInfoBean.getTypeName());
        tvCode.setText(visitInfoBean.getSerialNumber());
        tvOrderAmount.setText(MathUtils.convertData(visitInfoBean.getAmountCount(), 2));
        tvOrderAmountLeft.setText(MathUtils.convertData(visitInfoBean.getAmount(), 2));
        tvOrderAmountPay.setText(MathUtils.convertData(visitInfoBean.getShedMargin(), 2));
        tvVipName.setText(visitInfoBean.getChineseName());
        // Removes JSON array punctuation from the cage numbers: quotes become spaces and brackets
        // are dropped. For example, ["A1","B2"] becomes " A1 , B2 ".
        tvSeeNo.setText(visitInfoBean.getCageNums().replace("\"", " ").replace("[", "").replace("]", ""));
        tvSeeStatus.setText(visitInfoBean.getStatusName());
        // Booking views are filled only when booking info exists, and each null field shows a
        // fixed placeholder string instead.
        if (visitInfoBean.getHotelBookInfo() != null) {
            tvSeeName.setText(visitInfoBean.getHotelBookInfo().getName() == null ? "暂无" : visitInfoBean.getHotelBookInfo().getName());
            tvSeePhone.setText(visitInfoBean.getHotelBookInfo().getPhone() == null ? "暂无" : visitInfoBean.getHotelBookInfo().getPhone());
            tvSeeNum.setText(visitInfoBean.getHotelBookInfo().getPeopleNum() == null ? "暂无" : visitInfoBean.getHotelBookInfo().getPeopleNum() + "");
            // Check-in and check-out times are shown with date, hour, minute and second.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String live = visitInfoBean.getHotelBookInfo().getCheckInTime() == null ? "暂无" : format.format(visitInfoBean.getHotelBookInfo().getCheckInTime());
            String leave = visitInfoBean.getHotelBookInfo().getCheckOutTime() == null ? "暂无" : format.format(visitInfoBean.getHotelBookInfo().getCheckOutTime());
            tvSeeLive.setText(live + "");
            tvSeeLeave.setText(leave + "");
        }
        // Picks the layout by visit type. Scene shows the image section and hides the video and
        // order sections, video shows the player, and the no-visit type hides both. Any other
        // value leaves the visibilities as they were.
        switch (visitInfoBean.getType()) {
            case VISIT_WAY_SCENE:
                vdData.setVisibility(View.GONE);
                llSee.setVisibility(View.VISIBLE);
                llOrder.setVisibility(View.GONE);
                GlideUtils.getRequest().load(visitInfoBean.getVisitImg()).into(ivQrcode);
                // Only status 7 changes the status text colour, here to green.
                if (visitInfoBean.getStatus() == 7) {
                    tvSeeStatus.setTextColor(ColorUtils.string2Int("#01B92A"));
                }
                break;
            case VISIT_WAY_VIDEO:
                vdData.setVisibility(View.VISIBLE);
                llSee.setVisibility(View.GONE);
                // The player gets its source only after both storage permissions are granted. If
                // they are denied, a message is shown and no source is set.
                RxPermissions rxPermissions = new RxPermissions(this);
                rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE
                        , Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(granted -> {
                            if (granted) {
                                vdData.setVisibility(View.VISIBLE);
                                // Loads the video URL with an empty title, then switches playback
                                // to the JZMediaAliyun engine.
                                vdData.setUp(visitInfoBean.getVisitVideo(), "", 1);
                                vdData.setMediaInterface(JZMediaAliyun.class);
                                vdData.tinyBackImageView.setImageResource(R.mipmap.ic_launcher);
                            } else {
                                toast("您需要开启存储权限！");
                            }
                        });
                break;
            case VISIT_WAY_NO:
                vdData.setVisibility(View.GONE);
                llSee.setVisibility(View.GONE);
                break;
        }
        // These checks run after the type switch, so status 6 hides the player even for video
        // visits and shows the check description instead of the QR code section.
        if (visitInfoBean.getStatus() == 3) {
            tvDesc.setText("后台已审核");
        }
        if (visitInfoBean.getStatus() == 6) {
            llQrcode.setVisibility(View.GONE);
            tvCheckDesc.setVisibility(View.VISIBLE);
            vdData.setVisibility(View.GONE);
        } else {
            llQrcode.setVisibility(View.VISIBLE);
            tvCheckDesc.setVisibility(View.GONE);
        }

        // A final guard: whatever the branches above did, the player is hidden for any type other
        // than video.
        if (visitInfoBean.getType() != VISIT_WAY_VIDEO) {
            vdData.setVisibility(View.GONE);
        }

    }

    /**
     * Lets the video player handle back first, for example to leave fullscreen. The activity only
     * closes when Jzvd.backPress returns false.
     */
    @Override
    public void onBackPressed() {
        //在Activity中监听后退按键，然后调用Jzvd.backPress()
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releasing every player on pause stops playback once the activity leaves the foreground.
        Jzvd.releaseAllVideos();
    }

    @Override
    @OnClick({R.id.btn_hotel, R.id.btn_refresh, R.id.btn_see, R.id.btn_hotel_see,R.id.ll_address})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_address:
                // latLng is split at the comma. The first part is passed as lat and the second as
                // lng to the map chooser.
                String[] latStr = data.getLatLng().split(",");
                showPopWindow(latStr[0], latStr[1]);
                break;

            case R.id.btn_hotel_see:
                break;
            case R.id.btn_see:
                // Shows the uploaded proof images only when the urls string is non-empty;
                // otherwise it shows a message.
                if (TextUtils.isEmpty(visitInfoBean.getUrls())) {
                    toast("无上传凭证");
                } else {
                    KaierUtils.imgSeeDialog(this, visitInfoBean.getUrls());
                }
                break;
            case R.id.btn_refresh:
                // Resets paging to page 1, so getData replaces the list instead of appending to
                // it. The visit record is also reloaded.
                getVisitInfo();
                page = 1;
                param.put(KaierUtils.PAGE_KEY, page);
                getData();
                getVisitInfo();
                break;
        }
    }


    @Override
    protected void onStart() {
        super.onStart();
        // The subscription lasts only from onStart to onStop, so events posted while the activity
        // is stopped do not reach change.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void change(VisitStatusChangeEvent event) {
        getVisitInfo();
    }

    /**
     * Opens a bottom popup that lets the user pick a map app to navigate to the given coordinates.
     * Each option first checks that its app is installed; if not, it shows a message and leaves
     * the popup open.
     */
    private void showPopWindow(String lat, String lng) {
        View view = LayoutInflater.from(this).inflate(R.layout.view_map, null);
        PopupWindow window = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        TextView tvBd = view.findViewById(R.id.tv_bd);
        TextView tvGd = view.findViewById(R.id.tv_gd);
        tvBd.setOnClickListener(v -> {
            if (!AppUtil.isInstallApp("com.baidu.BaiduMap")) {
                toast("请先安装百度地图客户端");
            } else {
                Intent intent = new Intent();
                // The Baidu direction link declares its coordinates as gcj02 and asks for driving
                // mode.
                intent.setData(Uri.parse("baidumap://map/direction?destination=" + lat + "," + lng + "&coord_type=gcj02&mode=driving&src=andr.example.app"));
                startActivity(intent);
                window.dismiss();
            }
        });
        tvGd.setOnClickListener(
                v -> {
                    String SCHEME = "androidamap";
                    String SOURCE_APP = "amap";
                    String DEV = "0";
                    String STYLE = "2";
                    if (!AppUtil.isInstallApp("com.autonavi.minimap")) {
                        toast("请先安装高德地图客户端");
                    } else {
                        // Builds the navigation URI from the scheme, source app, coordinates, dev
                        // and style values above. setPackage then limits handling of the intent to
                        // that app alone.
                        StringBuffer stringBuffer = new StringBuffer(SCHEME + "://navi?" + "sourceApplication=" + SOURCE_APP);
                        stringBuffer.append("&lat=").append(lat).append("&lon=").append(lng)
                                .append("&dev=").append(DEV)
                                .append("&style=").append(STYLE);
                        Intent intent = new Intent("android.intent.action.VIEW", android.net.Uri.parse(stringBuffer.toString()));
                        intent.setPackage("com.autonavi.minimap");
                        startActivity(intent);
                        window.dismiss();
                    }
                }
        );
        window.setFocusable(true);
        // A non-null background together with outside touch lets a tap outside dismiss the popup,
        // and focus lets it receive the back key.
        window.setBackgroundDrawable(new BitmapDrawable());
        window.setOutsideTouchable(true);
        window.setTouchable(true);
        window.setAnimationStyle(R.anim.slide_in_bottom);
        window.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }
}
