/*
 * Assigns ProxyDoActivity's three view fields from the views with ids et_key, ll_search and
 * rv_data under the given root, or under the window's decor view when no root is given.
 * Utils.findRequiredViewAsType fails if a view is absent or of another type.
 */
package com.nordator.kaier.ui.activity.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nordator.kaier.R;

public class ProxyDoActivity_ViewBinding implements Unbinder {
  private ProxyDoActivity target;

  public ProxyDoActivity_ViewBinding(ProxyDoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ProxyDoActivity_ViewBinding(ProxyDoActivity target, View source) {
    this.target = target;

    target.etKey = Utils.findRequiredViewAsType(source, R.id.et_key, "field 'etKey'", EditText.class);
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    target.rvMatch = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rvMatch'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ProxyDoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any later unbind call hit the IllegalStateException above.
    this.target = null;

    target.etKey = null;
    target.llSearch = null;
    target.rvMatch = null;
  }
}
