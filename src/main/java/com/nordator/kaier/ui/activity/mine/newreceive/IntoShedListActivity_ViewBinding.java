/*
 * Fills the activity's view fields from a root view and sends clicks on the two tabs and the
 * confirm button to the activity's onClick; unbind undoes all of it. Every lookup is required, so
 * a layout missing any of these ids fails at bind time instead of leaving a field null.
 */
package com.nordator.kaier.ui.activity.mine.newreceive;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordator.kaier.R;

public class IntoShedListActivity_ViewBinding implements Unbinder {
  private IntoShedListActivity target;

  /**
   * Clickable views kept here so unbind can still detach their listeners after the activity's
   * fields are cleared.
   */
  private View llStartView;
  private View llLiveView;
  private View btnOkView;

  /**
   * Searches the window's decor view, so this must run after the activity's content view is set.
   */
  public IntoShedListActivity_ViewBinding(IntoShedListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public IntoShedListActivity_ViewBinding(final IntoShedListActivity target, View source) {
    this.target = target;

    View view;
    target.etKey = Utils.findRequiredViewAsType(source, R.id.et_key, "field 'etKey'", EditText.class);
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    target.tvStart = Utils.findRequiredViewAsType(source, R.id.tv_start, "field 'tvStart'", TextView.class);
    target.viewStart = Utils.findRequiredView(source, R.id.view_start, "field 'viewStart'");
    view = Utils.findRequiredView(source, R.id.ll_start, "field 'llStart' and method 'onClick'");
    target.llStart = Utils.castView(view, R.id.ll_start, "field 'llStart'", LinearLayout.class);
    llStartView = view;
    // The debouncing listener filters rapid repeat taps before forwarding the view to onClick,
    // which then switches on its id.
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
    llLiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onClick'");
    target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", Button.class);
    btnOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    IntoShedListActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of quietly doing
    // nothing.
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
    target.btnOk = null;
    target.llBottom = null;

    // Removing the listeners stops these views from keeping a reference back to the activity.
    llStartView.setOnClickListener(null);
    llStartView = null;
    llLiveView.setOnClickListener(null);
    llLiveView = null;
    btnOkView.setOnClickListener(null);
    btnOkView = null;
  }
}
