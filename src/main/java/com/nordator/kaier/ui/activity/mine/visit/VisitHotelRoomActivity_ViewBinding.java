/*
 * Finds the tab strip, pager, next button and bottom bar of the hotel-room screen inside a root
 * view and stores them in VisitHotelRoomActivity's fields. Debounced clicks on btn_next go to the
 * activity's no-argument onClick. unbind nulls those fields and removes the listener, and throws
 * if it is called again.
 */
package com.nordator.kaier.ui.activity.mine.visit;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.nordator.kaier.R;

public class VisitHotelRoomActivity_ViewBinding implements Unbinder {
  private VisitHotelRoomActivity target;

  /**
   * Kept apart from the activity's field so unbind can still detach the listener after nulling
   * btnNext.
   */
  private View btnNextView;

  public VisitHotelRoomActivity_ViewBinding(VisitHotelRoomActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VisitHotelRoomActivity_ViewBinding(final VisitHotelRoomActivity target, View source) {
    this.target = target;

    View view;
    target.tlTab = Utils.findRequiredViewAsType(source, R.id.tl_tab, "field 'tlTab'", TabLayout.class);
    target.vpData = Utils.findRequiredViewAsType(source, R.id.vp_data, "field 'vpData'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onClick'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is not passed on, because the activity's onClick takes no argument and
        // handles only this button.
        target.onClick();
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    VisitHotelRoomActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tlTab = null;
    target.vpData = null;
    target.btnNext = null;
    target.llBottom = null;

    // Dropping the listener releases the anonymous class that holds a reference to the activity.
    btnNextView.setOnClickListener(null);
    btnNextView = null;
  }
}
