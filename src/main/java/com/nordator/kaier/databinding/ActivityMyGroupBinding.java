/*
 * Gives typed access to the activity_my_group layout's views and one Title variable. Those views
 * are a CustomTabLayout, a ViewPager2, a TextView and the included title bar binding. The inflate
 * overloads build the view tree and the binding together, and the bind overloads wrap a tree
 * already inflated from that layout. All of them pass the same layout id to ViewDataBinding, while
 * the abstract setTitle leaves it to a subclass to carry the title into the views.
 */
package com.nordator.kaier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.nordator.kaier.R;
import com.nordator.kaier.model.bean.Title;
import com.nordator.kaier.widget.CustomTabLayout;

public abstract class ActivityMyGroupBinding extends ViewDataBinding {
  @NonNull
  public final CustomTabLayout tabLayout;

  /**
   * A nested binding rather than a view, with its own variables, flags and lifecycle owner.
   */
  @NonNull
  public final ViewTitleLayoutBinding titleLayout;

  @NonNull
  public final TextView tvReplaceRing;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Returned by getTitle; it is null until setTitle stores a value.
   */
  @Bindable
  protected Title mTitle;

  /**
   * Views are stored in argument order, so a subclass must pass them as tabLayout, titleLayout,
   * tvReplaceRing, viewPager.
   */
  protected ActivityMyGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTabLayout tabLayout, ViewTitleLayoutBinding titleLayout, TextView tvReplaceRing,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.titleLayout = titleLayout;
    this.tvReplaceRing = tvReplaceRing;
    this.viewPager = viewPager;
  }

  /**
   * The subclass stores the value and schedules a rebind instead of updating the views at once.
   */
  public abstract void setTitle(@Nullable Title Title);

  @Nullable
  public Title getTitle() {
    return mTitle;
  }

  /**
   * Uses the default component. attachToRoot decides whether the tree is added to root or only
   * takes root's layout parameters.
   */
  @NonNull
  public static ActivityMyGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityMyGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityMyGroupBinding)ViewDataBinding.<ActivityMyGroupBinding>inflateInternal(inflater, R.layout.activity_my_group, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, leaving placement to the caller.
   */
  @NonNull
  public static ActivityMyGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityMyGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityMyGroupBinding)ViewDataBinding.<ActivityMyGroupBinding>inflateInternal(inflater, R.layout.activity_my_group, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_my_group instead of inflating a new tree.
   */
  public static ActivityMyGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityMyGroupBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMyGroupBinding)bind(component, view, R.layout.activity_my_group);
  }
}
