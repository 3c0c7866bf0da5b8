/*
 * Links MatchActivity's view fields to the views with matching ids under a root view, sends
 * tv_match clicks to MatchActivity.onClick, and undoes both in unbind. The one-argument
 * constructor uses the activity window's decor view as that root.
 */
package com.nordator.kaier.ui.activity.mine;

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

public class MatchActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, which marks the binding as cleared.
   */
  private MatchActivity target;

  /**
   * Kept only so that unbind can remove the click listener attached to it.
   */
  private View view2131297239;

  public MatchActivity_ViewBinding(MatchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MatchActivity_ViewBinding(final MatchActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails at once if the id is missing or the view has another type, rather than
    // leaving the field null.
    target.rvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
    target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'srlRefresh'", SmartRefreshLayout.class);
    target.etKey = Utils.findRequiredViewAsType(source, R.id.et_key, "field 'etKey'", EditText.class);
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_match, "field 'tvMatch' and method 'onClick'");
    target.tvMatch = Utils.castView(view, R.id.tv_match, "field 'tvMatch'", TextView.class);
    view2131297239 = view;
    // The debouncing listener drops clicks that arrive before the previous click has been handled,
    // so a quick double tap opens the dialog once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    MatchActivity target = this.target;
    // Calling unbind a second time throws, because target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvData = null;
    target.srlRefresh = null;
    target.etKey = null;
    target.llSearch = null;
    target.tvMatch = null;

    // The listener captures target, so it is detached here along with the fields.
    view2131297239.setOnClickListener(null);
    view2131297239 = null;
  }
}
