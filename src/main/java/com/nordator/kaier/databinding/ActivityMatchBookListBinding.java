/*
 * Gives typed access to the views of the activity_match_book_list layout (a tab strip, a
 * ViewPager2 and an included title bar binding) and holds a bindable Title. Every inflate and bind
 * overload reaches the base ViewDataBinding with the same layout id. The object they return is a
 * subclass that implements setTitle. getTitle only returns what that setter last stored.
 */
package com.nordator.kaier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.nordator.kaier.R;
import com.nordator.kaier.model.bean.Title;
import com.nordator.kaier.widget.CustomTabLayout;

public abstract class ActivityMatchBookListBinding extends ViewDataBinding {
  @NonNull
  public final CustomTabLayout tabLayout;

  /**
   * Held as the included layout's binding rather than a plain View, so that layout's own
   * variables, such as its title, can be set through it.
   */
  @NonNull
  public final ViewTitleLayoutBinding viewLayout;

  @NonNull
  public final ViewPager2 viewPager;

  @Bindable
  protected Title mTitle;

  protected ActivityMatchBookListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTabLayout tabLayout, ViewTitleLayoutBinding viewLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewLayout = viewLayout;
    this.viewPager = viewPager;
  }

  public abstract void setTitle(@Nullable Title title);

  @Nullable
  public Title getTitle() {
    return mTitle;
  }

  @NonNull
  public static ActivityMatchBookListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMatchBookListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout by resource id and returns its binding; with attachToRoot true the new
    // root is added to the given parent at once.
    return ViewDataBinding.<ActivityMatchBookListBinding>inflateInternal(inflater, R.layout.activity_match_book_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMatchBookListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMatchBookListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the new root unattached, so the caller must place it into a
    // view hierarchy itself.
    return ViewDataBinding.<ActivityMatchBookListBinding>inflateInternal(inflater, R.layout.activity_match_book_list, null, false, component);
  }

  @NonNull
  public static ActivityMatchBookListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMatchBookListBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an activity_match_book_list inflation so that the layout id passed
    // here matches it.
    return (ActivityMatchBookListBinding)bind(component, view, R.layout.activity_match_book_list);
  }
}
