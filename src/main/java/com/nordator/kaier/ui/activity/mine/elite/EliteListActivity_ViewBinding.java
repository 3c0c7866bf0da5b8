/*
 * Connects EliteListActivity's view fields to views found by id under a root view, which is the
 * window's decor view unless one is given. It also routes btn_ok clicks to target.onClick through
 * a debouncing listener. unbind undoes all of this and may be called only once.
 */
package com.nordator.kaier.ui.activity.mine.elite;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordator.kaier.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class EliteListActivity_ViewBinding implements Unbinder {
  private EliteListActivity target;

  /**
   * Kept so that unbind can remove the click listener.
   */
  private View btnOkView;

  public EliteListActivity_ViewBinding(EliteListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EliteListActivity_ViewBinding(final EliteListActivity target, View source) {
    this.target = target;

    target.rvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
    target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'srlRefresh'", SmartRefreshLayout.class);
    View view;
    // The same view fills the btnOk field and receives the click listener.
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
    EliteListActivity target = this.target;
    // A second call fails here, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvData = null;
    target.srlRefresh = null;
    target.btnOk = null;
    target.llBottom = null;

    btnOkView.setOnClickListener(null);
    btnOkView = null;
  }
}
