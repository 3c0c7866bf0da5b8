/*
 * Declares the typed handles for the group game list layout: an entrance TextView, a RecyclerView
 * inside a SmartRefreshLayout, and an included title-bar binding. It also holds a bindable Title
 * whose setter a subclass supplies. Every static inflate and bind method goes through
 * ViewDataBinding with R.layout.activity_group_game_list; the overloads without a component use
 * DataBindingUtil's default. The constructor passes the binding component, root and local field
 * count to ViewDataBinding and stores the four handles.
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
import androidx.recyclerview.widget.RecyclerView;

import com.nordator.kaier.R;
import com.nordator.kaier.model.bean.Title;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityGroupGameListBinding extends ViewDataBinding {
  @NonNull
  public final TextView listEntrance;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * This is the included title-bar binding rather than a view.
   */
  @NonNull
  public final ViewTitleLayoutBinding titleLayout;

  /**
   * Last title given to setTitle, or null until one is set; getTitle returns it.
   */
  @Bindable
  protected Title mTitle;

  /**
   * The handles are kept in final fields, so they stay the same for the life of the binding.
   */
  protected ActivityGroupGameListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView listEntrance, RecyclerView recycleView, SmartRefreshLayout refreshLayout,
      ViewTitleLayoutBinding titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listEntrance = listEntrance;
    this.recycleView = recycleView;
    this.refreshLayout = refreshLayout;
    this.titleLayout = titleLayout;
  }

  /**
   * A subclass supplies this; the value reaches the views on a later rebind.
   */
  public abstract void setTitle(@Nullable Title title);

  @Nullable
  public Title getTitle() {
    return mTitle;
  }

  @NonNull
  public static ActivityGroupGameListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGroupGameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupGameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGroupGameListBinding>inflateInternal(inflater, R.layout.activity_group_game_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityGroupGameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGroupGameListBinding>inflateInternal(inflater, R.layout.activity_group_game_list, null, false, component);
  }

  /**
   * Wraps a view that has already been inflated from activity_group_game_list, using the default
   * component.
   */
  public static ActivityGroupGameListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGroupGameListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the lookup for this layout id returns a binding of this type.
    return (ActivityGroupGameListBinding)bind(component, view, R.layout.activity_group_game_list);
  }
}
