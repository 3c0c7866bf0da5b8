/*
 * Gives typed access to three views of the activity_guid layout: a TextView, a ViewPager2 and a
 * WormDotsIndicator. Every inflate and bind path ends in ViewDataBinding, which builds the
 * concrete subclass for R.layout.activity_guid, and that subclass hands the views to this
 * constructor. The binding declares no data variables, so callers use it only to reach the views.
 */
package com.nordator.kaier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.nordator.kaier.R;
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

public abstract class ActivityGuidBinding extends ViewDataBinding {
  @NonNull
  public final TextView jump;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final WormDotsIndicator wormDotsIndicator;

  /**
   * Each view argument is stored unchanged in a public final field; the subclass passes 0 as the
   * observable field count.
   */
  protected ActivityGuidBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView jump, ViewPager2 viewPager, WormDotsIndicator wormDotsIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.jump = jump;
    this.viewPager = viewPager;
    this.wormDotsIndicator = wormDotsIndicator;
  }

  @NonNull
  public static ActivityGuidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGuidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_guid; when attachToRoot is false, root only supplies layout
    // parameters and the view stays detached.
    return ViewDataBinding.<ActivityGuidBinding>inflateInternal(inflater, R.layout.activity_guid, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGuidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGuidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the caller must attach getRoot() to a hierarchy itself.
    return ViewDataBinding.<ActivityGuidBinding>inflateInternal(inflater, R.layout.activity_guid, null, false, component);
  }

  public static ActivityGuidBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGuidBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_guid layout, otherwise the cast does not
    // hold.
    return (ActivityGuidBinding)bind(component, view, R.layout.activity_guid);
  }
}
