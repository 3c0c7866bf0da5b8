/*
 * Lists the base sheds from a pigeon-detail info list, showing shed name, owner nickname and
 * pigeon count. Each row has an action button whose label and background both come from the item's
 * status through KaierUtils, and taps on it go through the adapter's child-click mechanism.
 */
package com.nordator.kaier.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nordator.kaier.R;
import com.nordator.kaier.bean.GetPigeonDetailBean;
import com.nordator.kaier.util.KaierUtils;

import java.util.List;

public class BaseShedAdapter extends BaseQuickAdapter<GetPigeonDetailBean.InfoListBean, BaseViewHolder> {

    public BaseShedAdapter(int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetPigeonDetailBean.InfoListBean item) {
        helper.setText(R.id.tv_name, item.getBaseShedName());
        helper.setText(R.id.tv_user_name, item.getNickName());
        // A null pigeon list shows 0; a list of 5 shows 5, each followed by the unit suffix.
        helper.setText(R.id.tv_num, item.getPigeonList() == null ? "0羽" : item.getPigeonList().size() + "羽");
        helper.addOnClickListener(R.id.btn_see);
        helper.setText(R.id.btn_see, KaierUtils.getActionName(item.getStatus()));
        helper.setBackgroundRes(R.id.btn_see, KaierUtils.getActionDrawable(item.getStatus()));
    }
}
