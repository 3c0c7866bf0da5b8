/*
 * Shows one received pigeon record, passed in as JSON under the "_k_data" extra, and lets the user
 * change its color, eye and remarks, pick an agent and attach a photo, then submit or delete the
 * record. initData parses the record into mineBookBean, fills the views and loads the color
 * dictionary into colorDialog. Choices from that dialog, from the agent chooser (request 10001)
 * and from the photo picker (request 10002) land in chooseColor, agent and imgFile, which submit
 * reads to build its multipart request. On success, submit and delete both post a NewReceiveEvent
 * and close the screen.
 */
package com.nordator.kaier.ui.activity.mine.newreceive;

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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.UriUtils;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.nordator.kaier.R;
import com.nordator.kaier.app.BaseBean;
import com.nordator.kaier.app.KaierToolBarActivity;
import com.nordator.kaier.bean.DictBean;
import com.nordator.kaier.bean.MineBookBean;
import com.nordator.kaier.bean.UserInfo;
import com.nordator.kaier.bean.event.NewReceiveEvent;
import com.nordator.kaier.retrofit.ApiService;
import com.nordator.kaier.retrofit.KaierObserver;
import com.nordator.kaier.retrofit.RtfUtils;
import com.nordator.kaier.ui.adapter.ProxyCrossDetailAdapter;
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
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

/**
 * 描述: 入棚 - 详情
 */
public class IntoShedDetailActivity extends KaierToolBarActivity {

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
    @BindView(R.id.tv_send_proxy)
    TextView tvSendProxy;
    @BindView(R.id.ll_send_proxy)
    LinearLayout llSendProxy;
    @BindView(R.id.ll_send)
    LinearLayout llSend;
    @BindView(R.id.et_num)
    TextView etNum;
    @BindView(R.id.tv_color)
    TextView tvColor;
    @BindView(R.id.et_eye)
    EditText etEye;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.et_remark)
    EditText etRemark;

    private ProxyCrossDetailAdapter dataAdapter;
    private List<MineBookBean> dataList;
    /**
     * Built empty in initView; items are added only when the color dictionary request succeeds, so
     * until then the dialog has no entries.
     */
    private QMUIDialog.MenuDialogBuilder colorDialog;
    /**
     * Same order as the dialog items, so the index the dialog reports gives both the shown name
     * and the code to send.
     */
    private List<DictBean> colorList;
    /**
     * The record being edited; its id and baseShedId identify it in every request, and its color
     * and agentId are the fallbacks in submit.
     */
    private MineBookBean.ChildEntitiesBean mineBookBean;


    @Override
    protected void initView() {
        ButterKnife.bind(this);
        // Created before initData runs so that getColorData's callback has a builder to add items
        // to.
        colorDialog = DialogUtils.listDialog(this);
    }

    @Override
    protected void initData() {
        // Every other method reads mineBookBean, so it must be set here before changeView and
        // before any click is handled.
        mineBookBean = JSON.parseObject(getIntent().getStringExtra("_k_data"), MineBookBean.ChildEntitiesBean.class);
        changeView();
        getColorData();
    }

    private void changeView(){
        tvName.setText(mineBookBean.getBaseShedName());
        tvLinkName.setText(mineBookBean.getUserChineseName());
        tvLinkPhone.setText(mineBookBean.getUserPhone());
        tvColor.setText(mineBookBean.getColorName());
        // etNum is bound as a TextView, so the ring number is only displayed and submit never
        // reads it back.
        etNum.setText(mineBookBean.getRingNum());
        etRemark.setText(mineBookBean.getRemarks());
        tvAddress.setText(mineBookBean.getPigeonProvinces());
        etEye.setText(mineBookBean.getEye());
    }

    private void getColorData() {
        String pCode = "200024";
        RtfUtils.getRtf().dictData(pCode).compose(Transformer.schedule()).subscribe(new KaierObserver<BaseBean>() {
            @Override
            public void onFail(String message) {
                hideLoading();
                toast(message);
            }

            @Override
            public void onSuccess(BaseBean bean) {
                hideLoading();
                // A code of 1 means success in every response handled on this screen; any other
                // code shows the server's message.
                if (bean.getCode() == 1){
                    colorList = JSON.parseArray(bean.getData().toString(), DictBean.class);
                    List<String> colorNameList = new ArrayList<>();
                    for (DictBean color : colorList){
                        colorNameList.add(color.getName());
                    }
                    // Example: if the dictionary returns three colors and the user taps the
                    // second, the label shows colorNameList[1] and chooseColor becomes
                    // colorList[1].getCode(), which replaces the record's own color in submit.
                    colorDialog.addItems(colorNameList.toArray(new String[colorNameList.size()]), (dialog, which) -> {
                        tvColor.setText(colorNameList.get(which));
                        chooseColor = colorList.get(which).getCode();
                        dialog.dismiss();
                    });
                }else{
                    toast(bean.getMessage());
                }
            }

            @Override
            public void doOnSubscribe(Disposable d) {
            }
        });
    }

    /**
     * Set only by the agent chooser result; while null, submit falls back to the agentId already
     * on the record.
     */
    private UserInfo agent;
    /**
     * Null until the user picks from colorDialog; submit then sends the record's existing color
     * instead.
     */
    private String chooseColor;

    /**
     * Sends the edited fields as text/plain multipart parts, plus the photo, to updateIntoTentImg;
     * the values come from the edit fields, the record and any choices made on this screen.
     */
    private void submit() {
        Map<String, RequestBody> params = new HashMap<>();
        // imgFile is set only by a photo picker result, so nothing is sent until a photo has been
        // chosen; the toast asks for an entry photo.
        if (KaierUtils.isNull(imgFile)){
            toast("请上传入棚照片");
            return;
        }
        String remark = etRemark.getText().toString();
        String eye = etEye.getText().toString();
        if (!TextUtils.isEmpty(chooseColor)) {
            params.put("color", RequestBody.create(MediaType.parse("text/plain"), chooseColor));
        } else {
            params.put("color", RequestBody.create(MediaType.parse("text/plain"), mineBookBean.getColor()));
        }
        // Concatenating with "" turns id and sysUserId into strings for the text parts.
        params.put("id", RequestBody.create(MediaType.parse("text/plain"), mineBookBean.getId() + ""));
        params.put("remarks", RequestBody.create(MediaType.parse("text/plain"), remark));
        params.put("eye", RequestBody.create(MediaType.parse("text/plain"), eye));
        params.put("baseShedId", RequestBody.create(MediaType.parse("text/plain"), mineBookBean.getBaseShedId()));
        params.put("sysUserId", RequestBody.create(MediaType.parse("text/plain"), mineBookBean.getSysUserId() + ""));
        // A newly chosen agent takes precedence, then a non-empty agentId on the record; with
        // neither, no agentId part is sent.
        if (agent != null){
            params.put("agentId", RequestBody.create(MediaType.parse("text/plain"), agent.getId() + ""));
        }else if (KaierUtils.isNotNull(mineBookBean.getAgentId())){
            params.put("agentId", RequestBody.create(MediaType.parse("text/plain"), mineBookBean.getAgentId() + ""));
        }
        // The file is always labelled image/png and sent in the part named "file", with the
        // filename taken from KaierUtils.getImageName.
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/png"), imgFile);
        MultipartBody.Part pic = MultipartBody.Part.createFormData("file", KaierUtils.getImageName(imgFile.getName()), requestBody);
        RtfUtils.getRtf().updateIntoTentImg(params, pic).compose(Transformer.schedule()).subscribe(new KaierObserver<BaseBean>() {
            @Override
            public void onFail(String message) {
                hideLoading();
                toast(message);
            }

            @Override
            public void onSuccess(BaseBean bean) {
                hideLoading();
                if (bean.getCode() == 1) {
                    toast("提交成功");
                    // Posted before finish so that NewReceiveEvent subscribers can react to the
                    // change.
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

    @Override
    protected void initEvent() {

    }

    @Override
    protected int layoutId() {
        return R.layout.activity_new_into_shed_detail;
    }

    /**
     * Handles two results: 10001 from the agent chooser and 10002 from the Matisse photo picker.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 10001:
                // The chooser's result is accepted only when it returns result code 10001, not
                // RESULT_OK; its "data" extra holds the agent as JSON.
                if (resultCode == 10001) {
                    agent = JSON.parseObject(data.getStringExtra("data"), UserInfo.class);
                    tvSendProxy.setText(agent.getChineseName());
                }
                break;
            case 10002:{
                // Returns when the picker was cancelled, so Matisse.obtainResult is never called
                // with null data.
                if (data == null) return;
                // maxSelectable(1) means only the first Uri matters; it is previewed in ivImg and
                // converted to a File for submit to upload later.
                GlideUtils.getRequest().load(Matisse.obtainResult(data).get(0))
                        .fitCenter().into(ivImg);
                imgFile= UriUtils.uri2File(Matisse.obtainResult(data).get(0));

            }
        }
    }

    /**
     * Receives every click that the binding class forwards, one case per bound id.
     */
    @Override
    @OnClick({R.id.ll_color, R.id.btn_ok, R.id.ll_send_proxy, R.id.iv_img, R.id.btn_delete})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_color:
                colorDialog.show();
                break;
            case R.id.btn_ok:
                submit();
                break;
            case R.id.ll_send_proxy:
                // Passes the record's baseShedId under the key "id" and uses request code 10001,
                // which onActivityResult matches.
                startActivityForResult(IntoShedChooseAgentActivity.class, 10001, "id", mineBookBean.getBaseShedId());
                break;
            case R.id.iv_img:
                // Tapping the image opens the picker with request code 10002, the case
                // onActivityResult uses to store imgFile.
                getPhoto(10002);
                break;
            case R.id.btn_delete:
                delete();
                break;

        }
    }

    /**
     * Deletes the record by its id straight away, with no confirmation, then posts the same event
     * and closes the screen as submit.
     */
    private void delete(){
        RtfUtils.getRtf().deleteChargepigeonchild(mineBookBean.getId()).compose(Transformer.schedule()).subscribe(new KaierObserver<BaseBean>() {
            @Override
            public void onFail(String message) {
                hideLoading();
                toast(message);
            }

            @Override
            public void onSuccess(BaseBean bean) {
                hideLoading();
                if (bean.getCode() == 1) {
                    toast("提交成功");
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
    /**
     * The photo chosen in the picker; submit checks it and sends it as the "file" part.
     */
    private File imgFile;
    /**
     * Asks for camera and storage permissions and opens the picker only if all three are granted;
     * otherwise it shows a toast. The picker allows one image, can take a photo with the camera
     * through this app's ".fileprovider" authority, and returns under requestCode.
     */
    private void getPhoto(int requestCode) {
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(granted -> {
            if (granted) {
                Matisse.from(this)
                        .choose(MimeType.ofImage())
                        .countable(true)
                        .maxSelectable(1)
                        .capture(true)
                        .captureStrategy(new CaptureStrategy(true, AppUtils.getAppInfo().getPackageName() +".fileprovider"))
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
     * Set only by upload, from the "publicAddres" key of the response data.
     */
    private String url;
    /**
     * Uploads a single image through ApiService.upload right away, showing a loading indicator; on
     * success it stores the returned public address in url and previews img in ivImg.
     */
    private void upload(Uri img, int requestCode) {
        showLoading();
        File file = UriUtils.uri2File(img);
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/png"), file);
        MultipartBody.Part pic = MultipartBody.Part.createFormData("file", KaierUtils.getImageName(file.getName()), requestBody);

        RtfHelper.getInstance().getApiService(ApiService.class).upload(pic).compose(Transformer.schedule())
                .subscribe(new KaierObserver<BaseBean>() {
                    @Override
                    public void onFail(String message) {
                        hideLoading();
                        toast(message);
                    }

                    @Override
                    public void onSuccess(BaseBean bean) {
                        hideLoading();
                        if (bean.getCode() == 1) {
                            toast("上传成功");
                            JSONObject object = JSON.parseObject(bean.getData().toString());
                            url = object.getString("publicAddres");
                            GlideUtils.getRequest().load(img)
                                    .fitCenter().into(ivImg);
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
