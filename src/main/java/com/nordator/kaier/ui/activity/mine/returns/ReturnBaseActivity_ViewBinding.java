/*
 * Connects ReturnBaseActivity's list and refresh-layout fields to the views with ids rv_data and
 * srl_refresh, and clears them again on unbind.
 */
package com.nordator.kaier.ui.activity.mine.returns;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nordator.kaier.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ReturnBaseActivity_ViewBinding implements Unbinder {
  private ReturnBaseActivity target;

  public ReturnBaseActivity_ViewBinding(ReturnBaseActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public ReturnBaseActivity_ViewBinding(ReturnBaseActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or the view has another type; the field name appears in the
    // message.
    target.rvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
    target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'srlRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ReturnBaseActivity target = this.target;
    // A second unbind fails here because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvData = null;
    target.srlRefresh = null;
  }
}
