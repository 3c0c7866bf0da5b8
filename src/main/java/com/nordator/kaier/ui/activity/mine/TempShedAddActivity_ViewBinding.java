/*
 * Fills TempShedAddActivity's four annotated view fields from a root view and forwards clicks on
 * the confirm view to onViewClicked; unbind reverses both. The confirm view is not stored in the
 * activity, only in tvOkView here, so unbind can still reach it.
 */
package com.nordator.kaier.ui.activity.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordator.kaier.R;

public class TempShedAddActivity_ViewBinding implements Unbinder {
  private TempShedAddActivity target;

  private View tvOkView;

  public TempShedAddActivity_ViewBinding(TempShedAddActivity target) {
    // Binds against the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public TempShedAddActivity_ViewBinding(final TempShedAddActivity target, View source) {
    this.target = target;

    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", EditText.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
    target.tvPhotoDesc = Utils.findRequiredViewAsType(source, R.id.tv_photo_desc, "field 'tvPhotoDesc'", TextView.class);
    target.rvImg = Utils.findRequiredViewAsType(source, R.id.rv_img, "field 'rvImg'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_ok, "method 'onViewClicked'");
    tvOkView = view;
    // Debouncing drops rapid repeat clicks, so one tap cannot start two submit calls through
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    TempShedAddActivity target = this.target;
    // Calling unbind twice throws IllegalStateException instead of clearing already-null fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNum = null;
    target.etAddress = null;
    target.tvPhotoDesc = null;
    target.rvImg = null;

    tvOkView.setOnClickListener(null);
    tvOkView = null;
  }
}
