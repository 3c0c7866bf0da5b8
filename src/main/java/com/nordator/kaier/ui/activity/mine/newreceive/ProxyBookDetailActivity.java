/*
 * Shows one booking fetched by the "id" intent extra, lets the user tick, untick or add child
 * entries and attach uploaded images, then sends the edited booking back. initData builds the
 * image and entry lists and then calls getData. A successful getData fills mineBookBean, which
 * changeView, upload and submit all read, so that fetch must succeed before those run. Images go
 * through getPhoto, then the picker result in onActivityResult, then upload, which puts each
 * returned image at the front of uriList. submit copies the ticked entries and image ids into
 * mineBookBean and posts it; on success it posts NewReceiveEvent and finishes.
 */
package com.nordator.kaier.ui.activity.mine.newreceive;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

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

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

public class ProxyBookDetailActivity extends KaierToolBarActivity {

    /**
     * Request codes for the image picker, matched in onActivityResult; getPhoto is called here
     * only with REQUEST_CODE_IMG, and the entry-adding screen uses the literal 10001 instead.
     */
    private static final int REQUEST_CODE_IMG = 20001;
    private static final int REQUEST_CODE_CARD_FRONT = 20002;
    private static final int REQUEST_CODE_CARD_BACK = 20003;


    @BindView(R.id.btn_ok)
    Button btnOk;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.tv_name)
    TextView tvName;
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
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.et_num)
    TextView etNum;
    @BindView(R.id.tv_vip_name)
    TextView tvVipName;
    @BindView(R.id.et_land_second_ring)
    EditText etLandSecondRing;
    @BindView(R.id.et_land_third_ring)
    EditText etLandThirdRing;
    @BindView(R.id.ll_land)
    LinearLayout llLand;
    @BindView(R.id.rv_data)
    RecyclerView rvData;
    @BindView(R.id.rv_img)
    RecyclerView rvImg;


    private Map<String, Object> param;
    private MineBookBean mineBookBean;

    /**
     * Same list instance the entry adapter renders, so every change to it must be followed by a
     * notify call on dataAdapter.
     */
    private List<MineBookBean.ChildEntitiesBean> dataList;
    private NewDrivePigeonChooseAdapter dataAdapter;
    private ImgAddAdapter imageAdapter;
    /**
     * Image cells for rvImg; the last element is the add placeholder created in initData, and
     * uploads are inserted at index 0 so it stays last.
     */
    private List<ImageVo> uriList;
    /**
     * Dialog shown only while submit's request is pending; both of its callbacks cancel it.
     */
    private QMUITipDialog loadingDialog;


    @Override
    protected void initView() {
        ButterKnife.bind(this);
        // Images scroll in one horizontal row, entries in a vertical list.
        LinearLayoutManager imgManager = new LinearLayoutManager(this);
        imgManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvImg.setLayoutManager(imgManager);
        rvData.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
    }

    @Override
    protected int layoutId() {
        return R.layout.activity_new_proxy_pigeon_detail;
    }

    @Override
    protected void initData() {
        uriList = new ArrayList<>();
        // ImageVo(true) is the add cell; the click handler opens the picker only at the last
        // position, which relies on this entry staying at the end.
        uriList.add(new ImageVo(true));
        imageAdapter = new ImgAddAdapter(uriList);
        imageAdapter.bindToRecyclerView(rvImg);


        dataList = new ArrayList<>();
        dataAdapter = new NewDrivePigeonChooseAdapter(R.layout.item_new_driver_pigeon_choose, dataList);
        dataAdapter.bindToRecyclerView(rvData);
        // Fetch starts only after both adapters exist, because its success callback writes into
        // dataList and dataAdapter.
        getData();
    }

    @Override
    protected void initEvent() {
        // Each tick or untick updates that row's choice state in the adapter, then refreshes the
        // count text from getChooseNum.
        dataAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.iv_choose:
                        dataAdapter.setChoose(position, true);
                        break;
                    case R.id.iv_unchoose:
                        dataAdapter.setChoose(position, false);
                        break;
                }
                etNum.setText(dataAdapter.getChooseNum());
            }
        });


        imageAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.addLayout) {
                // Only the trailing placeholder opens the picker; with three uploaded images it
                // sits at index 3, which is size 4 minus 1.
                if (position == uriList.size() - 1) {
                    getPhoto(REQUEST_CODE_IMG);
                }
            } else if (view.getId() == R.id.iv_prevideo) {
                startActivity(ImageShowActivity.class, "url", uriList.get(position).getUrl());
            } else if (view.getId() == R.id.iv_del) {
                // Removing by position shifts every later item left, so the whole list is
                // refreshed rather than one row.
                uriList.remove(position);
                imageAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case REQUEST_CODE_IMG:
                // No intent means there is nothing to upload.
                if (data == null) {
                    return;
                }
                upload(Matisse.obtainResult(data).get(0), REQUEST_CODE_IMG);
                break;
            case 10001:
                if (resultCode == 10001) {
                    dataList.add(JSON.parseObject(data.getStringExtra("info"), MineBookBean.ChildEntitiesBean.class));
                    // The new entry is appended and ticked at once, so it counts in getChooseNum
                    // and is sent by submit unless unticked.
                    dataAdapter.setChoose(dataList.size() - 1, true);
                    dataAdapter.notifyDataSetChanged();
                    etNum.setText(dataAdapter.getChooseNum());
                }
                break;
        }

        super.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * Uploads one image as multipart field "file" against the loaded booking's id. type decides
     * what is done with the result; only REQUEST_CODE_IMG adds it to the image list.
     */
    private void upload(Uri img, int type) {
        showLoading();
        File imgFile = UriUtils.uri2File(img);
        // Content type is fixed to image/png for every picked file; the part name comes from
        // KaierUtils.getImageName.
        RequestBody imgBody = RequestBody.create(MediaType.parse("image/png"), imgFile);
        MultipartBody.Part imgPart = MultipartBody.Part.createFormData("file", KaierUtils.getImageName(imgFile.getName()), imgBody);

        RtfHelper.getInstance().getApiService(ApiService.class)
                .uploadCharge(mineBookBean.getId() + "", imgPart)
                .compose(Transformer.schedule())
                .subscribe(new KaierObserver<BaseBean>() {
                    @Override
                    public void doOnSubscribe(Disposable disposable) {
                    }

                    @Override
                    public void onFail(String msg) {
                        hideLoading();
                        toast(msg);
                    }

                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        hideLoading();
                        if (baseBean.getCode() == 1) {
                            toast("上传成功");
                            // The response data is read as a string array. Element 0 is the image
                            // URL, and element 1 is the numeric id that submit later passes
                            // through convertImgIdList.
                            List<String> data = JSON.parseArray(baseBean.getData().toString(), String.class);
                            String url = data.get(0);
                            if (type == REQUEST_CODE_IMG) {
                                ImageVo imageVo = new ImageVo();
                                imageVo.setUri(img);
                                imageVo.setUrl(url);
                                imageVo.setId(Integer.parseInt(data.get(1)));
                                // Inserting at 0 keeps the add placeholder last.
                                uriList.add(0, imageVo);
                                imageAdapter.notifyDataSetChanged();
                            }
                        } else {
                            toast(baseBean.getMessage());
                        }
                    }
                });
    }


    /**
     * Asks for camera and both storage permissions together; the picker opens only when all three
     * are granted. It allows one image and in-picker capture saved through the app's fileprovider
     * authority, and returns the result under requestCode.
     */
    private void getPhoto(int requestCode) {
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.request(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(granted -> {
                    if (granted) {
                        Matisse.from(ProxyBookDetailActivity.this)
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
     * Fills the header from mineBookBean; type is the booking's inDistribution value passed in by
     * getData. Both name fields fall back to the user's Chinese name when payPigeonContact is
     * empty.
     */
    private void changeView(int type) {
        tvVipName.setText(TextUtils.isEmpty(mineBookBean.getPayPigeonContact()) ? mineBookBean.getUserChineseName() : mineBookBean.getPayPigeonContact());
        tvType.setText(KaierUtils.getNewBookNameType(type));
        tvLinkName.setText(TextUtils.isEmpty(mineBookBean.getPayPigeonContact()) ? mineBookBean.getUserChineseName() : mineBookBean.getPayPigeonContact());
        tvLinkPhone.setText(mineBookBean.getPayPigeonPhone());
        tvName.setText(mineBookBean.getUserChineseName());
        tvAddress.setText(mineBookBean.getPayPigeonRegionName());
        tvDetailAddress.setText(mineBookBean.getDetailedAddress());
        // Type 1 shows a range written as start - end; any other type shows the start time only.
        tvTime.setText(type == 1 ? mineBookBean.getHopeStartTime() + " - " + mineBookBean.getHopeEndTime() : mineBookBean.getHopeStartTime());

        // Status 4 hides the bottom bar holding the confirm button, and nothing here shows it
        // again.
        if (mineBookBean.getDocumentsStatus() == 4) {
            llBottom.setVisibility(View.GONE);
        }
    }

    /**
     * Loads the booking by the "id" extra. On code 1 it parses the data into mineBookBean, fills
     * the header, replaces dataList with the booking's entries, resets the choices through
     * initIsChoose and updates the count.
     */
    private void getData() {
        RtfUtils.getRtf().getChildInfos(getIntent().getStringExtra("id"))
                .compose(Transformer.schedule())
                .subscribe(new KaierObserver<BaseBean>() {
                    @Override
                    public void doOnSubscribe(io.reactivex.disposables.Disposable d) {

                    }

                    @Override
                    public void onFail(String msg) {
                        hideLoading();
                        toast(msg);
                    }

                    @Override
                    public void onSuccess(BaseBean listBaseBean) {
                        hideLoading();
                        if (listBaseBean.getCode() == 1) {
                            mineBookBean = JSON.parseObject(listBaseBean.getData().toString(), MineBookBean.class);
                            changeView(mineBookBean.getInDistribution());
                            // Clearing and refilling keeps the same list instance the adapter
                            // holds.
                            dataList.clear();
                            dataList.addAll(mineBookBean.getChildEntities());
                            dataAdapter.initIsChoose();
                            dataAdapter.notifyDataSetChanged();
                            etNum.setText(dataAdapter.getChooseNum());
                        } else {
                            toast(listBaseBean.getMessage());
                        }
                    }
                });
    }


    @Override
    @OnClick({R.id.tv_all_choose, R.id.btn_add, R.id.tv_link_phone, R.id.btn_ok})
    public void onClick(View view) {
        // tv_all_choose reapplies initIsChoose, the same reset getData uses after loading; btn_add
        // passes the current entries as JSON under "list" with request code 10001.
        switch (view.getId()) {
            case R.id.tv_all_choose:
                dataAdapter.initIsChoose();
                dataAdapter.notifyDataSetChanged();
                etNum.setText(dataAdapter.getChooseNum());
                break;
            case R.id.btn_add:
                startActivityForResult(NewPigeonAddActivity.class, 10001, "list", JSON.toJSONString(dataList));
                break;
            case R.id.tv_link_phone:
                // Dials whatever text the phone field currently shows.
                PhoneUtils.dial(tvLinkPhone.getText().toString());
                break;
            case R.id.btn_ok:
                submit();
                break;
        }
    }

    private void submit() {
        // Only an empty list or a booking that is not loaded is rejected here. A non-empty list
        // with nothing ticked is still sent.
        if (mineBookBean == null) {
            return;
        }
        if (dataList.size() == 0) {
            toast("请添加鸽子");
            return;
        }
        // Only ticked entries replace the booking's child list. Images contribute just their ids,
        // stored in pictures as a JSON array string.
        List<MineBookBean.ChildEntitiesBean> selectdData = dataAdapter.getChooseData();
        List<Integer> imgIdList = KaierUtils.convertImgIdList(uriList);
        mineBookBean.setPictures(JSON.toJSONString(imgIdList));
        mineBookBean.setChildEntities(selectdData);


        loadingDialog = DialogUtils.loadingDialog(ProxyBookDetailActivity.this);
        // The button stays disabled until a callback re-enables it, so a second tap cannot send
        // another request while this one is pending.
        btnOk.setClickable(false);
        // The bean is turned into JSON and then into a map, so its current fields, including the
        // two set above, become the request body.
        RtfUtils.getRtf().confirmChargePigeon(KaierUtils.convertMapToBody(JSON.parseObject(JSON.toJSONString(mineBookBean))))
                .compose(Transformer.schedule())
                .subscribe(new KaierObserver<BaseBean>() {
                    @Override
                    public void doOnSubscribe(Disposable d) {
                    }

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
                    public void onSuccess(BaseBean baseBean) {
                        btnOk.setClickable(true);
                        if (loadingDialog != null) {
                            loadingDialog.cancel();
                        }
                        hideLoading();
                        if (baseBean.getCode() == 1) {
                            toast("提交成功");
                            // Posts NewReceiveEvent on the default bus before this screen closes.
                            EventBus.getDefault().post(new NewReceiveEvent());
                            finish();
                        } else {
                            toast(baseBean.getMessage());
                        }
                    }
                });
    }

}
