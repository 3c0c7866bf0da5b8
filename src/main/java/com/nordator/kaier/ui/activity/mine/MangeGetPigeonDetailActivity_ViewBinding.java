/*
 * Generated ButterKnife binder for the booking detail screen: the constructor looks up each
 * annotated view by its resource id and stores it in the matching activity field, and unbind sets
 * every one of those fields back to null.
 */
package com.nordator.kaier.ui.activity.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nordator.kaier.R;

public class MangeGetPigeonDetailActivity_ViewBinding implements Unbinder {
  private MangeGetPigeonDetailActivity target;

  /**
   * Uses the window's decor view as the root, so every id below is searched across the whole
   * activity window.
   */
  public MangeGetPigeonDetailActivity_ViewBinding(MangeGetPigeonDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredViewAsType fails with an exception naming the field when an id is absent or has
   * the wrong view type, so the layout must contain all eleven views.
   */
  public MangeGetPigeonDetailActivity_ViewBinding(MangeGetPigeonDetailActivity target, View source) {
    this.target = target;

    target.rvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvBaseType = Utils.findRequiredViewAsType(source, R.id.tv_base_type, "field 'tvBaseType'", TextView.class);
    target.llBaseType = Utils.findRequiredViewAsType(source, R.id.ll_base_type, "field 'llBaseType'", LinearLayout.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.llType = Utils.findRequiredViewAsType(source, R.id.ll_type, "field 'llType'", LinearLayout.class);
    target.tvDriverPhone = Utils.findRequiredViewAsType(source, R.id.tv_driver_phone, "field 'tvDriverPhone'", TextView.class);
    target.llDriverPhone = Utils.findRequiredViewAsType(source, R.id.ll_driver_phone, "field 'llDriverPhone'", LinearLayout.class);
    target.tvSeeMore = Utils.findRequiredViewAsType(source, R.id.tv_see_more, "field 'tvSeeMore'", TextView.class);
  }

  /**
   * Allowed only once; target is cleared before the fields so that a second call takes the
   * IllegalStateException path.
   */
  @Override
  public void unbind() {
    MangeGetPigeonDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvData = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvAddress = null;
    target.tvBaseType = null;
    target.llBaseType = null;
    target.tvType = null;
    target.llType = null;
    target.tvDriverPhone = null;
    target.llDriverPhone = null;
    target.tvSeeMore = null;
  }
}
