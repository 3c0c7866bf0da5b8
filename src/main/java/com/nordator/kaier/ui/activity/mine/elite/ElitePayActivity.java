/*
 * Shows the payment screen for entering a list of pigeons into an event: it works out the order
 * total and the amount still due, and collects a proof image and a remark before submitting.
 * initData reads the event, the pigeon list and an optional bill id from the intent. changeView
 * then builds one request object per pigeon, and baseAccountInfo loads the accounts shown in
 * rvAccount. Adding an image runs getPhoto, then the picker, then onActivityResult, then upload,
 * which inserts the uploaded image ahead of the add placeholder. submit checks the inputs and
 * writes the image URLs and remark into every request object, then add sends them in one call; on
 * success the screen closes and a SpecifyPayEvent is posted.
 */
package com.nordator.kaier.ui.activity.mine.elite;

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
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.UriUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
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

public class ElitePayActivity extends KaierToolBarActivity
{
    /**
     * Request code shared by both image entry points (the list's add cell and iv_img);
     * onActivityResult only handles results carrying this code.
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
    @BindView(R.id.tv_order_amount_security)
    TextView tvOrderAmountSecurity;

    private EliteBean data;
    private VisitInfoBean visitInfoBean;
    /**
     * Empty or absent means a first payment; when set, changeView uses the top-up pricing and each
     * request object carries it as payBaseBillId.
     */
    private String billId;
    /**
     * Pigeons being paid for, parsed from the "pigeon" extra; its size drives every amount in
     * changeView and the number of request objects.
     */
    private List<PigeonBean.RecordsBean> dataList;
    private VisitAccountAdapter visitAccountAdapter;
    private List<VisitAccountBean.RecordsBean> accountList;
    private ImgAddAdapter imageAdapter;
    /**
     * Always ends with the placeholder added in initData; uploaded images go in at index 0, so the
     * placeholder stays last and only its position opens the picker.
     */
    private List<ImageVo> uriList;
    private String imgUrl;
    /**
     * One JSON object per pigeon, built once in changeView; submit and add later add "urls" and
     * "remarks" to the same objects before they are sent.
     */
    private List<JSONObject> submitParam;
    /**
     * Created in submit just before add runs, and cancelled in add's callbacks.
     */
    private QMUITipDialog loadingDialog;

    @Override
    protected void initView()
    {
        ButterKnife.bind(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(OrientationHelper.HORIZONTAL);
        rvImg.setLayoutManager(layoutManager);
        rvAccount.setLayoutManager(new LinearLayoutManager(ElitePayActivity.this, RecyclerView.VERTICAL, false));
    }


    @Override
    protected void initData()
    {
        // Everything in changeView depends on these extras, so they must be parsed before it runs;
        // a missing "pigeon" extra leaves dataList null and changeView would fail on size().
        billId = getIntent().getStringExtra("billId");
        data = JSON.parseObject(getIntent().getStringExtra("_k_data"), EliteBean.class);
        dataList = JSON.parseArray(getIntent().getStringExtra("pigeon"), PigeonBean.RecordsBean.class);
        accountList = new ArrayList<>();
        visitAccountAdapter = new VisitAccountAdapter(R.layout.item_visit_account, accountList);
        visitAccountAdapter.bindToRecyclerView(rvAccount);
        uriList = new ArrayList<>();
        // The true flag marks the add-image cell that the click handler in initEvent looks for at
        // the last position.
        uriList.add(new ImageVo(true));
        imageAdapter = new ImgAddAdapter(uriList);
        imageAdapter.bindToRecyclerView(rvImg);
        changeView();
        baseAccountInfo();
    }


    @Override
    protected void initEvent()
    {
        imageAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener()
        {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position)
            {
                // A tap on the add layout only opens the picker for the last cell, which is the
                // placeholder.
                if (view.getId() == R.id.addLayout)
                {
                    if (position == uriList.size() - 1)
                    {
                        getPhoto(REQUEST_CODE_IMG);
                    }
                } else if (view.getId() == R.id.iv_prevideo)
                {
                    startActivity(ImageShowActivity.class, "url", uriList.get(position).getUrl());
                } else if (view.getId() == R.id.iv_del)
                {
                    // Removal is by adapter position, which matches uriList because the adapter
                    // was built on this same list.
                    uriList.remove(position);
                    imageAdapter.notifyDataSetChanged();
                }
            }
        });
    }


    /**
     * 获取机构帐号信息
     */
    private void baseAccountInfo()
    {
        // Requests the account records for the event's base shed, passing 1 as the second
        // argument, and replaces accountList with the result.
        RtfUtils.getRtf()
                .baseAccountInfo(data.getBaseShedId(),1)
                .compose(Transformer.schedule())
                .subscribe(new KaierObserver<BaseBean>()
                {
                    @Override
                    public void onFail(String errorMessage)
                    {
                        hideLoading();
                        toast(errorMessage);
                    }


                    @Override
                    public void onSuccess(BaseBean response)
                    {
                        hideLoading();
                        // Only code 1 counts as success; any other code shows the server message
                        // and leaves the list as it was.
                        if (response.getCode() == 1)
                        {
                            VisitAccountBean bean = JSON.parseObject(response.getData().toString(), VisitAccountBean.class);
                            List<VisitAccountBean.RecordsBean> records = bean.getRecords();
                            // Clearing first keeps a repeated load from adding the same records
                            // twice.
                            accountList.clear();
                            accountList.addAll(records);
                            visitAccountAdapter.notifyDataSetChanged();
                        } else
                        {
                            toast(response.getMessage());
                        }
                    }


                    @Override
                    public void doOnSubscribe(Disposable d)
                    {
                    }
                });
    }


    private void changeView()
    {
        // A new list on each call, so running changeView again rebuilds the request objects
        // instead of adding to them.
        submitParam = new ArrayList<>();
        String amount = "";
        String payAmount = "";
        // 机构费用
        if (TextUtils.isEmpty(billId))
        {// 首次缴纳
            // First payment: the total is pigeon count times entry fee, and the due amount
            // subtracts the event amount. For example, with 3 pigeons, fee 100 and amount 50,
            // multiply gets "3" and "100", then subtract takes that product and the amount
            // converted to two decimals.
            amount = MathUtils.multiply("" + dataList.size(), data.getEntryFee() + "", 2);
            payAmount = MathUtils.subtract(amount, MathUtils.convertData(data.getAmount(), 2), 2);
            tvOrderAmountSecurity.setText(MathUtils.convertData(data.getAmount(), 2));
        } else if (data.getAmountType() == 1)
        {
            // Top-up with amountType 1: the total also counts the already entered quantity, but
            // the due amount only counts the new pigeons. For example, with quantity 2 and 3 new
            // pigeons, amount uses 5 and payAmount uses 3, less the event amount.
            amount = MathUtils.multiply("" + (dataList.size() + data.getQuantity()), data.getEntryFee() + "", 2);
            payAmount = MathUtils.subtract(MathUtils.multiply("" + dataList.size(), data.getEntryFee() + "", 2), MathUtils.convertData(data.getAmount(), 2), 2);
            tvOrderAmountSecurity.setText(MathUtils.convertData(data.getAmount(), 2));
        } else
        {
            // Any other amountType on a top-up: nothing is subtracted, so the due amount is just
            // new pigeons times fee, and the security field shows "0".
            amount = MathUtils.multiply("" + (dataList.size() + data.getQuantity()), data.getEntryFee() + "", 2);
            payAmount = MathUtils.multiply("" + dataList.size(), data.getEntryFee() + "", 2);
            tvOrderAmountSecurity.setText("0");
        }

        for (PigeonBean.RecordsBean pigeonBean : dataList)
        {
            JSONObject param = new JSONObject();
            if (!TextUtils.isEmpty(data.getClassicId()))
            {
                param.put("classicUserEligibleId", data.getClassicId()); // 名单id
            }
            param.put("baseShedId", data.getBaseShedId());             // 机构id
            param.put("gameInfoId", data.getId());               // 赛事id
            param.put("basePigeonInfoId", pigeonBean.getId());              // 赛鸽id
            param.put("ringNum",pigeonBean.getRingNum());
            param.put("payBountyCount", data.getEntryFee());
            param.put("sysUserId", getIntent().getStringExtra("userId"));                   // 帐号id
            // The same whole-order payAmount goes into every pigeon's object; it is not split per
            // pigeon.
            param.put("payCount", payAmount);                         // 支付保证金
            param.put("classicAmount", data.getAmount());                         // 初始保证金总和
            // Existing entered count plus the pigeons in this order, so every object carries the
            // count as it will be after this payment.
            param.put("actualQuantity", data.getActualQuantity() + dataList.size());
            if (!TextUtils.isEmpty(billId))
            {
                param.put("payBaseBillId", billId);
            }
            submitParam.add(param);
        }

        tvName.setText(data.getName());
        tvOrderAmount.setText(amount);
        tvOrderAmountLeft.setText(payAmount);
    }



    @Override
    @OnClick({R.id.iv_img, R.id.btn_ok})
    public void onClick(View view)
    {
        // Both buttons are wired by the generated binding class; any other id is ignored.
        switch (view.getId())
        {
            case R.id.btn_ok:
                submit();
                break;
            case R.id.iv_img:
                getPhoto(REQUEST_CODE_IMG);
                break;
            default:
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data)
    {
        if (requestCode == REQUEST_CODE_IMG)
        {
            // A null intent means nothing came back from the picker, so the method returns before
            // calling super.
            if (data == null)
            {
                return;
            }
            List<Uri> uris = Matisse.obtainResult(data);
            // The picker is limited to one selection, so only the first Uri is uploaded.
            upload(uris.get(0));
        }
        super.onActivityResult(requestCode, resultCode, data);
    }


    private void upload(Uri uri)
    {
        showLoading();
        File file = UriUtils.uri2File(uri);
        // The file is always sent as image/png in a multipart part named "file", whatever its real
        // type.
        RequestBody fileBody = RequestBody.create(MediaType.parse("image/png"), file);
        RtfHelper.getInstance()
                .getApiService(ApiService.class)
                .upload(MultipartBody.Part.createFormData(
                        "file",
                        KaierUtils.getImageName(file.getName()),
                        fileBody))
                .compose(Transformer.schedule())
                .subscribe(new KaierObserver<BaseBean>()
                {
                    @Override
                    public void onFail(String errorMessage)
                    {
                        hideLoading();
                        toast(errorMessage);
                    }


                    @Override
                    public void onSuccess(BaseBean response)
                    {
                        hideLoading();
                        if (response.getCode() == 1)
                        {
                            toast("上传成功");
                            JSONObject jsonObject = JSON.parseObject(response.getData().toString());
                            ImageVo vo = new ImageVo();
                            vo.setUri(uri);
                            // The server's public address is kept as the image URL used for
                            // preview and for the "urls" field on submit.
                            vo.setUrl(jsonObject.getString("publicAddres"));
                            // Inserting at index 0 keeps the add placeholder at the end of the
                            // list.
                            uriList.add(0, vo);
                            imageAdapter.notifyDataSetChanged();
                        } else
                        {
                            toast(response.getMessage());
                        }
                    }


                    @Override
                    public void doOnSubscribe(Disposable d)
                    {

                    }
                });
    }


    private void getPhoto(int request)
    {
        RxPermissions rxPermissions = new RxPermissions(this);
        // The picker opens only if camera and storage permissions are granted; otherwise a toast
        // asks the user to enable them.
        rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(granted ->
                {
                    if (granted)
                    {
                        Matisse.from(ElitePayActivity.this)
                                .choose(MimeType.ofImage())
                                .countable(true)
                                .maxSelectable(1)
                                .capture(true)
                                .captureStrategy(new CaptureStrategy(true, AppUtils.getAppInfo().getPackageName() + ".fileprovider"))
                                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                                .thumbnailScale(0.85f)
                                .imageEngine(new Glide4Engine())
                                .forResult(request);
                    } else
                    {
                        toast("您需要开启拍照、存储权限！");
                    }
                });

    }


    private void submit()
    {
        List<String> imgs = KaierUtils.convertImgList(uriList);
        // Proof is required unless nothing has been entered yet and the event amount equals pigeon
        // count times fee. For example, actualQuantity 0, 3 pigeons, fee 100 and amount 300 lets
        // the user submit with no image or remark.
        if (!(data.getActualQuantity() == 0 && data.getAmount() == (dataList.size() * data.getEntryFee())))
        {
            if (imgs.size() == 0)
            {
                toast("请提交支付凭证");
                return;
            }

            if (TextUtils.isEmpty(etRemark.getText().toString()))
            {
                toast("请填写备注");
                return;
            }

        }

        // The URLs come from the current image list at submit time, so images added or removed
        // before this tap are reflected.
        for (JSONObject item : submitParam)
        {
            item.put("urls", JSON.toJSONString(KaierUtils.convertImgList(uriList)));      // 图片
            item.put("remarks", etRemark.getText().toString());
        }

        loadingDialog = DialogUtils.loadingDialog(this);
        // The button stays disabled while the request is in flight, which blocks a second
        // submission; add's failure paths enable it again.
        btnOk.setClickable(false);
        add();
    }


    /**
     * 缴纳名单
     */
    private void add()
    {
        // Writes the URLs and remark into the same objects again, so add always sends the current
        // state.
        for (JSONObject item : submitParam)
        {
            item.put("urls", JSON.toJSONString(KaierUtils.convertImgList(uriList)));      // 图片
            item.put("remarks", etRemark.getText().toString());
        }
        // All per-pigeon objects go as one JSON body, together with the user id, agent id and
        // amountType from the event.
        RequestBody json = KaierUtils.convertListToBody(submitParam);
        RtfUtils.getRtf()
                .putClassic(getIntent().getStringExtra("userId"), KaierUtils.getAgentId(getIntent().getStringExtra("agencyId")),data.getAmountType(), json)
                .compose(Transformer.schedule())
                .subscribe(new KaierObserver<BaseBean>()
                {
                    @Override
                    public void onFail(String errorMessage)
                    {
                        if (loadingDialog != null)
                        {
                            loadingDialog.cancel();
                        }
                        btnOk.setClickable(true);
                        toast(errorMessage);
                    }


                    @Override
                    public void onSuccess(BaseBean response)
                    {
                        if (loadingDialog != null)
                        {
                            loadingDialog.cancel();
                        }

                        if (response.getCode() == 1)
                        {
                            // The button is not re-enabled on success because the screen finishes;
                            // the event lets other screens react to the completed payment.
                            finish();
                            EventBus.getDefault().post(new SpecifyPayEvent());
                        } else
                        {
                            toast(response.getMessage());
                            btnOk.setClickable(true);
                        }
                    }


                    @Override
                    public void doOnSubscribe(Disposable d)
                    {
                    }
                });
    }


    @Override
    protected int layoutId()
    {
        // The layout must contain every id used in the binding class, or binding fails at startup.
        return R.layout.activity_elite_add;
    }
}
