/*
 * Gives typed access to the RecyclerView and SmartRefreshLayout of the activity_specify_game_list
 * layout, and holds a bindable Title. The static inflate and bind factories pass that layout
 * resource to ViewDataBinding, which returns the concrete subclass that fills the view fields and
 * implements setTitle. Callers use the public views directly and push a Title through setTitle.
 * getTitle returns whatever was last stored.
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

public abstract class ActivitySpecifyGameListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @Bindable
  protected Title mTitle;

  /**
   * The views arrive already located in the inflated tree. Because the fields are final, these
   * references stay fixed for the life of the binding.
   */
  protected ActivitySpecifyGameListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycleView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycleView = recycleView;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setTitle(@Nullable Title title);

  @Nullable
  public Title getTitle() {
    return mTitle;
  }

  @NonNull
  public static ActivitySpecifyGameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form, using the default component that DataBindingUtil holds
    // for the process.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySpecifyGameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is what lets ViewDataBinding choose the matching concrete binding class.
    return ViewDataBinding.<ActivitySpecifyGameListBinding>inflateInternal(inflater, R.layout.activity_specify_game_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySpecifyGameListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySpecifyGameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the returned root is detached and gets no layout params from
    // a parent.
    return ViewDataBinding.<ActivitySpecifyGameListBinding>inflateInternal(inflater, R.layout.activity_specify_game_list, null, false, component);
  }

  public static ActivitySpecifyGameListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySpecifyGameListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_specify_game_list.
    return (ActivitySpecifyGameListBinding)bind(component, view, R.layout.activity_specify_game_list);
  }
}
