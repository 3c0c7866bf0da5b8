/*
 * Lets the user capture a face photo, upload it, and then submit name, ID-card number and the
 * uploaded image address for certification. Tapping the face row opens FaceActivity, and the image
 * path it returns is uploaded as a multipart PNG. A success reply stores the public address in
 * mUploadImg and marks the status as verified. Submit checks both text fields and that address
 * before handing the map to the presenter, and onSuccess closes the screen.
 */
package com.nordator.kaier.ui.activity.live;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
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
import com.nordator.kaier.R;
import com.nordator.kaier.app.BaseBean;
import com.nordator.kaier.app.KaierToolBarActivity;
import com.nordator.kaier.bean.UploadImgBean;
import com.nordator.kaier.contract.CertificationContract;
import com.nordator.kaier.presenter.CertificationPresenter;
import com.nordator.kaier.retrofit.ApiService;
import com.nordator.kaier.retrofit.KaierObserver;
import com.nordator.kaier.util.KaierUtils;

import flexible.xd.android_base.network.rtfhttp.RtfHelper;
import flexible.xd.android_base.network.rtfhttp.Transformer;
import flexible.xd.android_base.utils.ToastUtil;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class AuthenticationActivity extends KaierToolBarActivity implements CertificationContract.View {

    @BindView(R.id.ll_name)
    LinearLayout llName;
    @BindView(R.id.ll_icard)
    LinearLayout llIcard;
    @BindView(R.id.iv_aut)
    ImageView ivAut;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.ll_face)
    LinearLayout llFace;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_idcard)
    EditText etIdcard;
    @BindView(R.id.btn_submit)
    Button btnSubmit;

    /**
     * Attached in initView and used only by submit; onSuccess below finishes the activity.
     */
    private CertificationPresenter mPresenter;
    /**
     * Public address returned by a successful face upload. It stays null until then, and submit
     * is refused while it is null.
     */
    private String mUploadImg;

    @Override
    protected int layoutId() {
        return R.layout.activity_authentication;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        mPresenter = new CertificationPresenter();
        mPresenter.onAttach(this);
    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.btn_submit, R.id.ll_face})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_face:
                // Request code 40002 is passed, but onActivityResult does not check it.
                startActivityForResult(FaceActivity.class, 40002);
                break;
            case R.id.btn_submit:
                // isEmpty tests only for null or zero length, so a name made of spaces passes. The
                // checks run in order, and the first failure toasts and stops.
                if (TextUtils.isEmpty(etName.getText())) {
                    ToastUtil.showShort("请输入您的姓名");
                    return;
                }
                if (TextUtils.isEmpty(etIdcard.getText())) {
                    ToastUtil.showShort("请输入您的身份证号");
                    return;
                }
                if (mUploadImg == null) {
                    ToastUtil.showShort("请先上传人脸照片");
                    return;
                }
                // Raw map with keys idCard, name and img. KaierUtils.convertMapToBody turns it
                // into the body passed to the presenter.
                Map map = new HashMap<>();
                map.put("idCard", etIdcard.getText().toString());
                map.put("name", etName.getText().toString());
                map.put("img", mUploadImg);
                mPresenter.certification(KaierUtils.convertMapToBody(map));
                break;
        }
    }

    @Override
    protected void initEvent() {

    }


    @Override
    public void onSuccess() {
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // No result intent when the face capture was cancelled
        if (data == null) {
            return;
        }
        Log.d("apple", data.hasExtra("ImgPath") + "");
        // Any request or result code is accepted; only the presence of the "ImgPath" extra decides
        // whether an upload starts.
        if (data.hasExtra("ImgPath")) {
            upload(data.getStringExtra("ImgPath"));
        }
    }

    private void upload(String path) {
        showLoading();
        // The status shows the verifying text before the request goes out. A failure hides the
        // loader, toasts and shows the failed text.
        tvStatus.setText("验证中");
        File file = new File(path);
        // The file is sent as image/png under the part name "file", with its name passed through
        // KaierUtils.getImageName.
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/png"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", KaierUtils.getImageName(file.getName()), requestFile);
        // The request is composed with Transformer.schedule, and its outcome reaches the observer
        // below through onFail or onSuccess.
        RtfHelper.getInstance().getApiService(ApiService.class).upload(body).compose(Transformer.schedule()).subscribe(new KaierObserver<BaseBean>() {
            @Override
            public void onFail(String msg) {
                hideLoading();
                tvStatus.setText("验证失败");
                toast(msg);
            }

            @Override
            public void onSuccess(BaseBean baseBean) {
                hideLoading();
                // A reply whose code is not 1 counts as a failure even though the request itself
                // completed. Any earlier mUploadImg stays in place.
                if (baseBean.getCode() != 1) {
                    tvStatus.setText("验证失败");
                    toast(baseBean.getMessage());
                    return;
                }
                Log.d("apple", JSON.toJSONString(baseBean, true));
                toast("上传成功");
                ivAut.setVisibility(View.VISIBLE);
                // The green text together with the now visible check image marks the verified
                // state.
                tvStatus.setTextColor(Color.parseColor("#01B92A"));
                tvStatus.setText("已验证");
                // mUploadImg is set only here, so submit is refused before a successful upload.
                UploadImgBean bean = JSON.parseObject(baseBean.getData().toString(), UploadImgBean.class);
                mUploadImg = bean.getPublicAddres();
            }

            @Override
            public void doOnSubscribe(Disposable d) {

            }
        });
    }
}
