/*
 * Binds the screen's single RecyclerView into IntoShedActivity.rvData and clears it on unbind. The
 * lookup is required, so a layout without rv_data fails at bind time, and a second unbind throws.
 */
package com.nordator.kaier.ui.activity.mine.newreceive;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nordator.kaier.R;

public class IntoShedActivity_ViewBinding implements Unbinder {
  private IntoShedActivity target;

  public IntoShedActivity_ViewBinding(IntoShedActivity target) {
    // Uses the window's decor view as the lookup root.
    this(target, target.getWindow().getDecorView());
  }

  public IntoShedActivity_ViewBinding(IntoShedActivity target, View source) {
    this.target = target;

    target.rvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    IntoShedActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvData = null;
  }
}
