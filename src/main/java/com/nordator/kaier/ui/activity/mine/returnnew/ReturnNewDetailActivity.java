/*
 * Shows one refund record as read-only detail. initView binds the views and sets up the image
 * grid. initData creates the image adapter and requests the record by the "id" intent extra. A
 * successful response with code 1 is parsed into dataBean, and changeView fills the text fields,
 * status colour, payment images and the five card or bank photos. Taps on a payment image or on
 * one of those photos open ImageShowActivity with that image's URL. Before the record arrives,
 * photo taps are ignored.
 */
package com.nordator.kaier.ui.activity.mine.returnnew;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.nordator.kaier.R;
import com.nordator.kaier.app.BaseBean;
import com.nordator.kaier.app.KaierToolBarActivity;
import com.nordator.kaier.bean.ImageVo;
import com.nordator.kaier.bean.NewReturnBean;
import com.nordator.kaier.bean.PigeonBean;
import com.nordator.kaier.retrofit.KaierObserver;
import com.nordator.kaier.retrofit.RtfUtils;
import com.nordator.kaier.ui.activity.ImageShowActivity;
import com.nordator.kaier.ui.adapter.MatchPigeon2Adapter;
import com.nordator.kaier.util.GlideUtils;
import com.nordator.kaier.widget.addImg.ImgShowAdapter;

import flexible.xd.android_base.network.rtfhttp.Transformer;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ReturnNewDetailActivity extends KaierToolBarActivity {
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_shed)
    TextView tvShed;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.ll_reason)
    LinearLayout llReason;
    @BindView(R.id.tv_reason)
    TextView tvReason;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.rv_img)
    RecyclerView rvImg;
    @BindView(R.id.iv_vip_card_front)
    ImageView ivVipCardFront;
    @BindView(R.id.iv_vip_card_front_delete)
    ImageView ivVipCardFrontDelete;
    @BindView(R.id.iv_vip_card_back)
    ImageView ivVipCardBack;
    @BindView(R.id.iv_vip_card_back_delete)
    ImageView ivVipCardBackDelete;
    @BindView(R.id.iv_card_front)
    ImageView ivCardFront;
    @BindView(R.id.iv_card_front_delete)
    ImageView ivCardFrontDelete;
    @BindView(R.id.iv_card_back)
    ImageView ivCardBack;
    @BindView(R.id.iv_card_back_delete)
    ImageView ivCardBackDelete;
    @BindView(R.id.ll_card)
    LinearLayout llCard;
    @BindView(R.id.iv_bank)
    ImageView ivBank;

    /**
     * This is the adapter's backing list: changeView clears and refills it in place and then
     * notifies the adapter, so replacing it with a new list would leave the adapter showing stale
     * data.
     */
    private List<ImageVo> uriList = new ArrayList<>();
    private ImgShowAdapter imageAdapter;
    private Map<String, Object> param;
    private int page = 1;
    private MatchPigeon2Adapter dataAdapter;
    private List<PigeonBean.RecordsBean> dataList;
    /**
     * Null until the detail request succeeds with code 1; onClick checks it before reading any
     * URL.
     */
    private NewReturnBean.RecordsBean dataBean;

    @Override
    protected void initView() {
        ButterKnife.bind(this);

        // Vertical grid with three images per row.
        rvImg.setLayoutManager(new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false));
    }

    @Override
    protected void initData() {
        imageAdapter = new ImgShowAdapter(R.layout.item_img, uriList);
        imageAdapter.bindToRecyclerView(rvImg);

        // The request is sent only after the adapter is bound, so changeView always has an adapter
        // to notify.
        getData();
    }

    private void changeView() {
        tvName.setText(dataBean.getRefundCategoryName());
        tvShed.setText(dataBean.getBaseShedName());
        tvMoney.setText(dataBean.getRefundAmount());
        tvRemark.setText(dataBean.getRemarks());
        tvStatus.setText(dataBean.getStatusName());

        // Clearing first keeps a second response from appending to the images of an earlier one.
        uriList.clear();

        // paymentDocument is parsed as a JSON array of URL strings; a null or empty value skips
        // parsing and leaves the grid empty.
        if (!TextUtils.isEmpty(dataBean.getPaymentDocument())) {
            List<String> list = JSON.parseArray(dataBean.getPaymentDocument(), String.class);
            for (String url : list) {
                ImageVo imageVo = new ImageVo();
                imageVo.setUrl(url);
                // Inserting at index 0 reverses the order: ["a","b","c"] ends up as c, b, a in the
                // grid.
                uriList.add(0, imageVo);
            }
        }

        imageAdapter.notifyDataSetChanged();

        // Status 0, 1 and 2 each get a colour, and only status 2 fills the reason text; any other
        // value leaves both as they were.
        switch (dataBean.getStatus()) {
            case 0:
                tvStatus.setTextColor(ColorUtils.getColor(R.color.ok_orange));
                break;
            case 1:
                tvStatus.setTextColor(ColorUtils.getColor(R.color.blue_btn));
                break;
            case 2:
                tvStatus.setTextColor(ColorUtils.getColor(R.color.red));
                tvReason.setText(dataBean.getAuditOpinion());
                break;
        }

        // Glide loads each photo URL straight into its view; the card images are not cleared when
        // a URL is empty.
        GlideUtils.getRequest().load(dataBean.getCardMasterIdcardPositive()).into(ivCardFront);
        GlideUtils.getRequest().load(dataBean.getCardMasterIdcardReverse()).into(ivCardBack);
        GlideUtils.getRequest().load(dataBean.getPigeonMasterIdcardPositive()).into(ivVipCardFront);
        GlideUtils.getRequest().load(dataBean.getPigeonMasterIdcardReverse()).into(ivVipCardBack);
        GlideUtils.getRequest().load(dataBean.getBankCardPhoto()).into(ivBank);
    }

    @Override
    protected void initEvent() {
        // imageAdapter is created in initData, so this listener can only be attached if initData
        // has already run.
        imageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes uriList directly, which matches because the adapter shows
                // that same list in the same order.
                startActivity(ImageShowActivity.class,"url", uriList.get(position).getUrl());
            }
        });
    }

    private void getData() {
        // The record id comes from the launching intent's "id" extra.
        RtfUtils.getRtf().gamerefundmanagementDetail(getIntent().getStringExtra("id"))
                .compose(Transformer.schedule())
                .subscribe(new KaierObserver<BaseBean>() {
                    @Override
                    public void doOnSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        hideLoading();
                        // Only code 1 counts as success; any other code shows the server message
                        // and leaves dataBean unchanged.
                        if (baseBean.getCode() == 1) {
                            dataBean = JSON.parseObject(baseBean.getData().toString(), NewReturnBean.RecordsBean.class);
                            changeView();
                        } else {
                            toast(baseBean.getMessage());
                        }
                    }

                    @Override
                    public void onFail(String errorMsg) {
                        hideLoading();
                        toast(errorMsg);
                    }
                });
    }

    @Override
    @OnClick({R.id.iv_vip_card_front, R.id.iv_vip_card_back, R.id.iv_card_front, R.id.iv_card_back, R.id.iv_bank})
    public void onClick(View v) {
        // Taps before the detail arrives do nothing, which keeps a null dataBean from being read.
        if (dataBean == null) {
            return;
        }
        // Each photo view opens its own URL from dataBean; the delete icons are not among the
        // handled ids.
        switch (v.getId()) {
            case R.id.iv_vip_card_front:
                startActivity(ImageShowActivity.class, "url", dataBean.getPigeonMasterIdcardPositive());
                break;
            case R.id.iv_vip_card_back:
                startActivity(ImageShowActivity.class, "url", dataBean.getPigeonMasterIdcardReverse());
                break;
            case R.id.iv_card_front:
                startActivity(ImageShowActivity.class, "url", dataBean.getCardMasterIdcardPositive());
                break;
            case R.id.iv_card_back:
                startActivity(ImageShowActivity.class, "url", dataBean.getCardMasterIdcardReverse());
                break;
            case R.id.iv_bank:
                startActivity(ImageShowActivity.class, "url", dataBean.getBankCardPhoto());
                break;
        }
    }

    @Override
    protected int layoutId() {
        return R.layout.activity_new_return_detail;
    }
}
