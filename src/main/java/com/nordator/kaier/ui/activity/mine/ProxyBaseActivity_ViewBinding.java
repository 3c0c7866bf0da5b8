/*
 * Fills ProxyBaseActivity's rvData and srlRefresh fields from views found by id under a root view
 * (by default the activity window's decor view) and sets them back to null in unbind.
 */
package com.nordator.kaier.ui.activity.mine;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nordator.kaier.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ProxyBaseActivity_ViewBinding implements Unbinder {
  private ProxyBaseActivity target;

  public ProxyBaseActivity_ViewBinding(ProxyBaseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ProxyBaseActivity_ViewBinding(ProxyBaseActivity target, View source) {
    this.target = target;

    // Throws at once if a view with that id is absent or has another type.
    target.rvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
    target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'srlRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ProxyBaseActivity target = this.target;
    // A repeated unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvData = null;
    target.srlRefresh = null;
  }
}
