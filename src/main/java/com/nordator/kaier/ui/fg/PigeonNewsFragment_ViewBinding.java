/*
 * Binds rvData and srlRefresh of PigeonNewsFragment from a root view by id and required type,
 * failing at bind time if either is missing or of another class. unbind nulls both fields and
 * throws if called a second time.
 */
package com.nordator.kaier.ui.fg;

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
