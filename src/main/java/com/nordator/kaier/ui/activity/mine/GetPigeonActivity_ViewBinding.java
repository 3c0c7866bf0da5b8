/*
 * Binds GetPigeonActivity's tab bar and pager fields to layout views by id, and unbind sets both
 * back to null; unbinding twice throws IllegalStateException.
 */
package com.nordator.kaier.ui.activity.mine;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.nordator.kaier.R;

public class GetPigeonActivity_ViewBinding implements Unbinder {
  private GetPigeonActivity target;

  public GetPigeonActivity_ViewBinding(GetPigeonActivity target) {
    // Searches from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public GetPigeonActivity_ViewBinding(GetPigeonActivity target, View source) {
    this.target = target;

    target.tlTab = Utils.findRequiredViewAsType(source, R.id.tl_tab, "field 'tlTab'", TabLayout.class);
    target.vpData = Utils.findRequiredViewAsType(source, R.id.vp_data, "field 'vpData'", ViewPager.class);
  }

  @Override
  public void unbind() {
    GetPigeonActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tlTab = null;
    target.vpData = null;
  }
}
