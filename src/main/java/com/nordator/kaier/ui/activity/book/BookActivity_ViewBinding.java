/*
 * ButterKnife binding for BookActivity: the constructor looks up the recycler and refresh views in
 * the given root, the window's decor view by default, and assigns them to the activity's fields;
 * unbind clears them again.
 */
package com.nordator.kaier.ui.activity.book;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nordator.kaier.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BookActivity_ViewBinding implements Unbinder {
  private BookActivity target;

  public BookActivity_ViewBinding(BookActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BookActivity_ViewBinding(BookActivity target, View source) {
    this.target = target;

    target.rvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
    target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'srlRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    BookActivity target = this.target;
    // unbind may run only once; a second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvData = null;
    target.srlRefresh = null;
  }
}
