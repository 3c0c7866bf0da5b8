/*
 * Attaches each annotated view field of ProxyGetPigeonDetailActivity to the view with the matching
 * id under a root view, and sends clicks on the see-more text to onViewClicked. unbind undoes this
 * by clearing every field and removing the click listener.
 */
package com.nordator.kaier.ui.activity.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordator.kaier.R;

public class ProxyGetPigeonDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also marks the binding as cleared.
   */
  private ProxyGetPigeonDetailActivity target;

  /**
   * Holds the see-more view so unbind can still remove its listener after the activity's field has
   * been nulled.
   */
  private View view7f090441;

  public ProxyGetPigeonDetailActivity_ViewBinding(ProxyGetPigeonDetailActivity target) {
    // Uses the window's decor view as the root, so any id in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  public ProxyGetPigeonDetailActivity_ViewBinding(final ProxyGetPigeonDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has a different type; the quoted field name is used
    // in that error message.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvBaseType = Utils.findRequiredViewAsType(source, R.id.tv_base_type, "field 'tvBaseType'", TextView.class);
    target.llBaseType = Utils.findRequiredViewAsType(source, R.id.ll_base_type, "field 'llBaseType'", LinearLayout.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.llType = Utils.findRequiredViewAsType(source, R.id.ll_type, "field 'llType'", LinearLayout.class);
    // The same view serves as the tvSeeMore field and as the click source for onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_see_more, "field 'tvSeeMore' and method 'onViewClicked'");
    target.tvSeeMore = Utils.castView(view, R.id.tv_see_more, "field 'tvSeeMore'", TextView.class);
    view7f090441 = view;
    // DebouncingOnClickListener filters rapid repeat clicks before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.rvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
    target.tvDriverPhone = Utils.findRequiredViewAsType(source, R.id.tv_driver_phone, "field 'tvDriverPhone'", TextView.class);
    target.llDriverPhone = Utils.findRequiredViewAsType(source, R.id.ll_driver_phone, "field 'llDriverPhone'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ProxyGetPigeonDetailActivity target = this.target;
    // A second unbind call fails here instead of touching fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvPhone = null;
    target.tvAddress = null;
    target.tvBaseType = null;
    target.llBaseType = null;
    target.tvType = null;
    target.llType = null;
    target.tvSeeMore = null;
    target.rvData = null;
    target.tvDriverPhone = null;
    target.llDriverPhone = null;

    // Removing the listener stops the view from holding a reference to the activity through the
    // click callback.
    view7f090441.setOnClickListener(null);
    view7f090441 = null;
  }
}
