/*
 * Displays and edits the current user's profile, first from the UserKeeper copy and then from a
 * fresh userInfo request. getMineViewType picks the layout: types 1 and 2 show the ll_other block
 * with a role label, type 3 shows ll_vip, and submit copies back only the fields of the block that
 * is shown. The shared userInfo object also collects the address chosen in either picker and the
 * avatar address from upload. submit sends the whole object to modifyUser. An avatar change goes
 * from a permission request to the Matisse picker, then to onActivityResult with request code 1,
 * and then to upload.
 */
package com.nordator.kaier.ui.activity.mine;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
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
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.UriUtils;
import com.nordator.kaier.R;
import com.nordator.kaier.app.BaseBean;
import com.nordator.kaier.app.KaierToolBarActivity;
import com.nordator.kaier.bean.AreaBean;
import com.nordator.kaier.bean.UserInfo;
import com.nordator.kaier.retrofit.ApiService;
import com.nordator.kaier.retrofit.KaierObserver;
import com.nordator.kaier.retrofit.RtfUtils;
import com.nordator.kaier.util.Glide4Engine;
import com.nordator.kaier.util.GlideUtils;
import com.nordator.kaier.util.KaierUtils;
import com.nordator.kaier.util.PickTimeUtils;
import com.nordator.kaier.util.UserKeeper;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import flexible.xd.android_base.network.rtfhttp.RtfHelper;
import flexible.xd.android_base.network.rtfhttp.Transformer;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class UserInfoActivity extends KaierToolBarActivity {

    /**
     * Profile being edited. It stays null until UserKeeper or the userInfo request supplies one,
     * and while it is null the address pickers and submit do nothing.
     */
    private UserInfo userInfo;
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.et_role)
    TextView etRole;
    @BindView(R.id.et_name)
    TextView etName;
    @BindView(R.id.et_nick)
    EditText etNick;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_birth)
    TextView tvBirth;
    @BindView(R.id.tv_weight)
    EditText tvWeight;
    @BindView(R.id.et_height)
    EditText etHeight;
    @BindView(R.id.et_hobby)
    EditText etHobby;
    @BindView(R.id.ll_vip)
    LinearLayout llVip;
    @BindView(R.id.btn_save)
    Button btnSave;
    @BindView(R.id.et_other_name)
    TextView etOtherName;
    @BindView(R.id.et_other_phone)
    TextView etOtherPhone;
    @BindView(R.id.tv_other_address)
    TextView tvOtherAddress;
    @BindView(R.id.ll_other)
    LinearLayout llOther;

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        // Shows the stored profile at once; initData then requests a fresh copy that replaces it.
        userInfo = UserKeeper.getInstance().getUserInfo();
        if (this.userInfo != null) {
            changView(this.userInfo);
        }
    }

    /**
     * View types other than 1, 2 and 3 leave both blocks and the role label as laid out. After the
     * switch, the fields of both blocks are filled for every type.
     */
    private void changView(UserInfo userInfo) {
        switch (userInfo.getMineViewType()) {
            case 1:
                this.llVip.setVisibility(View.GONE);
                this.llOther.setVisibility(View.VISIBLE);
                etRole.setText("管理员");
                break;
            case 2:
                this.llVip.setVisibility(View.GONE);
                this.llOther.setVisibility(View.VISIBLE);
                etRole.setText("代理");
                break;
            case 3:
                this.llVip.setVisibility(View.VISIBLE);
                this.llOther.setVisibility(View.GONE);
                break;
        }
        GlideUtils.circleImg(this.ivAvatar, userInfo.getAvatar());
        this.etName.setText(userInfo.getChineseName());
        this.etOtherName.setText(userInfo.getChineseName());
        this.etOtherPhone.setText(userInfo.getPhone());
        this.etNick.setText(userInfo.getNickName());
        this.etPhone.setText(userInfo.getPhone());
        this.tvAddress.setText(userInfo.getAddressName());
        this.tvOtherAddress.setText(userInfo.getAddressName());
        this.tvBirth.setText(userInfo.getBirthday());
        this.tvWeight.setText(userInfo.getBodyWeight());
        this.etHeight.setText(userInfo.getHeight());
        this.etHobby.setText(userInfo.getHobby());
    }

    @Override
    protected void initData() {
        getData();
    }

    /**
     * On code 1 the response replaces userInfo, which drops any address or avatar chosen before it
     * arrived, and the view is redrawn. Otherwise the server message is shown.
     */
    private void getData() {
        RtfUtils.getRtf().userInfo()
                .compose(Transformer.schedule())
                .subscribe(new KaierObserver<BaseBean>() {
                    @Override
                    public void doOnSubscribe(Disposable d) {
                    }

                    @Override
                    public void onSuccess(BaseBean data) {
                        hideLoading();
                        if (data.getCode() != 1) {
                            toast(data.getMessage());
                            return;
                        }
                        userInfo = JSON.parseObject(data.getData().toString(), UserInfo.class);
                        changView(userInfo);
                    }

                    @Override
                    public void onFail(String msg) {
                        hideLoading();
                        toast(msg);
                    }
                });
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected int layoutId() {
        return R.layout.activity_user_info;
    }

    /**
     * Copies the visible block's fields into userInfo and then sends the whole object. Types 1 and
     * 2 take name and phone from the other-block fields, and type 3 takes nickname, phone,
     * birthday, weight, height and hobby. Address and avatar are already on userInfo from the
     * pickers and upload. Any other type sends the object unchanged.
     */
    private void submit() {
        if (userInfo == null) {
            return;
        }
        switch (userInfo.getMineViewType()) {
            case 1:
                userInfo.setChineseName(etOtherName.getText().toString());
                userInfo.setPhone(etOtherPhone.getText().toString());
                break;
            case 2:
                userInfo.setChineseName(etOtherName.getText().toString());
                userInfo.setPhone(etOtherPhone.getText().toString());
                break;
            case 3:
                userInfo.setNickName(etNick.getText().toString());
                userInfo.setPhone(etPhone.getText().toString());
                userInfo.setBirthday(tvBirth.getText().toString());
                userInfo.setBodyWeight(tvWeight.getText().toString());
                userInfo.setHeight(etHeight.getText().toString());
                userInfo.setHobby(etHobby.getText().toString());
                break;
        }
        // userInfo is serialized to JSON and parsed back into a JSONObject, which is a Map, so
        // convertMapToBody can take every property as a key/value pair.
        RtfUtils.getRtf().modifyUser(KaierUtils.convertMapToBody(JSON.parseObject(JSON.toJSONString(userInfo))))
                .compose(Transformer.schedule())
                .subscribe(new KaierObserver<BaseBean>() {
                    @Override
                    public void doOnSubscribe(Disposable d) {
                    }

                    @Override
                    public void onSuccess(BaseBean data) {
                        hideLoading();
                        if (data.getCode() != 1) {
                            toast(data.getMessage());
                            return;
                        }
                        toast("修改成功");
                    }

                    @Override
                    public void onFail(String msg) {
                        hideLoading();
                        toast(msg);
                    }
                });
    }

    /**
     * Handles the avatar, both address labels, the birthday and save. The two address handlers
     * differ only in which label they fill.
     */
    @OnClick({R.id.iv_avatar, R.id.tv_address, R.id.tv_birth,R.id.btn_save, R.id.tv_other_address})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_avatar:
                getPhoto(1);
                break;
            case R.id.tv_address:
                if (userInfo == null) {
                    break;
                }
                // The picker returns three nested indices, and each deeper list is indexed by the
                // ones above it. For example, (2, 0, 5) reads the third first-level item, the
                // first second-level item under it, and the sixth third-level item under that.
                PickTimeUtils.showCityPickerView(this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        //返回的分别是三个级别的选中位置
                        AreaBean one = PickTimeUtils.getOptions1Items().get(options1);
                        AreaBean two = PickTimeUtils.getOptions2Items().get(options1).get(options2);
                        AreaBean three = PickTimeUtils.getOptions3Items().get(options1).get(options2).get(options3);
                        // The label shows the three names joined with no separator. userInfo keeps
                        // that text as the address name and the three ids as a JSON array of
                        // strings, so ids 1, 2 and 3 become ["1","2","3"].
                        tvAddress.setText(one.getExtName() + two.getExtName() + three.getExtName());
                        List<String> data = new ArrayList<>();
                        data.add(one.getId() + "");
                        data.add(two.getId() + "");
                        data.add(three.getId() + "");
                        userInfo.setAddres(JSON.toJSONString(data));
                        userInfo.setAddressName(tvAddress.getText().toString());
                    }
                }).show();
                break;
            case R.id.tv_birth:
                // The soft keyboard is closed first, since one of the edit fields may still hold
                // focus when the date picker opens.
                KeyboardUtils.hideSoftInput(this);
                PickTimeUtils.showPickThree(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // Only the label changes here; submit reads it back into the birthday as
                        // yyyy-MM-dd text, and only for type 3.
                        tvBirth.setText(TimeUtils.date2String(date, "yyyy-MM-dd"));
                    }
                }).show();
                break;
            case R.id.btn_save:
                submit();
                break;
            case R.id.tv_other_address:
                if (userInfo == null) {
                    break;
                }
                // Same as the tv_address handler but fills the other-block label; both write the
                // same address fields on userInfo.
                PickTimeUtils.showCityPickerView(this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        //返回的分别是三个级别的选中位置
                        AreaBean one = PickTimeUtils.getOptions1Items().get(options1);
                        AreaBean two = PickTimeUtils.getOptions2Items().get(options1).get(options2);
                        AreaBean three = PickTimeUtils.getOptions3Items().get(options1).get(options2).get(options3);
                        tvOtherAddress.setText(one.getExtName() + two.getExtName() + three.getExtName());
                        List<String> data = new ArrayList<>();
                        data.add(one.getId() + "");
                        data.add(two.getId() + "");
                        data.add(three.getId() + "");
                        userInfo.setAddres(JSON.toJSONString(data));
                        userInfo.setAddressName(tvOtherAddress.getText().toString());
                    }
                }).show();
                break;
        }
    }

    /**
     * Uploads the picked image as a multipart "file" part typed image/png, with its name passed
     * through KaierUtils.getImageName. On code 1 the response's publicAddres becomes the avatar on
     * userInfo, and the avatar reaches the server only when submit later sends userInfo.
     */
    private void upload(Uri img) {
        showLoading();
        File file = UriUtils.uri2File(img);
        // The Uri is converted to a File first because the request body is built from the file's
        // contents.
        RequestBody body = RequestBody.create(MediaType.parse("image/png"), file);
        RtfHelper.getInstance().getApiService(ApiService.class)
                .upload(MultipartBody.Part.createFormData("file", KaierUtils.getImageName(file.getName()), body))
                .compose(Transformer.schedule())
                .subscribe(new KaierObserver<BaseBean>() {
                    @Override
                    public void doOnSubscribe(Disposable d) {
                    }

                    @Override
                    public void onSuccess(BaseBean data) {
                        hideLoading();
                        if (data.getCode() != 1) {
                            toast(data.getMessage());
                            return;
                        }
                        toast("上传成功");
                        JSONObject object = JSON.parseObject(data.getData().toString());
                        userInfo.setAvatar(object.getString("publicAddres"));
                        // Loads the local Uri rather than the returned address, so the new picture
                        // shows without fetching it back.
                        GlideUtils.getRequest().load(img).into(ivAvatar);
                    }

                    @Override
                    public void onFail(String msg) {
                        hideLoading();
                        toast(msg);
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 matches getPhoto(1); the picker allows one image, so only the first
        // result is uploaded.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            upload(Matisse.obtainResult(data).get(0));
        }
    }

    /**
     * 获取相册图片
     *
     * @param flag 请求码
     */
    private void getPhoto(int flag) {
        //动态申请权限
        RxPermissions rxPermissions;
        rxPermissions = new RxPermissions(this);
        // Camera and both storage permissions are requested together, and granted is true only if
        // all three are given; if any is refused, a toast is shown and no picker opens.
        rxPermissions.request(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(granted -> {
                    if (granted) {
                        // Opens the picker for one image with camera capture enabled. Captured
                        // photos use a file provider authority built from the package name plus
                        // ".fileprovider", and the chosen image comes back under the request code
                        // flag.
                        Matisse.from(UserInfoActivity.this)
                                .choose(MimeType.ofImage())
                                .countable(true)
                                .maxSelectable(1)
                                .capture(true)
                                .captureStrategy(new CaptureStrategy(true, AppUtils.getAppInfo().getPackageName() + ".fileprovider"))
                                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                                .thumbnailScale(0.85f)
                                .imageEngine(new Glide4Engine())
                                .forResult(flag);
                    } else {
                        toast("您需要开启拍照、存储权限！");
                    }
                });
    }

}
