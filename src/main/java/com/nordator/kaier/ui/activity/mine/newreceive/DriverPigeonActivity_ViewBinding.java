/*
 * Connects `DriverPigeonActivity`'s view fields to the views with matching ids inside a source
 * view, and routes taps on three of them to the activity's `onClick`. Each lookup is a required
 * one, so a layout missing any of these ids fails while binding. `unbind` reverses everything: it
 * nulls the activity's fields, removes the three click listeners and refuses to run twice.
 */
package com.nordator.kaier.ui.activity.mine.newreceive;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordator.kaier.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DriverPigeonActivity_ViewBinding implements Unbinder {
  private DriverPigeonActivity target;

  /**
   * The three view fields keep the clickable views so that `unbind` can detach their listeners.
   */
  private View view7f090219;

  private View view7f0901e1;

  private View view7f09039c;

  public DriverPigeonActivity_ViewBinding(DriverPigeonActivity target) {
    // Uses the window's decor view as the source, so the activity's layout must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public DriverPigeonActivity_ViewBinding(final DriverPigeonActivity target, View source) {
    this.target = target;

    View view;
    target.etKey = Utils.findRequiredViewAsType(source, R.id.et_key, "field 'etKey'", EditText.class);
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    target.tvStart = Utils.findRequiredViewAsType(source, R.id.tv_start, "field 'tvStart'", TextView.class);
    target.viewStart = Utils.findRequiredView(source, R.id.view_start, "field 'viewStart'");
    // This id backs both a field and the click method. The view is found once, cast for the field,
    // and kept for `unbind`.
    view = Utils.findRequiredView(source, R.id.ll_start, "field 'llStart' and method 'onClick'");
    target.llStart = Utils.castView(view, R.id.ll_start, "field 'llStart'", LinearLayout.class);
    view7f090219 = view;
    // A debouncing listener lets only the first of rapid repeated taps reach `onClick`.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvLive = Utils.findRequiredViewAsType(source, R.id.tv_live, "field 'tvLive'", TextView.class);
    target.viewLive = Utils.findRequiredView(source, R.id.view_live, "field 'viewLive'");
    view = Utils.findRequiredView(source, R.id.ll_live, "field 'llLive' and method 'onClick'");
    target.llLive = Utils.castView(view, R.id.ll_live, "field 'llLive'", LinearLayout.class);
    view7f0901e1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
    // `tvChoose` opens the area picker through the same `onClick`.
    view = Utils.findRequiredView(source, R.id.tv_choose, "field 'tvChoose' and method 'onClick'");
    target.tvChoose = Utils.castView(view, R.id.tv_choose, "field 'tvChoose'", TextView.class);
    view7f09039c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'srlRefresh'", SmartRefreshLayout.class);
  }

  /**
   * Clears `target` before nulling the fields, so a second call hits the null check and throws
   * `IllegalStateException`.
   */
  @Override
  public void unbind() {
    DriverPigeonActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etKey = null;
    target.llSearch = null;
    target.tvStart = null;
    target.viewStart = null;
    target.llStart = null;
    target.tvLive = null;
    target.viewLive = null;
    target.llLive = null;
    target.rvData = null;
    target.tvChoose = null;
    target.srlRefresh = null;

    // Removing the listeners drops their references to the activity, which each listener holds
    // through `target`.
    view7f090219.setOnClickListener(null);
    view7f090219 = null;
    view7f0901e1.setOnClickListener(null);
    view7f0901e1 = null;
    view7f09039c.setOnClickListener(null);
    view7f09039c = null;
  }
}
