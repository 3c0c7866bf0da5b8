/*
 * Binds the list and pull-to-refresh views of a ReturnActivity layout to the activity's fields and
 * clears them on unbind. The one-argument constructor searches the window's decor view, so the
 * content view must already be set. Each required lookup throws if its id is missing or has the
 * wrong type.
 */
package com.nordator.kaier.ui.activity.mine.returns;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nordator.kaier.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ReturnActivity_ViewBinding implements Unbinder {
  private ReturnActivity target;

  public ReturnActivity_ViewBinding(ReturnActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReturnActivity_ViewBinding(ReturnActivity target, View source) {
    this.target = target;

    target.rvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
    target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'srlRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ReturnActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvData = null;
    target.srlRefresh = null;
  }
}
