/*
 * Renders pickup-booking rows: a send-type name chosen from the numeric type, a status label
 * coloured by status, the estimated time and the estimated pigeon quantity. The context passed to
 * the constructor is kept only to look up colour resources.
 */
package com.nordator.kaier.ui.adapter;

import android.content.Context;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nordator.kaier.R;
import com.nordator.kaier.bean.GetPigeonBean;
import com.nordator.kaier.bean.enums.SendType;
import com.nordator.kaier.util.KaierUtils;

import java.util.List;

public class AgentBookListAdapter extends BaseQuickAdapter<GetPigeonBean, BaseViewHolder> {

    /**
     * Assigned from the constructor argument and used only for the getColor lookups in convert.
     */
    private Context mContext;

    public AgentBookListAdapter(Context context, int layoutResId, @Nullable List data) {
        super(layoutResId, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, GetPigeonBean item) {
        // Types 0 to 3 map to the SendType constants CALL, LOGISTICS, DELIVERY and PAST. Any other
        // value sets no text, so the view keeps what it showed before.
        switch (item.getType()) {
            case 0:
                helper.setText(R.id.tv_type, SendType.CALL.getName());
                break;
            case 1:
                helper.setText(R.id.tv_type, SendType.LOGISTICS.getName());
                break;
            case 2:
                helper.setText(R.id.tv_type, SendType.DELIVERY.getName());
                break;
            case 3:
                helper.setText(R.id.tv_type, SendType.PAST.getName());
                break;
            default:
                break;
        }
        // Statuses 0 and 1 both use the orange colour; every other status, including negative
        // values, uses the green one.
        if (item.getStatus() == 0) {
            helper.setTextColor(R.id.tv_status, mContext.getResources().getColor(R.color.ok_orange));
        } else if (item.getStatus() == 1) {
            helper.setTextColor(R.id.tv_status, mContext.getResources().getColor(R.color.ok_orange));
        } else {
            helper.setTextColor(R.id.tv_status, mContext.getResources().getColor(R.color.status_green_color));
        }
        helper.setText(R.id.tv_status, item.getStatusName());
        helper.setText(R.id.tv_time, KaierUtils.convertTime(item.getEstimateTime()));
        helper.setText(R.id.tv_num, item.getEstimatePigeonQuantity());
    }
}
