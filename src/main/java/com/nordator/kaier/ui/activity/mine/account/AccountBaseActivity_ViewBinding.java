/*
 * Connects AccountBaseActivity's rvData and srlRefresh fields to the views with ids rv_data and
 * srl_refresh, and clears them in unbind. The one-argument constructor searches the window's decor
 * view, and each lookup fails if the view is missing or has a different type.
 */
package com.nordator.kaier.ui.activity.mine.account;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nordator.kaier.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AccountBaseActivity_ViewBinding implements Unbinder {
  private AccountBaseActivity target;

  public AccountBaseActivity_ViewBinding(AccountBaseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AccountBaseActivity_ViewBinding(AccountBaseActivity target, View source) {
    this.target = target;

    target.rvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
    target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'srlRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    AccountBaseActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvData = null;
    target.srlRefresh = null;
  }
}
