/*
 * Finds the tab strip, pager and header image by id in a root view and assigns them to
 * GroupActivity's fields; unbind clears them. Utils.findRequiredViewAsType makes binding fail if a
 * view is missing or has the wrong type.
 */
package com.nordator.kaier.ui.activity.home;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.nordator.kaier.R;

public class GroupActivity_ViewBinding implements Unbinder {
  private GroupActivity target;

  public GroupActivity_ViewBinding(GroupActivity target) {
    // The decor view is searched as the root, so the activity's content must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public GroupActivity_ViewBinding(GroupActivity target, View source) {
    this.target = target;

    target.tlTab = Utils.findRequiredViewAsType(source, R.id.tl_tab, "field 'tlTab'", TabLayout.class);
    target.vpData = Utils.findRequiredViewAsType(source, R.id.vp_data, "field 'vpData'", ViewPager.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    GroupActivity target = this.target;
    // Only one unbind is allowed; a repeat call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tlTab = null;
    target.vpData = null;
    target.ivImg = null;
  }
}
