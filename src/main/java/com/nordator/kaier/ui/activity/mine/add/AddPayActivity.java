/*
 * Lets a user attach a payment-proof image and a remark, then sends one payment record for each
 * pigeon in a list passed in by the caller. initData parses the intent extras. changeView turns
 * each pigeon into a JSONObject held in submitParam and shows the totals, and baseAccountInfo
 * loads account rows into accountList. Each picked image is uploaded on its own and inserted at
 * the front of uriList. On confirm, submit checks for images and a remark and writes them into
 * every record, then add posts the batch. If the response code is 1, the screen closes and
 * SpecifyPayEvent is posted.
 */
package com.nordator.kaier.ui.activity.mine.add;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.UriUtils;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.nordator.kaier.R;
import com.nordator.kaier.app.BaseBean;
import com.nordator.kaier.app.KaierToolBarActivity;
import com.nordator.kaier.bean.EliteBean;
import com.nordator.kaier.bean.ImageVo;
import com.nordator.kaier.bean.PigeonBean;
import com.nordator.kaier.bean.VisitAccountBean;
import com.nordator.kaier.bean.VisitInfoBean;
import com.nordator.kaier.bean.event.SpecifyPayEvent;
import com.nordator.kaier.retrofit.ApiService;
import com.nordator.kaier.retrofit.KaierObserver;
import com.nordator.kaier.retrofit.RtfUtils;
import com.nordator.kaier.ui.activity.ImageShowActivity;
import com.nordator.kaier.ui.adapter.VisitAccountAdapter;
import com.nordator.kaier.util.DialogUtils;
import com.nordator.kaier.util.Glide4Engine;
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
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

public class AddPayActivity extends KaierToolBarActivity {
    /**
     * Request code given to Matisse and matched in onActivityResult; both image entry points, the
     * add cell and iv_img, use it.
     */
    private final static int REQUEST_CODE_IMG = 20001;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindView(R.id.btn_ok)
    Button btnOk;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.tv_order_amount)
    TextView tvOrderAmount;
    @BindView(R.id.rv_account)
    RecyclerView rvAccount;
    @BindView(R.id.rv_img)
    RecyclerView rvImg;
    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.tv_order_amount_left)
    TextView tvOrderAmountLeft;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.tv_order_amount_security)
    TextView tvOrderAmountSecurity;
    private EliteBean data;
    private VisitInfoBean visitInfoBean;
    private List<PigeonBean.RecordsBean> dataList;
    private VisitAccountAdapter visitAccountAdapter;
    private List<VisitAccountBean.RecordsBean> accountList;
    private ImgAddAdapter imageAdapter;
    /**
     * Backing list for rvImg; it starts with a single ImageVo(true) entry, which the add-click
     * handler expects to stay at the last position.
     */
    private List<ImageVo> uriList;
    private String imgUrl;
    private String billId;
    /**
     * One JSONObject per pigeon, built in changeView; submit and add write urls and remarks into
     * each one before the list becomes the request body.
     */
    private List<JSONObject> submitParam;
    /**
     * Stays null until submit creates it; both callbacks in add check for null before cancelling
     * it.
     */
    private QMUITipDialog loadingDialog;


    @Override
    protected int layoutId() {
        return R.layout.activity_add_match_add;
    }

    @Override
    protected void initView() {
        // Views must be bound first, because rvImg and rvAccount are null until this call assigns
        // them.
        ButterKnife.bind(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvImg.setLayoutManager(linearLayoutManager);
        rvAccount.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
    }

    @Override
    protected void initData() {
        billId = getIntent().getStringExtra("billId");
        // Both extras are JSON text parsed with fastjson; changeView and baseAccountInfo read data
        // and dataList, so they run only after this parsing.
        data = JSON.parseObject(getIntent().getStringExtra("_k_data"), EliteBean.class);
        dataList = JSON.parseArray(getIntent().getStringExtra("pigeon"), PigeonBean.RecordsBean.class);
        accountList = new ArrayList<>();
        // The adapter is given accountList itself, so baseAccountInfo refills that same list in
        // place instead of replacing it.
        visitAccountAdapter = new VisitAccountAdapter(R.layout.item_visit_account, accountList);
        visitAccountAdapter.bindToRecyclerView(rvAccount);
        uriList = new ArrayList<>();
        uriList.add(new ImageVo(true));
        imageAdapter = new ImgAddAdapter(uriList);
        imageAdapter.bindToRecyclerView(rvImg);
        changeView();
        baseAccountInfo();
    }

    @Override
    protected void initEvent() {
        imageAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.addLayout) {
                // Only the last cell, the add placeholder, opens the picker; an addLayout click on
                // any other position does nothing.
                if (position == uriList.size() - 1) {
                    getPhoto(REQUEST_CODE_IMG);
                }

            } else if (view.getId() == R.id.iv_prevideo) {
                startActivity(ImageShowActivity.class, "url", uriList.get(position).getUrl());
            } else if (view.getId() == R.id.iv_del) {
                // A full refresh follows removal because the position of every later item shifts
                // down by one.
                uriList.remove(position);
                imageAdapter.notifyDataSetChanged();
            }
        });
    }

    private void baseAccountInfo() {
        // Fetches accounts for the entry's shed, with a fixed second argument of 3. On code 1 the
        // data payload is parsed again as VisitAccountBean, and its records replace the contents
        // of accountList.
        RtfUtils.getRtf().baseAccountInfo(data.getBaseShedId(), 3)
                .compose(Transformer.schedule())
                .subscribe(new KaierObserver<BaseBean>() {
                    @Override
                    public void onFail(String reason) {
                        hideLoading();
                        toast(reason);
                    }

                    @Override
                    public void doOnSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(BaseBean data) {
                        hideLoading();
                        if (data.getCode() == 1) {
                            List<VisitAccountBean.RecordsBean> recordsBeans = JSON.parseObject(data.getData().toString(), VisitAccountBean.class).getRecords();
                            accountList.clear();
                            accountList.addAll(recordsBeans);
                            visitAccountAdapter.notifyDataSetChanged();
                        } else {
                            toast(data.getMessage());
                        }
                    }
                });
    }

    private void changeView() {
        submitParam = new ArrayList<>();
        // The count is dataList's size plus the chooseNum extra, which must be integer text, since
        // Integer.valueOf throws on null or non-numeric input. For example, 3 pigeons with
        // chooseNum "2" and an entry fee of 50 give a totalPrice of 5 × 50 = 250 and a payCountNow
        // of 3 × 50 = 150.
        String payCountAll = (dataList.size() + Integer.valueOf(getIntent().getStringExtra("chooseNum"))) + "";
        String totalPrice = MathUtils.multiply(payCountAll, data.getEntryFee() + "", 2);
        String payCountNow = MathUtils.multiply(dataList.size() + "", data.getEntryFee() + "", 2);
        for (PigeonBean.RecordsBean dataBean : dataList) {
            JSONObject jsonObject = new JSONObject();
            // classicUserEligibleId and payBaseBillId are added only when their sources are
            // non-empty, so those keys are left out rather than sent blank.
            if (!TextUtils.isEmpty(data.getClassicId())) {
                jsonObject.put("classicUserEligibleId", data.getClassicId());
            }
            jsonObject.put("baseShedId", data.getBaseShedId());
            jsonObject.put("gameInfoId", data.getId());
            jsonObject.put("basePigeonInfoId", dataBean.getId());
            jsonObject.put("ringNum", dataBean.getRingNum());
            jsonObject.put("payBountyCount", data.getEntryFee());
            jsonObject.put("sysUserId", getIntent().getStringExtra("userId"));
            // Every record carries the same batch-wide payCount (pigeon count times fee), not a
            // per-pigeon amount.
            jsonObject.put("payCount", payCountNow);
            jsonObject.put("classicAmount", data.getAmount());
            // actualQuantity is the entry's existing quantity plus this batch's size; it is the
            // same in every record.
            jsonObject.put("actualQuantity", data.getActualQuantity() + dataList.size());
            if (!TextUtils.isEmpty(billId)) {
                jsonObject.put("payBaseBillId", billId);
            }
            submitParam.add(jsonObject);
        }
        tvName.setText(data.getName());
        // The security amount is formatted with 2 passed as the digit count, the same value the
        // multiplications above use.
        tvOrderAmountSecurity.setText(MathUtils.convertData(data.getAmount(), 2));
        tvOrderAmount.setText(totalPrice);
        tvOrderAmountLeft.setText(payCountNow);
    }


    @OnClick({R.id.btn_ok, R.id.iv_img})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_ok:
                submit();
                break;
            case R.id.iv_img:
                getPhoto(REQUEST_CODE_IMG);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (requestCode == REQUEST_CODE_IMG) {
            // A null result intent means the picker returned nothing, so no upload starts; only
            // the first Uri is used, which matches maxSelectable(1).
            if (data == null) {
                return;
            }

            List<Uri> obtainResult = Matisse.obtainResult(data);
            upload(obtainResult.get(0));
        }
        // Other request codes skip the block above and go straight to the superclass.
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void upload(final Uri img) {
        showLoading();
        // The picked Uri is turned into a File, then sent as a multipart part labelled image/png
        // whatever its real format is.
        File file = UriUtils.uri2File(img);


        // 表单提交
        RequestBody requestFile =
                RequestBody.create(MediaType.parse("image/png"), file);

        MultipartBody.Part body =
                MultipartBody.Part.createFormData("file", KaierUtils.getImageName(file.getName()), requestFile);
        RtfHelper.getInstance().getApiService(ApiService.class).upload(body)
                .compose(Transformer.schedule())
                .subscribe(new KaierObserver<BaseBean>() {
                    @Override
                    public void doOnSubscribe(Disposable d) {

                    }

                    @Override
                    public void onFail(String reason) {
                        hideLoading();
                        toast(reason);
                    }

                    @Override
                    public void onSuccess(BaseBean data) {
                        hideLoading();
                        if (data.getCode() == 1) {
                            toast("上传成功");
                            // The data payload is JSON whose publicAddres key holds the stored
                            // URL. The new item keeps both the local Uri and that URL, and it goes
                            // in at index 0 so the placeholder remains last.
                            JSONObject jsonObject = JSON.parseObject(data.getData().toString());
                            ImageVo imageVo = new ImageVo();
                            imageVo.setUri(img);
                            imageVo.setUrl(jsonObject.getString("publicAddres"));
                            uriList.add(0, imageVo);
                            imageAdapter.notifyDataSetChanged();
                        } else {
                            toast(data.getMessage());
                        }
                    }
                });
    }

    private void getPhoto(int requsetCode) {
        RxPermissions rxPermissions = new RxPermissions(this);
        // CAMERA is requested because capture(true) offers a take-photo option; granted is true
        // only when all three permissions are granted.
        rxPermissions.request(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(granted -> {
                    if (granted) {
                        Matisse.from(this)
                                .choose(MimeType.ofImage())
                                .countable(true)
                                .maxSelectable(1)
                                .capture(true)
                                .captureStrategy(new CaptureStrategy(true, AppUtils.getAppInfo().getPackageName() + ".fileprovider"))
                                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                                .thumbnailScale(0.85f)
                                .imageEngine(new Glide4Engine())
                                .forResult(requsetCode);
                    } else {
                        // 未授予权限
                        toast("您需要开启拍照、存储权限！");
                    }
                });
    }

    private void submit() {
        // Submission stops with a toast if convertImgList yields nothing from uriList, or if the
        // remark is empty.
        List<String> imageVoList = KaierUtils.convertImgList(uriList);
        if (imageVoList.size() == 0) {
            toast("请提交支付凭证");
            return;
        }
        if (TextUtils.isEmpty(etRemark.getText().toString())) {
            toast("请填写备注");
            return;
        }
        for (JSONObject param : submitParam) {
            param.put("urls", JSON.toJSONString(KaierUtils.convertImgList(uriList)));
            param.put("remarks", etRemark.getText().toString());
        }
        // The loading dialog and the disabled btnOk stop a second submit while the request is in
        // flight; add's callbacks cancel the dialog, and both failure paths re-enable the button.
        loadingDialog = DialogUtils.loadingDialog(this);
        btnOk.setClickable(false);
        add();
    }

    private void add() {
        for (JSONObject param : submitParam) {
            param.put("urls", JSON.toJSONString(KaierUtils.convertImgList(uriList)));
            param.put("remarks", etRemark.getText().toString());
        }
        // The request carries the userId extra and an agent id derived from the agencyId extra,
        // and submitParam is converted into the request body.
        RtfUtils.getRtf().putGameAddNotes(getIntent().getStringExtra("userId"), KaierUtils.getAgentId(getIntent().getStringExtra("agencyId")), KaierUtils.convertListToBody(submitParam))
                .compose(Transformer.schedule())
                .subscribe(new KaierObserver<BaseBean>() {
                    @Override
                    public void doOnSubscribe(Disposable d) {

                    }

                    @Override
                    public void onFail(String reason) {
                        if (loadingDialog != null) {
                            loadingDialog.cancel();
                        }
                        btnOk.setClickable(true);
                        toast(reason);
                    }

                    @Override
                    public void onSuccess(BaseBean data) {
                        if (loadingDialog != null) {
                            loadingDialog.cancel();
                        }
                        if (data.getCode() == 1) {
                            // On success the activity finishes and posts SpecifyPayEvent for other
                            // subscribers; btnOk stays disabled because the screen is closing.
                            finish();
                            EventBus.getDefault().post(new SpecifyPayEvent());
                        } else {
                            btnOk.setClickable(true);
                            toast(data.getMessage());
                        }
                    }
                });
    }


}
