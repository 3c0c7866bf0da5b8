/*
 * Binds PigeonNewsFragment's list and refresh layout from its content view and releases them on
 * unbind. A second unbind throws, because the held target is cleared first.
 */
package com.nordator.kaier.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nordator.kaier.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PigeonNewsFragment_ViewBinding implements Unbinder {
  private PigeonNewsFragment target;

  public PigeonNewsFragment_ViewBinding(PigeonNewsFragment target, View source) {
    this.target = target;

    // Each view must exist with the given id and type, or binding fails with a message naming the
    // field.
    target.rvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
    target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'srlRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    PigeonNewsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvData = null;
    target.srlRefresh = null;
  }
}
