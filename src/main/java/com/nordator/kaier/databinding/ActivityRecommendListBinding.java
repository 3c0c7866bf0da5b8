/*
 * Typed holder for the activity_recommend_list layout. It exposes the layout's SmartRefreshLayout
 * and RecyclerView as final fields and carries two bindable values, a Title and a HotViewModel.
 * Callers get an instance from the static inflate or bind factories, which find the concrete
 * subclass from the layout id. Both setters are abstract and implemented in that subclass.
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
import com.nordator.kaier.ui.home.HotViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityRecommendListBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout searchRefresh;

  @NonNull
  public final RecyclerView searchRv;

  /**
   * Written by the subclass setter and returned unchanged by getTitle.
   */
  @Bindable
  protected Title mTitle;

  /**
   * Held for the layout. The concrete setter stores it without scheduling a rebind.
   */
  @Bindable
  protected HotViewModel mViewModel;

  /**
   * The view arguments are cast from the subclass's bindings array: slot 1 is searchRefresh and
   * slot 2 is searchRv.
   */
  protected ActivityRecommendListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout searchRefresh, RecyclerView searchRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchRefresh = searchRefresh;
    this.searchRv = searchRv;
  }

  public abstract void setTitle(@Nullable Title title);

  @Nullable
  public Title getTitle() {
    return mTitle;
  }

  /**
   * Implementations decide whether a new view model marks anything dirty.
   */
  public abstract void setViewModel(@Nullable HotViewModel viewModel);

  @Nullable
  public HotViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityRecommendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecommendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates to ViewDataBinding.inflateInternal with this layout id, and the result is typed by
    // the explicit generic argument.
    return ViewDataBinding.<ActivityRecommendListBinding>inflateInternal(inflater, R.layout.activity_recommend_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRecommendListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecommendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving the caller to place the root view.
    return ViewDataBinding.<ActivityRecommendListBinding>inflateInternal(inflater, R.layout.activity_recommend_list, null, false, component);
  }

  public static ActivityRecommendListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRecommendListBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses an existing view tree. The cast assumes it came from activity_recommend_list.
    return (ActivityRecommendListBinding)bind(component, view, R.layout.activity_recommend_list);
  }
}
