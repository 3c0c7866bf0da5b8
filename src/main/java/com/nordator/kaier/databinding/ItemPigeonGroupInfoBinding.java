/*
 * Declares the binding for a group info row that holds a RecyclerView and a name TextView and has
 * no data variable. The constructor stores the two views handed in by a subclass as public final
 * fields. Callers then fill the list and the name themselves. The static inflate and bind
 * overloads resolve to R.layout.item_pigeon_group_info, filling in DataBindingUtil's default
 * component where none is given.
 */
package com.nordator.kaier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nordator.kaier.R;

public abstract class ItemPigeonGroupInfoBinding extends ViewDataBinding {
  /**
   * Nothing in this binding supplies items; the list shows whatever adapter the caller attaches.
   */
  @NonNull
  public final RecyclerView rvData;

  /**
   * No binding pass ever writes this text, so its content comes from the layout or from the
   * caller.
   */
  @NonNull
  public final TextView tvItemName;

  protected ItemPigeonGroupInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvData, TextView tvItemName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvData = rvData;
    this.tvItemName = tvItemName;
  }

  @NonNull
  public static ItemPigeonGroupInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPigeonGroupInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPigeonGroupInfoBinding>inflateInternal(inflater, R.layout.item_pigeon_group_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPigeonGroupInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPigeonGroupInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root is returned unattached for the caller to
    // place.
    return ViewDataBinding.<ItemPigeonGroupInfoBinding>inflateInternal(inflater, R.layout.item_pigeon_group_info, null, false, component);
  }

  public static ItemPigeonGroupInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPigeonGroupInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.item_pigeon_group_info.
    return (ItemPigeonGroupInfoBinding)bind(component, view, R.layout.item_pigeon_group_info);
  }
}
