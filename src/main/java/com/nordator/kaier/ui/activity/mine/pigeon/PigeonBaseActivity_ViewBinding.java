/*
 * Fills PigeonBaseActivity's two view fields by looking up each id in a source view and casting it
 * to the field's type. unbind nulls those fields so the activity no longer holds its views.
 */
package com.nordator.kaier.ui.activity.mine.pigeon;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nordator.kaier.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PigeonBaseActivity_ViewBinding implements Unbinder {
  private PigeonBaseActivity target;

  public PigeonBaseActivity_ViewBinding(PigeonBaseActivity target) {
    // The single-argument form searches the window's decor view, so the layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public PigeonBaseActivity_ViewBinding(PigeonBaseActivity target, View source) {
    this.target = target;

    target.rvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
    target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'srlRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    PigeonBaseActivity target = this.target;
    // A second unbind call throws, because the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvData = null;
    target.srlRefresh = null;
  }
}
