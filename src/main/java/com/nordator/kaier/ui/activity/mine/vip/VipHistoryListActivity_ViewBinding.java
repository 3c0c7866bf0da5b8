/*
 * Implements ButterKnife's Unbinder for VipHistoryListActivity: it looks up rvData and srlRefresh
 * by id in a source view, failing if either is missing or of the wrong type, and sets both to null
 * again in unbind.
 */
package com.nordator.kaier.ui.activity.mine.vip;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nordator.kaier.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class VipHistoryListActivity_ViewBinding implements Unbinder {
  private VipHistoryListActivity target;

  public VipHistoryListActivity_ViewBinding(VipHistoryListActivity target) {
    // Uses the activity window's decor view as the root to search.
    this(target, target.getWindow().getDecorView());
  }

  public VipHistoryListActivity_ViewBinding(VipHistoryListActivity target, View source) {
    this.target = target;

    target.rvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
    target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'srlRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    VipHistoryListActivity target = this.target;
    // A second unbind throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvData = null;
    target.srlRefresh = null;
  }
}
