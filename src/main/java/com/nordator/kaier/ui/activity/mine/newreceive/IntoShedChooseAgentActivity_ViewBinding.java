/*
 * Connects IntoShedChooseAgentActivity's five annotated view fields to the views with the same
 * resource IDs, and nulls them on unbind so the activity keeps no references to its view tree
 * afterwards. A missing ID or a mismatched view type throws during binding.
 */
package com.nordator.kaier.ui.activity.mine.newreceive;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nordator.kaier.R;

public class IntoShedChooseAgentActivity_ViewBinding implements Unbinder {
  private IntoShedChooseAgentActivity target;

  public IntoShedChooseAgentActivity_ViewBinding(IntoShedChooseAgentActivity target) {
    // Uses the window's decor view as the search root, which covers the whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  public IntoShedChooseAgentActivity_ViewBinding(IntoShedChooseAgentActivity target, View source) {
    this.target = target;

    target.btnOk = Utils.findRequiredViewAsType(source, R.id.btn_ok, "field 'btnOk'", Button.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.etKey = Utils.findRequiredViewAsType(source, R.id.et_key, "field 'etKey'", EditText.class);
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    target.rvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    IntoShedChooseAgentActivity target = this.target;
    // A second unbind throws because target was already cleared, so a binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnOk = null;
    target.llBottom = null;
    target.etKey = null;
    target.llSearch = null;
    target.rvData = null;
  }
}
