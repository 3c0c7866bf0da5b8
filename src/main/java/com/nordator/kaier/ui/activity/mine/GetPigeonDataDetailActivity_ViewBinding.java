/*
 * Assigns the detail activity's annotated fields to views found by id under a root view, routes
 * see-more clicks to onViewClicked, and undoes all of this in unbind. The constructor that takes
 * only the activity uses the window's decor view as the root, so the content layout must already
 * be set. Every lookup is required, so a missing id or a wrong view type fails at bind time, and
 * the message names the field.
 */
package com.nordator.kaier.ui.activity.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordator.kaier.R;

public class GetPigeonDataDetailActivity_ViewBinding implements Unbinder {
    private GetPigeonDataDetailActivity target;

    /**
     * Holds the see-more view so that unbind can detach its click listener.
     */
    private View view7f090441;

    public GetPigeonDataDetailActivity_ViewBinding(GetPigeonDataDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public GetPigeonDataDetailActivity_ViewBinding(final GetPigeonDataDetailActivity target, View source) {
        this.target = target;

        View view;
        target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
        target.tvPigeon = Utils.findRequiredViewAsType(source, R.id.tv_pigeon, "field 'tvPigeon'", TextView.class);
        target.tvBaseShed = Utils.findRequiredViewAsType(source, R.id.tv_base_shed, "field 'tvBaseShed'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.tvBaseType = Utils.findRequiredViewAsType(source, R.id.tv_base_type, "field 'tvBaseType'", TextView.class);
        target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
        target.tvDriverPhone = Utils.findRequiredViewAsType(source, R.id.tv_driver_phone, "field 'tvDriverPhone'", TextView.class);
        target.llDriverPhone = Utils.findRequiredViewAsType(source, R.id.ll_driver_phone, "field 'llDriverPhone'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_see_more, "field 'tvSeeMore' and method 'onViewClicked'");
        target.tvSeeMore = Utils.castView(view, R.id.tv_see_more, "field 'tvSeeMore'", TextView.class);
        view7f090441 = view;
        // DebouncingOnClickListener drops rapid repeated clicks, so a quick double tap reaches
        // onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.rvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        GetPigeonDataDetailActivity target = this.target;
        // target is cleared before the fields are, so a second unbind throws instead of touching
        // an activity that was already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvNum = null;
        target.tvPigeon = null;
        target.tvBaseShed = null;
        target.tvName = null;
        target.tvPhone = null;
        target.tvAddress = null;
        target.tvBaseType = null;
        target.tvType = null;
        target.tvDriverPhone = null;
        target.llDriverPhone = null;
        target.tvSeeMore = null;
        target.rvData = null;

        // Removing the listener stops the view from holding the anonymous class that refers to
        // target.
        view7f090441.setOnClickListener(null);
        view7f090441 = null;
    }
}
