/*
 * Shows one pickup booking for the driver, lets them pick which pigeons to collect, attach photos,
 * and confirm the booking with the server. initData sets up three lists and their adapters and
 * then calls getData, which loads the booking into mineBookBean. changeView uses that booking to
 * choose between a pigeon-selection section and a proxy section; the proxy section loads related
 * bookings through getBookInfo. Added pigeons come back from NewPigeonAddActivity, and photos come
 * back from the Matisse picker and are uploaded right away. submit sends the updated booking to
 * one of two endpoints, chosen by the same dataFlag as changeView.
 */
package com.nordator.kaier.ui.activity.mine.newreceive;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.UriUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.nordator.kaier.R;
import com.nordator.kaier.app.BaseBean;
import com.nordator.kaier.app.KaierToolBarActivity;
import com.nordator.kaier.bean.ImageVo;
import com.nordator.kaier.bean.MineBookBean;
import com.nordator.kaier.bean.event.NewReceiveEvent;
import com.nordator.kaier.retrofit.ApiService;
import com.nordator.kaier.retrofit.KaierObserver;
import com.nordator.kaier.retrofit.RtfUtils;
import com.nordator.kaier.ui.activity.ImageShowActivity;
import com.nordator.kaier.ui.adapter.DriverBookDetailAdapter;
import com.nordator.kaier.ui.adapter.NewDrivePigeonChooseAdapter;
import com.nordator.kaier.util.DialogUtils;
import com.nordator.kaier.util.Glide4Engine;
import com.nordator.kaier.util.KaierUtils;
import com.nordator.kaier.widget.addImg.ImgAddAdapter;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import flexible.xd.android_base.network.rtfhttp.RtfHelper;
import flexible.xd.android_base.network.rtfhttp.Transformer;
import flexible.xd.android_base.utils.AppUtil;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

/**
 * Every network call subscribes with a KaierObserver and reads code 1 as success; any other code
 * shows the server message as a toast.
 */
public class DriverPigeonDetailActivity extends KaierToolBarActivity {

    @BindView(R.id.tv_vip_name)
    TextView tvVipName;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_link_name)
    TextView tvLinkName;
    @BindView(R.id.tv_link_phone)
    TextView tvLinkPhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_detail_address)
    TextView tvDetailAddress;
    @BindView(R.id.tv_time)
    TextView tvTime;

    @BindView(R.id.et_land_second_ring)
    EditText etLandSecondRing;
    @BindView(R.id.et_land_third_ring)
    EditText etLandThirdRing;
    @BindView(R.id.et_num)
    TextView etNum;
    @BindView(R.id.tv_all_choose)
    TextView tvAllChoose;
    @BindView(R.id.btn_add)
    Button btnAdd;
    @BindView(R.id.rv_data)
    RecyclerView rvData;
    @BindView(R.id.rv_proxy)
    RecyclerView rvProxy;
    @BindView(R.id.btn_ok)
    Button btnOk;
    @BindView(R.id.rv_img)
    RecyclerView rvImg;

    @BindView(R.id.ll_land)
    LinearLayout llLand;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.ll_pigeon)
    LinearLayout llPigeon;
    @BindView(R.id.ll_proxy)
    LinearLayout llProxy;
    @BindView(R.id.tv_go)
    TextView tvGo;

    private NewDrivePigeonChooseAdapter dataAdapter;
    private DriverBookDetailAdapter bookAdapter;
    /**
     * Backs dataAdapter. It holds both the pigeons loaded with the booking and those added through
     * NewPigeonAddActivity, and the adapter tracks which of them are chosen.
     */
    private List<MineBookBean.ChildEntitiesBean> dataList;
    /**
     * Backs bookAdapter. It is filled only when the booking has dataFlag 3.
     */
    private List<MineBookBean> bookList;

    private QMUITipDialog loadingDialog;
    private Map<String, Object> param;
    /**
     * Stays null until getData succeeds, and upload, changeView, showPopWindow and submit all read
     * it.
     */
    private MineBookBean mineBookBean;
    /**
     * Always ends with the placeholder ImageVo(true) added in initData. Uploaded images go in at
     * index 0, so the placeholder stays last, and the image click handler relies on that.
     */
    private List<ImageVo> uriList;
    private ImgAddAdapter imageAdapter;
    /**
     * Request code for the photo picker. It is kept apart from 10001, the code used for
     * NewPigeonAddActivity, so onActivityResult can route each result.
     */
    private static final int REQUEST_CODE_IMG = 20001;
    private static final int REQUEST_CODE_CARD_FRONT = 20002;
    private static final int REQUEST_CODE_CARD_BACK = 20003;

    @Override
    protected int layoutId() {
        return R.layout.activity_new_driver_pigeon_detail;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);

        // The photo strip scrolls horizontally, while the pigeon and proxy lists scroll
        // vertically.
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvImg.setLayoutManager(manager);
        rvData.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        rvProxy.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
    }

    @Override
    protected void initData() {

        uriList = new ArrayList<>();
        // The placeholder entry is the add-photo tile, so with no photos the list has exactly one
        // item.
        uriList.add(new ImageVo(true));
        imageAdapter = new ImgAddAdapter(uriList);
        imageAdapter.bindToRecyclerView(rvImg);

        dataList = new ArrayList<>();
        dataAdapter = new NewDrivePigeonChooseAdapter(R.layout.item_new_driver_pigeon_choose, dataList);
        dataAdapter.bindToRecyclerView(rvData);

        bookList = new ArrayList<>();
        bookAdapter = new DriverBookDetailAdapter(R.layout.item_new_driver_book_detail, bookList);
        bookAdapter.bindToRecyclerView(rvProxy);

        // Must run after the adapters exist, because its success callback clears and refills
        // dataList and notifies dataAdapter.
        getData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        switch (requestCode) {
            case 10001:
                // Only a result code of 10001 counts as a confirmed addition, so backing out of
                // the add screen changes nothing.
                if (resultCode == 10001) {
                    // The added pigeon arrives as JSON in the "info" extra, is appended, and is
                    // marked chosen at the last index. With three pigeons already listed, it
                    // becomes index 3.
                    dataList.add(JSON.parseObject(data.getStringExtra("info"), MineBookBean.ChildEntitiesBean.class));
                    dataAdapter.setChoose(dataList.size() - 1, true);
                    dataAdapter.notifyDataSetChanged();

                    etNum.setText(dataAdapter.getChooseNum());
                }
                break;
            case REQUEST_CODE_IMG:
                // A cancelled picker returns null data, and this return also skips the super call
                // below.
                if (data == null) return;
                // This local list shadows the uriList field. The picker allows one image, so only
                // entry 0 is uploaded.
                List<Uri> uriList = Matisse.obtainResult(data);
                upload(uriList.get(0), REQUEST_CODE_IMG);
                break;
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * The position argument receives a request code, and the switch below compares it with
     * REQUEST_CODE_IMG to decide where the uploaded image goes. The upload is tied to the current
     * booking's id.
     */
    private void upload(Uri uri, int position) {
        showLoading();
        File imgFile = UriUtils.uri2File(uri);
        // The file is always sent as image/png, whatever its real format.
        RequestBody reqFile = RequestBody.create(MediaType.parse("image/png"), imgFile);
        // The form part is named "file", and KaierUtils.getImageName derives the upload file name
        // from the local name.
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", KaierUtils.getImageName(imgFile.getName()), reqFile);
        RtfHelper.getInstance().getApiService(ApiService.class).uploadCharge("" + mineBookBean.getId(), body)
                .compose(Transformer.schedule())
                .subscribe(new KaierObserver<BaseBean>() {
                    @Override
                    public void onFail(String msg) {
                        hideLoading();
                        toast(msg);
                    }

                    @Override
                    public void onSuccess(BaseBean bean) {
                        hideLoading();
                        if (bean.getCode() == 1) {
                            toast("上传成功");
                            List<String> data = JSON.parseArray(bean.getData().toString(), String.class);
                            String url = data.get(0);
                            switch (position) {
                                case REQUEST_CODE_IMG:
                                    ImageVo imageVo = new ImageVo();
                                    imageVo.setUri(uri);
                                    imageVo.setUrl(url);
                                    // Integer.parseInt throws if element 1 is not numeric. submit
                                    // later uses this id through KaierUtils.convertImgIdList.
                                    imageVo.setId(Integer.parseInt(data.get(1)));
                                    // Inserting at 0 keeps the add placeholder at the end of
                                    // uriList.
                                    uriList.add(0, imageVo);
                                    imageAdapter.notifyDataSetChanged();
                                    break;
                            }
                        } else {
                            toast(bean.getMessage());
                        }
                    }

                    @Override
                    public void doOnSubscribe(Disposable d) {

                    }
                });
    }

    private void getPhoto(int requestCode) {
        // RxPermissions emits a single boolean that is true only when all three permissions are
        // granted, so one denial blocks the picker.
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions
                .request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(granted -> {
                    // The picker allows a single image and also offers the camera. Captured photos
                    // are stored through the FileProvider authority package name +
                    // ".fileprovider", and the result returns to onActivityResult under the given
                    // requestCode.
                    if (granted) {
                        Matisse.from(DriverPigeonDetailActivity.this)
                                .choose(MimeType.ofImage())
                                .countable(true)
                                .maxSelectable(1)
                                .capture(true)
                                .captureStrategy(new CaptureStrategy(true, AppUtils.getAppInfo().getPackageName() + ".fileprovider"))
                                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                                .thumbnailScale(0.85f)
                                .imageEngine(new Glide4Engine())
                                .forResult(requestCode);
                    } else {
                        toast("您需要开启拍照、存储权限！");
                    }
                });
    }

    /**
     * The type argument is the booking's inDistribution value. For type 1 with a non-empty
     * detailed address, the navigation link tvGo is hidden; in every other case tvGo keeps its
     * layout visibility.
     */
    private void changeView(int type) {
        if (type == 1) {
            if (!TextUtils.isEmpty(mineBookBean.getDetailedAddress())) {
                tvGo.setVisibility(View.GONE);
            }
        }
        tvVipName.setText(mineBookBean.getPayPigeonContact());
        tvType.setText(KaierUtils.getNewBookNameType(type));

        tvLinkName.setText(mineBookBean.getPayPigeonContact());
        tvLinkPhone.setText(mineBookBean.getPayPigeonPhone());
        tvName.setText(mineBookBean.getUserChineseName());
        tvAddress.setText(mineBookBean.getPayPigeonRegionName());
        tvDetailAddress.setText(mineBookBean.getDetailedAddress());
        // Type 1 shows a time window, for example "09:00 - 12:00" from start 09:00 and end 12:00.
        // Any other type shows only the start time.
        tvTime.setText(type == 1 ? mineBookBean.getHopeStartTime() + " - " + mineBookBean.getHopeEndTime() : mineBookBean.getHopeStartTime());


        // dataFlag 3 switches to the proxy layout and loads the bookings linked to this one. Any
        // other value shows the pigeon picker. submit checks the same flag to choose its
        // validation and endpoint.
        if (mineBookBean.getDataFlag() == 3) {
            llPigeon.setVisibility(View.GONE);
            llProxy.setVisibility(View.VISIBLE);
            getBookInfo();
        } else {
            llPigeon.setVisibility(View.VISIBLE);
            llProxy.setVisibility(View.GONE);
        }
    }


    @Override
    protected void initEvent() {
        // Each tap on a pigeon's choose or unchoose icon flips its state at the adapter position,
        // and the chosen count in etNum is then recomputed.
        dataAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.iv_unchoose:
                        dataAdapter.setChoose(position, false);
                        break;
                    case R.id.iv_choose:
                        dataAdapter.setChoose(position, true);
                        break;
                }

                etNum.setText(dataAdapter.getChooseNum());
            }
        });
        bookAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // A linked booking opens in a new instance of this same activity, keyed by that
                // booking's id as a string.
                startActivity(DriverPigeonDetailActivity.class, "id", String.valueOf(bookList.get(position).getId()));
            }
        });
        imageAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.addLayout) {
                // Only the last item, the placeholder, starts the picker. Taps on addLayout of any
                // other item are ignored.
                if (position == uriList.size() - 1) {
                    getPhoto(REQUEST_CODE_IMG);
                }
            } else if (view.getId() == R.id.iv_prevideo){
                startActivity(ImageShowActivity.class, "url", uriList.get(position).getUrl());
            } else if (view.getId() == R.id.iv_del) {
                // Removing a photo only drops it from the local list, so it is left out of the id
                // list built at submit. The placeholder is never shown with a delete icon, so it
                // remains last.
                uriList.remove(position);
                imageAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * The booking id comes from the "id" intent extra passed by the caller, including when this
     * activity reopens itself from the proxy list.
     */
    private void getData() {
        RtfUtils.getRtf().getChildInfos(
                getIntent().getStringExtra("id"))
                .compose(Transformer.schedule())
                .subscribe(new KaierObserver<BaseBean>() {
                    @Override
                    public void onFail(String msg) {
                        hideLoading();
                        toast(msg);
                    }

                    @Override
                    public void onSuccess(BaseBean bean) {
                        hideLoading();
                        if (bean.getCode() == 1) {
                            // mineBookBean is assigned before changeView, which reads it and may
                            // call getBookInfo with its id.
                            mineBookBean = JSON.parseObject(bean.getData().toString(), MineBookBean.class);
                            // The layout is chosen from inDistribution for the type label and
                            // dataFlag for the section, before the pigeon list is replaced.
                            changeView(mineBookBean.getInDistribution());
                            dataList.clear();
                            dataList.addAll(mineBookBean.getChildEntities());
                            // The choose state is reset after the list is replaced, so it matches
                            // the new items before the count is shown.
                            dataAdapter.initStatus();
                            dataAdapter.notifyDataSetChanged();
                            etNum.setText(dataAdapter.getChooseNum());
                        } else {
                            toast(bean.getMessage());
                        }
                    }

                    @Override
                    public void doOnSubscribe(Disposable d) {

                    }
                });
    }

    /**
     * Fetches the bookings linked to this one through its id, for the proxy section only.
     */
    private void getBookInfo() {
        Map<String, Object> map = KaierUtils.pageKey();
        // A single page of up to 100 items is requested, and nothing loads further pages. The map
        // starts from whatever KaierUtils.pageKey returns.
        map.put("pageNum", "1");
        map.put("pageSize", "100");

        RtfUtils.getRtf().getListByAssociatedAgentId(mineBookBean.getId(), map)
                .compose(Transformer.schedule())
                .subscribe(new KaierObserver<BaseBean>() {
                    @Override
                    public void onFail(String msg) {
                        hideLoading();
                        toast(msg);
                    }

                    @Override
                    public void onSuccess(BaseBean bean) {
                        hideLoading();
                        if (bean.getCode() == 1) {
                            bookList.clear();
                            // The list is replaced, not appended to, so calling this again does
                            // not duplicate entries.
                            bookList.addAll(JSON.parseArray(bean.getData().toString(), MineBookBean.class));
                            bookAdapter.notifyDataSetChanged();

                        } else {
                            toast(bean.getMessage());
                        }
                    }

                    @Override
                    public void doOnSubscribe(Disposable d) {

                    }
                });
    }

    @Override
    @OnClick({R.id.tv_all_choose, R.id.btn_ok, R.id.btn_add, R.id.tv_go, R.id.tv_link_phone})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_link_phone:
                // The dialer gets the phone number as it is displayed in tvLinkPhone.
                PhoneUtils.dial(tvLinkPhone.getText().toString());
                break;
            case R.id.tv_go:
                showPopWindow();
                break;
            case R.id.btn_add:
                // The current list goes along as JSON in the "list" extra. The new pigeon comes
                // back in onActivityResult under request code 10001.
                startActivityForResult(NewPigeonAddActivity.class, 10001, "list", JSON.toJSONString(dataList));
                break;
            case R.id.btn_ok:
                submit();
                break;
            case R.id.tv_all_choose:
                // initIsChoose changes the choose state of every pigeon at once, and the count is
                // then refreshed.
                dataAdapter.initIsChoose();
                dataAdapter.notifyDataSetChanged();

                etNum.setText(dataAdapter.getChooseNum());
                break;
        }
    }

    private void showPopWindow() {

        // The location is stored as "longitude,latitude". For "120.15,30.28", lngLat[0] is 120.15
        // (longitude) and lngLat[1] is 30.28 (latitude), which is why both map intents put index
        // 1 first as the latitude.
        String[] lngLat = mineBookBean.getMapLocation().split(",");
        // An empty value or one without exactly one comma gives a length other than 2, and the map
        // sheet is not shown. For example, "120.15" splits into one element.
        if (lngLat.length != 2) {
            toast("无坐标信息");
            return;
        }

        // The activity window is dimmed while the sheet is open, and the dismiss listener below
        // undoes this.
        final WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.5f;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);

        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.view_map, null);
        final PopupWindow window = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        TextView baiduText = view.findViewById(R.id.tv_bd);
        TextView gaodeText = view.findViewById(R.id.tv_gd);

        baiduText.setOnClickListener(v -> {
            // Each option first checks that its map app is installed. If it is missing, a toast is
            // shown and the sheet stays open.
            boolean baiduMap = AppUtil.isInstallApp("com.baidu.BaiduMap");
            if (!baiduMap) {
                toast("请先安装百度地图客户端");
                return;
            }
            Intent intent = new Intent();
            // Builds a driving route to the stored point and declares the coordinates as gcj02.
            intent.setData(Uri.parse("baidumap://map/direction?destination=" + lngLat[1] + "," + lngLat[0] + "&coord_type=gcj02&mode=driving&src=andr.nordator.kaier"));
            startActivity(intent);
            window.dismiss();
        });

        gaodeText.setOnClickListener(v -> {
            boolean gaodeMap = AppUtil.isInstallApp("com.autonavi.minimap");
            if (!gaodeMap) {
                toast("请先安装高德地图客户端");
                return;
            }

            // Builds a navigation URI for the Gaode app with latitude and longitude as separate
            // parameters. The intent is pinned to that app's package.
            StringBuffer stringBuffer = new StringBuffer("androidamap://navi?sourceApplication=")
                    .append("amap")
                    .append("&lat=")
                    .append(lngLat[1])
                    .append("&lon=")
                    .append(lngLat[0])
                    .append("&dev=")
                    .append(0)
                    .append("&style=")
                    .append(2);
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(stringBuffer.toString()));
            intent.setPackage("com.autonavi.minimap");
            startActivity(intent);
            window.dismiss();
        });

        // Restores full opacity and clears the dim flag, whether the sheet closes from a map
        // choice, an outside tap or the back key.
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                getWindow().setAttributes(lp);
            }
        });
        window.setFocusable(true);
        // A background drawable plus outside-touchable lets taps outside the sheet dismiss it.
        window.setBackgroundDrawable(new BitmapDrawable());
        window.setOutsideTouchable(true);
        window.setTouchable(true);
        window.setAnimationStyle(R.anim.slide_in_bottom);
        window.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    private void submit() {
        KaierUtils.simpleParam();
        // Nothing happens if the booking has not loaded yet.
        if (mineBookBean == null) {
            return;
        }

        // Only the pigeon layout requires at least one pigeon in the list. The proxy layout skips
        // this check and keeps the booking's child entities as loaded.
        if (mineBookBean.getDataFlag() != 3) {
            if (dataList.size() == 0) {
                toast("请添加鸽子");
                return;
            }
            List<MineBookBean.ChildEntitiesBean> chooseData = dataAdapter.getChooseData();
            // The booking's pigeons are replaced by the chosen subset only, so unchosen pigeons
            // are not sent.
            mineBookBean.setChildEntities(chooseData);
        }

        // Image ids from uploaded photos are turned into a JSON array string, for example
        // "[57,61]". KaierUtils.convertImgIdList decides how the placeholder is treated.
        List<Integer> urlList = KaierUtils.convertImgIdList(uriList);
        mineBookBean.setPictures(JSON.toJSONString(urlList));

        loadingDialog = DialogUtils.loadingDialog(this);
        // The button stays disabled until either callback runs, so repeated taps cannot send
        // duplicate submissions.
        btnOk.setClickable(false);
        Observable<BaseBean> observable;
        // dataFlag 3 goes to the agent confirmation endpoint, and any other value goes to the
        // pigeon charge endpoint. Both send the whole booking, round-tripped through JSON into a
        // map and then a request body.
        if (mineBookBean.getDataFlag() == 3) {
            observable = RtfUtils.getRtf().driverConfirmAgent(KaierUtils.convertMapToBody(JSON.parseObject(JSON.toJSONString(mineBookBean))));
        } else {
            observable = RtfUtils.getRtf().confirmChargePigeon(KaierUtils.convertMapToBody(JSON.parseObject(JSON.toJSONString(mineBookBean))));
        }
        observable.compose(Transformer.schedule())
                .subscribe(new KaierObserver<BaseBean>() {
                    @Override
                    public void onFail(String msg) {
                        hideLoading();
                        toast(msg);
                        btnOk.setClickable(true);
                        if (loadingDialog != null) {
                            loadingDialog.cancel();
                        }
                    }

                    @Override
                    public void onSuccess(BaseBean bean) {
                        btnOk.setClickable(true);
                        if (loadingDialog != null) {
                            loadingDialog.cancel();
                        }

                        hideLoading();
                        if (bean.getCode() == 1) {
                            toast("提交成功");
                            // Posts NewReceiveEvent so that listening screens can react to the
                            // confirmed booking before this one closes.
                            EventBus.getDefault().post(new NewReceiveEvent());

                            finish();
                        } else {
                            toast(bean.getMessage());
                        }
                    }

                    @Override
                    public void doOnSubscribe(Disposable d) {

                    }
                });
    }

}
