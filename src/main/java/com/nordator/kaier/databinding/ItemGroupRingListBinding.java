/*
 * Declares the binding for item_group_ring_list. It exposes a RecyclerView of rings and a
 * group-number TextView, and holds a bindable GroupBean as item. The subclass constructor passes
 * both views in slot order. The static inflate overloads reach inflateInternal with this layout
 * id, and bind wraps a view that is already inflated; the overloads without a component use
 * DataBindingUtil's default component.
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
import com.nordator.kaier.model.response.GroupBean;

public abstract class ItemGroupRingListBinding extends ViewDataBinding {
  /**
   * Nothing in this binding sets the list's adapter or layout manager.
   */
  @NonNull
  public final RecyclerView ringRecycleView;

  @NonNull
  public final TextView tvGroupNum;

  /**
   * The subclass setter writes this and getItem returns it; it stays null until set.
   */
  @Bindable
  protected GroupBean mItem;

  /**
   * The parameter order must match the subclass call: slot 1 is ringRecycleView and slot 2 is
   * tvGroupNum.
   */
  protected ItemGroupRingListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView ringRecycleView, TextView tvGroupNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ringRecycleView = ringRecycleView;
    this.tvGroupNum = tvGroupNum;
  }

  public abstract void setItem(@Nullable GroupBean item);

  @Nullable
  public GroupBean getItem() {
    return mItem;
  }

  @NonNull
  public static ItemGroupRingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupRingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the row is added to root immediately; when it is false, root only
    // provides layout params.
    return ViewDataBinding.<ItemGroupRingListBinding>inflateInternal(inflater, R.layout.item_group_ring_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGroupRingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupRingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root gets no container layout params.
    return ViewDataBinding.<ItemGroupRingListBinding>inflateInternal(inflater, R.layout.item_group_ring_list, null, false, component);
  }

  public static ItemGroupRingListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGroupRingListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from item_group_ring_list, since bind picks the class
    // by that layout id.
    return (ItemGroupRingListBinding)bind(component, view, R.layout.item_group_ring_list);
  }
}
