/*
 * Connects `DriverPigeonCardActivity`'s eight view fields to the views with matching ids inside a
 * source view. No click handlers are attached. Every lookup is required, so a layout missing one
 * of these ids fails while binding. `unbind` nulls the same fields and can run only once.
 */
package com.nordator.kaier.ui.activity.mine.newreceive;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nordator.kaier.R;

public class DriverPigeonCardActivity_ViewBinding implements Unbinder {
  private DriverPigeonCardActivity target;

  /**
   * Uses the window's decor view as the source, so the activity's layout must already be set.
   */
  public DriverPigeonCardActivity_ViewBinding(DriverPigeonCardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DriverPigeonCardActivity_ViewBinding(DriverPigeonCardActivity target, View source) {
    this.target = target;

    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvLinkName = Utils.findRequiredViewAsType(source, R.id.tv_link_name, "field 'tvLinkName'", TextView.class);
    target.tvLinkPhone = Utils.findRequiredViewAsType(source, R.id.tv_link_phone, "field 'tvLinkPhone'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvDetailAddress = Utils.findRequiredViewAsType(source, R.id.tv_detail_address, "field 'tvDetailAddress'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.rvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
  }

  /**
   * Clears `target` first, so a repeated call finds it null and throws `IllegalStateException`.
   */
  @Override
  public void unbind() {
    DriverPigeonCardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.tvName = null;
    target.tvLinkName = null;
    target.tvLinkPhone = null;
    target.tvAddress = null;
    target.tvDetailAddress = null;
    target.tvNum = null;
    target.rvData = null;
  }
}
