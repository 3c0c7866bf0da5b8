/*
 * ButterKnife binding for MainActivity. The constructor looks up the bottom bar, root layout and
 * pager by id under the given root, which defaults to the window decor view, and assigns them to
 * the activity's fields. findRequiredViewAsType throws if an id is missing or has the wrong type.
 * unbind nulls those fields and the target.
 */
package com.nordator.kaier.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.nordator.kaier.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.bnbMainBottomBar = Utils.findRequiredViewAsType(source, R.id.bnb_main_bottom_bar, "field 'bnbMainBottomBar'", BottomNavigationBar.class);
    target.activityMain = Utils.findRequiredViewAsType(source, R.id.activity_main, "field 'activityMain'", RelativeLayout.class);
    target.mainContent = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'mainContent'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // Calling unbind twice throws, because target is cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bnbMainBottomBar = null;
    target.activityMain = null;
    target.mainContent = null;
  }
}
