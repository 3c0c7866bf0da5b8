/*
 * Links HomeSimpleFragment's two RecyclerView fields to the views with ids rv_menu and rv_media in
 * the given root, and unbind clears them again. The required lookups fail if either view is
 * missing, and a second unbind throws.
 */
package com.nordator.kaier.ui.fg;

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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMenu = null;
    target.rvMedia = null;
  }
}
