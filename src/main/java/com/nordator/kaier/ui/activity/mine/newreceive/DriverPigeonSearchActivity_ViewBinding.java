/*
 * Binds the search screen's keyword field, search bar and result list from a root view into the
 * activity's fields, with no click handlers, and clears them again on unbind. Every lookup is
 * required, so a layout missing any of these ids fails at bind time. A second unbind throws
 * because target is cleared on the first.
 */
package com.nordator.kaier.ui.activity.mine.newreceive;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nordator.kaier.R;

public class DriverPigeonSearchActivity_ViewBinding implements Unbinder {
  private DriverPigeonSearchActivity target;

  public DriverPigeonSearchActivity_ViewBinding(DriverPigeonSearchActivity target) {
    // The window's decor view serves as the lookup root.
    this(target, target.getWindow().getDecorView());
  }

  public DriverPigeonSearchActivity_ViewBinding(DriverPigeonSearchActivity target, View source) {
    this.target = target;

    target.etKey = Utils.findRequiredViewAsType(source, R.id.et_key, "field 'etKey'", EditText.class);
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    target.rvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DriverPigeonSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etKey = null;
    target.llSearch = null;
    target.rvData = null;
  }
}
