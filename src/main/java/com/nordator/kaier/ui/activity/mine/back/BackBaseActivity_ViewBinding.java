/*
 * Looks up the activity's list and refresh views by id and stores them in its fields. unbind
 * clears those fields again. A missing view, or a view of the wrong type, makes
 * findRequiredViewAsType fail at bind time.
 */
package com.nordator.kaier.ui.activity.mine.back;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nordator.kaier.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BackBaseActivity_ViewBinding implements Unbinder {
  private BackBaseActivity target;

  public BackBaseActivity_ViewBinding(BackBaseActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public BackBaseActivity_ViewBinding(BackBaseActivity target, View source) {
    this.target = target;

    target.rvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
    target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'srlRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    BackBaseActivity target = this.target;
    // unbind works only once, because a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding on to its view hierarchy after unbinding.
    target.rvData = null;
    target.srlRefresh = null;
  }
}
