/*
 * Looks up the RecyclerView and refresh layout by id for RechargeListActivity, and construction
 * throws if either id is missing from the layout. unbind clears both fields, and calling it a
 * second time throws IllegalStateException.
 */
package com.nordator.kaier.ui.activity.live;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nordator.kaier.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RechargeListActivity_ViewBinding implements Unbinder {
  private RechargeListActivity target;

  /**
   * The root is the window's decor view, so the content view must already be set.
   */
  public RechargeListActivity_ViewBinding(RechargeListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RechargeListActivity_ViewBinding(RechargeListActivity target, View source) {
    this.target = target;

    target.rvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
    target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'srlRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    RechargeListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvData = null;
    target.srlRefresh = null;
  }
}
