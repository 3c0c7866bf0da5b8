/*
 * Collects a payment proof for a batch of entries and submits it. The batch arrives as a JSON
 * array in the "_k_data" extra, and the base SpecifyBean arrives in the "specify" extra. The
 * screen loads account records for the bean's baseShedId into one list. It also keeps a horizontal
 * image strip whose last item is an add tile. Picking an image opens Matisse, uploads the result,
 * and inserts it at the front of the strip. On confirm, the image URLs, the remark and the typed
 * name are written into every batch entry, and the batch is posted in one request. On success a
 * SpecifyPayEvent is posted so SpecifyActivity reloads.
 */
package com.nordator.kaier.ui.activity.mine.specify;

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
import com.nordator.kaier.bean.ImageVo;
import com.nordator.kaier.bean.SpecifyBean;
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

public class SpecifyAddActivity extends KaierToolBarActivity {
    /**
     * Request code shared by the image picker launch and the onActivityResult check.
     */
    private static final int REQUEST_CODE_IMG = 20001;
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

    private SpecifyBean data;
    private VisitInfoBean visitInfoBean;
    private List<VisitAccountBean.RecordsBean> accountList;
    private VisitAccountAdapter visitAccountAdapter;
    /**
     * Mutable JSON entries parsed from the intent; submit and add write fields into these same
     * objects before they are sent.
     */
    private List<JSONObject> submitParam;
    private QMUITipDialog loadingDialog;
    /**
     * Filled by changeView with the entries whose add flag is true; the remaining entries go to
     * updateParam.
     */
    private List<JSONObject> addParam;
    private List<JSONObject> updateParam;

    private String imgUrl;
    private ImgAddAdapter imageAdapter;
    /**
     * Image strip model: uploaded images are kept in front of a placeholder entry created with
     * ImageVo(true), which stays last.
     */
    private List<ImageVo> uriList;

    @Override
    protected int layoutId() {
        return R.layout.activity_specify_add;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // Horizontal layout so the picked images scroll sideways next to the add tile.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvImg.setLayoutManager(linearLayoutManager);
        rvAccount.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void initData() {
        // Both extras must be present and well-formed; parse results are used right away by
        // changeView and baseAccountInfo.
        submitParam = JSON.parseArray(getIntent().getStringExtra("_k_data"), JSONObject.class);
        data = JSON.parseObject(getIntent().getStringExtra("specify"), SpecifyBean.class);

        accountList = new ArrayList<>();
        visitAccountAdapter = new VisitAccountAdapter(R.layout.item_visit_account, accountList);
        visitAccountAdapter.bindToRecyclerView(rvAccount);

        uriList = new ArrayList<>();
        // Seeding the list with the placeholder first is what makes "last position" mean the add
        // tile in initEvent.
        uriList.add(new ImageVo(true));
        imageAdapter = new ImgAddAdapter(uriList);
        imageAdapter.bindToRecyclerView(rvImg);

        changeView();
        baseAccountInfo();
    }

    @Override
    protected void initEvent() {
        // Relies on initData having created imageAdapter, so initData must run before this method.
        imageAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.addLayout:
                    // Only the last item, the placeholder, opens the picker; addLayout clicks on
                    // uploaded images are ignored.
                    if (position == uriList.size() - 1)
                        getPhoto(REQUEST_CODE_IMG);
                    break;
                case R.id.iv_prevideo:
                    // Previews by the remote URL stored at upload time, not the local Uri.
                    startActivity(ImageShowActivity.class, "url", uriList.get(position).getUrl());
                    break;
                case R.id.iv_del:
                    // Removes by adapter position and redraws the whole list.
                    uriList.remove(position);
                    imageAdapter.notifyDataSetChanged();
                    break;
            }
        });
    }

    private void baseAccountInfo() {
        // Account records for the bean's baseShedId replace the list contents; on failure or a
        // code other than 1 the list stays empty and only a toast is shown.
        RtfUtils.getRtf().baseAccountInfo(data.getBaseShedId(), 2)
                .compose(Transformer.schedule())
                .subscribe(new KaierObserver<BaseBean>() {
                    @Override
                    public void onFail(String message) {
                        hideLoading();
                        toast(message);
                    }

                    @Override
                    public void doOnSubscribe(Disposable d) {
                    }

                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        hideLoading();
                        if (baseBean.getCode() != 1) {
                            toast(baseBean.getMessage());
                            return;
                        }
                        VisitAccountBean accountBean = JSON.parseObject(baseBean.getData().toString(), VisitAccountBean.class);
                        List<VisitAccountBean.RecordsBean> records = accountBean.getRecords();
                        accountList.clear();
                        accountList.addAll(records);
                        visitAccountAdapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * Each entry must carry a boolean add key, because getBoolean's result is unboxed in the if
     * test.
     */
    private void changeView() {
        addParam = new ArrayList<>();
        updateParam = new ArrayList<>();
        for (JSONObject json : submitParam) {
            if (json.getBoolean("add"))
                addParam.add(json);
            else
                updateParam.add(json);
        }
        tvName.setText(data.getName());
        // Both amounts are shown exactly as the caller passed them in the "allPrice" and "price"
        // extras, with no formatting.
        tvOrderAmount.setText(getIntent().getStringExtra("allPrice"));
        tvOrderAmountLeft.setText(getIntent().getStringExtra("price"));
    }

    @Override
    @OnClick({R.id.btn_ok, R.id.iv_img})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_ok:
                // Submission is blocked when convertImgList yields no entries for the current
                // strip.
                if (KaierUtils.convertImgList(uriList).size() == 0) {
                    toast("请提交支付凭证");
                    return;
                }
                loadingDialog = DialogUtils.loadingDialog(this);
                // Disabling the button stops double submits; add re-enables it only when the
                // request fails or returns a code other than 1.
                btnOk.setClickable(false);
                submit();
                break;
            case R.id.iv_img:
                getPhoto(REQUEST_CODE_IMG);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Here data is the picker's result Intent, not the SpecifyBean field. A null result, for
        // example after backing out of the picker, is ignored.
        if (requestCode == REQUEST_CODE_IMG) {
            if (data == null) return;
            List<Uri> uris = Matisse.obtainResult(data);
            // The picker allows one selection, so only the first Uri is uploaded.
            upload(uris.get(0));
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void upload(Uri uri) {
        showLoading();
        File imgFile = UriUtils.uri2File(uri);
        // The file is sent under the image/png media type whatever format was picked, as multipart
        // part "file", with a name built by KaierUtils.getImageName.
        RequestBody fileRQ = RequestBody.create(MediaType.parse("image/png"), imgFile);

        MultipartBody.Part part = MultipartBody.Part.createFormData("file", KaierUtils.getImageName(imgFile.getName()), fileRQ);
        RtfHelper.getInstance().getApiService(ApiService.class).upload(part).compose(Transformer.schedule())
                .subscribe(new KaierObserver<BaseBean>() {
                    @Override
                    public void onFail(String message) {
                        hideLoading();
                        toast(message);
                    }

                    @Override
                    public void doOnSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        hideLoading();
                        if (baseBean.getCode() != 1) {
                            toast(baseBean.getMessage());
                            return;
                        }
                        toast("上传成功");

                        // The response data is parsed as a JSON object whose publicAddres field
                        // holds the uploaded image's URL.
                        JSONObject jsonObject = JSON.parseObject(baseBean.getData().toString());
                        ImageVo imageVo = new ImageVo();
                        imageVo.setUri(uri);
                        imageVo.setUrl(jsonObject.getString("publicAddres"));
                        // Inserting at index 0 keeps the placeholder at the end, so the add-tile
                        // position check keeps working as images accumulate.
                        uriList.add(0, imageVo);
                        imageAdapter.notifyDataSetChanged();
                    }

                });
    }

    private void getPhoto(int code) {
        // Camera and both storage permissions are requested together; the picker opens only if all
        // are granted, otherwise a toast asks the user to enable them.
        new RxPermissions(this).request(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(granted -> {
                    if (granted) {
                        Matisse.from(SpecifyAddActivity.this)
                                .choose(MimeType.ofImage())
                                .countable(true)
                                .maxSelectable(1)
                                .capture(true)
                                .captureStrategy(new CaptureStrategy(true, AppUtils.getAppInfo().getPackageName() + ".fileprovider"))
                                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                                .thumbnailScale(0.85f)
                                .imageEngine(new Glide4Engine())
                                .forResult(code);
                    } else
                        toast("您需要开启拍照、存储权限！");
                });
    }

    /**
     * Writes urls and remarks into each entry, then delegates to add, which writes them again
     * together with gameNames.
     */
    private void submit() {
        for (JSONObject json : submitParam) {
            json.put("urls", JSON.toJSONString(KaierUtils.convertImgList(uriList)));
            json.put("remarks", etRemark.getText().toString());
        }
        add();
    }

    private void add() {
        // urls holds convertImgList's result serialized as a JSON string, so every entry carries
        // the same image list, remark and name.
        for (JSONObject json : submitParam) {
            json.put("urls", JSON.toJSONString(KaierUtils.convertImgList(uriList)));
            json.put("remarks", etRemark.getText().toString());
            json.put("gameNames", etName.getText().toString());
        }
        // The whole batch goes out as one body; agencyId is passed through KaierUtils.getAgentId
        // before sending.
        RtfUtils.getRtf().pigeons(getIntent().getStringExtra("userId"), KaierUtils.getAgentId(getIntent().getStringExtra("agencyId")), KaierUtils.convertListToBody(submitParam))
                .compose(Transformer.schedule())
                .subscribe(new KaierObserver<BaseBean>() {
                    @Override
                    public void onFail(String message) {
                        // The dialog may be null if add runs without onClick having created it,
                        // hence the guard.
                        if (loadingDialog != null)
                            loadingDialog.cancel();
                        btnOk.setClickable(true);
                        toast(message);
                    }

                    @Override
                    public void doOnSubscribe(Disposable d) {
                    }

                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        if (loadingDialog != null)
                            loadingDialog.cancel();

                        if (baseBean.getCode() != 1) {
                            toast(baseBean.getMessage());
                            btnOk.setClickable(true);
                            return;
                        }
                        toast("提交成功");
                        // The event is posted after finish so the still-registered SpecifyActivity
                        // reloads its list.
                        finish();
                        EventBus.getDefault().post(new SpecifyPayEvent());
                    }
                });
    }
}
