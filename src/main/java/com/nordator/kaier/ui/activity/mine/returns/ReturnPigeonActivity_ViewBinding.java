/*
 * Binds ReturnPigeonActivity's result list, search box and search row by id, and clears them on
 * unbind.
 */
package com.nordator.kaier.ui.activity.mine.returns;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nordator.kaier.R;

public class ReturnPigeonActivity_ViewBinding implements Unbinder {
  private ReturnPigeonActivity target;

  public ReturnPigeonActivity_ViewBinding(ReturnPigeonActivity target) {
    // Resolves views under the decor view, so the activity's layout must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ReturnPigeonActivity_ViewBinding(ReturnPigeonActivity target, View source) {
    this.target = target;

    target.rvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
    // et_key must be an EditText, since the activity reads its text and listens for its editor
    // actions.
    target.etKey = Utils.findRequiredViewAsType(source, R.id.et_key, "field 'etKey'", EditText.class);
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ReturnPigeonActivity target = this.target;
    // Unbinding twice throws, because target is nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvData = null;
    target.etKey = null;
    target.llSearch = null;
  }
}
