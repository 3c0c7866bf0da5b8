/*
 * Shows one refund request read-only. initData decodes the _k_data intent extra as a ReturnBean,
 * and changeView copies its fields into the bound text views and loads its four ID and member card
 * photos. Nothing is fetched from the network and no listeners are set, so the screen reflects
 * only the data it was started with.
 */
package com.nordator.kaier.ui.activity.mine.returns;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.nordator.kaier.R;
import com.nordator.kaier.app.KaierToolBarActivity;
import com.nordator.kaier.bean.ReturnBean;
import com.nordator.kaier.util.GlideUtils;

public class ReturnDetailActivity extends KaierToolBarActivity {
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.ll_num)
    LinearLayout llNum;
    @BindView(R.id.et_remark)
    TextView etRemark;
    @BindView(R.id.et_name)
    TextView etName;
    @BindView(R.id.tv_bank)
    TextView tvBank;
    @BindView(R.id.tv_bank_no)
    TextView tvBankNo;
    @BindView(R.id.et_refuse)
    TextView etRefuse;
    @BindView(R.id.ll_refuse)
    LinearLayout llRefuse;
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
     * Set once in initData; the intent must carry _k_data as a JSON object, since changeView calls
     * its getters without a null check.
     */
    private ReturnBean data;

    @Override
    protected int layoutId() {
        return R.layout.activity_returns_detail;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        data = JSON.parseObject(getIntent().getStringExtra("_k_data"), ReturnBean.class);
        changeView();
    }

    private void changeView() {
        // The refusal row is visible only for status 3. Status 2, for example, hides it, while the
        // reject text is still assigned to the hidden view.
        llRefuse.setVisibility(data.getStatus() == 3 ? View.VISIBLE : View.GONE);
        etRefuse.setText(data.getRejectInfo());
        tvStatus.setText(data.getStatusName());
        tvMoney.setText(data.getRefundCount());
        etName.setText(data.getCardUserName());
        tvNum.setText(data.getRingNum());
        tvBank.setText(data.getBankName());
        tvBankNo.setText(data.getCardNum());
        etRemark.setText(data.getRemark());
        // Each photo is loaded through Glide; if a load fails, the account_img_add image is shown
        // in its place.
        GlideUtils.getRequest()
                .load(data.getIdImgBack())
                .error(R.mipmap.account_img_add)
                .into(ivCardBack);
        GlideUtils.getRequest()
                .load(data.getIdImgFront())
                .error(R.mipmap.account_img_add)
                .into(ivCardFront);
        // The vip card views get the user images, while the card views above get the ID images; in
        // both pairs the back is loaded before the front.
        GlideUtils.getRequest()
                .load(data.getUserImgBack())
                .error(R.mipmap.account_img_add)
                .into(ivVipCardBack);
        GlideUtils.getRequest()
                .load(data.getUserImgFront())
                .error(R.mipmap.account_img_add)
                .into(ivVipCardFront);
    }

    @Override
    protected void initEvent() {

    }

}
