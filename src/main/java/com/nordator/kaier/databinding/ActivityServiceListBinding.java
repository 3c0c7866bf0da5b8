/*
 * Typed handle onto the activity_service_list layout. It exposes the included title bar binding, a
 * RecyclerView and a SmartRefreshLayout as final fields, and holds one bindable Title variable.
 * The static inflate methods build the view tree from that layout, and the bind methods wrap a
 * tree that is already inflated. Every overload without a component argument forwards to its
 * sibling with DataBindingUtil.getDefaultComponent(). The concrete subclass below supplies
 * setTitle and passes the title on to the included layout.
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

public abstract class ActivityServiceListBinding extends ViewDataBinding {
  @NonNull
  public final ViewTitleLayoutBinding appbarLayout;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @Bindable
  protected Title mTitle;

  protected ActivityServiceListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewTitleLayoutBinding appbarLayout, RecyclerView recycleView,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.recycleView = recycleView;
    this.refreshLayout = refreshLayout;
  }

  /**
   * Abstract so that the concrete binding can both store the value and schedule the views to be
   * refreshed from it.
   */
  public abstract void setTitle(@Nullable Title title);

  @Nullable
  public Title getTitle() {
    return mTitle;
  }

  @NonNull
  public static ActivityServiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_service_list, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityServiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityServiceListBinding>inflateInternal(inflater, R.layout.activity_service_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityServiceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_service_list, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityServiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityServiceListBinding>inflateInternal(inflater, R.layout.activity_service_list, null, false, component);
  }

  /**
   * The view passed in is expected to be the root of a tree inflated from activity_service_list.
   */
  public static ActivityServiceListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityServiceListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityServiceListBinding)bind(component, view, R.layout.activity_service_list);
  }
}
