/*
 * Finds every SearchFragment view by id, stores each one in the fragment's fields, and hooks the
 * match, test, level and home layouts to the fragment's onViewClicked. The views that carry
 * listeners are also kept in this binding's own fields, because unbind must detach their listeners
 * after the fragment's fields have been nulled. If a required view is missing from the layout or
 * has the wrong type, the constructor throws, and the description string passed with each lookup
 * names the field in that error.
 */
package com.nordator.kaier.ui.fg;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordator.kaier.R;

public class SearchFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind sets it to null, which makes a second unbind throw.
   */
  private SearchFragment target;

  /**
   * Kept only so unbind can remove this view's click listener.
   */
  private View llMatchView;

  private View llTestView;

  private View llLevelView;

  private View llHomeView;

  public SearchFragment_ViewBinding(final SearchFragment target, View source) {
    this.target = target;

    View view;
    target.tvMatch = Utils.findRequiredViewAsType(source, R.id.tv_match, "field 'tvMatch'", TextView.class);
    target.viewMatch = Utils.findRequiredView(source, R.id.view_match, "field 'viewMatch'");
    // Looked up as a plain View first, so the same reference can receive the listener and also be
    // cast for the field.
    view = Utils.findRequiredView(source, R.id.ll_match, "field 'llMatch' and method 'onViewClicked'");
    target.llMatch = Utils.castView(view, R.id.ll_match, "field 'llMatch'", LinearLayout.class);
    llMatchView = view;
    // DebouncingOnClickListener ignores a click that follows another too closely, so rapid taps do
    // not fire onViewClicked repeatedly.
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
    llTestView = view;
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
    llLevelView = view;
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
    llHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SearchFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before nulling the fields makes any repeated unbind throw instead of running
    // again.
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

    // The listeners are removed through the binding's own references, because the fragment's
    // fields were already nulled above.
    llMatchView.setOnClickListener(null);
    llMatchView = null;
    llTestView.setOnClickListener(null);
    llTestView = null;
    llLevelView.setOnClickListener(null);
    llLevelView = null;
    llHomeView.setOnClickListener(null);
    llHomeView = null;
  }
}
