/*
 * Connects TempShedSecondActivity's annotated fields to views found under a source view, and
 * routes taps on the re-choose button to the activity's onClick. The one-argument constructor uses
 * the window's decor view as the source. Each lookup throws if the id is missing or the view has
 * the wrong type, so the layout must contain every bound id. unbind clears all fields and the
 * click listener, and a second call throws IllegalStateException.
 */
package com.nordator.kaier.ui.activity.mine;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordator.kaier.R;
import com.nordator.kaier.widget.NoTouchRecyclerView;

public class TempShedSecondActivity_ViewBinding implements Unbinder {
  private TempShedSecondActivity target;

  /**
   * Holds the re-choose view so that unbind can detach its click listener after the field itself
   * is cleared.
   */
  private View view7f090435;

  public TempShedSecondActivity_ViewBinding(TempShedSecondActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TempShedSecondActivity_ViewBinding(final TempShedSecondActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_rechoose, "field 'tvRechoose' and method 'onClick'");
    target.tvRechoose = Utils.castView(view, R.id.tv_rechoose, "field 'tvRechoose'", TextView.class);
    view7f090435 = view;
    // Taps pass through ButterKnife's debouncing listener, which ignores repeated clicks arriving
    // close together before calling onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.rvBook = Utils.findRequiredViewAsType(source, R.id.rv_book, "field 'rvBook'", NoTouchRecyclerView.class);
    target.tvAmountDesc = Utils.findRequiredViewAsType(source, R.id.tv_amount_desc, "field 'tvAmountDesc'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.rvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
    target.vnList = Utils.findRequiredViewAsType(source, R.id.vn_list, "field 'vnList'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    TempShedSecondActivity target = this.target;
    // target doubles as the bound flag: it is nulled on the first unbind, so any later call fails
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRechoose = null;
    target.rvBook = null;
    target.tvAmountDesc = null;
    target.tvAmount = null;
    target.tvTime = null;
    target.rvData = null;
    target.vnList = null;

    view7f090435.setOnClickListener(null);
    view7f090435 = null;
  }
}
