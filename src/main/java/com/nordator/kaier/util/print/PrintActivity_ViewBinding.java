/*
 * On construction, binds the RecyclerView with id rv_data into PrintActivity's rvData field, and
 * nulls that field on unbind. The one-argument constructor looks the view up under the activity's
 * decor view.
 */
package com.nordator.kaier.util.print;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nordator.kaier.R;

public class PrintActivity_ViewBinding implements Unbinder {
  private PrintActivity target;

  public PrintActivity_ViewBinding(PrintActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PrintActivity_ViewBinding(PrintActivity target, View source) {
    this.target = target;

    target.rvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PrintActivity target = this.target;
    // A second unbind throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvData = null;
  }
}
