/*
 * Gives typed access to the activity_enter_shed_photo_list layout: a CustomTabLayout, a
 * ViewPager2, the included title binding under the name viewLayout, and a bindable Title whose
 * setter a subclass supplies. Every inflate and bind overload ends in the base class with that one
 * layout id.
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

public abstract class ActivityEnterShedPhotoListBinding extends ViewDataBinding {
  @NonNull
  public final CustomTabLayout tabLayout;

  /**
   * Named viewLayout rather than titleLayout; the subclass registers and updates the header
   * through this field.
   */
  @NonNull
  public final ViewTitleLayoutBinding viewLayout;

  @NonNull
  public final ViewPager2 viewPager;

  @Bindable
  protected Title mTitle;

  /**
   * Order matters: tab layout, header, pager must match the slots the subclass passes in the same
   * positions.
   */
  protected ActivityEnterShedPhotoListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTabLayout tabLayout, ViewTitleLayoutBinding viewLayout,
      ViewPager2 viewPager) {
    // The count passed up sizes the base class's table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewLayout = viewLayout;
    this.viewPager = viewPager;
  }

  /**
   * Implementations only record the value and schedule a rebind; the header changes later.
   */
  public abstract void setTitle(@Nullable Title title);

  @Nullable
  public Title getTitle() {
    return mTitle;
  }

  @NonNull
  public static ActivityEnterShedPhotoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEnterShedPhotoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root at once; false leaves attachment to the
    // caller while root still supplies layout parameters.
    return ViewDataBinding.<ActivityEnterShedPhotoListBinding>inflateInternal(inflater, R.layout.activity_enter_shed_photo_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEnterShedPhotoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEnterShedPhotoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no container layout parameters are applied.
    return ViewDataBinding.<ActivityEnterShedPhotoListBinding>inflateInternal(inflater, R.layout.activity_enter_shed_photo_list, null, false, component);
  }

  public static ActivityEnterShedPhotoListBinding bind(@NonNull View view) {
    // Wraps an already inflated view of this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEnterShedPhotoListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityEnterShedPhotoListBinding)bind(component, view, R.layout.activity_enter_shed_photo_list);
  }
}
