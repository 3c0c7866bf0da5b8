/*
 * Exposes a RecyclerView and two text views from the item_member_group_list layout, along with a
 * nullable CreatInitResponse variable. A subclass stores that variable through setGroupItem, and
 * getGroupItem returns it. The inflate overloads reach ViewDataBinding.inflateInternal with this
 * layout's id, and the bind overloads resolve a binding for an existing view. Forms without a
 * component supply DataBindingUtil's default one.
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
import com.nordator.kaier.model.response.CreatInitResponse;

/**
 * The three views are handed in by a subclass after it has located them, and each field is
 * assigned once.
 */
public abstract class ItemMemberGroupListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView groupRecycleView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvMemberName;

  /**
   * Returned unchanged by getGroupItem; whether setting it affects the views is up to the
   * subclass.
   */
  @Bindable
  protected CreatInitResponse mGroupItem;

  protected ItemMemberGroupListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView groupRecycleView, TextView tvAddress, TextView tvMemberName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupRecycleView = groupRecycleView;
    this.tvAddress = tvAddress;
    this.tvMemberName = tvMemberName;
  }

  public abstract void setGroupItem(@Nullable CreatInitResponse groupItem);

  @Nullable
  public CreatInitResponse getGroupItem() {
    return mGroupItem;
  }

  @NonNull
  public static ItemMemberGroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMemberGroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMemberGroupListBinding>inflateInternal(inflater, R.layout.item_member_group_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMemberGroupListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMemberGroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent and attachToRoot false.
    return ViewDataBinding.<ItemMemberGroupListBinding>inflateInternal(inflater, R.layout.item_member_group_list, null, false, component);
  }

  public static ItemMemberGroupListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMemberGroupListBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a root view of item_member_group_list, because the lookup is tied to that
    // layout id before the cast.
    return (ItemMemberGroupListBinding)bind(component, view, R.layout.item_member_group_list);
  }
}
