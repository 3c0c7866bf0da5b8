/*
 * Assigns MyPigeonListActivity's three view fields from a root view and clears them again on
 * unbind. The one-argument constructor uses the activity window's decor view as the root. Each
 * lookup is required, so a missing id or a view of the wrong type fails while binding.
 */
package com.nordator.kaier.ui.activity.mine.pigeon;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nordator.kaier.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyPigeonListActivity_ViewBinding implements Unbinder {
  private MyPigeonListActivity target;

  public MyPigeonListActivity_ViewBinding(MyPigeonListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyPigeonListActivity_ViewBinding(MyPigeonListActivity target, View source) {
    this.target = target;

    target.rvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
    target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'srlRefresh'", SmartRefreshLayout.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
  }

  @Override
  public void unbind() {
    MyPigeonListActivity target = this.target;
    // Unbinding works once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvData = null;
    target.srlRefresh = null;
    target.tvNum = null;
  }
}
