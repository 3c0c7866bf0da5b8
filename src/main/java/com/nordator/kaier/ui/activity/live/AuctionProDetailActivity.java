/*
 * Shows one auction lot's details, filled from one of two presenter callbacks. initView binds the
 * views and attaches the presenter. initData then reads the "type" and "id" extras and asks the
 * presenter for either an order or an auction lot. updateData and updateOrderData each fill the
 * same text fields, image and HTML description from a response payload, which they first
 * re-serialize with fastjson and parse into beans.
 */
package com.nordator.kaier.ui.activity.live;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.nordator.kaier.R;
import com.nordator.kaier.app.BaseBean;
import com.nordator.kaier.bean.AuctionDetailBean;
import com.nordator.kaier.bean.AuctionProBean;
import com.nordator.kaier.bean.DataBean;
import com.nordator.kaier.contract.AuctionDetailContract;
import com.nordator.kaier.presenter.AuctionDetailPresenter;
import com.nordator.kaier.util.GlideUtils;

import flexible.xd.android_base.base.ToolBarActivity;

public class AuctionProDetailActivity extends ToolBarActivity implements AuctionDetailContract.View {

    @BindView(R.id.tv_price_title)
    TextView tvPriceTitle;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;

    @BindView(R.id.tv_pro_name)
    TextView tvProName;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.tv_pigeon_name)
    TextView tvPigeonName;
    @BindView(R.id.tv_color)
    TextView tvColor;
    @BindView(R.id.tv_ring_num)
    TextView tvRingNum;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_popular)
    TextView tvPopular;
    @BindView(R.id.tv_ancestry)
    TextView tvAncestry;
    @BindView(R.id.wv_desc)
    WebView wvDesc;
    @BindView(R.id.iv_pro_img)
    ImageView ivProImg;
    @BindView(R.id.btn_sell)
    Button btnSell;
    @BindView(R.id.tv_toast)
    TextView tvToast;
    @BindView(R.id.ll_toast)
    LinearLayout llToast;
    /**
     * Created and attached in initView, and initData relies on initView having run first to make
     * its requests.
     */
    private AuctionDetailPresenter mPresenter;

    @Override
    protected void initView() {
        // Binding must come before any use of the view fields, since both callbacks below write to
        // them.
        ButterKnife.bind(this);
        mPresenter = new AuctionDetailPresenter();
        mPresenter.onAttach(this);
    }

    @Override
    protected int layoutId() {
        return R.layout.activity_sell_pro_detail;
    }

    @Override
    protected void initData() {
        // Both extras are required, and if either is missing the screen stays as laid out. Type
        // "3" selects the order request; any other non-null type, such as "1", selects the auction
        // lot request.
        if (getIntent().hasExtra("type") && getIntent().hasExtra("id")) {
            String type = getIntent().getStringExtra("type");
            String id = getIntent().getStringExtra("id");
            if ("3".equals(type)) {
                mPresenter.getOrderDetail(id);
            } else if (type != null) {
                mPresenter.getAuctionProDetail(id);
            }
        }
    }

    @Override
    public void updateData(BaseBean baseBean) {
        // The untyped data is turned back into JSON text and reparsed to get an AuctionDetailBean.
        // A null result leaves every view as laid out.
        AuctionDetailBean bean = JSON.parseObject(JSON.toJSONString(baseBean.getData()), AuctionDetailBean.class);
        if (bean != null) {
            GlideUtils.getRequest().load(bean.getProImg()).error(R.mipmap.icon_demo).into(ivProImg);
            tvProName.setText(bean.getProName());
            tvCode.setText(bean.getProCode());
            tvPigeonName.setText(bean.getPigeonName());
            tvColor.setText(bean.getFeatherColor());
            tvRingNum.setText(bean.getRingNumber());
            // Sex 0 shows "雄"; any other value, such as 1 or 2, shows "雌".
            tvSex.setText(bean.getSex() == 0 ? "雄" : "雌");
            // Popularity gets the counter suffix, so 12 becomes "12次".
            tvPopular.setText(bean.getPopularity() + "次");
            tvAncestry.setText(bean.getAncestry());
            tvPrice.setText(String.valueOf(bean.getStartPrice()));

            // Status 0 (not started) and 2 (ended) hide the sell button, while 1 leaves it as laid
            // out. Any other value changes neither the status text nor the button. Only status 2
            // retitles the price as a deal price; the number shown is still the start price.
            switch (bean.getStatus()) {
                case 0:
                    tvStatus.setText("直播未开始");
                    btnSell.setVisibility(View.GONE);
                    break;
                case 1:
                    tvStatus.setText("直播进行中");
                    break;
                case 2:
                    tvPriceTitle.setText("成交价 ¥");
                    tvStatus.setText("直播已结束");
                    btnSell.setVisibility(View.GONE);
                    break;
            }
            // With a null base URL the description loads as standalone HTML decoded as UTF-8.
            wvDesc.loadDataWithBaseURL(null, bean.getProDesc(), "text/html", "UTF-8", null);
        }
    }

    @Override
    public void updateOrderData(BaseBean baseBean) {
        // The same payload is read three ways: as a DataBean to reach the nested product, as an
        // AuctionDetailBean for the paid amount, and that product as an AuctionProBean for the lot
        // fields.
        DataBean dataBean = JSON.parseObject(JSON.toJSONString(baseBean.getData()), DataBean.class);
        AuctionDetailBean bean = JSON.parseObject(JSON.toJSONString(baseBean.getData()), AuctionDetailBean.class);
        AuctionProBean proBean = JSON.parseObject(JSON.toJSONString(dataBean.getProduct()), AuctionProBean.class);

        if (proBean != null) {
            GlideUtils.getRequest().load(proBean.getProImg()).error(R.mipmap.icon_demo).into(ivProImg);
            tvProName.setText(proBean.getProName());
            tvCode.setText(proBean.getProCode());
            tvPigeonName.setText(proBean.getPigeonName());
            tvColor.setText(proBean.getFeatherColor());
            tvRingNum.setText(proBean.getRingNumber());
            tvSex.setText(proBean.getSex() == 0 ? "雄" : "雌");
            tvPopular.setText(proBean.getPopularity() + "次");
            tvAncestry.setText(proBean.getAncestry());
            // An order always shows the ended state, the deal-price title and the paid amount,
            // whatever status the product carries.
            tvPriceTitle.setText("成交价 ¥");
            tvStatus.setText("直播已结束");
            tvPrice.setText(bean.getPayAmt());

            btnSell.setVisibility(View.GONE);
            // The toast layout is made visible only on this order path.
            llToast.setVisibility(View.VISIBLE);
            wvDesc.loadDataWithBaseURL(null, proBean.getProDesc(), "text/html", "UTF-8", null);
        }
    }

    @Override
    public void onError(String msg) {

    }

    @Override
    protected void initEvent() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
