/*
 * Declares the typed handle for the activity_elite_game_list layout: public fields for its list
 * entrance text view, recycler view and SmartRefreshLayout, a bindable Title, and static
 * factories. Each inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * this layout id. The default DataBindingComponent is used unless one is passed in. A subclass
 * supplies setTitle and the lookup of the views.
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

public abstract class ActivityEliteGameListBinding extends ViewDataBinding {
  @NonNull
  public final TextView listEntrance;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Holds the last Title given to setTitle; getTitle returns it, and it is null until setTitle is
   * first called.
   */
  @Bindable
  protected Title mTitle;

  /**
   * The subclass finds and casts the views before passing them in; _localFieldCount is the number
   * of observable fields the subclass tracks.
   */
  protected ActivityEliteGameListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView listEntrance, RecyclerView recycleView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listEntrance = listEntrance;
    this.recycleView = recycleView;
    this.refreshLayout = refreshLayout;
  }

  /**
   * The implementation stores the value, marks it dirty and schedules a rebind.
   */
  public abstract void setTitle(@Nullable Title title);

  @Nullable
  public Title getTitle() {
    return mTitle;
  }

  @NonNull
  public static ActivityEliteGameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEliteGameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEliteGameListBinding>inflateInternal(inflater, R.layout.activity_elite_game_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEliteGameListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEliteGameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the layout is inflated detached, the same as passing a null root with
    // attachToRoot false.
    return ViewDataBinding.<ActivityEliteGameListBinding>inflateInternal(inflater, R.layout.activity_elite_game_list, null, false, component);
  }

  public static ActivityEliteGameListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEliteGameListBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by this layout id, so the view must be the root of an
    // activity_elite_game_list layout.
    return (ActivityEliteGameListBinding)bind(component, view, R.layout.activity_elite_game_list);
  }
}
