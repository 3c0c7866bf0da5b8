/*
 * Looks up the five views of IntoShedChooseActivity by resource ID, stores each in the activity's
 * matching field, and clears them again on unbind. Every lookup is required, so a layout that
 * lacks one of these IDs, or has a view of another type under it, fails at bind time instead of
 * leaving a null field.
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

public class IntoShedChooseActivity_ViewBinding implements Unbinder {
  private IntoShedChooseActivity target;

  public IntoShedChooseActivity_ViewBinding(IntoShedChooseActivity target) {
    // Binding an activity searches its whole window decor view, so the content view must already
    // be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public IntoShedChooseActivity_ViewBinding(IntoShedChooseActivity target, View source) {
    this.target = target;

    target.btnOk = Utils.findRequiredViewAsType(source, R.id.btn_ok, "field 'btnOk'", Button.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.etKey = Utils.findRequiredViewAsType(source, R.id.et_key, "field 'etKey'", EditText.class);
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    target.rvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    IntoShedChooseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnOk = null;
    target.llBottom = null;
    target.etKey = null;
    target.llSearch = null;
    target.rvData = null;
  }
}
