/*
 * Declares typed handles to the views of the activity_enter_shed_home_activity layout: two
 * RecyclerViews, several TextViews, a bottom LinearLayout and a nested binding for the included
 * title layout. A subclass fills these final fields once through the protected constructor. The
 * Title variable is kept in mTitle behind an abstract setter that the subclass implements. The
 * static inflate and bind overloads all route to inflateInternal or the base bind with this
 * layout's resource id, using the default component when none is given.
 */
package com.nordator.kaier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nordator.kaier.R;
import com.nordator.kaier.model.bean.Title;

public abstract class ActivityEnterShedHomeActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final TextView enterShedTitle;

  @NonNull
  public final RecyclerView imgRv;

  @NonNull
  public final RecyclerView imgRvCollect;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final TextView pigeonCollect;

  /**
   * Binding object for the included title layout, not a plain view.
   */
  @NonNull
  public final ViewTitleLayoutBinding titleLayout;

  @Bindable
  protected Title mTitle;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks. The
   * views must be passed in this exact parameter order.
   */
  protected ActivityEnterShedHomeActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView confirmTv, TextView enterShedTitle, RecyclerView imgRv,
      RecyclerView imgRvCollect, LinearLayout llBottom, TextView pigeonCollect,
      ViewTitleLayoutBinding titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmTv = confirmTv;
    this.enterShedTitle = enterShedTitle;
    this.imgRv = imgRv;
    this.imgRvCollect = imgRvCollect;
    this.llBottom = llBottom;
    this.pigeonCollect = pigeonCollect;
    this.titleLayout = titleLayout;
  }

  /**
   * Implemented by the concrete binding, which decides how storing a title marks it dirty.
   */
  public abstract void setTitle(@Nullable Title title);

  @Nullable
  public Title getTitle() {
    // Returns null until a title has been set.
    return mTitle;
  }

  @NonNull
  public static ActivityEnterShedHomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEnterShedHomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityEnterShedHomeActivityBinding>inflateInternal(inflater, R.layout.activity_enter_shed_home_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEnterShedHomeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEnterShedHomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<ActivityEnterShedHomeActivityBinding>inflateInternal(inflater, R.layout.activity_enter_shed_home_activity, null, false, component);
  }

  public static ActivityEnterShedHomeActivityBinding bind(@NonNull View view) {
    // The view must already be inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEnterShedHomeActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Fetches the binding for this layout id on the view and casts it to this type.
    return (ActivityEnterShedHomeActivityBinding)bind(component, view, R.layout.activity_enter_shed_home_activity);
  }
}
