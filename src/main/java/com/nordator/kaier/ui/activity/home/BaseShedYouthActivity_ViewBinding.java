/*
 * Finds the tab strip, pager and header image by id inside a root view and stores them in the
 * activity's fields. unbind then clears those fields again. Utils.findRequiredViewAsType makes the
 * constructor fail if a view is missing or has the wrong type.
 */
package com.nordator.kaier.ui.activity.home;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.nordator.kaier.R;

public class BaseShedYouthActivity_ViewBinding implements Unbinder {
  private BaseShedYouthActivity target;

  public BaseShedYouthActivity_ViewBinding(BaseShedYouthActivity target) {
    // With no explicit root, the window's decor view is searched, so the activity's content view
    // must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public BaseShedYouthActivity_ViewBinding(BaseShedYouthActivity target, View source) {
    this.target = target;

    target.tlTab = Utils.findRequiredViewAsType(source, R.id.tl_tab, "field 'tlTab'", TabLayout.class);
    target.vpData = Utils.findRequiredViewAsType(source, R.id.vp_data, "field 'vpData'", ViewPager.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    BaseShedYouthActivity target = this.target;
    // A second unbind call finds target already null and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tlTab = null;
    target.vpData = null;
    target.ivImg = null;
  }
}
