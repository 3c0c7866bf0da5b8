/*
 * Connects the views in MatchFragment's layout to its fields and click handler. The constructor
 * finds each view in source by id, stores it in the matching fragment field, and routes clicks on
 * the three tab containers to onViewClicked. It uses ButterKnife's debouncing listener, which
 * drops clicks that follow too closely. unbind clears the fields and removes the listeners, and a
 * second call throws IllegalStateException.
 */
package com.nordator.kaier.ui.fragment.tab;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordator.kaier.R;

public class MatchFragment_ViewBinding implements Unbinder {
  private MatchFragment target;

  /**
   * These are kept only so unbind can remove the click listeners it attached.
   */
  private View startClickView;
  private View endClickView;
  private View liveClickView;

  public MatchFragment_ViewBinding(final MatchFragment target, View source) {
    this.target = target;

    target.rvMatch = Utils.findRequiredViewAsType(source, R.id.rv_match, "field 'rvMatch'", RecyclerView.class);
    target.tvStart = Utils.findRequiredViewAsType(source, R.id.tv_start, "field 'tvStart'", TextView.class);
    target.viewStart = Utils.findRequiredView(source, R.id.view_start, "field 'viewStart'");
    View view;
    // The description string appears in the exception ButterKnife throws when the id is missing
    // from the layout.
    view = Utils.findRequiredView(source, R.id.ll_start, "field 'llStart' and method 'onViewClicked'");
    // Casting checks that the found view really is a LinearLayout before the field is assigned.
    target.llStart = Utils.castView(view, R.id.ll_start, "field 'llStart'", LinearLayout.class);
    startClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvEnd = Utils.findRequiredViewAsType(source, R.id.tv_end, "field 'tvEnd'", TextView.class);
    target.viewEnd = Utils.findRequiredView(source, R.id.view_end, "field 'viewEnd'");
    view = Utils.findRequiredView(source, R.id.ll_end, "field 'llEnd' and method 'onViewClicked'");
    target.llEnd = Utils.castView(view, R.id.ll_end, "field 'llEnd'", LinearLayout.class);
    endClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvLive = Utils.findRequiredViewAsType(source, R.id.tv_live, "field 'tvLive'", TextView.class);
    target.viewLive = Utils.findRequiredView(source, R.id.view_live, "field 'viewLive'");
    view = Utils.findRequiredView(source, R.id.ll_live, "field 'llLive' and method 'onViewClicked'");
    target.llLive = Utils.castView(view, R.id.ll_live, "field 'llLive'", LinearLayout.class);
    liveClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    MatchFragment target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMatch = null;
    target.tvStart = null;
    target.viewStart = null;
    target.llStart = null;
    target.tvEnd = null;
    target.viewEnd = null;
    target.llEnd = null;
    target.tvLive = null;
    target.viewLive = null;
    target.llLive = null;

    // Clearing the listeners stops the views from keeping a reference to the fragment through the
    // anonymous click handlers.
    startClickView.setOnClickListener(null);
    startClickView = null;
    endClickView.setOnClickListener(null);
    endClickView = null;
    liveClickView.setOnClickListener(null);
    liveClickView = null;
  }
}
