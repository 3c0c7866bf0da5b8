/*
 * Assigns AddJoinActivity's nine view fields from a root view by id, and wires btn_next's click to
 * the activity's onClick; unbind reverses both. The one-argument constructor uses the window's
 * decor view as the root. Each lookup requires the view to exist with the stated type, so a layout
 * without one of these ids makes the constructor fail.
 */
package com.nordator.kaier.ui.activity.mine.add;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordator.kaier.R;

public class AddJoinActivity_ViewBinding implements Unbinder {
  private AddJoinActivity target;

  /**
   * Kept so unbind can remove the click listener from the same view it was set on.
   */
  private View btnNextView;

  public AddJoinActivity_ViewBinding(AddJoinActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddJoinActivity_ViewBinding(final AddJoinActivity target, View source) {
    this.target = target;

    View view;
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    // btn_next is fetched first as a plain View so the same object can be cast into the field and
    // also given the listener.
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onClick'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    btnNextView = view;
    // DebouncingOnClickListener filters out repeated clicks that arrive in quick succession, so a
    // double tap does not start onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick();
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.cbCheck = Utils.findRequiredViewAsType(source, R.id.cb_check, "field 'cbCheck'", CheckBox.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    target.tvColor = Utils.findRequiredViewAsType(source, R.id.tv_color, "field 'tvColor'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.rvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AddJoinActivity target = this.target;
    // target is nulled on the first unbind, so calling it again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.llTop = null;
    target.btnNext = null;
    target.llBottom = null;
    target.cbCheck = null;
    target.tvCode = null;
    target.tvColor = null;
    target.tvStatus = null;
    target.rvData = null;

    // Removing the listener drops the anonymous listener's hold on target, which clearing the
    // fields above does not do.
    btnNextView.setOnClickListener(null);
    btnNextView = null;
  }
}
