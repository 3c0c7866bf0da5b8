/*
 * Attaches the search activity's three view fields to their views under a root view, and sends
 * clicks on the search icon to onViewClicked. The icon is stored only here, not on the activity,
 * so that unbind can remove its listener. A second unbind call throws.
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

public class ProxyGetPigeonSearchActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also marks the binding as cleared.
   */
  private ProxyGetPigeonSearchActivity target;

  private View view7f090191;

  public ProxyGetPigeonSearchActivity_ViewBinding(ProxyGetPigeonSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ProxyGetPigeonSearchActivity_ViewBinding(final ProxyGetPigeonSearchActivity target,
      View source) {
    this.target = target;

    View view;
    target.etKey = Utils.findRequiredViewAsType(source, R.id.et_key, "field 'etKey'", EditText.class);
    target.tbTitle = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'tbTitle'", Toolbar.class);
    // The activity's rvMatch field is bound to the view with id rv_data.
    target.rvMatch = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rvMatch'", RecyclerView.class);
    // The view is looked up only to attach the click handler; no field on the activity receives
    // it.
    view = Utils.findRequiredView(source, R.id.iv_search, "method 'onViewClicked'");
    view7f090191 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ProxyGetPigeonSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etKey = null;
    target.tbTitle = null;
    target.rvMatch = null;

    view7f090191.setOnClickListener(null);
    view7f090191 = null;
  }
}
