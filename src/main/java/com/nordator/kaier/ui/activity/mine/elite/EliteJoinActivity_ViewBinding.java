/*
 * Connects the join screen's views to the activity by looking up each view by id and storing it in
 * the matching field. It also attaches click handlers to the "next" button and to the extra-count
 * row, and both handlers forward to the activity's onClick. It keeps its own references to those
 * two clickable views, so unbind can detach their listeners after clearing the activity's fields.
 * unbind may run only once; a second call throws.
 */
package com.nordator.kaier.ui.activity.mine.elite;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordator.kaier.R;

public class EliteJoinActivity_ViewBinding implements Unbinder {
  private EliteJoinActivity target;

  /**
   * These are held only so unbind can remove the click listeners from these two views.
   */
  private View btnNextView;
  private View llOtherNumView;

  public EliteJoinActivity_ViewBinding(EliteJoinActivity target) {
    // With no explicit root, lookups search under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public EliteJoinActivity_ViewBinding(final EliteJoinActivity target, View source) {
    this.target = target;

    View view;
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    // A required lookup fails with an exception when the layout lacks the id, so the layout must
    // contain every id bound here.
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onClick'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    btnNextView = view;
    // The debouncing listener filters out rapid repeated clicks before forwarding to the
    // activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.cbCheck = Utils.findRequiredViewAsType(source, R.id.cb_check, "field 'cbCheck'", CheckBox.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    target.tvColor = Utils.findRequiredViewAsType(source, R.id.tv_color, "field 'tvColor'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.rvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
    target.tvBookNum = Utils.findRequiredViewAsType(source, R.id.tv_book_num, "field 'tvBookNum'", TextView.class);
    target.tvPayNum = Utils.findRequiredViewAsType(source, R.id.tv_pay_num, "field 'tvPayNum'", TextView.class);
    target.tvOtherNum = Utils.findRequiredViewAsType(source, R.id.tv_other_num, "field 'tvOtherNum'", TextView.class);
    // The extra-count row is wired the same way, so both clicks reach the same onClick, which
    // switches on the view id.
    view = Utils.findRequiredView(source, R.id.ll_other_num, "field 'llOtherNum' and method 'onClick'");
    target.llOtherNum = Utils.castView(view, R.id.ll_other_num, "field 'llOtherNum'", LinearLayout.class);
    llOtherNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    EliteJoinActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a second unbind fail at the check above.
    this.target = null;

    target.tvName = null;
    target.llTop = null;
    target.btnNext = null;
    target.llBottom = null;
    target.cbCheck = null;
    target.tvCode = null;
    target.tvColor = null;
    target.tvStatus = null;
    target.rvData = null;
    target.tvBookNum = null;
    target.tvPayNum = null;
    target.tvOtherNum = null;
    target.llOtherNum = null;

    // The anonymous listeners capture the activity, so removing them stops these views from
    // keeping a reference to it.
    btnNextView.setOnClickListener(null);
    btnNextView = null;
    llOtherNumView.setOnClickListener(null);
    llOtherNumView = null;
  }
}
