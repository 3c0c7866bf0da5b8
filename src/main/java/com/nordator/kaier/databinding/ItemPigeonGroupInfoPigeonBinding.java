/*
 * Declares the binding for a group row that lists pigeons. It exposes a divider view, a
 * RecyclerView and a group number TextView as public final fields and has no data variable. A
 * subclass resolves the three views and passes them to the constructor in that order. The static
 * inflate and bind overloads target R.layout.item_pigeon_group_info_pigeon; the shorter forms add
 * DataBindingUtil's default component before calling the deprecated ones.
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

public abstract class ItemPigeonGroupInfoPigeonBinding extends ViewDataBinding {
  @NonNull
  public final View bottomLine;

  @NonNull
  public final RecyclerView recyclerPigeon;

  @NonNull
  public final TextView tvGroupNo;

  /**
   * The argument order must match the slots the subclass reads: divider 1, list 2, group number 3.
   */
  protected ItemPigeonGroupInfoPigeonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomLine, RecyclerView recyclerPigeon, TextView tvGroupNo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLine = bottomLine;
    this.recyclerPigeon = recyclerPigeon;
    this.tvGroupNo = tvGroupNo;
  }

  @NonNull
  public static ItemPigeonGroupInfoPigeonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPigeonGroupInfoPigeonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPigeonGroupInfoPigeonBinding>inflateInternal(inflater, R.layout.item_pigeon_group_info_pigeon, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPigeonGroupInfoPigeonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPigeonGroupInfoPigeonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed and attachToRoot is false, so the root comes back unattached.
    return ViewDataBinding.<ItemPigeonGroupInfoPigeonBinding>inflateInternal(inflater, R.layout.item_pigeon_group_info_pigeon, null, false, component);
  }

  public static ItemPigeonGroupInfoPigeonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPigeonGroupInfoPigeonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from R.layout.item_pigeon_group_info_pigeon.
    return (ItemPigeonGroupInfoPigeonBinding)bind(component, view, R.layout.item_pigeon_group_info_pigeon);
  }
}
