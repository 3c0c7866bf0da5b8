/*
 * Assigns PigeonDetailActivity's tab layout and pager fields by finding each id in a source view
 * and casting it to the field's type. unbind clears both fields and the stored target.
 */
package com.nordator.kaier.ui.activity.mine.pigeon;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.nordator.kaier.R;

public class PigeonDetailActivity_ViewBinding implements Unbinder {
  private PigeonDetailActivity target;

  public PigeonDetailActivity_ViewBinding(PigeonDetailActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public PigeonDetailActivity_ViewBinding(PigeonDetailActivity target, View source) {
    this.target = target;

    target.tlTab = Utils.findRequiredViewAsType(source, R.id.tl_tab, "field 'tlTab'", TabLayout.class);
    target.vpData = Utils.findRequiredViewAsType(source, R.id.vp_data, "field 'vpData'", ViewPager.class);
  }

  @Override
  public void unbind() {
    PigeonDetailActivity target = this.target;
    // Calling unbind twice throws, because the target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tlTab = null;
    target.vpData = null;
  }
}
