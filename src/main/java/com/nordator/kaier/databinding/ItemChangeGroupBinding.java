/*
 * Declares the binding for the item_change_group layout: it exposes one container View and three
 * TextViews as public fields. Unlike the other item bindings it declares no bindable variable, so
 * callers set the views directly. Each static inflate and bind overload calls a ViewDataBinding
 * helper with R.layout.item_change_group.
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

public abstract class ItemChangeGroupBinding extends ViewDataBinding {
  @NonNull
  public final View llGroup;

  @NonNull
  public final TextView tvColor;

  @NonNull
  public final TextView tvGroupNum;

  @NonNull
  public final TextView tvRing;

  /**
   * Views arrive already located by the subclass; _localFieldCount is passed through to
   * ViewDataBinding.
   */
  protected ItemChangeGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View llGroup, TextView tvColor, TextView tvGroupNum, TextView tvRing) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llGroup = llGroup;
    this.tvColor = tvColor;
    this.tvGroupNum = tvGroupNum;
    this.tvRing = tvRing;
  }

  @NonNull
  public static ItemChangeGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; with attachToRoot false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChangeGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChangeGroupBinding>inflateInternal(inflater, R.layout.item_change_group, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChangeGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must add the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChangeGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemChangeGroupBinding>inflateInternal(inflater, R.layout.item_change_group, null, false, component);
  }

  public static ItemChangeGroupBinding bind(@NonNull View view) {
    // Wraps an existing view; it must come from item_change_group for the cast to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChangeGroupBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemChangeGroupBinding)bind(component, view, R.layout.item_change_group);
  }
}
