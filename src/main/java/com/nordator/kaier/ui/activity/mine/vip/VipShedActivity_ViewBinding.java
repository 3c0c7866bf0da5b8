/*
 * Uses ButterKnife to set the activity's rvData field to the RecyclerView with id rv_data when
 * constructed, and sets it back to null on unbind.
 */
package com.nordator.kaier.ui.activity.mine.vip;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nordator.kaier.R;

public class VipShedActivity_ViewBinding implements Unbinder {
  private VipShedActivity target;

  @UiThread
  public VipShedActivity_ViewBinding(VipShedActivity target) {
    // The window's decor view is the search root, so the activity's content view must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VipShedActivity_ViewBinding(VipShedActivity target, View source) {
    this.target = target;

    target.rvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VipShedActivity target = this.target;
    // target is cleared just below, so a second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvData = null;
  }
}
