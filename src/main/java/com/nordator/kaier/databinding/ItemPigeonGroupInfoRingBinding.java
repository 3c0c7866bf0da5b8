/*
 * Declares the binding for a ring row made of a divider, a ring TextView and a status TextView,
 * with no data variable. The constructor stores the views that a subclass resolves and passes in
 * that order, so callers set the texts directly. The static inflate and bind overloads target
 * R.layout.item_pigeon_group_info_ring, with the shorter forms supplying DataBindingUtil's default
 * component.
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

import com.nordator.kaier.R;

public abstract class ItemPigeonGroupInfoRingBinding extends ViewDataBinding {
  /**
   * This is a plain View, so code can change its visibility without a cast.
   */
  @NonNull
  public final View bottomLine;

  @NonNull
  public final TextView tvRing;

  /**
   * No binding pass writes this or tvRing, so their text comes only from the layout or the caller.
   */
  @NonNull
  public final TextView tvStatus;

  /**
   * The argument order must match the slots the subclass reads: divider 1, ring 2, status 3.
   */
  protected ItemPigeonGroupInfoRingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomLine, TextView tvRing, TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLine = bottomLine;
    this.tvRing = tvRing;
    this.tvStatus = tvStatus;
  }

  @NonNull
  public static ItemPigeonGroupInfoRingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPigeonGroupInfoRingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPigeonGroupInfoRingBinding>inflateInternal(inflater, R.layout.item_pigeon_group_info_ring, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPigeonGroupInfoRingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPigeonGroupInfoRingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed and attachToRoot is false, so the root is returned unattached.
    return ViewDataBinding.<ItemPigeonGroupInfoRingBinding>inflateInternal(inflater, R.layout.item_pigeon_group_info_ring, null, false, component);
  }

  public static ItemPigeonGroupInfoRingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPigeonGroupInfoRingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.item_pigeon_group_info_ring.
    return (ItemPigeonGroupInfoRingBinding)bind(component, view, R.layout.item_pigeon_group_info_ring);
  }
}
