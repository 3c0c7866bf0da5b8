/*
 * Exposes the views of the activity_main layout, which has no bindable variables, so the binding
 * only gives typed view references. The static inflate and bind methods pass the layout resource
 * to ViewDataBinding, which creates the concrete binding.
 */
package com.nordator.kaier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.nordator.kaier.R;

public abstract class ActivityMainBinding extends ViewDataBinding {
  /**
   * The five view fields are final and set once by the constructor, in parameter order, from the
   * slots the subclass maps.
   */
  @NonNull
  public final RelativeLayout activityMain;

  @NonNull
  public final BottomNavigationBar bnbMainBottomBar;

  @NonNull
  public final ViewPager mainContent;

  @NonNull
  public final ViewPager2 mainViewpager;

  @NonNull
  public final BottomNavigationView navView;

  /**
   * Parameter order must match the slot order the subclass passes, since each value goes to the
   * field at the same position.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout activityMain, BottomNavigationBar bnbMainBottomBar, ViewPager mainContent,
      ViewPager2 mainViewpager, BottomNavigationView navView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityMain = activityMain;
    this.bnbMainBottomBar = bnbMainBottomBar;
    this.mainContent = mainContent;
    this.mainViewpager = mainViewpager;
    this.navView = navView;
  }

  /**
   * Supplies the default binding component; root and attachToRoot go unchanged to inflateInternal
   * with activity_main.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so the caller adds the returned root view itself.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  /**
   * Binds an existing view; the cast in the two-argument form assumes it was inflated from
   * activity_main.
   */
  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
