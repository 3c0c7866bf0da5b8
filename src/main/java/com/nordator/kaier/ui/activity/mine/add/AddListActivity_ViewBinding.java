/*
 * Connects AddListActivity's annotated view fields to views in its layout and sends clicks on the
 * OK button to the activity's onClick. The one-argument constructor searches the window's decor
 * view, and the two-argument constructor does the lookups and sets the listener. unbind clears the
 * fields and the listener; calling it a second time throws.
 */
package com.nordator.kaier.ui.activity.mine.add;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordator.kaier.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AddListActivity_ViewBinding implements Unbinder {
  private AddListActivity target;

  /**
   * Keeps the OK button so unbind can remove the click listener it set.
   */
  private View view7f090095;

  public AddListActivity_ViewBinding(AddListActivity target) {
    // Uses the whole window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public AddListActivity_ViewBinding(final AddListActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is missing or the view has another type, and the message
    // names the field.
    target.rvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
    target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'srlRefresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onClick'");
    target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", Button.class);
    view7f090095 = view;
    // The debouncing listener drops a click that closely follows another, so onClick is not run
    // twice for one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AddListActivity target = this.target;
    // target is cleared first, so a second unbind finds null and fails here instead of touching
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvData = null;
    target.srlRefresh = null;
    target.btnOk = null;
    target.llBottom = null;

    // Removing the listener drops the button's reference to the activity.
    view7f090095.setOnClickListener(null);
    view7f090095 = null;
  }
}
