/*
 * Collects a refund request for one pigeon. The amount comes from a JSON bean in the launching
 * intent, the user picks a pigeon on a second screen, types bank details and a remark, and
 * attaches up to four card photos. Each photo is picked or shot through Matisse and uploaded at
 * once, and only the returned public address is kept in one of four URL fields; the pigeon pick
 * comes back through onActivityResult as JSON. On confirm, submit checks the required inputs,
 * fills the shared parameter map and posts it, and a successful reply closes the screen and
 * broadcasts a SpecifyPayEvent.
 */
package com.nordator.kaier.ui.activity.mine.returns;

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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UriUtils;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.nordator.kaier.R;
import com.nordator.kaier.app.BaseBean;
import com.nordator.kaier.app.KaierToolBarActivity;
import com.nordator.kaier.bean.PigeonBean;
import com.nordator.kaier.bean.VisitBaseBean;
import com.nordator.kaier.bean.event.SpecifyPayEvent;
import com.nordator.kaier.retrofit.ApiService;
import com.nordator.kaier.retrofit.KaierObserver;
import com.nordator.kaier.retrofit.RtfUtils;
import com.nordator.kaier.util.DialogUtils;
import com.nordator.kaier.util.Glide4Engine;
import com.nordator.kaier.util.GlideUtils;
import com.nordator.kaier.util.KaierUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import flexible.xd.android_base.network.rtfhttp.RtfHelper;
import flexible.xd.android_base.network.rtfhttp.Transformer;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

public class ReturnAddActivity extends KaierToolBarActivity {

    /**
     * 图片选择及赛鸽选择的请求码
     */
    private static final int IMG_TYPE_FRONT = 10001;
    /**
     * The four image codes also pick the slot: upload receives the same code and uses it to decide
     * which URL field and preview to fill, so each must stay distinct from the others and from
     * ACTIVITY_REQUEST_CODE.
     */
    private static final int IMG_TYPE_BACK = 10002;
    private static final int IMG_TYPE_VIP_FRONT = 10003;
    private static final int IMG_TYPE_VIP_BACK = 10004;
    /**
     * Request code for the pigeon picker; its result carries the chosen pigeon as JSON under the
     * "content" extra.
     */
    private static final int ACTIVITY_REQUEST_CODE = 10005;

    /**
     * Parsed from the "_k_data" extra in initData; its amount is both shown on screen and sent as
     * refundCount.
     */
    private VisitBaseBean data;

    @BindView(R.id.btn_ok)
    Button btnOk;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.ll_num)
    LinearLayout llNum;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.tv_bank)
    EditText tvBank;
    @BindView(R.id.tv_bank_no)
    EditText tvBankNo;
    @BindView(R.id.iv_card_front)
    ImageView ivCardFront;
    @BindView(R.id.iv_card_front_delete)
    ImageView ivCardFrontDelete;
    @BindView(R.id.iv_card_back)
    ImageView ivCardBack;
    @BindView(R.id.iv_card_back_delete)
    ImageView ivCardBackDelete;
    @BindView(R.id.iv_vip_card_front)
    ImageView ivVipCardFront;
    @BindView(R.id.iv_vip_card_front_delete)
    ImageView ivVipCardFrontDelete;
    @BindView(R.id.iv_vip_card_back)
    ImageView ivVipCardBack;
    @BindView(R.id.iv_vip_card_back_delete)
    ImageView ivVipCardBackDelete;
    @BindView(R.id.ll_card)
    LinearLayout llCard;

    /**
     * Created once in initData from KaierUtils.simpleParam and reused by every submit call, which
     * writes the same keys each time, so values from a failed attempt are replaced rather than
     * added to.
     */
    private Map<String, Object> submitParam;
    /**
     * 提交中loading
     */
    private QMUITipDialog loadingDialog;
    /**
     * 前身份证url
     */
    private String cardFrontUrl;
    /**
     * Back ID image address; like cardFrontUrl it must be non-empty before submit will post.
     */
    private String cardBackUrl;
    /**
     * 前会员卡url
     */
    private String vipFrontUrl;
    /**
     * Back membership card address; submit checks neither membership address, so either may be
     * sent as null or empty.
     */
    private String vipBackUrl;
    /**
     * Pigeon picked on ReturnPigeonActivity; stays null until a pick returns, and while null
     * submit refuses to post.
     */
    private PigeonBean.RecordsBean pigeon;

    @Override
    protected void initView() {
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        // Must run before any submit, since submit writes into this map.
        submitParam = KaierUtils.simpleParam();
        // Requires the launching intent to carry the bean as a JSON string under "_k_data";
        // changeView reads its amount right after.
        data = JSON.parseObject(getIntent().getStringExtra("_k_data"), VisitBaseBean.class);
        changeView();
    }

    private void changeView() {
        tvMoney.setText(data.getAmount());
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected int layoutId() {
        return R.layout.activity_returns_add;
    }


    /**
     * Checks inputs in a fixed order (pigeon, holder name, bank, card number, remark, both ID
     * images) and stops at the first gap with a toast, so the user sees one message at a time; the
     * membership images are optional. Once everything passes, the button is made unclickable until
     * a reply arrives, so a second tap cannot post the same refund twice.
     */
    private void submit() {
        String name = etName.getText().toString();
        String bank = tvBank.getText().toString();
        String bankNo = tvBankNo.getText().toString();
        // The ring number is read from the label that onActivityResult fills from the picked
        // pigeon, not from a typed field.
        String ringNum = tvNum.getText().toString();
        String remark = etRemark.getText().toString();

        if (pigeon == null) {
            toast("请选择退款赛鸽");
            return;
        }
        if (TextUtils.isEmpty(name)) {
            toast("请填写卡主姓名");
            return;
        }
        if (TextUtils.isEmpty(bank)) {
            toast("请填写开户行");
            return;
        }
        if (TextUtils.isEmpty(bankNo)) {
            toast("请填写银行卡号");
            return;
        }

        if (TextUtils.isEmpty(etRemark.getText().toString())) {
            toast("请填写备注");
            return;
        }

        // An empty string also fails here, and the delete buttons set exactly that, so removing an
        // uploaded ID image makes submit refuse until a new one is uploaded.
        if (TextUtils.isEmpty(cardFrontUrl) || TextUtils.isEmpty(cardBackUrl)) {
            toast("请上传卡主身份证照片");
            return;
        }


        loadingDialog = DialogUtils.loadingDialog(this);
        // Re-enabled only on the failure paths below; on success the screen finishes instead.
        btnOk.setClickable(false);
        submitParam.put("cardUserName", name);
        submitParam.put("ringNum", ringNum);
        submitParam.put("basePigeonId", pigeon.getId());
        submitParam.put("bankName", bank);
        submitParam.put("cardNum", bankNo);
        submitParam.put("remark", remark);
        submitParam.put("refundCount", data.getAmount());
        // The same shed id extra is also handed to the pigeon picker in onClick.
        submitParam.put("baseShedId", getIntent().getStringExtra("baseShedId"));
        submitParam.put("idImgFront", cardFrontUrl);
        submitParam.put("idImgBack", cardBackUrl);
        submitParam.put("userImgFront", vipFrontUrl);
        submitParam.put("userImgBack", vipBackUrl);
        // The whole parameter map is turned into one request body by KaierUtils.convertMapToBody.
        RtfUtils.getRtf().saveRefund(
                KaierUtils.convertMapToBody(submitParam)
        ).compose(Transformer.schedule()).subscribe(new KaierObserver<BaseBean>() {
            @Override
            public void doOnSubscribe(Disposable d) {
            }

            @Override
            public void onFail(String msg) {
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
                // A reply that arrives but carries any code other than 1 counts as a refusal: its
                // message is shown and the button is freed for another try.
                if (bean.getCode() != 1) {
                    ToastUtils.showLong(bean.getMessage());
                    btnOk.setClickable(true);
                    return;
                }
                toast("提交成功");
                // finish only schedules the close, so the post on the next line still runs and
                // reaches any SpecifyPayEvent subscriber.
                finish();
                EventBus.getDefault().post(new SpecifyPayEvent());
            }
        });


    }

    /**
     * Asks for camera and both storage permissions together. RxPermissions emits a single boolean
     * that is true only when all three are granted, and only then is Matisse opened with
     * requestCode, so the result is routed back to onActivityResult under the same code.
     */
    private void getPhoto(int requestCode) {
        RxPermissions permissions = new RxPermissions(this);
        permissions.request(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(granted -> {
                    if (granted) {
                        // Allows one image at most and offers a camera option; captured files are
                        // shared through the FileProvider authority built from the package name
                        // plus ".fileprovider", which has to match the provider declared for the
                        // app.
                        Matisse.from(this)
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


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Image codes and the pigeon code share this switch; any other code goes straight to the
        // super call.
        switch (requestCode) {
            case IMG_TYPE_FRONT:
            case IMG_TYPE_BACK:
            case IMG_TYPE_VIP_FRONT:
            case IMG_TYPE_VIP_BACK:
                if (resultCode == RESULT_OK) {
                    List<Uri> uriList = Matisse.obtainResult(data);
                    // maxSelectable(1) in getPhoto means the list holds the one picked or captured
                    // image.
                    Uri uri = uriList.get(0);
                    // The request code is passed on so the upload knows which of the four slots to
                    // fill.
                    upload(uri, requestCode);
                }
                break;
            case ACTIVITY_REQUEST_CODE:
                // Only the presence of a returned intent is checked here, not resultCode; a null
                // intent leaves pigeon and the ring label as they were.
                if (data == null) return;
                pigeon = JSON.parseObject(data.getStringExtra("content"), PigeonBean.RecordsBean.class);
                tvNum.setText(pigeon.getRingNum());
                break;
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Turns the picked Uri into a File and sends it as the multipart part "file", named by
     * KaierUtils.getImageName. On a code-1 reply it reads publicAddres from the returned data, and
     * the code argument chooses which URL field is set and which preview and delete icon are
     * shown. A failed upload leaves that slot unchanged.
     */
    private void upload(Uri uri, int code) {
        showLoading();
        File outImg = UriUtils.uri2File(uri);
        RequestBody imgBody = RequestBody.create(MediaType.parse("image/png"), outImg);
        RtfHelper.getInstance().getApiService(ApiService.class)
                .upload(MultipartBody.Part.createFormData("file",
                        KaierUtils.getImageName(outImg.getName()),
                        imgBody
                ))
                .compose(Transformer.schedule())
                .subscribe(new KaierObserver<BaseBean>() {
                    @Override
                    public void doOnSubscribe(Disposable d) {

                    }

                    @Override
                    public void onFail(String msg) {
                        hideLoading();
                        toast(msg);
                    }

                    @Override
                    public void onSuccess(BaseBean bean) {
                        hideLoading();
                        if (bean.getCode() != 1) {
                            toast(bean.getMessage());
                            return;
                        }
                        toast("上传成功");
                        // The reply's data object is turned back into text with toString and
                        // parsed again, so that its publicAddres field can be read.
                        JSONObject json = JSON.parseObject(bean.getData().toString());
                        String publicAddres = json.getString("publicAddres");
                        switch (code) {
                            case IMG_TYPE_FRONT:
                                cardFrontUrl = publicAddres;
                                // The add-image drawable is the error image, so a preview that
                                // cannot load falls back to the empty-slot look.
                                GlideUtils.getRequest().load(cardFrontUrl).error(R.mipmap.account_img_add).into(ivCardFront);
                                ivCardFrontDelete.setVisibility(View.VISIBLE);
                                break;
                            case IMG_TYPE_BACK:
                                cardBackUrl = publicAddres;
                                GlideUtils.getRequest().load(cardBackUrl).error(R.mipmap.account_img_add).into(ivCardBack);
                                ivCardBackDelete.setVisibility(View.VISIBLE);
                                break;
                            case IMG_TYPE_VIP_FRONT:
                                vipFrontUrl = publicAddres;
                                GlideUtils.getRequest().load(vipFrontUrl).error(R.mipmap.account_img_add).into(ivVipCardFront);
                                ivVipCardFrontDelete.setVisibility(View.VISIBLE);
                                break;
                            case IMG_TYPE_VIP_BACK:
                                vipBackUrl = publicAddres;
                                GlideUtils.getRequest().load(vipBackUrl).error(R.mipmap.account_img_add).into(ivVipCardBack);
                                ivVipCardBackDelete.setVisibility(View.VISIBLE);
                                break;
                        }

                    }
                });
    }

    /**
     * Each id listed here is routed to this method by the binding class; every image opens the
     * picker for its own slot, and every delete icon clears the matching slot.
     */
    @OnClick({R.id.btn_ok, R.id.ll_num, R.id.iv_card_front, R.id.iv_card_front_delete, R.id.iv_card_back, R.id.iv_card_back_delete, R.id.iv_vip_card_front, R.id.iv_vip_card_front_delete, R.id.iv_vip_card_back, R.id.iv_vip_card_back_delete})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_num:
                // Opens the pigeon list under ACTIVITY_REQUEST_CODE and hands on this screen's
                // shed id extra; the pick returns in onActivityResult.
                startActivityForResult(
                        ReturnPigeonActivity.class,
                        ACTIVITY_REQUEST_CODE,
                        "baseShedId",
                        getIntent().getStringExtra("baseShedId")
                );
                break;
            case R.id.iv_card_front:
                getPhoto(IMG_TYPE_FRONT);
                break;
            case R.id.iv_card_front_delete:
                // Clearing to an empty address makes submit's emptiness check fail again, and
                // loading it swaps the preview back to the add-image drawable given as the error
                // image.
                cardFrontUrl = "";
                GlideUtils.getRequest().load(cardFrontUrl).error(R.mipmap.account_img_add).into(ivCardFront);
                ivCardFrontDelete.setVisibility(View.GONE);
                break;
            case R.id.iv_card_back:
                getPhoto(IMG_TYPE_BACK);
                break;
            case R.id.iv_card_back_delete:
                cardBackUrl = "";
                GlideUtils.getRequest().load(cardBackUrl).error(R.mipmap.account_img_add).into(ivCardBack);
                ivCardBackDelete.setVisibility(View.GONE);
                break;
            case R.id.iv_vip_card_front:
                getPhoto(IMG_TYPE_VIP_FRONT);
                break;
            case R.id.iv_vip_card_front_delete:
                // The membership slots clear the same way, but submit does not require them.
                vipFrontUrl = "";
                GlideUtils.getRequest().load(vipFrontUrl).error(R.mipmap.account_img_add).into(ivVipCardFront);
                ivVipCardFrontDelete.setVisibility(View.GONE);

                break;
            case R.id.iv_vip_card_back:
                getPhoto(IMG_TYPE_VIP_BACK);
                break;
            case R.id.iv_vip_card_back_delete:
                vipBackUrl = "";
                GlideUtils.getRequest().load(vipBackUrl).error(R.mipmap.account_img_add).into(ivVipCardBack);
                ivVipCardBackDelete.setVisibility(View.GONE);
                break;
            case R.id.btn_ok:
                submit();
                break;
        }
    }
}
