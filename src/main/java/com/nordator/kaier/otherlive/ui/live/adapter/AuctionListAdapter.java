/*
 * Binds auction product rows for a BaseQuickAdapter list. Each row shows its rank, name,
 * description, start price and image, plus a button whose background, label and enabled state
 * depend on the adapter's mode and the item's status. The mode is fixed at construction. Taps on
 * the button reach the owner through BaseQuickAdapter's child-click listener.
 */
package com.nordator.kaier.otherlive.ui.live.adapter;

import android.widget.Button;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nordator.kaier.R;
import com.nordator.kaier.bean.AuctionBean;
import com.nordator.kaier.util.GlideUtils;

import java.util.List;

public class AuctionListAdapter extends BaseQuickAdapter<AuctionBean, BaseViewHolder> {
    /**
     * Mode chosen by the caller. Values 0 and 1 select the two button schemes in convert; for any
     * other value neither branch runs, so the button keeps its layout or earlier state.
     */
    private int mType;

    public AuctionListAdapter(int layoutResId, List<AuctionBean> list, int type) {
        super(layoutResId, list);
        mType = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, AuctionBean item) {
        // Rank is the absolute adapter position plus one, so the row at position 0 shows "1".
        helper.setText(R.id.tv_num, String.valueOf(helper.getAbsoluteAdapterPosition() + 1));
        helper.setText(R.id.tv_title, item.getProName());
        helper.setText(R.id.tv_info, item.getProDesc());
        helper.setText(R.id.tv_price, String.valueOf(item.getStartPrice()));
        Button mSell = helper.getView(R.id.btn_sell);
        ImageView mIcon = helper.getView(R.id.iv_icon);
        GlideUtils.getRequest().load(item.getProImg()).error(R.mipmap.icon_demo).into(mIcon);
        // In mode 0 only a status-1 item gets an enabled button; in mode 1 only a status-0 item
        // does. Any status other than 0 or 1 falls to the gray ended style in both modes.
        switch (mType) {
            case 0:
                if (item.getStatus() == 0) {
                    mSell.setBackgroundResource(R.drawable.shape_auction_normal);
                    mSell.setText("还未开始");
                    mSell.setEnabled(false);
                } else if (item.getStatus() == 1) {
                    mSell.setBackgroundResource(R.drawable.shape_auction_over);
                    mSell.setText("竞价中");
                    mSell.setEnabled(true);

                } else {
                    mSell.setBackgroundResource(R.drawable.shape_auction_over_gray);
                    mSell.setText("拍卖结束");
                    mSell.setEnabled(false);
                }
                break;
            case 1:
                if (item.getStatus() == 0) {
                    mSell.setBackgroundResource(R.drawable.shape_auction_normal);
                    mSell.setText("上架");
                    mSell.setEnabled(true);
                } else if (item.getStatus() == 1) {
                    mSell.setBackgroundResource(R.drawable.shape_auction_over);
                    mSell.setText("竞价中");
                    mSell.setEnabled(false);

                } else {
                    mSell.setBackgroundResource(R.drawable.shape_auction_over_gray);
                    mSell.setText("拍卖结束");
                    mSell.setEnabled(false);
                }
                break;
        }
        // Registers the button as a child click target; a disabled button does not deliver clicks,
        // so only the enabled case above reaches the listener.
        helper.addOnClickListener(R.id.btn_sell);
    }
}
