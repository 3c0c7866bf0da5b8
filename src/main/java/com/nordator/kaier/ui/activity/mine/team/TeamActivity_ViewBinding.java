/*
 * Finds rvData and srlRefresh by id under a root view, by default the activity window's decor
 * view, and assigns them to TeamActivity's fields, failing if either is missing or of the wrong
 * type. unbind nulls those fields and the stored target, so a second call throws
 * IllegalStateException.
 */
package com.nordator.kaier.ui.activity.mine.team;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nordator.kaier.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TeamActivity_ViewBinding implements Unbinder {
  private TeamActivity target;

  public TeamActivity_ViewBinding(TeamActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TeamActivity_ViewBinding(TeamActivity target, View source) {
    this.target = target;

    target.rvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
    target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'srlRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    TeamActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvData = null;
    target.srlRefresh = null;
  }
}
