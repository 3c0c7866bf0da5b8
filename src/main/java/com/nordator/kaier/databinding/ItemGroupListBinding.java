/*
 * Declares the binding for item_group_list. It exposes a delete view, a RecyclerView of rings and
 * a group-number TextView, and holds a bindable ShowGroupBean as shedInfo. The subclass
 * constructor passes the three views in slot order. The static inflate overloads go through
 * inflateInternal with this layout id, and bind wraps a view that already holds this layout; the
 * overloads without a component use DataBindingUtil's default component.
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
import com.nordator.kaier.model.response.ShowGroupBean;

public abstract class ItemGroupListBinding extends ViewDataBinding {
  /**
   * llDelete is typed as plain View, so listeners can be attached directly, but widget-specific
   * calls need a cast.
   */
  @NonNull
  public final View llDelete;

  @NonNull
  public final RecyclerView ringRecycleView;

  @NonNull
  public final TextView tvGroupNum;

  /**
   * The subclass setter stores this and getShedInfo returns it; nothing here copies it into the
   * views.
   */
  @Bindable
  protected ShowGroupBean mShedInfo;

  /**
   * The parameter order llDelete, ringRecycleView, tvGroupNum must match slots 1, 2 and 3 in the
   * subclass call.
   */
  protected ItemGroupListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View llDelete, RecyclerView ringRecycleView, TextView tvGroupNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llDelete = llDelete;
    this.ringRecycleView = ringRecycleView;
    this.tvGroupNum = tvGroupNum;
  }

  public abstract void setShedInfo(@Nullable ShowGroupBean shedInfo);

  @Nullable
  public ShowGroupBean getShedInfo() {
    return mShedInfo;
  }

  @NonNull
  public static ItemGroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and does not receive the row.
    return ViewDataBinding.<ItemGroupListBinding>inflateInternal(inflater, R.layout.item_group_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGroupListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the row gets no layout params until it is attached.
    return ViewDataBinding.<ItemGroupListBinding>inflateInternal(inflater, R.layout.item_group_list, null, false, component);
  }

  public static ItemGroupListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGroupListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_group_list; the lookup is keyed by that layout id.
    return (ItemGroupListBinding)bind(component, view, R.layout.item_group_list);
  }
}
