/*
 * Gives typed access to the activity_breed_center views: a list, its refresh container, and an
 * included title bar bound as viewLayout. inflate creates the tree from that layout and bind
 * attaches to an existing one, both through ViewDataBinding. The Title passed to setTitle is kept
 * in mTitle until the subclass forwards it to viewLayout.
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
import androidx.recyclerview.widget.RecyclerView;

import com.nordator.kaier.R;
import com.nordator.kaier.model.bean.Title;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityBreedCenterBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The included title bar's binding; here it is named viewLayout rather than titleLayout.
   */
  @NonNull
  public final ViewTitleLayoutBinding viewLayout;

  /**
   * The value from the last setTitle call; it may be null before any call or after null is passed.
   */
  @Bindable
  protected Title mTitle;

  /**
   * The three views are assigned by position and must arrive in the order declared.
   */
  protected ActivityBreedCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      ViewTitleLayoutBinding viewLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.viewLayout = viewLayout;
  }

  /**
   * The subclass implements this so that storing the title also schedules a rebind.
   */
  public abstract void setTitle(@Nullable Title title);

  @Nullable
  public Title getTitle() {
    return mTitle;
  }

  @NonNull
  public static ActivityBreedCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBreedCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBreedCenterBinding>inflateInternal(inflater, R.layout.activity_breed_center, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBreedCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBreedCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is created detached, with no parent supplying layout parameters.
    return ViewDataBinding.<ActivityBreedCenterBinding>inflateInternal(inflater, R.layout.activity_breed_center, null, false, component);
  }

  public static ActivityBreedCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBreedCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view inflated from activity_breed_center; the cast relies on that
    // layout id.
    return (ActivityBreedCenterBinding)bind(component, view, R.layout.activity_breed_center);
  }
}
