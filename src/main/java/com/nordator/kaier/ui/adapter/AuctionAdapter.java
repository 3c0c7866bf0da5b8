/*
 * Binds auction records to rows in one of three modes, chosen by the type given at construction.
 * Mode 3 reads the order detail and paid amount, mode 1 shows a running item with its current
 * price and end time, and any other value shows a finished item with the button hidden.
 */
package com.nordator.kaier.ui.adapter;

import android.widget.Button;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nordator.kaier.R;
import com.nordator.kaier.bean.AuctionBean;
import com.nordator.kaier.util.GlideUtils;

import java.util.List;

public class AuctionAdapter extends BaseQuickAdapter<AuctionBean, BaseViewHolder> {
    /**
     * Display mode, fixed for the adapter's lifetime; convert compares it only with 3 and 1.
     */
    private int mType;
    public AuctionAdapter(int layoutResId, List data, int type) {
        super(layoutResId, data);
        this.mType=type;
    }

    @Override
    protected void convert(BaseViewHolder helper, final AuctionBean item) {
        Button btnSell=helper.getView(R.id.btn_sell);
        ImageView ivIcon=helper.getView(R.id.iv_icon);
        // The listener is added in every mode, but the button is visible only in modes 3 and 1.
        helper.addOnClickListener(R.id.btn_sell);
        if(mType==3){
            // Mode 3 takes the title, spec and image from the order detail rather than from the
            // item's own fields.
            helper.setText(R.id.tv_title, item.getOrderDetail().getSkuName());
            helper.setText(R.id.tv_info,item.getOrderDetail().getSkuSpec() );
            helper.setText(R.id.tv_price,String.valueOf(item.getPayAmt()) );
            GlideUtils.getRequest().load(item.getOrderDetail().getSkuImg()).error(R.mipmap.ic_launcher).into(ivIcon);
            helper.setText(R.id.tv_price_type,"成交价 ¥");
            helper.setText(R.id.btn_sell,"上传支付凭证");
            btnSell.setBackgroundResource(R.drawable.shape_auction_over);
            helper.setGone(R.id.btn_sell,true);
            helper.setText(R.id.tv_time,"已结束");
        }else {
            helper.setText(R.id.tv_title, item.getProName());
            helper.setText(R.id.tv_info,item.getProDesc() );
            helper.setText(R.id.tv_price,String.valueOf(item.getCurrentPrice()) );
            GlideUtils.getRequest().load(item.getProImg()).error(R.mipmap.ic_launcher).into(ivIcon);
            if(mType==1){
                helper.setText(R.id.tv_price_type,"当前 ¥");
                helper.setText(R.id.btn_sell,"立刻出价");
                btnSell.setBackgroundResource(R.drawable.shape_auction_normal);


                // If there is no end time, tv_time is cleared.
                if (item.getEndTime()!=null){
                    helper.setText(R.id.tv_time,"今天"+item.getEndTime()+"结束");
                }else {
                    helper.setText(R.id.tv_time,"");
                }
                helper.setGone(R.id.btn_sell,true);
            }else {
                helper.setText(R.id.tv_price_type,"成交价 ¥");
                helper.setGone(R.id.btn_sell,false);
                helper.setText(R.id.tv_time,"已结束");
            }

        }

    }
}
