/*
 * Assigns GetPigeonSeeActivity's list and two text views from a root view, and nulls them again
 * when unbind is called.
 */
package com.nordator.kaier.ui.activity.mine;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nordator.kaier.R;

public class GetPigeonSeeActivity_ViewBinding implements Unbinder {
  private GetPigeonSeeActivity target;

  public GetPigeonSeeActivity_ViewBinding(GetPigeonSeeActivity target) {
    // Uses the activity window's decor view as the root, so the content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public GetPigeonSeeActivity_ViewBinding(GetPigeonSeeActivity target, View source) {
    this.target = target;

    target.rvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
  }

  @Override
  public void unbind() {
    GetPigeonSeeActivity target = this.target;
    // Guards against a second unbind: target is already null then, so this throws instead of
    // clearing the views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvData = null;
    target.tvName = null;
    target.tvNum = null;
  }
}
