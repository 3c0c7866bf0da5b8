/*
 * Looks up the activity's list, keyword field and search container by id and stores them in its
 * fields. unbind clears those fields again. A missing view, or one of the wrong type, makes
 * findRequiredViewAsType fail at bind time.
 */
package com.nordator.kaier.ui.activity.mine.back;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nordator.kaier.R;

public class BackProxyActivity_ViewBinding implements Unbinder {
  private BackProxyActivity target;

  public BackProxyActivity_ViewBinding(BackProxyActivity target) {
    // Searches from the window's decor view, so the activity's layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public BackProxyActivity_ViewBinding(BackProxyActivity target, View source) {
    this.target = target;

    target.rvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
    target.etKey = Utils.findRequiredViewAsType(source, R.id.et_key, "field 'etKey'", EditText.class);
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BackProxyActivity target = this.target;
    // A second unbind throws because target was already nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every bound field drops the activity's references to its views once unbound.
    target.rvData = null;
    target.etKey = null;
    target.llSearch = null;
  }
}
