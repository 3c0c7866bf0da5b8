/*
 * Gives typed access to the item_hot layout, with no view fields and no variables. The static
 * inflate and bind methods only fix the layout id and, where none is passed, the default component
 * before handing off to ViewDataBinding. Its use is limited to inflating or attaching the layout
 * and getting its root view through the binding.
 */
package com.nordator.kaier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordator.kaier.R;

public abstract class ItemHotBinding extends ViewDataBinding {
  protected ItemHotBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers don't need to pick one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot through as given; when attachToRoot is true, the inflated view
    // is added to root.
    return ViewDataBinding.<ItemHotBinding>inflateInternal(inflater, R.layout.item_hot, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view is returned detached.
    return ViewDataBinding.<ItemHotBinding>inflateInternal(inflater, R.layout.item_hot, null, false, component);
  }

  public static ItemHotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHotBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view that is expected to be the root of item_hot, and casts the result to
    // this type.
    return (ItemHotBinding)bind(component, view, R.layout.item_hot);
  }
}
