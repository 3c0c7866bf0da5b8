/*
 * Shows one visit's payment summary and submits it with status 6, optionally with a booking and
 * payment-proof images. initData reads the visit from the "_k_data" extra, starts the account-list
 * and visit-info requests, and wires two date pickers. initEvent handles taps in the image strip.
 * The image flow runs getPhoto, then Matisse, then onActivityResult, then upload, which adds to
 * uriList. The OK button runs the checks in onClick and then add, which posts updateVisitInfo,
 * broadcasts VisitStatusChangeEvent and opens the finish screen. Shared state is visitInfoBean,
 * which stays null until getVisitInfo succeeds, and uriList, whose add placeholder always stays
 * last.
 */
package com.nordator.kaier.ui.activity.mine.visit;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.UriUtils;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.nordator.kaier.R;
import com.nordator.kaier.app.BaseBean;
import com.nordator.kaier.app.KaierToolBarActivity;
import com.nordator.kaier.bean.ImageVo;
import com.nordator.kaier.bean.VisitAccountBean;
import com.nordator.kaier.bean.VisitBaseBean;
import com.nordator.kaier.bean.VisitInfoBean;
import com.nordator.kaier.bean.VisitUserBean;
import com.nordator.kaier.bean.event.VisitStatusChangeEvent;
import com.nordator.kaier.retrofit.ApiService;
import com.nordator.kaier.retrofit.KaierObserver;
import com.nordator.kaier.retrofit.RtfUtils;
import com.nordator.kaier.ui.activity.ImageShowActivity;
import com.nordator.kaier.ui.adapter.VisitAccountAdapter;
import com.nordator.kaier.util.DialogUtils;
import com.nordator.kaier.util.Glide4Engine;
import com.nordator.kaier.util.GlideUtils;
import com.nordator.kaier.util.KaierUtils;
import com.nordator.kaier.util.MathUtils;
import com.nordator.kaier.widget.addImg.ImgAddAdapter;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import flexible.xd.android_base.network.rtfhttp.RtfHelper;
import flexible.xd.android_base.network.rtfhttp.Transformer;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

import static com.nordator.kaier.model.constant.AppConstantsKt.VISIT_WAY_NO;
import static com.nordator.kaier.model.constant.AppConstantsKt.VISIT_WAY_VIDEO;

public class VisitBaseAddActivity extends KaierToolBarActivity {

    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindView(R.id.btn_ok)
    Button btnOk;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    /**
     * Visit parsed from the "_k_data" extra; its baseId feeds both requests, and after a
     * successful submit its status is set to 6 and it is passed on as JSON.
     */
    private VisitBaseBean data;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.tv_order_amount)
    TextView tvOrderAmount;
    @BindView(R.id.tv_order_amount_pay)
    TextView tvOrderAmountPay;
    @BindView(R.id.tv_order_amount_left)
    TextView tvOrderAmountLeft;
    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.rv_account)
    RecyclerView rvAccount;
    @BindView(R.id.rv_img)
    RecyclerView rvImg;
    private VisitAccountAdapter visitAccountAdapter;
    private QMUITipDialog loadingDialog;
    /**
     * Same list instance the account adapter holds, so it is changed in place and never replaced.
     */
    private List<VisitAccountBean.RecordsBean> accountList;
    /**
     * Images for the proof strip: the add tile created in initData stays at the last index because
     * uploads insert at index 0.
     */
    private List<ImageVo> uriList;
    private ImgAddAdapter imageAdapter;
    /**
     * Used both to launch the picker and to recognise its result in onActivityResult.
     */
    private static final int REQUEST_CODE_IMG = 20001;
    private String imgUrl;
    /**
     * Null until getVisitInfo succeeds; onClick and add read it, so onClick re-fetches instead of
     * submitting while it is null.
     */
    private VisitInfoBean visitInfoBean;
    private VisitBaseBean mVisitBaseBean;
    private VisitUserBean mVisitUserBean;
    /**
     * When checked, the booking fields below must be filled and are sent with bookFlag 1.
     */
    private CheckBox cbLive;
    private EditText etName;
    private EditText etPhone;
    private EditText etLiveNum;
    private TextView liveTime;
    private TextView leaveTime;
    private LinearLayout llName;
    private LinearLayout llPhone;
    private LinearLayout llPeoplenum;
    private LinearLayout llLive;
    private LinearLayout llLeave;
    private LinearLayout llYu;
    private LinearLayout llOr;

    @Override
    protected int layoutId() {
        return R.layout.activity_visit_add;
    }

    @Override
    protected void initView() {
        // Binding must come first, because the layout managers below and everything in initData
        // use the bound fields.
        ButterKnife.bind(this);
        //支付凭证
        LinearLayoutManager manager = new LinearLayoutManager(this);
        // Proof images scroll sideways in one row.
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvImg.setLayoutManager(manager);
        //账户
        rvAccount.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
    }

    @Override
    protected void initData() {
        // The booking views are not bound by annotation, so they are looked up here before any
        // listener or request touches them.
        cbLive = findViewById(R.id.cb_live);
        etName = findViewById(R.id.et_name);
        etPhone = findViewById(R.id.et_phone);
        etLiveNum = findViewById(R.id.et_live_num);
        liveTime = findViewById(R.id.live_time);
        leaveTime = findViewById(R.id.leave_time);
        llYu = findViewById(R.id.ll_yu);
        llOr = findViewById(R.id.ll_or);
        llName = findViewById(R.id.ll_name);
        llPhone = findViewById(R.id.ll_phone);
        llPeoplenum = findViewById(R.id.ll_peoplenum);
        llLive = findViewById(R.id.ll_live);
        llLeave = findViewById(R.id.ll_leave);
        // Every later step reads data (name, baseId, gameControlId), so this parse must run before
        // the display code and the requests.
        data = JSON.parseObject(getIntent().getStringExtra("_k_data"), VisitBaseBean.class);
        tvName.setText(data.getName());
        GlideUtils.getRequest().load(KaierUtils.getBaseIconByName(data.getName())).into(ivIcon);
        // The "num" text is only shown here and is later read back from tvNum to pass on to the
        // finish screen.
        tvNum.setText(getIntent().getStringExtra("num"));

        accountList = new ArrayList<>();
        visitAccountAdapter = new VisitAccountAdapter(R.layout.item_visit_account, accountList);
        visitAccountAdapter.bindToRecyclerView(rvAccount);

        uriList = new ArrayList<>();
        // The add tile is the first entry, so the strip shows a tappable add button even when no
        // images exist.
        uriList.add(new ImageVo(true));
        imageAdapter = new ImgAddAdapter(uriList);
        imageAdapter.bindToRecyclerView(rvImg);

        //获取账户信息
        baseAccountInfo();

        //获取流程信息
        getVisitInfo();
        // The picker writes the chosen day as yyyy-MM-dd, for example a four-digit year, two-digit
        // month and two-digit day. Replacing the label text is what lets onClick tell that a date
        // was picked.
        liveTime.setOnClickListener(view -> {
            TimePickerView build = new TimePickerBuilder(VisitBaseAddActivity.this, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {//选中事件回调
                    // A new formatter per selection, using the device's default time zone.
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                    String format = sdf.format(date);
                    liveTime.setText(format + "");

                }

            }).setTitleText("请选择您的入住时间")
                    .setSubmitText("确定")
                    .setCancelText("取消")
                    .build();
            build.show();
        });
        // Same picker as the check-in one, but it fills the leave label; the two dates are not
        // compared with each other.
        leaveTime.setOnClickListener(view -> {
            TimePickerView build = new TimePickerBuilder(VisitBaseAddActivity.this, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {//选中事件回调
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                    String format = sdf.format(date);
                    leaveTime.setText(format + "");

                }

            }).setTitleText("请选择您的离开时间")
                    .setSubmitText("确定")
                    .setCancelText("取消")
                    .build();
            build.show();
        });
    }

    @Override
    protected void initEvent() {
        // Each child tap is routed by the id of the tapped view: add, preview or delete.
        imageAdapter.setOnItemChildClickListener((adapter, v, position) -> {
            if (v.getId() == R.id.addLayout) {
                // Uploaded images sit before the add tile, so only a tap on the last position
                // opens the picker; taps on addLayout elsewhere do nothing.
                if (position == uriList.size() - 1) {
                    //十字添加
                    getPhoto(REQUEST_CODE_IMG);
                }
            } else if (v.getId() == R.id.iv_prevideo) {
                //图片展示
                startActivity(ImageShowActivity.class, "url", uriList.get(position).getUrl());
            } else if (v.getId() == R.id.iv_del) {
                // The item at the tapped position is removed and the whole strip redrawn. That
                // position is never the add tile, because the delete check runs only for iv_del
                // taps.
                uriList.remove(position);
                imageAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Loads the visit details for this base and the "userId" extra, fills the summary through
     * changeView and hides the booking rows for some visit types.
     */
    private void getVisitInfo() {
        RtfUtils.getRtf().visitInfo(data.getBaseId(), getIntent().getStringExtra("userId"))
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
                        // A code of 1 means success; any other code shows the server's message and
                        // leaves visitInfoBean unchanged.
                        if (bean.getCode() == 1) {
                            visitInfoBean = JSON.parseObject(bean.getData().toString(), VisitInfoBean.class);
                            changeView();
                            // For video visits and VISIT_WAY_NO visits, these seven rows are
                            // hidden. The cbLive state is still read in onClick and add.
                            if(visitInfoBean.getType()==VISIT_WAY_VIDEO||visitInfoBean.getType()==VISIT_WAY_NO){
                                llYu.setVisibility(View.GONE);
                                llOr.setVisibility(View.GONE);
                                llName.setVisibility(View.GONE);
                                llPeoplenum.setVisibility(View.GONE);
                                llPhone.setVisibility(View.GONE);
                                llLive.setVisibility(View.GONE);
                                llLeave.setVisibility(View.GONE);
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

    /**
     * Loads the base's account list into accountList for rvAccount.
     */
    private void baseAccountInfo() {
        RtfUtils.getRtf().baseAccountInfo(data.getBaseId(), 1)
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
                            VisitAccountBean visitAccountBean = JSON.parseObject(bean.getData().toString(), VisitAccountBean.class);
                            List<VisitAccountBean.RecordsBean> records = visitAccountBean.getRecords();
                            // Clearing before adding means a repeat call replaces the list instead
                            // of duplicating it.
                            accountList.clear();
                            accountList.addAll(records);
                            visitAccountAdapter.notifyDataSetChanged();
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
     * Refreshes the header and the three amount fields from visitInfoBean, each formatted by
     * MathUtils.convertData with a precision of 2. It must only run after visitInfoBean is set.
     */
    private void changeView() {
        tvName.setText(data.getName());
        GlideUtils.getRequest().load(KaierUtils.getBaseIconByName(data.getName())).into(ivIcon);
        tvType.setText(visitInfoBean.getTypeName());
        tvCode.setText(visitInfoBean.getSerialNumber());
        tvOrderAmount.setText(MathUtils.convertData(visitInfoBean.getAmountCount(), 2));
        tvOrderAmountLeft.setText(MathUtils.convertData(visitInfoBean.getAmount(), 2));
        tvOrderAmountPay.setText(MathUtils.convertData(visitInfoBean.getShedMargin(), 2));
    }

    @OnClick({R.id.btn_ok, R.id.iv_img})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_img:
                getPhoto(REQUEST_CODE_IMG);
                break;
            case R.id.btn_ok:
                // Booking checks run in order, and the first failure shows a toast and stops the
                // submit.
                Boolean liveChecked = cbLive.isChecked();
                Log.i("cbLive", liveChecked.toString());
                if (liveChecked) {
                    if (etName.getText().toString().length() == 0) {
                        toast("姓名不能为空");
                        return;
                    }
                    // Any phone length other than 11 is rejected, so both empty and 10-digit
                    // entries fail.
                    if (etPhone.getText().toString().length() == 0 || etPhone.getText().toString().length() != 11) {
                        toast("手机号不能为空");
                        return;
                    }
                    if (etLiveNum.getText().toString().length() == 0) {
                        toast("入住人数不能为空");
                        return;
                    }
                    // A label still showing its unselected text means no date was picked in the
                    // picker.
                    if (liveTime.getText().toString().equals("请选择")) {
                        toast("请选择入住时间");
                        return;
                    }
                    if (leaveTime.getText().toString().equals("请选择")) {
                        toast("请选择离开时间");
                        return;
                    }
                }
                // If the visit details never loaded, this tap only retries the fetch; the user
                // must press OK again once it succeeds.
                if (visitInfoBean == null) {
                    getVisitInfo();
                    return;
                }
                List<String> strings = KaierUtils.convertImgList(uriList);
                // Proof is required only when the amount is non-zero and pigeonsNum is not 1. For
                // example, an amount of 0.0 skips the check, and so does a non-zero amount with
                // pigeonsNum equal to 1.
                if (visitInfoBean.getAmount() != 0.0) {
                    if (visitInfoBean.getPigeonsNum().intValue() != 1) {
                        if (strings.size() == 0) {
                            toast("请提交支付凭证");
                            return;
                        }

                    }
                }

                // The button is disabled for the duration of the request to stop double submits;
                // add re-enables it on failure or a non-1 code.
                loadingDialog = DialogUtils.loadingDialog(this);
                btnOk.setClickable(false);
                add();
                break;

            default:

                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the picker's result is handled. A null Intent (picker dismissed) returns before
        // super.
        if (requestCode == REQUEST_CODE_IMG) {
            if (data == null) {
                return;
            }
            // The picker allows at most one image, so the first URI is the only one.
            Uri uri = Matisse.obtainResult(data).get(0);
            upload(uri);

        }


        // super also runs for handled picker results and for all other request codes.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Turns the picked URI into a File and uploads it as the multipart part "file" with type
     * image/png. On success it adds an ImageVo holding the local URI and the returned
     * "publicAddres" URL.
     */
    private void upload(Uri uri) {
        showLoading();
        File file = UriUtils.uri2File(uri);

        RequestBody requestFile =
                RequestBody.create(MediaType.parse("image/png"), file);

        RtfHelper.getInstance().getApiService(ApiService.class)
                .upload(MultipartBody.Part.createFormData("file", KaierUtils.getImageName(file.getName()), requestFile))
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
                            JSONObject object = JSON.parseObject(bean.getData().toString());
                            ImageVo imageVo = new ImageVo();
                            imageVo.setUri(uri);
                            imageVo.setUrl(object.getString("publicAddres"));
                            // Inserting at the front keeps the add tile last, which the tap
                            // handler in initEvent relies on.
                            uriList.add(0, imageVo);
                            imageAdapter.notifyDataSetChanged();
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
     * Asks for camera and storage permission together, then opens a single-image picker with
     * camera capture. Captured photos go through the app's "<package>.fileprovider" authority, and
     * results come back to onActivityResult under requestCode.
     */
    private void getPhoto(int requestCode) {
        RxPermissions rxPermissions = new RxPermissions(VisitBaseAddActivity.this);
        rxPermissions.request(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(granted -> {
                    // With several permissions, RxPermissions emits one combined result that is
                    // true only when all were granted.
                    if (granted) {
                        Matisse.from(VisitBaseAddActivity.this)
                                .choose(MimeType.ofImage())
                                .countable(true)
                                .maxSelectable(1)
                                .capture(true)
                                .captureStrategy(
                                        new CaptureStrategy(true, AppUtils.getAppInfo().getPackageName() + ".fileprovider")).restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                                .thumbnailScale(0.85f)
                                .imageEngine(new Glide4Engine())
                                .forResult(requestCode);
                    } else {
                        toast("您需要开启拍照、存储权限！");
                    }
                });
    }

    /**
     * Builds the updateVisitInfo request, which always sends status 6, the image URLs as a JSON
     * array string, the remark, and the visit type.
     */
    private void add() {
        Map<String, Object> params = KaierUtils.simpleParam();
        params.put("id", visitInfoBean.getId());
        params.put("baseBillNotesId", visitInfoBean.getBillId());
        params.put("gameControlId", data.getGameControlId());
        params.put("urls", JSON.toJSONString(KaierUtils.convertImgList(uriList)));
        params.put("status", 6);
        params.put("remarks", etRemark.getText() == null ? "" : etRemark.getText().toString());
        params.put("sysUserId", getIntent().getStringExtra("userId"));
        // With the box checked, booking fields are sent with bookFlag 1; otherwise only bookFlag 0
        // is sent. type goes out in both branches.
        if(Boolean.valueOf(cbLive.isChecked()).equals(true)) {
            params.put("bookName", etName.getText().toString());
            params.put("bookPhone", etPhone.getText().toString());
            params.put("peopleNum", etLiveNum.getText().toString());
            params.put("checkInTime", liveTime.getText().toString());
            params.put("checkOutTime", leaveTime.getText().toString());
            params.put("bookFlag", 1);
            params.put("type", visitInfoBean.getType());
        }else {
            params.put("bookFlag", 0);
            params.put("type", visitInfoBean.getType());
        }
        // The log is written before agencyId is added, so it never shows that field.
        Log.i("请求参数：",params.toString());
        // agencyId is sent only when the extra is non-empty.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("agencyId"))) {

            params.put("agencyId", getIntent().getStringExtra("agencyId"));
        }
        RtfUtils.getRtf().updateVisitInfo(KaierUtils.convertMapToBody(params))
                .compose(Transformer.schedule())
                .subscribe(new KaierObserver<BaseBean>() {
                    @Override
                    public void onFail(String msg) {
                        // Closes the loading dialog opened in onClick, re-enables OK and shows the
                        // error.
                        if (loadingDialog != null) {
                            loadingDialog.cancel();
                        }
                        btnOk.setClickable(true);
                        toast(msg);
                    }

                    @Override
                    public void onSuccess(BaseBean bean) {
                        if (loadingDialog != null) {
                            loadingDialog.cancel();
                        }
                        // On success it notifies listeners, marks the local visit as status 6 to
                        // match the request, and opens the finish screen with the same num, userId
                        // and agencyId. This screen then closes so Back does not return to a
                        // submitted form.
                        if (bean.getCode() == 1) {
                            //成功,更新列表
                            EventBus.getDefault().post(new VisitStatusChangeEvent());
                            data.setStatus(6);
                            startActivity(VisitBaseDetailFinishActivity.class, "_k_data", JSON.toJSONString(data), "num",
                                    tvNum.getText().toString(), "userId", getIntent().getStringExtra("userId")
                                    , "agencyId", getIntent().getStringExtra("agencyId"));
                            finish();

                        } else {
                            toast(bean.getMessage());
                            // On a rejected submit the button is re-enabled so the user can retry.
                            btnOk.setClickable(true);
                        }

                    }

                    @Override
                    public void doOnSubscribe(Disposable d) {
                    }
                });
    }
}
