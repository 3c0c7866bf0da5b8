/*
 * Connects SpecifyListActivity's annotated fields to layout views by id and sends debounced clicks
 * on btn_ok to its no-argument onClick. Any missing or mistyped view makes the lookup throw.
 * unbind clears the fields and the click listener, and a second call throws.
 */
package com.nordator.kaier.ui.activity.mine.specify;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordator.kaier.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SpecifyListActivity_ViewBinding implements Unbinder {
  private SpecifyListActivity target;

  private View btnOkView;

  public SpecifyListActivity_ViewBinding(SpecifyListActivity target) {
    // The decor view is the search root, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public SpecifyListActivity_ViewBinding(final SpecifyListActivity target, View source) {
    this.target = target;

    View view;
    target.rvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
    target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'srlRefresh'", SmartRefreshLayout.class);
    // Looked up and cast in two steps because this view is also kept and given a click listener.
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onClick'");
    target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", Button.class);
    btnOkView = view;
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
    SpecifyListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any repeated unbind hit the check above.
    this.target = null;

    target.rvData = null;
    target.srlRefresh = null;
    target.btnOk = null;
    target.llBottom = null;

    // Detaching the listener drops its reference to the activity.
    btnOkView.setOnClickListener(null);
    btnOkView = null;
  }
}
