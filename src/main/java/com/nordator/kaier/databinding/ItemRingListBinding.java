/*
 * Declares the bindable AvailablePigeons slot for the item_ring_list layout. The layout exposes no
 * view handles, so callers reach its content only through the bound item. The concrete subclass
 * implements setItem. The inflate overloads end in ViewDataBinding.inflateInternal with
 * R.layout.item_ring_list, and bind casts the binding found for an existing view.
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

import com.nordator.kaier.R;
import com.nordator.kaier.model.response.AvailablePigeons;

public abstract class ItemRingListBinding extends ViewDataBinding {
  /**
   * Last item given to setItem; getItem returns it, or null before any set.
   */
  @Bindable
  protected AvailablePigeons mItem;

  protected ItemRingListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // Only the local field count is passed on; no view references are kept at this level.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable AvailablePigeons item);

  @Nullable
  public AvailablePigeons getItem() {
    return mItem;
  }

  @NonNull
  public static ItemRingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and passes root and attachToRoot through.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRingListBinding>inflateInternal(inflater, R.layout.item_ring_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRingListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: inflates with root null and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRingListBinding>inflateInternal(inflater, R.layout.item_ring_list, null, false, component);
  }

  public static ItemRingListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRingListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires view to belong to item_ring_list.
    return (ItemRingListBinding)bind(component, view, R.layout.item_ring_list);
  }
}
