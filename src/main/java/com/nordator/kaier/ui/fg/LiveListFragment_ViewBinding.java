/*
 * Fills LiveListFragment's rvData and refreshLayout with the views found by id under a source
 * view, and unbind sets them back to null.
 */
package com.nordator.kaier.ui.fg;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nordator.kaier.R;

public class LiveListFragment_ViewBinding implements Unbinder {
  private LiveListFragment target;

  public LiveListFragment_ViewBinding(LiveListFragment target, View source) {
    this.target = target;

    target.rvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    LiveListFragment target = this.target;
    // unbind works only once: the first call clears target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvData = null;
    target.refreshLayout = null;
  }
}
