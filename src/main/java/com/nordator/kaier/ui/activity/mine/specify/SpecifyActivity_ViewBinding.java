/*
 * Binds the RecyclerView rv_data and the SmartRefreshLayout srl_refresh of a SpecifyActivity into
 * its fields and nulls them on unbind. Lookups throw if a view is missing or has the wrong type.
 */
package com.nordator.kaier.ui.activity.mine.specify;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nordator.kaier.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SpecifyActivity_ViewBinding implements Unbinder {
    private SpecifyActivity target;

    @UiThread
    public SpecifyActivity_ViewBinding(SpecifyActivity target) {
        // Uses the window's decor view as the search root, so setContentView must have run before
        // this constructor.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SpecifyActivity_ViewBinding(SpecifyActivity target, View source) {
        this.target = target;

        target.rvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
        target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'srlRefresh'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SpecifyActivity target = this.target;
        // Unbinding is allowed once; a repeated call throws because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvData = null;
        target.srlRefresh = null;
    }
}
