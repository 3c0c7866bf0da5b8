/*
 * Connects HomeSimpleFragment's two list fields to views found by id under the given root and
 * clears them again on unbind. Both lookups require the view to exist and have the given type.
 */
package com.nordator.kaier.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nordator.kaier.R;

public class HomeSimpleFragment_ViewBinding implements Unbinder {
  private HomeSimpleFragment target;

  public HomeSimpleFragment_ViewBinding(HomeSimpleFragment target, View source) {
    this.target = target;

    target.rvMenu = Utils.findRequiredViewAsType(source, R.id.rv_menu, "field 'rvMenu'", RecyclerView.class);
    target.rvMedia = Utils.findRequiredViewAsType(source, R.id.rv_media, "field 'rvMedia'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HomeSimpleFragment target = this.target;
    // A second unbind throws, because the first one drops the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMenu = null;
    target.rvMedia = null;
  }
}
