/*
 * Generated ButterKnife binder for OwnerBookAddFirstActivity. It fills the list and refresh-layout
 * fields, and it sends clicks on the next button to the activity's onClick. unbind clears the
 * fields and the listener and fails if it is called twice.
 */
package com.nordator.kaier.ui.activity.book.owner;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordator.kaier.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OwnerBookAddFirstActivity_ViewBinding implements Unbinder {
  private OwnerBookAddFirstActivity target;

  private View btnNextView;

  public OwnerBookAddFirstActivity_ViewBinding(OwnerBookAddFirstActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OwnerBookAddFirstActivity_ViewBinding(final OwnerBookAddFirstActivity target,
      View source) {
    this.target = target;

    View view;
    target.rvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
    target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'srlRefresh'", SmartRefreshLayout.class);
    // The next button has no field in the activity, so the view is held only in btnNextView, which
    // lets unbind remove its listener.
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'onClick'");
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    OwnerBookAddFirstActivity target = this.target;
    // The target is cleared on the first unbind, so a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvData = null;
    target.srlRefresh = null;

    btnNextView.setOnClickListener(null);
    btnNextView = null;
  }
}
