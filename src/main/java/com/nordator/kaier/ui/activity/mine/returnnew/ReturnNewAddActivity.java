/*
 * Collects a refund application and sends it to the server in one request. On start it loads the
 * user's sheds into a picker. The user then picks a refund category, and after that a related
 * event, which is fetched for the chosen shed and category. Each photo or video the user picks is
 * uploaded at once, and the returned URL is kept in a field or in the image list; submit only
 * reads those stored values, checks what the chosen category needs, fills one shared parameter map
 * and posts it. Changing the shed or the category clears the chosen event. A successful submit
 * closes the screen and posts a SpecifyPayEvent on EventBus.
 */
package com.nordator.kaier.ui.activity.mine.returnnew;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UriUtils;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.nordator.kaier.R;
import com.nordator.kaier.app.BaseBean;
import com.nordator.kaier.app.KaierToolBarActivity;
import com.nordator.kaier.bean.ImageVo;
import com.nordator.kaier.bean.IntoShedBean;
import com.nordator.kaier.bean.VisitBaseBean;
import com.nordator.kaier.bean.event.SpecifyPayEvent;
import com.nordator.kaier.retrofit.ApiService;
import com.nordator.kaier.retrofit.KaierObserver;
import com.nordator.kaier.retrofit.RtfUtils;
import com.nordator.kaier.ui.activity.ImageShowActivity;
import com.nordator.kaier.util.DialogUtils;
import com.nordator.kaier.util.Glide4Engine;
import com.nordator.kaier.util.GlideUtils;
import com.nordator.kaier.util.KaierUtils;
import com.nordator.kaier.util.UserKeeper;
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
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

/**
 * The view fields below are filled by ButterKnife.bind in initView. initData already uses rvImg
 * and the dialogs, so initView must run before initData.
 */
public class ReturnNewAddActivity extends KaierToolBarActivity {
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.tv_choose_shed)
    TextView tvChooseShed;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.et_land_second_ring)
    EditText etLandSecondRing;
    @BindView(R.id.et_land_third_ring)
    EditText etLandThirdRing;
    @BindView(R.id.et_other_second_ring)
    EditText etOtherSecondRing;
    @BindView(R.id.et_other_third_ring)
    EditText etOtherThirdRing;
    @BindView(R.id.tv_ring_type)
    TextView tvRingType;
    @BindView(R.id.et_year)
    EditText etYear;
    @BindView(R.id.et_money)
    EditText etMoney;
    @BindView(R.id.tv_match)
    TextView tvMatch;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.btn_ok)
    Button btnOk;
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
    @BindView(R.id.iv_bank)
    ImageView ivBank;
    @BindView(R.id.iv_add_video)
    ImageView ivAddVideo;
    @BindView(R.id.ll_choose_shed)
    LinearLayout llChooseShed;
    @BindView(R.id.ll_type)
    LinearLayout llType;
    @BindView(R.id.ll_land)
    LinearLayout llLand;
    @BindView(R.id.ll_other)
    LinearLayout llOther;
    @BindView(R.id.ll_match)
    LinearLayout llMatch;
    @BindView(R.id.ll_card)
    LinearLayout llCard;
    @BindView(R.id.rv_img)
    RecyclerView rvImg;
    @BindView(R.id.ll_add_more)
    LinearLayout llAddMore;
    @BindView(R.id.ll_hurt_info)
    LinearLayout llHurtInfo;
    @BindView(R.id.ll_change_type)
    LinearLayout llChangeType;
    /**
     * Set only when a shed is picked in the shed dialog. While it is null or empty, loading events
     * and submitting both stop with a toast.
     */
    private String baseShedId;
    /**
     * Used only for categories 2 and 4 in submit: 0 reads the land ring inputs, and any other
     * value reads the other ring inputs.
     */
    int type;

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        // The shed dialog starts empty; getShed adds its items once the shed list arrives. The
        // match dialog is refilled on every getMatch call.
        shedDialog = DialogUtils.listDialog(this);

        matchDialog = DialogUtils.listDialog(this);

        typeDialog = DialogUtils.listDialog(this);
        // The item index picked here becomes chooseType, so the order of typeArray fixes both the
        // category codes and the changeView cases.
        typeDialog.addItems(typeArray, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                tvType.setText(typeArray[which]);
                chooseType = which;
                // changeView runs before the dialog closes, so the hurt-info and add-more sections
                // switch to match the new category straight away.
                changeView();
                dialog.dismiss();
                // The event list depends on the category (getMatch filters by it), so an event
                // picked under the old category is dropped here.
                matchId = 0;
                tvMatch.setText("");
            }
        });
        // The extra-image strip scrolls horizontally, with the add tile as its last item.
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.HORIZONTAL);
        rvImg.setLayoutManager(manager);
    }

    @Override
    protected void initData() {
        // One map is kept for the whole activity. Each submit attempt puts keys into it and first
        // removes the category-specific keys left from an earlier attempt.
        submitParam = KaierUtils.simpleParam();
        // Parsed from the intent extra "_k_data"; submit reads nothing from it.
        data = JSON.parseObject(getIntent().getStringExtra("_k_data"), VisitBaseBean.class);
        uriList = new ArrayList<>();
        // An ImageVo built with true serves as the add tile. Uploads insert at index 0, so this
        // tile stays last, and initEvent relies on that when it checks position == size - 1.
        uriList.add(new ImageVo(true));
        imageAdapter = new ImgAddAdapter(uriList);
        imageAdapter.bindToRecyclerView(rvImg);

        // chooseType is still -1 here, so no case in changeView matches and both sections keep
        // their layout defaults until a category is picked.
        changeView();
        getShed();
    }

    @Override
    protected void initEvent() {
        // One listener handles three child views. The add layout opens the picker only on the last
        // item, the add tile. The preview opens the stored URL full screen. The delete view
        // removes that item and redraws the whole list.
        imageAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.addLayout) {
                if (position == uriList.size() - 1) {
                    getPhoto(ACTION_ADD_MORE);
                }
            } else if (view.getId() == R.id.iv_prevideo) {
                startActivity(ImageShowActivity.class, "url", uriList.get(position).getUrl());
            } else if (view.getId() == R.id.iv_del) {
                // Removing by adapter position is valid because the adapter is backed by this same
                // uriList.
                uriList.remove(position);
                imageAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Shows the section each category needs, matching what submit checks. Categories 0 and 1 show
     * the extra-image strip for payment proof. Categories 2 and 4 show the hurt info with its
     * ring-number inputs. Category 3 hides both. For example, picking the third category gives
     * chooseType 2, which shows the hurt info and hides the strip.
     */
    private void changeView() {
        switch (chooseType) {
            case 0:
                llHurtInfo.setVisibility(View.GONE);
                llAddMore.setVisibility(View.VISIBLE);
                break;
            case 1:
                llHurtInfo.setVisibility(View.GONE);
                llAddMore.setVisibility(View.VISIBLE);
                break;
            case 2:
                llHurtInfo.setVisibility(View.VISIBLE);
                llAddMore.setVisibility(View.GONE);
                break;
            case 3:
                llHurtInfo.setVisibility(View.GONE);
                llAddMore.setVisibility(View.GONE);
                break;
            case 4:
                llHurtInfo.setVisibility(View.VISIBLE);
                llAddMore.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    @OnClick({R.id.ll_choose_shed, R.id.ll_type, R.id.ll_match, R.id.btn_ok,
            R.id.iv_card_front, R.id.iv_card_front_delete, R.id.iv_card_back,
            R.id.iv_card_back_delete, R.id.iv_vip_card_front, R.id.iv_vip_card_front_delete,
            R.id.iv_vip_card_back, R.id.iv_vip_card_back_delete, R.id.iv_bank,
            R.id.iv_add_video})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_choose_shed:
                shedDialog.show();
                break;
            case R.id.ll_type:
                typeDialog.show();
                break;
            case R.id.ll_match:
                // The event list is filtered by both category and shed, so both must be chosen
                // before getMatch is called.
                if (chooseType == -1) {
                    toast("请选择类别");
                    return;
                }
                if (TextUtils.isEmpty(baseShedId)) {
                    toast("请选择公棚");
                    return;
                }
                getMatch();
                break;
            case R.id.btn_ok:
                submit();
                break;
            case R.id.iv_card_front:
                getPhoto(ACTION_CARD_FRONT);
                break;
            case R.id.iv_card_front_delete:
                // Clearing the URL makes submit reject the form again. Loading an empty path fails
                // in Glide, which falls back to the error drawable and so shows the add
                // placeholder again.
                cardFrontUrl = "";
                GlideUtils.getRequest().load("").error(R.mipmap.account_img_add).into(ivCardFront);
                ivCardFrontDelete.setVisibility(View.GONE);
                break;
            case R.id.iv_card_back:
                getPhoto(ACTION_CARD_BACK);
                break;
            case R.id.iv_card_back_delete:
                cardBackUrl = "";
                GlideUtils.getRequest().load("").error(R.mipmap.account_img_add).into(ivCardBack);
                ivCardBackDelete.setVisibility(View.GONE);
                break;
            case R.id.iv_vip_card_front:
                getPhoto(ACTION_VIP_CARD_FRONT);
                break;
            case R.id.iv_vip_card_front_delete:
                vipFrontUrl = "";
                GlideUtils.getRequest().load("").error(R.mipmap.account_img_add).into(ivVipCardFront);
                ivVipCardFrontDelete.setVisibility(View.GONE);
                break;
            case R.id.iv_vip_card_back:
                getPhoto(ACTION_VIP_CARD_BACK);
                break;
            case R.id.iv_vip_card_back_delete:
                vipBackUrl = "";
                GlideUtils.getRequest().load("").error(R.mipmap.account_img_add).into(ivVipCardBack);
                ivVipCardBackDelete.setVisibility(View.GONE);
                break;
            case R.id.iv_bank:
                getPhoto(ACTION_BANK);
                break;
            case R.id.iv_add_video:
                // The video goes through the same upload path as the photos; its URL ends up in
                // videoUrl.
                getVideo(ACTION_VIDEO);
                break;
        }
    }

    /**
     * Created in submit and cancelled in both callbacks of the submit request.
     */
    private QMUITipDialog loadingDialog;

    /**
     * 提交
     */
    private void submit() {
        // This local shadows the type field and is copied from it inside the ring-number case.
        int type;
        JSONObject jsonObject;
        String money = etMoney.getText().toString();
        String remark = etRemark.getText().toString();
        // Checks run in a fixed order: shed, category, event, the category's own data, amount, ID
        // photos, bank photo, remark. The first missing item stops submit with its own toast.
        if (TextUtils.isEmpty(baseShedId)) {
            toast("请选择公棚");
            return;
        }
        if (chooseType == -1) {
            toast("请选择类别");
            return;
        }
        if (matchId == 0) {
            toast("请选择赛事");
            return;
        }
        // Built from the whole image list, including any items left from a category that was
        // picked earlier.
        List<String> list = KaierUtils.convertImgList(uriList);
        // submitParam lives across attempts. Dropping these two keys first means that, for
        // example, an attempt under category 2 that adds ringNums and is then changed to category
        // 0 sends only paymentDocument.
        submitParam.remove("paymentDocument");
        submitParam.remove("ringNums");
        switch (chooseType) {
            case 0:
            case 1:
                // Categories 0 and 1 need at least one uploaded payment image; the list is sent as
                // a JSON array string.
                if (list.size() == 0) {
                    toast("请提交支付凭证");
                    return;
                }
                submitParam.put("paymentDocument", JSON.toJSONString(list));
                break;
            case 3:
                break;
            case 2:
            case 4:
                type = this.type;
                // isRingNumWithYear returns a JSONObject: when "result" is true, "msg" holds the
                // ring numbers to send, and when it is false, "msg" holds the message to show.
                if (type == 0) {
                    jsonObject = KaierUtils.isRingNumWithYear(type, etYear.getText().toString(),
                            etLandSecondRing.getText().toString(), etLandThirdRing.getText().toString());
                } else {
                    jsonObject = KaierUtils.isRingNumWithYear(type, etYear.getText().toString(),
                            etOtherSecondRing.getText().toString(), etOtherThirdRing.getText().toString());
                }
                if (jsonObject.getBoolean("result")) {
                    submitParam.put("ringNums", jsonObject.getString("msg"));
                } else {
                    toast(jsonObject.getString("msg"));
                    return;
                }
                break;
        }
        if (TextUtils.isEmpty(money)) {
            toast("请填写退款金额");
            return;
        }
        if (TextUtils.isEmpty(cardFrontUrl) || TextUtils.isEmpty(cardBackUrl)) {
            toast("请上传卡主身份证照片");
            return;
        }
        if (TextUtils.isEmpty(vipBackUrl) || TextUtils.isEmpty(vipFrontUrl)) {
            toast("请上传会员身份证照片");
            return;
        }
        if (TextUtils.isEmpty(bankUrl)) {
            toast("请上传银行卡照片");
            return;
        }
        if (TextUtils.isEmpty(etRemark.getText().toString())) {
            toast("请填写备注");
            return;
        }
        // The button stays unclickable until the response arrives, so repeated taps cannot send
        // the same application twice. Both the failure path and a non-1 response code turn it back
        // on.
        loadingDialog = DialogUtils.loadingDialog(this);
        btnOk.setClickable(false);
        submitParam.put("sysUserId", UserKeeper.getInstance().getUserInfo().getId());
        submitParam.put("baseShedId", baseShedId);
        // The category is sent as the dialog index, 0 to 4.
        submitParam.put("refundCategory", chooseType);
        submitParam.put("refundAmount", money);
        // Every new application is sent with status 0.
        submitParam.put("status", 0);
        // The submit date is today's date formatted as yyyy-MM-dd.
        submitParam.put("submitDate", TimeUtils.getNowString(new SimpleDateFormat("yyyy-MM-dd")));
        submitParam.put("cardMasterIdcardPositive", cardFrontUrl);
        submitParam.put("cardMasterIdcardReverse", cardBackUrl);
        submitParam.put("pigeonMasterIdcardPositive", vipFrontUrl);
        submitParam.put("pigeonMasterIdcardReverse", vipBackUrl);
        submitParam.put("bankCardPhoto", bankUrl);
        submitParam.put("remarks", remark);
        // relatedEvents carries the id of the record picked in the match dialog, and matchId is
        // non-zero here because of the check above.
        submitParam.put("relatedEvents", matchId);
        // The map is turned into a request body and the request runs through Transformer.schedule
        // before the observer handles the result.
        RtfUtils.getRtf().submitGamerefundmanagement(KaierUtils.convertMapToBody(submitParam))
                .compose(Transformer.schedule())
                .subscribe(new KaierObserver<BaseBean>() {
                    @Override
                    public void onFail(String msg) {
                        if (loadingDialog != null) {
                            loadingDialog.cancel();
                        }
                        btnOk.setClickable(true);
                        toast(msg);
                    }

                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        if (loadingDialog != null) {
                            loadingDialog.cancel();
                        }
                        // A code of 1 means success; any other code shows the server message and
                        // lets the user try again.
                        if (baseBean.getCode() == 1) {
                            toast("提交成功");
                            // finish is called before the event is posted, so whatever listens for
                            // SpecifyPayEvent gets it after this screen has started closing.
                            finish();
                            EventBus.getDefault().post(new SpecifyPayEvent());
                        } else {
                            ToastUtils.showLong(baseBean.getMessage());
                            btnOk.setClickable(true);
                        }
                    }

                    @Override
                    public void doOnSubscribe(Disposable disposable) {
                    }
                });
    }

    private QMUIDialog.MenuDialogBuilder shedDialog;
    private QMUIDialog.MenuDialogBuilder matchDialog;
    private QMUIDialog.MenuDialogBuilder typeDialog;
    /**
     * The index into this array is the category code used as chooseType, sent as refundCategory
     * and switched on in changeView, getMatch and submit.
     */
    String[] typeArray = new String[]{"多汇款退费", "汇错款退费", "受伤鸽退费", "指定鸽未上笼退费", "资格赛未上笼"};
    /**
     * -1 means no category picked yet; the event picker and submit both check for it.
     */
    private int chooseType = -1;
    /**
     * 0 means no event chosen; picking a new shed or category sets it back to 0.
     */
    private int matchId;
    private String cardFrontUrl;
    private String cardBackUrl;
    private String vipFrontUrl;
    private String vipBackUrl;
    private String bankUrl;
    private List<ImageVo> uriList;
    private ImgAddAdapter imageAdapter;
    /**
     * Shared parameter map, created once in initData and filled by each submit attempt.
     */
    private Map<String, Object> submitParam;
    private VisitBaseBean data;
    /**
     * Loads the events for the chosen shed and builds the match dialog from them. The type filter
     * depends on the category: 0 or 1 sends "1,3", 3 sends "3", and 2, 4 or any other value sends
     * "1".
     */
    private void getMatch() {
        Map<String, Object> map = KaierUtils.simpleParam();
        map.put("baseInfoId", baseShedId);
        switch (chooseType) {
            case 0:
            case 1:
                map.put("type", "1,3");
                break;
            case 3:
                map.put("type", "3");
                break;
            case 2:
            case 4:
            default:
                map.put("type", "1");
                break;
        }
        RtfUtils.getRtf().getRelatedEvents(map).compose(Transformer.schedule()).subscribe(new KaierObserver<BaseBean>() {
            @Override
            public void onFail(String msg) {
                hideLoading();
                toast(msg);
            }

            @Override
            public void onSuccess(BaseBean baseBean) {
                hideLoading();
                if (baseBean.getCode() == 1) {
                    // The same index is used into records and into the list of names, so the item
                    // the user taps maps straight to its record id.
                    List<IntoShedBean> records = JSON.parseArray(baseBean.getData().toString(), IntoShedBean.class);
                    List<String> colorNameList = new ArrayList<>();
                    for (IntoShedBean record : records) {
                        colorNameList.add(record.getName());
                    }
                    // The dialog is cleared first because getMatch runs again each time the event
                    // row is tapped; without this, items from earlier calls would pile up.
                    matchDialog.clear();
                    matchDialog.addItems(colorNameList.toArray(new String[colorNameList.size()]), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            tvMatch.setText(colorNameList.get(which));
                            dialog.dismiss();
                            matchId = records.get(which).getId();
                        }
                    });
                    matchDialog.show();
                } else {
                    toast(baseBean.getMessage());
                }
            }

            @Override
            public void doOnSubscribe(Disposable disposable) {
            }
        });
    }

    /**
     * Request codes tie each picker result in onActivityResult, and then each upload callback,
     * back to the slot that started it. The seven codes from 10001 to 10007 are all different.
     */
    private static final int ACTION_BANK = 10005;
    private static final int ACTION_CARD_FRONT = 10001;
    private static final int ACTION_CARD_BACK = 10002;
    private static final int ACTION_VIP_CARD_FRONT = 10003;
    private static final int ACTION_VIP_CARD_BACK = 10004;

    /**
     * 拍照
     */
    private void getPhoto(int code) {
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions
                .request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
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
                                .forResult(code);
                    } else {
                        toast("您需要开启拍照、存储权限！");
                    }
                });
    }

    /**
     * 拍视频
     */
    private void getVideo(int code) {
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions
                .request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(granted -> {
                    if (granted) {
                        Matisse.from(this)
                                .choose(MimeType.ofVideo())
                                .countable(true)
                                .maxSelectable(1)
                                .capture(true)
                                .showSingleMediaType(true)
                                .captureStrategy(new CaptureStrategy(true, AppUtils.getAppInfo().getPackageName() + ".fileprovider"))
                                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                                .thumbnailScale(0.85f)
                                .imageEngine(new Glide4Engine())
                                .forResult(code);
                    } else {
                        toast("您需要开启拍照、存储权限！");
                    }
                });
    }

    private static final int ACTION_ADD_MORE = 10006;
    private static final int ACTION_VIDEO = 10007;
    /**
     * Cancelled or failed picks are ignored. maxSelectable(1) means the first URI is the only one,
     * and the request code goes on to upload to pick the target slot.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case ACTION_CARD_FRONT:
            case ACTION_CARD_BACK:
            case ACTION_VIP_CARD_FRONT:
            case ACTION_VIP_CARD_BACK:
            case ACTION_BANK:
            case ACTION_ADD_MORE:
            case ACTION_VIDEO:
                if (resultCode == RESULT_OK) {
                    upload(Matisse.obtainResult(data).get(0), requestCode);
                }
                break;
        }
        // The parent handler still runs for every request code, including codes this screen does
        // not handle.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Filled after a video upload and used for the preview thumbnail.
     */
    private String videoUrl;
    /**
     * 上传
     */
    private void upload(Uri uri, int code) {
        showLoading();
        File file = UriUtils.uri2File(uri);
        RequestBody requestImgFile = RequestBody.create(MediaType.parse("image/png"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", KaierUtils.getImageName(file.getName()), requestImgFile);
        RtfHelper.getInstance().getApiService(ApiService.class).gamerefundmanagementupload(body)
                .compose(Transformer.schedule()).subscribe(new KaierObserver<BaseBean>() {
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
                    // The server's data field holds the stored file's URL; this is the value
                    // submit sends later.
                    String url = baseBean.getData().toString();
                    switch (code) {
                        case ACTION_CARD_FRONT:
                            cardFrontUrl = url;
                            GlideUtils.getRequest().load(url).error(R.mipmap.account_img_add).into(ivCardFront);
                            ivCardFrontDelete.setVisibility(View.VISIBLE);
                            break;
                        case ACTION_CARD_BACK:
                            cardBackUrl = url;
                            GlideUtils.getRequest().load(url).error(R.mipmap.account_img_add).into(ivCardBack);
                            ivCardBackDelete.setVisibility(View.VISIBLE);
                            break;
                        case ACTION_VIP_CARD_FRONT:
                            vipFrontUrl = url;
                            GlideUtils.getRequest().load(url).error(R.mipmap.account_img_add).into(ivVipCardFront);
                            ivVipCardFrontDelete.setVisibility(View.VISIBLE);
                            break;
                        case ACTION_VIP_CARD_BACK:
                            vipBackUrl = url;
                            GlideUtils.getRequest().load(vipBackUrl).error(R.mipmap.account_img_add).into(ivVipCardBack);
                            ivVipCardBackDelete.setVisibility(View.VISIBLE);
                            break;
                        case ACTION_BANK:
                            bankUrl = url;
                            // The bank photo has no delete control, so picking a new one just
                            // replaces the URL.
                            GlideUtils.getRequest().load(bankUrl).error(R.mipmap.account_img_add).into(ivBank);
                            break;
                        case ACTION_ADD_MORE:
                            ImageVo imageVo = new ImageVo();
                            imageVo.setUri(uri);
                            imageVo.setUrl(url);
                            // New extra images go in at the front so the add tile at the end keeps
                            // its position; each item keeps both the local URI and the server URL.
                            uriList.add(0, imageVo);
                            imageAdapter.notifyDataSetChanged();
                            break;
                        case ACTION_VIDEO:
                            videoUrl = url;
                            GlideUtils.videoShow(ReturnNewAddActivity.this, ivAddVideo, videoUrl);
                            break;
                    }
                } else {
                    toast(baseBean.getMessage());
                }
            }

            @Override
            public void doOnSubscribe(Disposable disposable) {
            }
        });
    }

    /**
     * Recorded from the chosen shed's record; submit does not send it.
     */
    private String seasonId;

    /**
     * Fetches the current user's sheds and puts their names into the shed dialog. It is called
     * only once, from initData, so items are added without clearing the dialog first.
     */
    private void getShed() {
        RtfUtils.getRtf().baseshedList(UserKeeper.getInstance().getUserInfo().getId())
                .compose(Transformer.schedule())
                .subscribe(new KaierObserver<BaseBean>() {
                    @Override
                    public void onFail(String msg) {
                        hideLoading();
                        toast(msg);
                    }

                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        hideLoading();
                        if (baseBean.getCode() == 1) {
                            List<IntoShedBean> records = JSON.parseArray(baseBean.getData().toString(), IntoShedBean.class);
                            List<String> colorNameList = new ArrayList<>();
                            for (IntoShedBean record : records) {
                                colorNameList.add(record.getBaseShedName());
                            }
                            shedDialog.addItems(colorNameList.toArray(new String[colorNameList.size()]), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    tvChooseShed.setText(colorNameList.get(which));
                                    dialog.dismiss();
                                    // The year field is prefilled when a shed is picked. For the
                                    // shed named 春棚 it gets the current year minus one (a year
                                    // string Y becomes Y - 1); every other shed gets the current
                                    // year.
                                    String year = TimeUtils.getNowString(new SimpleDateFormat("yyyy"));
                                    if (TextUtils.equals(colorNameList.get(which), "春棚")) {
                                        etYear.setText((Integer.parseInt(year) - 1) + "");
                                    } else {
                                        etYear.setText(year);
                                    }
                                    // Events depend on the shed, so choosing a shed also clears
                                    // any chosen event and its label.
                                    baseShedId = records.get(which).getBaseShedId();
                                    seasonId = records.get(which).getSeasonId();
                                    matchId = 0;
                                    tvMatch.setText("");
                                }
                            });
                        } else {
                            toast(baseBean.getMessage());
                        }
                    }

                    @Override
                    public void doOnSubscribe(Disposable disposable) {
                    }
                });
    }

    @Override
    protected int layoutId() {
        return R.layout.activity_return_new_add;
    }
}
