/*
 * Runs a booking form for one match. initData parses the match record from the "data" intent extra
 * and starts two requests: one loads the amount due and one loads an account list, both for the
 * base id that getBaseIdByBelonging derives from the match. When the phone field reaches 11
 * characters, a name lookup runs. Images picked through Matisse are uploaded one at a time, and
 * the request code sends each result either into the evidence list or into the front or back card
 * field. submit() checks the form in a fixed order, fills the shared submitParam map and posts it;
 * on success it finishes the screen and posts a SpecifyPayEvent.
 */
package com.nordator.kaier.ui.activity.home;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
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

public class MatchEliteBookActivity extends KaierToolBarActivity {

    /**
     * Accounts shown in rvAccount. The adapter holds this same list instance, so the list is
     * cleared and refilled in place rather than replaced.
     */
    private List<VisitAccountBean.RecordsBean> accountList;
    private MatchAccountAdapter visitAccountAdapter;
    @BindView(R.id.rv_img)
    RecyclerView rvImg;
    /**
     * Request codes passed to Matisse. onActivityResult and upload read them back to decide where
     * the chosen image goes.
     */
    private static final int REQUEST_CODE_IMG = 20001;
    private static final int REQUEST_CODE_CARD_FRONT = 20002;
    private static final int REQUEST_CODE_CARD_BACK = 20003;
    /**
     * Evidence images. It starts with one ImageVo(true) entry, which stays last because uploads
     * insert at index 0; the add-layout click only reacts at the final position.
     */
    private List<ImageVo> uriList;
    private ImgAddAdapter imageAdapter;
    @BindView(R.id.btn_ok)
    Button btnOk;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.tv_match_name)
    TextView tvMatchName;
    @BindView(R.id.et_name)
    TextView etName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.et_link_name)
    EditText etLinkName;
    @BindView(R.id.et_link_phone)
    EditText etLinkPhone;
    @BindView(R.id.tv_num)
    EditText tvNum;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.iv_card_front)
    ImageView ivCardFront;
    @BindView(R.id.iv_card_back)
    ImageView ivCardBack;
    @BindView(R.id.rv_account)
    RecyclerView rvAccount;
    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.et_hobby)
    EditText etHobby;
    private QMUITipDialog loadingDialog;
    /**
     * Request body built up over the screen's life: the area picker stores "addres" here early,
     * and submit adds the remaining keys just before posting.
     */
    private Map<String, Object> submitParam;
    private String imgUrl;
    /**
     * Server URLs of the uploaded front and back card images, set only by a successful upload.
     */
    private String cardFront;
    private String cardBack;
    /**
     * Amount due as text. It is set only when the amount response contains classicAmount; submit
     * will not proceed while it is empty, and it parses the value with Integer.valueOf.
     */
    private String money;
    /**
     * Match record from the intent. The amount, account, name and submit requests all read its
     * belonging and id, so it must be set before any of them run.
     */
    private NewsBean.RecordsBean data;

    @Override
    protected int layoutId() {
        return R.layout.activity_match_book_elite;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        // Horizontal strip for the evidence images; the account list below scrolls vertically.
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvImg.setLayoutManager(manager);
        rvAccount.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
    }

    @Override
    protected void initData() {
        // Seeds the submit map from KaierUtils.simpleParam; later puts add to this same map.
        submitParam = KaierUtils.simpleParam();
        data = JSON.parseObject(getIntent().getStringExtra("data"), NewsBean.RecordsBean.class);
        accountList = new ArrayList<>();
        visitAccountAdapter = new MatchAccountAdapter(R.layout.item_match_book_account, accountList);
        visitAccountAdapter.bindToRecyclerView(rvAccount);
        uriList = new ArrayList<>();
        uriList.add(new ImageVo(true));
        imageAdapter = new ImgAddAdapter(uriList);
        imageAdapter.bindToRecyclerView(rvImg);
        // Runs after data is parsed, because changeView and the two requests that follow
        // dereference it.
        changeView();
        baseAccountInfo();
        getMoney();
    }

    private void getMoney() {
        // Integer.parseInt throws NumberFormatException if belonging is not numeric. The parsed
        // code is mapped to a base id before the request is made.
        RtfUtils.getRtf().baseShedById(getBaseIdByBelonging(Integer.parseInt(data.getBelonging())))
                .compose(Transformer.schedule())
                .subscribe(new KaierObserver<BaseBean>() {
                    @Override
                    public void onFail(String message) {
                        hideLoading();
                        toast(message);
                    }

                    @Override
                    public void onSuccess(BaseBean bean) {
                        hideLoading();
                        // A code other than 1 is treated as a failure; the server message is shown
                        // and money stays unset.
                        if (bean.getCode() != 1) {
                            toast(bean.getMessage());
                            return;
                        }
                        // The response data is turned back into a string and reparsed as a JSON
                        // object. For example, {"classicAmount":300} sets money to "300". If the
                        // key is absent, money and tvMoney are left unchanged.
                        JSONObject object = JSON.parseObject(bean.getData().toString());
                        if (object != null && object.getInteger("classicAmount") != null) {
                            money = object.getInteger("classicAmount") + "";
                            tvMoney.setText(money);
                        }
                    }

                    @Override
                    public void doOnSubscribe(Disposable disposable) {

                    }
                });
    }

    @Override
    protected void initEvent() {
        // A single child-click listener routes add, preview and delete by the id of the view that
        // was clicked.
        imageAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.addLayout) {
                // Opens the picker only when the tapped item is the last one, the ImageVo(true)
                // entry.
                if (position == uriList.size() - 1) {
                    getPhoto(REQUEST_CODE_IMG);
                }
            } else if (view.getId() == R.id.iv_prevideo) {
                // Preview opens the stored server URL, not the local Uri.
                startActivity(ImageShowActivity.class, "url", uriList.get(position).getUrl());
            } else if (view.getId() == R.id.iv_del) {
                uriList.remove(position);
                imageAdapter.notifyDataSetChanged();
            }
        });
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // A name lookup runs only at exactly 11 characters. Any other length clears the
                // name, so a name fetched for an earlier number is not kept; submit then sees an
                // empty name and triggers the lookup again.
                if (s.length() == 11) {
                    getName(s.toString());
                } else {
                    etName.setText("");
                }
            }
        });
    }

    /**
     * Sends the base id, the phone and the match id. The response data string is shown directly as
     * the name.
     */
    private void getName(String phone) {
        RtfUtils.getRtf().matchBookInfo(getBaseIdByBelonging(Integer.parseInt(data.getBelonging())), phone, data.getId())
                .compose(Transformer.schedule())
                .subscribe(new KaierObserver<BaseBean>() {
                    @Override
                    public void onFail(String message) {
                        hideLoading();
                        toast(message);
                    }

                    @Override
                    public void onSuccess(BaseBean bean) {
                        hideLoading();
                        if (bean.getCode() != 1) {
                            toast(bean.getMessage());
                            return;
                        }
                        etName.setText(bean.getData().toString());
                    }

                    @Override
                    public void doOnSubscribe(Disposable disposable) {

                    }
                });
    }

    private void baseAccountInfo() {
        // Loads accounts for the mapped base id; the second argument is sent as given.
        RtfUtils.getRtf().matchBookAccount(getBaseIdByBelonging(Integer.parseInt(data.getBelonging())), 5)
                .compose(Transformer.schedule())
                .subscribe(new KaierObserver<BaseBean>() {
                    @Override
                    public void onFail(String message) {
                        hideLoading();
                        toast(message);
                    }

                    @Override
                    public void onSuccess(BaseBean bean) {
                        hideLoading();
                        if (bean.getCode() != 1) {
                            toast(bean.getMessage());
                            return;
                        }
                        // Parses the data as a VisitAccountBean and copies its records into the
                        // adapter's list, then refreshes the list.
                        List<VisitAccountBean.RecordsBean> records = JSON.parseObject(bean.getData().toString(), VisitAccountBean.class).getRecords();
                        accountList.clear();
                        accountList.addAll(records);
                        visitAccountAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void doOnSubscribe(Disposable disposable) {

                    }
                });
    }

    private void changeView() {
        tvMatchName.setText(data.getGameName());
    }

    // Maps the match's belonging code to its base shed id; unknown codes give 0.
    private int getBaseIdByBelonging(int belonging) {
        int baseId = 0;
        // For example, a belonging of "3" parses to 3 and yields 5. A code such as 4 falls through
        // and returns 0, and submit still sends that 0 as baseShedId.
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
        }
        return baseId;
    }


    /**
     * The ButterKnife annotation lists the clickable views; MatchEliteBookActivity_ViewBinding
     * attaches the listeners that call this method.
     */
    @OnClick({R.id.btn_ok, R.id.iv_img, R.id.iv_card_front, R.id.iv_card_back, R.id.tv_address})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_ok:
                submit();
                break;
            case R.id.iv_img:
                getPhoto(REQUEST_CODE_IMG);
                break;
            case R.id.iv_card_front:
                getPhoto(REQUEST_CODE_CARD_FRONT);
                break;
            case R.id.iv_card_back:
                getPhoto(REQUEST_CODE_CARD_BACK);
                break;
            case R.id.tv_address:
                // Hides the soft keyboard first, so the picker is not drawn under it.
                KeyboardUtils.hideSoftInput(this);
                PickTimeUtils.showCityPickerView(this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        // The three option indices walk nested lists: province, then the cities of
                        // that province, then that city's districts. The names are joined for
                        // display. The ids go into submitParam as a JSON array string; for
                        // example, ids 1, 2 and 3 become ["1","2","3"].
                        AreaBean options1Item = PickTimeUtils.getOptions1Items().get(options1);
                        AreaBean options2Item = PickTimeUtils.getOptions2Items().get(options1).get(options2);
                        AreaBean options3Item = PickTimeUtils.getOptions3Items().get(options1).get(options2).get(options3);
                        tvAddress.setText(options1Item.getExtName() + options2Item.getExtName() + options3Item.getExtName());
                        List<String> list = new ArrayList<>();
                        list.add(options1Item.getId() + "");
                        list.add(options2Item.getId() + "");
                        list.add(options3Item.getId() + "");
                        submitParam.put("addres", JSON.toJSONString(list));
                    }
                }).show();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        List<Uri> mSelected;
        // resultCode is not checked. A cancelled pick shows up as null data and returns early, and
        // those early returns also skip the super call.
        switch (requestCode) {
            case REQUEST_CODE_IMG:
                if (data == null) {
                    return;
                }
                mSelected = Matisse.obtainResult(data);
                // Only the first Uri is used; getPhoto limits selection to one image.
                upload(mSelected.get(0), REQUEST_CODE_IMG);
                break;
            case REQUEST_CODE_CARD_FRONT:
                if (data == null) {
                    return;
                }
                mSelected = Matisse.obtainResult(data);
                upload(mSelected.get(0), REQUEST_CODE_CARD_FRONT);
                break;
            case REQUEST_CODE_CARD_BACK:
                if (data == null) {
                    return;
                }
                mSelected = Matisse.obtainResult(data);
                upload(mSelected.get(0), REQUEST_CODE_CARD_BACK);
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void upload(Uri img, int requestCode) {
        // The loading indicator shown here is hidden in both onFail and onSuccess.
        showLoading();
        File file = UriUtils.uri2File(img);
        // The file is sent as image/png in multipart field "file", under a name built by
        // KaierUtils.getImageName.
        RequestBody body = RequestBody.create(MediaType.parse("image/png"), file);
        RtfHelper.getInstance().getApiService(ApiService.class).upload(
                MultipartBody.Part.createFormData("file", KaierUtils.getImageName(file.getName()), body))
                .compose(Transformer.schedule()).
                subscribe(new KaierObserver<BaseBean>() {
                    @Override
                    public void onFail(String message) {
                        hideLoading();
                        toast(message);
                    }

                    @Override
                    public void onSuccess(BaseBean bean) {
                        hideLoading();
                        if (bean.getCode() != 1) {
                            toast(bean.getMessage());
                            return;
                        }
                        toast("上传成功");
                        // The uploaded image's public URL is read from the publicAddres key of the
                        // response data.
                        String url = JSON.parseObject(bean.getData().toString()).getString("publicAddres");
                        switch (requestCode) {
                            case REQUEST_CODE_IMG:
                                ImageVo vo = new ImageVo();
                                vo.setUri(img);
                                vo.setUrl(url);
                                // Inserting at index 0 keeps the add entry at the end of the list.
                                uriList.add(0, vo);
                                imageAdapter.notifyDataSetChanged();
                                break;
                            case REQUEST_CODE_CARD_FRONT:
                                cardFront = url;
                                // The card preview loads the local Uri, while the server URL is
                                // kept in cardFront for later use.
                                GlideUtils.getRequest().load(img).fitCenter().into(ivCardFront);
                                break;
                            case REQUEST_CODE_CARD_BACK:
                                cardBack = url;
                                GlideUtils.getRequest().load(img).fitCenter().into(ivCardBack);
                                break;
                        }
                    }

                    @Override
                    public void doOnSubscribe(Disposable disposable) {

                    }
                });
    }

    private void getPhoto(int requestCode) {
        // Camera and storage permissions are requested together; RxPermissions' request emits true
        // only when all of them are granted.
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.request(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(granted -> {
            if (granted) {
                Matisse.from(MatchEliteBookActivity.this)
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
     * Checks run in a fixed order and stop at the first failure: phone, name, area, count, amount,
     * evidence images, remark. Only when all pass are the remaining keys put into submitParam and
     * sent.
     */
    private void submit() {
        String name = etName.getText().toString();
        String phone = etPhone.getText().toString();
        String address = tvAddress.getText().toString();
        String num = tvNum.getText().toString();
        String remark = etRemark.getText().toString();
        String hobby = etHobby.getText().toString();
        // The phone is checked first, because an empty name is resolved by a lookup that needs a
        // valid phone.
        if (!RegexUtils.isMobileSimple(phone)) {
            toast("请填写正确的预留手机号");
            return;
        }
        if (TextUtils.isEmpty(name)) {
            // An empty name starts a lookup and returns without submitting; the user has to tap
            // again once the name is filled in.
            getName(phone);
            return;
        }
        if (TextUtils.isEmpty(address)) {
            toast("请选择参赛地区");
            return;
        }
        if (TextUtils.isEmpty(num)) {
            toast("请填写预约羽数");
            return;
        }

        if (TextUtils.isEmpty(money)) {
            toast("正在获取应缴金额");
            // The amount may still be loading or may have failed, so it is requested again and
            // this submit is dropped.
            getMoney();
            return;
        }

        // Requires at least one image once uriList has been converted by
        // KaierUtils.convertImgList.
        if (KaierUtils.convertImgList(uriList).size() == 0) {
            toast("请提交支付凭证");
            return;
        }

        if (TextUtils.isEmpty(etRemark.getText().toString())) {
            toast("请填写备注");
            return;
        }
        loadingDialog = DialogUtils.loadingDialog(this);
        // Disables the button while the request is in flight. A failure or a code other than 1
        // re-enables it; success finishes the activity instead.
        btnOk.setClickable(false);
        submitParam.put("facadeNewsTitle", data.getGameName());
        submitParam.put("facadeNewsId", data.getId());
        submitParam.put("name", name);
        submitParam.put("phoneNumber", phone);
        submitParam.put("baseShedId", getBaseIdByBelonging(Integer.parseInt(data.getBelonging())));
        submitParam.put("evidenceImg", JSON.toJSONString(KaierUtils.convertImgList(uriList)));
        submitParam.put("remarks", remark);
        submitParam.put("payBountyCount", Integer.valueOf(money));
        // The count must parse as an int; otherwise Integer.parseInt throws before the request is
        // sent.
        submitParam.put("estimatePigeonQuantity", Integer.parseInt(num));
        submitParam.put("type", 2);
        RtfUtils.getRtf().saveInfo(KaierUtils.convertMapToBody(submitParam))
                .compose(Transformer.schedule())
                .subscribe(new KaierObserver<BaseBean>() {
                    @Override
                    public void onFail(String message) {
                        if (loadingDialog != null) {
                            loadingDialog.cancel();
                        }
                        btnOk.setClickable(true);
                        toast(message);
                    }

                    @Override
                    public void onSuccess(BaseBean bean) {
                        if (loadingDialog != null) {
                            loadingDialog.cancel();
                        }
                        if (bean.getCode() != 1) {
                            ToastUtils.showLong(bean.getMessage());
                            btnOk.setClickable(true);
                            return;
                        }
                        toast("提交成功");
                        // The activity finishes first, and then a SpecifyPayEvent is posted to the
                        // default EventBus.
                        finish();
                        EventBus.getDefault().post(new SpecifyPayEvent());
                    }

                    @Override
                    public void doOnSubscribe(Disposable disposable) {

                    }
                });

    }
}
