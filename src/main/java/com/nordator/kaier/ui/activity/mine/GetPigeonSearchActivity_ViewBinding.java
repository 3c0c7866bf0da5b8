/*
 * Wires GetPigeonSearchActivity to its layout by assigning its three view fields from the given
 * root view and routing search-icon clicks to onViewClicked. unbind reverses this: it nulls those
 * fields and removes the click listener, and it may be called only once.
 */
package com.nordator.kaier.ui.activity.mine;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordator.kaier.R;

public class GetPigeonSearchActivity_ViewBinding implements Unbinder {
  private GetPigeonSearchActivity target;

  private View ivSearchView;

  public GetPigeonSearchActivity_ViewBinding(GetPigeonSearchActivity target) {
    // Uses the window's decor view as the root, so the activity's content must already be set when
    // this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public GetPigeonSearchActivity_ViewBinding(final GetPigeonSearchActivity target, View source) {
    this.target = target;

    View view;
    target.etKey = Utils.findRequiredViewAsType(source, R.id.et_key, "field 'etKey'", EditText.class);
    target.tbTitle = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'tbTitle'", Toolbar.class);
    target.rvMatch = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rvMatch'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_search, "method 'onViewClicked'");
    ivSearchView = view;
    // DebouncingOnClickListener drops a click that arrives right after another one, so a quick
    // double tap starts only one search.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    GetPigeonSearchActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etKey = null;
    target.tbTitle = null;
    target.rvMatch = null;

    // The icon view is kept in a field only so that its listener can be removed here.
    ivSearchView.setOnClickListener(null);
    ivSearchView = null;
  }
}
