/*
 * Gives access to the fragment_name_list layout with no named views and no variables. The inflate
 * overloads and the bind overloads all resolve to this layout id, and the default component stands
 * in when the caller gives none. Only the root view, kept by the superclass, is reachable through
 * this binding.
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

public abstract class FragmentNameListBinding extends ViewDataBinding {
  /**
   * No view fields are taken; the subclass only keeps the root.
   */
  protected FragmentNameListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentNameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root, attaching only when attachToRoot is true.
    return ViewDataBinding.<FragmentNameListBinding>inflateInternal(inflater, R.layout.fragment_name_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNameListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and does not attach the views.
    return ViewDataBinding.<FragmentNameListBinding>inflateInternal(inflater, R.layout.fragment_name_list, null, false, component);
  }

  public static FragmentNameListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNameListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_name_list.
    return (FragmentNameListBinding)bind(component, view, R.layout.fragment_name_list);
  }
}
