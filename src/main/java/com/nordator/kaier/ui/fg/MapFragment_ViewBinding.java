/*
 * Fills MapFragment's bdMap, rvData and tvLand with the views found by id under a source view, and
 * sends taps on tv_land to onViewClicked. unbind clears those fields and removes the click
 * listener.
 */
package com.nordator.kaier.ui.fg;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.nordator.kaier.R;

public class MapFragment_ViewBinding implements Unbinder {
  private MapFragment target;

  /**
   * Kept so unbind can remove the click listener it set.
   */
  private View tvLandClickView;

  public MapFragment_ViewBinding(final MapFragment target, View source) {
    this.target = target;

    target.bdMap = Utils.findRequiredViewAsType(source, R.id.bd_map, "field 'bdMap'", MapView.class);
    target.rvData = Utils.findRequiredViewAsType(source, R.id.rv_match, "field 'rvData'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_land, "field 'tvLand' and method 'onViewClicked'");
    target.tvLand = Utils.castView(view, R.id.tv_land, "field 'tvLand'", TextView.class);
    tvLandClickView = view;
    // The debouncing listener filters out rapid repeat taps before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MapFragment target = this.target;
    // unbind works only once: the first call clears target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bdMap = null;
    target.rvData = null;
    target.tvLand = null;

    // Removing the listener stops later taps from calling into the fragment once it is unbound.
    tvLandClickView.setOnClickListener(null);
    tvLandClickView = null;
  }
}
