/*
 * Links ResultSearchFragment's view fields to views found by id under a source view, and sends
 * clicks on four containers to onViewClicked. The constructor performs every lookup, using
 * ButterKnife's required-view helpers, which fail when an id or type does not match. unbind
 * reverses all of it and may run only once per binding.
 */
package com.nordator.kaier.ui.fragment.tab;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordator.kaier.R;

public class ResultSearchFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private ResultSearchFragment target;

  /**
   * The clickable views are kept so unbind can detach their listeners after the fragment's fields
   * are cleared.
   */
  private View llMatchClick;
  private View llTestClick;
  private View llLevelClick;
  private View llHomeClick;

  public ResultSearchFragment_ViewBinding(ResultSearchFragment target, View source) {
    this.target = target;

    View view;
    target.tvMatch = Utils.findRequiredViewAsType(source, R.id.tv_match, "field 'tvMatch'", TextView.class);
    target.viewMatch = Utils.findRequiredView(source, R.id.view_match, "field 'viewMatch'");
    // The same view both fills the llMatch field and serves as the click source. castView checks
    // that it is a LinearLayout.
    view = Utils.findRequiredView(source, R.id.ll_match, "field 'llMatch' and method 'onViewClicked'");
    target.llMatch = Utils.castView(view, R.id.ll_match, "field 'llMatch'", LinearLayout.class);
    llMatchClick = view;
    // A debouncing listener ignores a click that follows another too closely, so one tap cannot
    // trigger two tab switches.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTest = Utils.findRequiredViewAsType(source, R.id.tv_test, "field 'tvTest'", TextView.class);
    target.viewTest = Utils.findRequiredView(source, R.id.view_test, "field 'viewTest'");
    view = Utils.findRequiredView(source, R.id.ll_test, "field 'llTest' and method 'onViewClicked'");
    target.llTest = Utils.castView(view, R.id.ll_test, "field 'llTest'", LinearLayout.class);
    llTestClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etKey = Utils.findRequiredViewAsType(source, R.id.et_key, "field 'etKey'", EditText.class);
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    target.rvMatch = Utils.findRequiredViewAsType(source, R.id.rv_match, "field 'rvMatch'", RecyclerView.class);
    target.tvMatchName = Utils.findRequiredViewAsType(source, R.id.tv_match_name, "field 'tvMatchName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_level, "field 'llLevel' and method 'onViewClicked'");
    target.llLevel = Utils.castView(view, R.id.ll_level, "field 'llLevel'", LinearLayout.class);
    llLevelClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvHome = Utils.findRequiredViewAsType(source, R.id.tv_home, "field 'tvHome'", TextView.class);
    target.viewHome = Utils.findRequiredView(source, R.id.view_home, "field 'viewHome'");
    view = Utils.findRequiredView(source, R.id.ll_home, "field 'llHome' and method 'onViewClicked'");
    target.llHome = Utils.castView(view, R.id.ll_home, "field 'llHome'", LinearLayout.class);
    llHomeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ResultSearchFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields are cleared, so any later call hits the exception above.
    this.target = null;

    target.tvMatch = null;
    target.viewMatch = null;
    target.llMatch = null;
    target.tvTest = null;
    target.viewTest = null;
    target.llTest = null;
    target.etKey = null;
    target.llSearch = null;
    target.rvMatch = null;
    target.tvMatchName = null;
    target.llLevel = null;
    target.tvHome = null;
    target.viewHome = null;
    target.llHome = null;

    // Removing the listeners drops their references to the fragment, which the anonymous listeners
    // hold through target.
    llMatchClick.setOnClickListener(null);
    llMatchClick = null;
    llTestClick.setOnClickListener(null);
    llTestClick = null;
    llLevelClick.setOnClickListener(null);
    llLevelClick = null;
    llHomeClick.setOnClickListener(null);
    llHomeClick = null;
  }
}
