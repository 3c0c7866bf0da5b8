/*
 * Looks up the activity's single required RecyclerView from a root view and clears it again in
 * unbind, which throws if it is called a second time.
 */
package com.nordator.kaier.ui.activity.mine.newreceive;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nordator.kaier.R;

public class MineBookCardActivity_ViewBinding implements Unbinder {
  private MineBookCardActivity target;

  /**
   * Searches the decor view of the activity's window, so the content view must already be set.
   */
  public MineBookCardActivity_ViewBinding(MineBookCardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MineBookCardActivity_ViewBinding(MineBookCardActivity target, View source) {
    this.target = target;

    target.rvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MineBookCardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvData = null;
  }
}
