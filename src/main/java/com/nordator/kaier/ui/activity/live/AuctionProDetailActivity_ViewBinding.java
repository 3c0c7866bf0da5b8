/*
 * Connects each view field of AuctionProDetailActivity to its view in a layout and later releases
 * them. The constructor looks up every id under the given root and casts it to the field's type.
 * unbind clears the same fields exactly once. No click listeners are set, so the binding holds
 * only the target and the views it assigned.
 */
package com.nordator.kaier.ui.activity.live;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nordator.kaier.R;

public class AuctionProDetailActivity_ViewBinding implements Unbinder {
    private AuctionProDetailActivity target;

    /**
     * Uses the window's decor view as the root, so the activity's content must already be set or
     * the lookups fail.
     */
    public AuctionProDetailActivity_ViewBinding(AuctionProDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * A lookup fails with an exception naming the field if its id is missing under source or its
     * view has another type. A layout lacking any of these seventeen ids therefore cannot be
     * bound.
     */
    public AuctionProDetailActivity_ViewBinding(AuctionProDetailActivity target, View source) {
        this.target = target;

        target.tvPriceTitle = Utils.findRequiredViewAsType(source, R.id.tv_price_title, "field 'tvPriceTitle'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
        target.tvProName = Utils.findRequiredViewAsType(source, R.id.tv_pro_name, "field 'tvProName'", TextView.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
        target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
        target.tvPigeonName = Utils.findRequiredViewAsType(source, R.id.tv_pigeon_name, "field 'tvPigeonName'", TextView.class);
        target.tvColor = Utils.findRequiredViewAsType(source, R.id.tv_color, "field 'tvColor'", TextView.class);
        target.tvRingNum = Utils.findRequiredViewAsType(source, R.id.tv_ring_num, "field 'tvRingNum'", TextView.class);
        target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
        target.tvPopular = Utils.findRequiredViewAsType(source, R.id.tv_popular, "field 'tvPopular'", TextView.class);
        target.tvAncestry = Utils.findRequiredViewAsType(source, R.id.tv_ancestry, "field 'tvAncestry'", TextView.class);
        target.wvDesc = Utils.findRequiredViewAsType(source, R.id.wv_desc, "field 'wvDesc'", WebView.class);
        target.ivProImg = Utils.findRequiredViewAsType(source, R.id.iv_pro_img, "field 'ivProImg'", ImageView.class);
        target.btnSell = Utils.findRequiredViewAsType(source, R.id.btn_sell, "field 'btnSell'", Button.class);
        target.tvToast = Utils.findRequiredViewAsType(source, R.id.tv_toast, "field 'tvToast'", TextView.class);
        target.llToast = Utils.findRequiredViewAsType(source, R.id.ll_toast, "field 'llToast'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        AuctionProDetailActivity target = this.target;
        // A second unbind throws instead of doing nothing, because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the activity must not touch these fields, since each is null.
        target.tvPriceTitle = null;
        target.tvPrice = null;
        target.rlBottom = null;
        target.tvProName = null;
        target.tvStatus = null;
        target.tvCode = null;
        target.tvPigeonName = null;
        target.tvColor = null;
        target.tvRingNum = null;
        target.tvSex = null;
        target.tvPopular = null;
        target.tvAncestry = null;
        target.wvDesc = null;
        target.ivProImg = null;
        target.btnSell = null;
        target.tvToast = null;
        target.llToast = null;
    }
}
