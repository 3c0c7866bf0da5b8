/*
 * Runs a match booking form. It reads a match record passed as JSON in the intent and loads two
 * things for the base derived from that record's belonging value: the fee amount and a list of
 * payment accounts. The user then fills in contact, identity and address details. Images for
 * payment evidence and for both ID card sides are picked through Matisse after a permission
 * request, uploaded one at a time, and the public addresses the server returns are kept for
 * submission. submit checks the fields in a fixed order, fills the shared submitParam map and
 * posts it; on success the screen closes and a SpecifyPayEvent is posted on EventBus.
 */
package com.nordator.kaier.ui.activity.home;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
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
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UriUtils;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.nordator.kaier.R;
import com.nordator.kaier.app.BaseBean;
import com.nordator.kaier.app.KaierToolBarActivity;
import com.nordator.kaier.bean.AreaBean;
import com.nordator.kaier.bean.ImageVo;
import com.nordator.kaier.bean.NewsBean;
import com.nordator.kaier.bean.VisitAccountBean;
import com.nordator.kaier.bean.event.SpecifyPayEvent;
import com.nordator.kaier.retrofit.ApiService;
import com.nordator.kaier.retrofit.KaierObserver;
import com.nordator.kaier.retrofit.RtfUtils;
import com.nordator.kaier.ui.activity.ImageShowActivity;
import com.nordator.kaier.ui.adapter.MatchAccountAdapter;
import com.nordator.kaier.util.DialogUtils;
import com.nordator.kaier.util.Glide4Engine;
import com.nordator.kaier.util.GlideUtils;
import com.nordator.kaier.util.KaierUtils;
import com.nordator.kaier.util.PickTimeUtils;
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

public class MatchBookActivity extends KaierToolBarActivity {
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.rv_img)
    RecyclerView rvImg;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.et_hobby)
    EditText etHobby;
    @BindView(R.id.tv_match_name)
    TextView tvMatchName;
    @BindView(R.id.rv_account)
    RecyclerView rvAccount;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.btn_ok)
    Button btnOk;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.et_link_name)
    EditText etLinkName;
    @BindView(R.id.et_link_phone)
    EditText etLinkPhone;
    @BindView(R.id.tv_num)
    EditText tvNum;
    @BindView(R.id.tv_id_card)
    EditText tvIdCard;
    @BindView(R.id.iv_card_front)
    ImageView ivCardFront;
    @BindView(R.id.iv_card_back)
    ImageView ivCardBack;
    @BindView(R.id.tv_true_name)
    EditText tvTrueName;

    /**
     * The three request codes are passed to Matisse via getPhoto and come back in onActivityResult
     * and upload. They must stay distinct so each picked image reaches the right slot: evidence
     * list, card front or card back.
     */
    private static final int REQUEST_CODE_IMG = 20001;
    private static final int REQUEST_CODE_CARD_FRONT = 20002;
    private static final int REQUEST_CODE_CARD_BACK = 20003;

    /**
     * Adapter and backing list for the payment accounts. The list object is created once in
     * initData and refilled in place, so the adapter keeps seeing the same instance.
     */
    private MatchAccountAdapter visitAccountAdapter;
    private List<VisitAccountBean.RecordsBean> accountList;

    /**
     * uriList always ends with the placeholder ImageVo(true) added in initData. Uploaded images
     * are inserted at index 0, so the add tile stays last, which is what the click handler in
     * initEvent relies on.
     */
    private ImgAddAdapter imageAdapter;
    private List<ImageVo> uriList;
    /**
     * Request body built up across the screen: the address picker writes "addres" into it, and
     * submit adds the remaining fields before sending it.
     */
    private Map<String, Object> submitParam;
    private QMUITipDialog loadingDialog;
    /**
     * cardFront and cardBack hold the uploaded server addresses of the ID card images, not local
     * URIs. submit refuses to send while either is empty.
     */
    private String cardFront;
    private String cardBack;
    /**
     * The match record parsed from the intent extra. Its gameName, id and belonging feed the
     * title, the two initial requests and the submitted fields.
     */
    private NewsBean.RecordsBean data;
    /**
     * Fee amount as text, set only by getMoney's success path. submit treats an empty value as not
     * loaded yet and parses it back to an Integer when sending.
     */
    private String money;
    private String imgUrl;

    @Override
    protected int layoutId() {
        return R.layout.activity_match_book;
    }

    @Override
    protected void initView() {
        // Views must be bound before the layout managers are set on rvImg and rvAccount below.
        ButterKnife.bind(MatchBookActivity.this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(MatchBookActivity.this);
        // The evidence images scroll horizontally with the add tile at the end, while the account
        // list below is vertical.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvImg.setLayoutManager(linearLayoutManager);
        rvAccount.setLayoutManager(new LinearLayoutManager(MatchBookActivity.this, LinearLayoutManager.VERTICAL, false));
    }

    @Override
    protected void initData() {
        // The record is parsed before the three calls at the end of this method, because
        // changeView, baseAccountInfo and getMoney all read it.
        submitParam = KaierUtils.simpleParam();
        String dataStr = getIntent().getStringExtra("data");
        data = JSON.parseObject(dataStr, NewsBean.RecordsBean.class);
        accountList = new ArrayList<>();
        visitAccountAdapter = new MatchAccountAdapter(R.layout.item_match_book_account, accountList);
        visitAccountAdapter.bindToRecyclerView(rvAccount);

        uriList = new ArrayList<>();
        // Seeds the list with the add placeholder, so an empty selection still shows one tappable
        // tile.
        uriList.add(new ImageVo(true));
        imageAdapter = new ImgAddAdapter(uriList);
        imageAdapter.bindToRecyclerView(rvImg);
        changeView();
        baseAccountInfo();
        getMoney();
    }

    /**
     * Fetches the fee for this match's base; the base id comes from getBaseIdByBelonging applied
     * to the parsed belonging string. It runs at start-up and again from submit whenever money is
     * still empty.
     */
    private void getMoney() {
        RtfUtils.getRtf().baseShedById(getBaseIdByBelonging(Integer.parseInt(data.getBelonging())))
                .compose(Transformer.schedule())
                .subscribe(new KaierObserver<BaseBean>() {
                    @Override
                    public void doOnSubscribe(Disposable d) {

                    }

                    @Override
                    public void onFail(String errorMsg) {
                        hideLoading();
                        toast(errorMsg);
                    }

                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        hideLoading();
                        if (baseBean.getCode() != 1) {
                            toast(baseBean.getMessage());
                        } else {
                            // The data payload is converted to a string and reparsed as a JSON
                            // object so the integer "amount" can be read. For example, an amount
                            // of 300 becomes the string "300" shown in tvMoney.
                            JSONObject jsonObject = JSON.parseObject(baseBean.getData().toString());
                            if (jsonObject != null) {
                                money = jsonObject.getInteger("amount") + "";
                                tvMoney.setText(money);
                            }
                        }
                    }
                });
    }

    @Override
    protected void initEvent() {
        // Child clicks on the image strip. A tap on the add area opens the picker only when it is
        // the last item, i.e. the placeholder. A preview tap opens the stored server URL, and a
        // delete tap removes that entry and refreshes the whole strip.
        imageAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.addLayout) {
                if (position == uriList.size() - 1) {
                    getPhoto(REQUEST_CODE_IMG);
                }
            } else if (view.getId() == R.id.iv_prevideo) {
                startActivity(ImageShowActivity.class, "url", uriList.get(position).getUrl());
            } else if (view.getId() == R.id.iv_del) {
                uriList.remove(position);
                imageAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Loads up to the accounts for the same base id used by getMoney, passing 4 as the second
     * argument. On success the shown list is replaced entirely rather than appended.
     */
    private void baseAccountInfo() {
        RtfUtils.getRtf().matchBookAccount(getBaseIdByBelonging(Integer.parseInt(data.getBelonging())), 4)
                .compose(Transformer.schedule())
                .subscribe(new KaierObserver<BaseBean>() {
                    @Override
                    public void doOnSubscribe(Disposable d) {

                    }

                    @Override
                    public void onFail(String errorMsg) {
                        hideLoading();
                        toast(errorMsg);
                    }

                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        hideLoading();
                        if (baseBean.getCode() != 1) {
                            toast(baseBean.getMessage());
                        } else {
                            String dataStr = baseBean.getData().toString();
                            VisitAccountBean visitAccountBean = JSON.parseObject(dataStr, VisitAccountBean.class);
                            // The records replace the current contents through clear and addAll,
                            // so a repeated call never duplicates entries.
                            List<VisitAccountBean.RecordsBean> records = visitAccountBean.getRecords();
                            accountList.clear();
                            accountList.addAll(records);
                            visitAccountAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    /**
     * Shows the match name from the parsed record.
     */
    private void changeView() {
        tvMatchName.setText(data.getGameName());
    }

    @Override
    @OnClick({R.id.tv_address, R.id.iv_img, R.id.iv_card_front, R.id.iv_card_back, R.id.btn_ok})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_img:
                getPhoto(REQUEST_CODE_IMG);
                break;
            case R.id.tv_address:
                // The keyboard is hidden first so it does not sit over the picker.
                KeyboardUtils.hideSoftInput(MatchBookActivity.this);
                PickTimeUtils.showCityPickerView(MatchBookActivity.this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        // The three indexes address nested lists: province by options1, city by
                        // options1/options2, district by all three.
                        AreaBean options1Bean = PickTimeUtils.getOptions1Items().get(options1);
                        AreaBean options2Bean = PickTimeUtils.getOptions2Items().get(options1).get(options2);
                        AreaBean options3Bean = PickTimeUtils.getOptions3Items().get(options1).get(options2).get(options3);
                        // The display text is the three extName values joined with no separator,
                        // while the request gets the ids instead.
                        tvAddress.setText(options1Bean.getExtName() + options2Bean.getExtName() + options3Bean.getExtName());
                        List<String> list = new ArrayList<>();
                        list.add(options1Bean.getId() + "");
                        list.add(options2Bean.getId() + "");
                        list.add(options3Bean.getId() + "");
                        // Stored as a JSON array of the three ids as strings, e.g.
                        // ["11","1101","110101"]. Picking again overwrites the previous value.
                        submitParam.put("addres", JSON.toJSONString(list));
                    }
                }).show();
                break;
            case R.id.iv_card_front:
                getPhoto(REQUEST_CODE_CARD_FRONT);
                break;
            case R.id.iv_card_back:
                getPhoto(REQUEST_CODE_CARD_BACK);
                break;
            case R.id.btn_ok:
                submit();
                break;
        }
    }

    @SuppressLint("CheckResult")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        switch (requestCode) {
            case REQUEST_CODE_IMG:
                if (data == null) {
                    return;
                }
                List<Uri> pathList = Matisse.obtainResult(data);
                Uri imageUri = pathList.get(0);
                upload(imageUri, REQUEST_CODE_IMG);
                break;
            case REQUEST_CODE_CARD_FRONT:
                if (data == null) {
                    return;
                }
                List<Uri> cardFrontList = Matisse.obtainResult(data);
                Uri cardFrontUri = cardFrontList.get(0);
                upload(cardFrontUri, REQUEST_CODE_CARD_FRONT);
                break;
            case REQUEST_CODE_CARD_BACK:
                if (data == null) {
                    return;
                }
                List<Uri> cardBackList = Matisse.obtainResult(data);
                Uri cardBackUri = cardBackList.get(0);
                upload(cardBackUri, REQUEST_CODE_CARD_BACK);
                break;
            default:
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Uploads one picked image as multipart part "file", then stores the returned address
     * according to type. The loading indicator shown here is hidden on both the failure and the
     * success callbacks.
     */
    private void upload(Uri path, int type) {
        showLoading();
        File file = UriUtils.uri2File(path);
        // The part is always labelled image/png, whatever the picked file's format, and its
        // filename comes from KaierUtils.getImageName applied to the local file name.
        RequestBody body = RequestBody.create(MediaType.parse("image/png"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", KaierUtils.getImageName(file.getName()), body);
        RtfHelper.getInstance()
                .getApiService(ApiService.class)
                .upload(part)
                .compose(Transformer.schedule())
                .subscribe(new KaierObserver<BaseBean>() {
                    @Override
                    public void doOnSubscribe(Disposable d) {

                    }

                    @Override
                    public void onFail(String errorMsg) {
                        hideLoading();
                        toast(errorMsg);
                    }

                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        hideLoading();
                        if (baseBean.getCode() != 1) {
                            toast(baseBean.getMessage());
                        } else {
                            toast("上传成功");
                            String dataStr = baseBean.getData().toString();
                            JSONObject jsonObject = JSON.parseObject(dataStr);
                            // "publicAddres" from the upload response is the value later sent in
                            // the request; the local URI is kept only for display.
                            String url = jsonObject.getString("publicAddres");
                            switch (type) {
                                case REQUEST_CODE_IMG:
                                    ImageVo imageVo = new ImageVo();
                                    imageVo.setUri(path);
                                    imageVo.setUrl(url);
                                    // Inserting at index 0 keeps the add placeholder last. For
                                    // example, after two uploads the list holds [second, first,
                                    // placeholder].
                                    uriList.add(0, imageVo);
                                    imageAdapter.notifyDataSetChanged();
                                    break;
                                case REQUEST_CODE_CARD_FRONT:
                                    cardFront = url;
                                    // The card preview loads from the local URI, which avoids
                                    // waiting for the remote copy.
                                    GlideUtils.getRequest().load(path).fitCenter().into(ivCardFront);
                                    break;
                                case REQUEST_CODE_CARD_BACK:
                                    cardBack = url;
                                    GlideUtils.getRequest().load(path).fitCenter().into(ivCardBack);
                                    break;
                                default:
                                    break;
                            }
                        }
                    }
                });
    }

    @SuppressLint("CheckResult")
    private void getPhoto(final int requestCode) {
        RxPermissions rxPermissions = new RxPermissions(MatchBookActivity.this);
        rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(granted -> {
                    if (granted) {
                        Matisse.from(MatchBookActivity.this)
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
     * Validates in a fixed order and stops at the first failure with a toast. The order is: name;
     * phone; address; count, which must be present and parse as an int; fee loaded; real name,
     * which must have no special characters; ID number of 15 or 18 characters; both card images
     * uploaded; at least one evidence image; remark. Only after all of these does it send.
     */
    private void submit() {
        String name = etName.getText().toString();
        String phone = etPhone.getText().toString();
        String address = tvAddress.getText().toString();
        String num = tvNum.getText().toString();
        String remarks = etRemark.getText().toString();
        String hobby = etHobby.getText().toString();
        String tvTrueNameStr = tvTrueName.getText().toString();
        String tvIdCardStr = tvIdCard.getText().toString();
        if (TextUtils.isEmpty(name)) {
            toast("请填写参赛名");
            return;
        }
        // isMobileSimple also covers the empty case, so no separate emptiness check is needed for
        // the phone.
        if (!RegexUtils.isMobileSimple(phone)) {
            toast("请填写正确的预留手机号");
            return;
        }
        if (TextUtils.isEmpty(address)) {
            toast("请选择参赛地区");
            return;
        }
        if (TextUtils.isEmpty(num)) {
            toast("请填写预约交鸽数量");
            return;
        }
        int pigeonCount;
        try {
            pigeonCount = Integer.parseInt(num);
        } catch (NumberFormatException e) {
            toast("请填写预约交鸽数量");
            return;
        }
        // If the fee request has not succeeded yet, it is started again and this attempt ends. The
        // user has to tap submit again after the amount arrives.
        if (TextUtils.isEmpty(money)) {
            toast("正在获取应缴金额");
            getMoney();
            return;
        }

        if (TextUtils.isEmpty(tvTrueNameStr)) {
            toast("请填写真实姓名");
            return;
        }
        // rejects whitespace and ASCII / full-width special characters
        if (RegexUtils.isMatch(".*[\\s`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~\uff01@#\uffe5%\u2026\u2026&*\uff08\uff09\u2014\u2014+|{}\u3010\u3011\u2018\uff1b\uff1a\u201d\u201c\u2019\u3002\uff0c\u3001\uff1f\\\\]+.*", tvTrueNameStr)) {
            toast("真实姓名不能包含特殊字符和空格");
            return;
        }

        if (TextUtils.isEmpty(tvIdCardStr)) {
            toast("请填写身份证号");
            return;
        }
        // Only the length is checked here. For example, a 17-character entry is rejected, while
        // any 18-character string passes.
        if (tvIdCardStr.length() != 15 && tvIdCardStr.length() != 18) {
            toast("请填写正确的身份证号");
            return;
        }

        if (TextUtils.isEmpty(cardFront)) {
            toast("请选择身份证正面");
            return;
        }
        if (TextUtils.isEmpty(cardBack)) {
            toast("请选择身份证背面");
            return;
        }

        List<String> imgs = KaierUtils.convertImgList(uriList);
        if (imgs.size() == 0) {
            toast("请提交支付凭证");
            return;
        }
        if (TextUtils.isEmpty(etRemark.getText().toString())) {
            toast("请填写备注");
            return;
        }
        // The dialog is kept in a field so both callbacks can cancel it.
        loadingDialog = DialogUtils.loadingDialog(MatchBookActivity.this);

        // Disabling the button blocks repeat submissions while the request is in flight. It is
        // re-enabled on a network failure or a non-1 code, but not on success, because the screen
        // finishes then.
        btnOk.setClickable(false);
        submitParam.put("facadeNewsTitle", data.getGameName());
        submitParam.put("facadeNewsId", data.getId());
        submitParam.put("name", name);
        submitParam.put("phoneNumber", phone);
        submitParam.put("idImgFront", cardFront);
        submitParam.put("idImgBack", cardBack);
        // The same belonging-to-base mapping as the two initial requests, so the booking matches
        // the fee and accounts shown.
        submitParam.put("baseShedId", getBaseIdByBelonging(Integer.parseInt(data.getBelonging())));

        if (imgs.size() != 0) {
            submitParam.put("evidenceImg", JSON.toJSONString(KaierUtils.convertImgList(uriList)));
        }
        submitParam.put("realName", tvTrueNameStr);
        submitParam.put("idCard", tvIdCardStr);
        submitParam.put("hobby", hobby);
        submitParam.put("remarks", remarks);
        // money came from an integer amount, so this parse expects digits; num was already
        // parsed and checked above.
        submitParam.put("payBountyCount", Integer.valueOf(money));
        submitParam.put("estimatePigeonQuantity", pigeonCount);
        // The whole map goes through KaierUtils.convertMapToBody, so it also carries the "addres"
        // entry written by the address picker and whatever simpleParam supplied.
        submitParam.put("type", 1);
        RtfUtils.getRtf().saveInfo(KaierUtils.convertMapToBody(submitParam))
                .compose(Transformer.schedule())
                .subscribe(new KaierObserver<BaseBean>() {
                    @Override
                    public void doOnSubscribe(Disposable d) {

                    }

                    @Override
                    public void onFail(String errorMsg) {
                        if (loadingDialog != null) {
                            loadingDialog.cancel();
                        }
                        btnOk.setClickable(true);
                        toast(errorMsg);
                    }

                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        if (loadingDialog != null) {
                            loadingDialog.cancel();
                        }
                        if (baseBean.getCode() != 1) {
                            ToastUtils.showLong(baseBean.getMessage());
                            btnOk.setClickable(true);
                        } else {
                            // The activity is finished before the SpecifyPayEvent is posted.
                            toast("提交成功");
                            finish();
                            EventBus.getDefault().post(new SpecifyPayEvent());
                        }
                    }
                });
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(MatchBookActivity.this);
    }

    /**
     * Maps the record's belonging value to a base id. For example, 5 gives 1, 3 gives 5, 7 gives 8
     * and 6 gives 2. Any other value falls through and returns 0. The caller parses belonging with
     * Integer.parseInt, which throws on a non-numeric string.
     */
    private int getBaseIdByBelonging(int belonging) {
        int baseId = 0;
        switch (belonging) {
            case 5:
                baseId = 1;
                break;
            case 3:
                baseId = 5;
                break;
            case 7:
                baseId = 8;
                break;
            case 6:
                baseId = 2;
                break;
            default:
                break;
        }
        return baseId;
    }
}
