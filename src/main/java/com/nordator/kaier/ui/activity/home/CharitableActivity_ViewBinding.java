/*
 * Finds the list and the refresh layout by id in a root view and assigns them to
 * CharitableActivity's fields; unbind clears them. A missing or wrongly typed view makes binding
 * fail through Utils.findRequiredViewAsType.
 */
package com.nordator.kaier.ui.activity.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nordator.kaier.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CharitableActivity_ViewBinding implements Unbinder {
  private CharitableActivity target;

  public CharitableActivity_ViewBinding(CharitableActivity target) {
    // With no root given, the window's decor view is searched, so the content view must be set
    // first.
    this(target, target.getWindow().getDecorView());
  }

  public CharitableActivity_ViewBinding(CharitableActivity target, View source) {
    this.target = target;

    target.rvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
    target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'srlRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CharitableActivity target = this.target;
    // unbind may run only once; a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvData = null;
    target.srlRefresh = null;
  }
}
