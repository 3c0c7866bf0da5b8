/*
 * Uses ButterKnife to set VisitBaseActivity's rvData and srlRefresh to the views with ids rv_data
 * and srl_refresh under a given root, and sets both back to null on unbind.
 */
package com.nordator.kaier.ui.activity.mine.visit;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nordator.kaier.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class VisitBaseActivity_ViewBinding implements Unbinder {
  private VisitBaseActivity target;

  @UiThread
  public VisitBaseActivity_ViewBinding(VisitBaseActivity target) {
    // Searches from the window's decor view, so the activity must have set its content view before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VisitBaseActivity_ViewBinding(VisitBaseActivity target, View source) {
    this.target = target;

    // ButterKnife's required lookup throws if the id is absent or the view is not of the requested
    // class, naming the field in the message.
    target.rvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
    target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'srlRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VisitBaseActivity target = this.target;
    // target is set to null next, so unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvData = null;
    target.srlRefresh = null;
  }
}
