/*
 * Connects HomeSecondFragment's four view fields to their ids in the given view and sends clicks
 * on ll_search and iv_sever to onViewClicked. Both clickable views are kept in fields so that
 * unbind can remove their listeners after clearing the fragment's fields.
 */
package com.nordator.kaier.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.nordator.kaier.R;

public class HomeSecondFragment_ViewBinding implements Unbinder {
  private HomeSecondFragment target;

  /**
   * Held only so unbind can detach the ll_search click listener.
   */
  private View view7f09020f;

  /**
   * The same for the iv_sever view, which has no field of its own in the fragment.
   */
  private View view7f090193;

  public HomeSecondFragment_ViewBinding(final HomeSecondFragment target, View source) {
    this.target = target;

    View view;
    target.etKey = Utils.findRequiredViewAsType(source, R.id.et_key, "field 'etKey'", TextView.class);
    // ll_search is both a field and a click target. It is looked up once as a plain View, then
    // cast for the field and given the listener.
    view = Utils.findRequiredView(source, R.id.ll_search, "field 'llSearch' and method 'onViewClicked'");
    target.llSearch = Utils.castView(view, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    view7f09020f = view;
    // The debouncing listener drops repeated clicks in quick succession before calling
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tlTab = Utils.findRequiredViewAsType(source, R.id.tl_tab, "field 'tlTab'", TabLayout.class);
    target.vpData = Utils.findRequiredViewAsType(source, R.id.vp_data, "field 'vpData'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_sever, "method 'onViewClicked'");
    view7f090193 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    HomeSecondFragment target = this.target;
    // Setting target to null first makes any second call throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etKey = null;
    target.llSearch = null;
    target.tlTab = null;
    target.vpData = null;

    view7f09020f.setOnClickListener(null);
    view7f09020f = null;
    view7f090193.setOnClickListener(null);
    view7f090193 = null;
  }
}
