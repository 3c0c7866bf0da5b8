/*
 * Connects the views of GetPigeonBaseShedActivity's layout to the activity's fields. Clicks on
 * tv_ok and tv_add are routed to onViewClicked, matching the ids in its @OnClick. The constructor
 * looks up each view under the given root. It also keeps the two clickable views so unbind can
 * detach their listeners after nulling every field, and it allows only one unbind.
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

public class GetPigeonBaseShedActivity_ViewBinding implements Unbinder {
    private GetPigeonBaseShedActivity target;

    private View view2131299145;
    private View view2131299307;

    public GetPigeonBaseShedActivity_ViewBinding(GetPigeonBaseShedActivity target) {
        // Searches from the window's decor view, so the content view has to be set before binding
        // or the required lookups will not find their ids.
        this(target, target.getWindow().getDecorView());
    }

    public GetPigeonBaseShedActivity_ViewBinding(final GetPigeonBaseShedActivity target, View source) {
        this.target = target;

        View view;
        target.rvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
        target.tvOkNum = Utils.findRequiredViewAsType(source, R.id.tv_ok_num, "field 'tvOkNum'", TextView.class);
        // tv_ok is both a field and a click source. The view is kept in view2131299145 so its
        // listener can be removed in unbind.
        view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tvOk' and method 'onViewClicked'");
        target.tvOk = Utils.castView(view, R.id.tv_ok, "field 'tvOk'", TextView.class);
        view2131299145 = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so a double tap on the submit
        // button reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
        target.etKey = Utils.findRequiredViewAsType(source, R.id.et_key, "field 'etKey'", TextView.class);
        target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
        // tv_add opens the add screen through the same onViewClicked method, which tells the two
        // buttons apart by view id.
        view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onViewClicked'");
        target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
        view2131299307 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rvImg = Utils.findRequiredViewAsType(source, R.id.rv_img, "field 'rvImg'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        GetPigeonBaseShedActivity target = this.target;
        // The first unbind nulls target, so calling it again throws instead of clearing fields
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvData = null;
        target.tvOkNum = null;
        target.tvOk = null;
        target.llBottom = null;
        target.tvName = null;
        target.tvNum = null;
        target.etKey = null;
        target.llSearch = null;
        target.tvAdd = null;
        target.rvImg = null;

        // Listeners are detached because each one holds the activity, and a view that is still
        // referenced elsewhere would otherwise keep it alive.
        view2131299145.setOnClickListener(null);
        view2131299145 = null;
        view2131299307.setOnClickListener(null);
        view2131299307 = null;
    }
}
