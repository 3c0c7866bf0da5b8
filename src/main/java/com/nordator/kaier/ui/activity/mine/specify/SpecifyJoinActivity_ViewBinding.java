/*
 * Connects SpecifyJoinActivity's annotated fields to the views in its layout by id and routes
 * clicks on btn_next and tv_rule to the activity's onClick(View). Each lookup fails with an
 * exception if the id is missing or the view has the wrong type. unbind undoes the work: it clears
 * the fields, removes the two click listeners and makes any later unbind call throw.
 */
package com.nordator.kaier.ui.activity.mine.specify;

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

public class SpecifyJoinActivity_ViewBinding implements Unbinder {
  /**
   * Kept until unbind. A null value marks the bindings as already cleared.
   */
  private SpecifyJoinActivity target;

  /**
   * The clickable views are kept so that unbind can detach their listeners after the fields are
   * cleared.
   */
  private View btnNextView;
  private View tvRuleView;

  public SpecifyJoinActivity_ViewBinding(SpecifyJoinActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set
    // before binding.
    this(target, target.getWindow().getDecorView());
  }

  public SpecifyJoinActivity_ViewBinding(final SpecifyJoinActivity target, View source) {
    this.target = target;

    View view;
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    // Looked up and cast in two steps because the same view is also stored and given a click
    // listener.
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onClick'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    btnNextView = view;
    // The debouncing listener suppresses rapid repeated clicks and passes the clicked view on, so
    // onClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.cbCheck = Utils.findRequiredViewAsType(source, R.id.cb_check, "field 'cbCheck'", CheckBox.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    target.tvColor = Utils.findRequiredViewAsType(source, R.id.tv_color, "field 'tvColor'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.rvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_rule, "field 'tvRule' and method 'onClick'");
    target.tvRule = Utils.castView(view, R.id.tv_rule, "field 'tvRule'", TextView.class);
    tvRuleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SpecifyJoinActivity target = this.target;
    // A second unbind call fails here instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
    target.tvRule = null;

    // Removing the listener drops its reference to the activity.
    btnNextView.setOnClickListener(null);
    btnNextView = null;
    tvRuleView.setOnClickListener(null);
    tvRuleView = null;
  }
}
