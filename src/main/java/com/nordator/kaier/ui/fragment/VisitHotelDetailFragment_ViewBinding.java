/*
 * Binds VisitHotelDetailFragment's two date texts, its start row and its room list from the
 * content view, and clears those four fields on unbind.
 */
package com.nordator.kaier.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nordator.kaier.R;

public class VisitHotelDetailFragment_ViewBinding implements Unbinder {
  private VisitHotelDetailFragment target;

  /**
   * Every lookup requires the id to exist with the stated type; otherwise binding fails with a
   * message naming the field.
   */
  public VisitHotelDetailFragment_ViewBinding(VisitHotelDetailFragment target, View source) {
    this.target = target;

    target.tvStart = Utils.findRequiredViewAsType(source, R.id.tv_start, "field 'tvStart'", TextView.class);
    target.tvEnd = Utils.findRequiredViewAsType(source, R.id.tv_end, "field 'tvEnd'", TextView.class);
    target.llStart = Utils.findRequiredViewAsType(source, R.id.ll_start, "field 'llStart'", LinearLayout.class);
    target.rvRoom = Utils.findRequiredViewAsType(source, R.id.rv_room, "field 'rvRoom'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    VisitHotelDetailFragment target = this.target;
    // Emptying target first makes a second unbind throw instead of repeating the clear.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStart = null;
    target.tvEnd = null;
    target.llStart = null;
    target.rvRoom = null;
  }
}
