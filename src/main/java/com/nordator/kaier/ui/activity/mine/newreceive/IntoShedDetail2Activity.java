/*
 * Shows the details of one entry passed in as JSON, then refreshes them from the server. initData
 * parses the _k_data extra into a ChildEntitiesBean and fills the views at once. getData then asks
 * intoTentImg for the same ID and, on success, swaps in the returned bean and fills the views
 * again. changeView is the single place that copies bean fields to the screen, and tapping the
 * loaded image opens it in ImageShowActivity.
 */
package com.nordator.kaier.ui.activity.mine.newreceive;

import android.widget.Button;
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
import com.nordator.kaier.bean.MineBookBean;
import com.nordator.kaier.retrofit.KaierObserver;
import com.nordator.kaier.retrofit.RtfUtils;
import com.nordator.kaier.ui.activity.ImageShowActivity;
import com.nordator.kaier.util.GlideUtils;

import flexible.xd.android_base.network.rtfhttp.Transformer;

import io.reactivex.disposables.Disposable;

public class IntoShedDetail2Activity extends KaierToolBarActivity {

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
    @BindView(R.id.tv_ring_num)
    TextView tvRingNum;
    @BindView(R.id.tv_color)
    TextView tvColor;
    @BindView(R.id.tv_eye)
    TextView tvEye;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.iv_img)
    ImageView ivImg;
    /**
     * Starts as the bean from the intent and is replaced by the server's copy after a successful
     * fetch; the image click reads whichever one is current.
     */
    private MineBookBean.ChildEntitiesBean mineBookBean;


    @Override
    protected void initView() {
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        // The _k_data extra must hold JSON for this bean, because changeView and getData both
        // dereference the result straight away.
        mineBookBean = JSON.parseObject(getIntent().getStringExtra("_k_data"), MineBookBean.ChildEntitiesBean.class);
        changeView();
        getData();
    }

    private void getData() {
        RtfUtils.getRtf().intoTentImg(mineBookBean.getId())
                .compose(Transformer.schedule())
                .subscribe(new KaierObserver<BaseBean>() {
                    @Override
                    public void doOnSubscribe(Disposable d) {

                    }

                    @Override
                    public void onFail(String msg) {
                        hideLoading();
                        toast(msg);
                    }

                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        hideLoading();

                        if (baseBean.getCode() == 1) {
                            // The returned bean replaces the intent's bean entirely rather than
                            // being merged into it, so every field shown afterwards comes from the
                            // response.
                            mineBookBean = JSON.parseObject(baseBean.getData().toString(), MineBookBean.ChildEntitiesBean.class);
                            changeView();

                        } else {
                            toast(baseBean.getMessage());
                        }
                    }
                });
    }

    private void changeView() {
        // The name line comes from the separate name extra, not from the bean, so it stays the
        // same after the server refresh.
        tvName.setText(getIntent().getStringExtra("name"));
        tvLinkName.setText(mineBookBean.getUserChineseName());
        tvLinkPhone.setText(mineBookBean.getUserPhone());
        tvColor.setText(mineBookBean.getColorName());
        tvRingNum.setText(mineBookBean.getRingNum());
        tvAddress.setText(mineBookBean.getPigeonProvincesName());
        tvEye.setText(mineBookBean.getEye());

        // Glide loads from getPublicAddres, and onClick passes that same value as the url extra.
        GlideUtils.getRequest().load(mineBookBean.getPublicAddres()).into(ivImg);
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected int layoutId() {

        return R.layout.activity_new_into_shed_detail2;
    }


    @OnClick(R.id.iv_img)
    public void onClick() {
        startActivity(ImageShowActivity.class, "url", mineBookBean.getPublicAddres());
    }
}
