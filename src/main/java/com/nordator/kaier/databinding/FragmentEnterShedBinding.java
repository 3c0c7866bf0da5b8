/*
 * Gives typed entry points for inflating or binding the fragment_enter_shed layout. No view in it
 * is exposed by id, so the class holds no fields of its own. Every overload ends in one of two
 * ViewDataBinding calls, inflateInternal or bind. The overloads without a component argument fill
 * in DataBindingUtil.getDefaultComponent() and delegate.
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

public abstract class FragmentEnterShedBinding extends ViewDataBinding {
  /**
   * _localFieldCount is passed straight to ViewDataBinding; the subclass passes 0 because nothing
   * in the layout is observed.
   */
  protected FragmentEnterShedBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentEnterShedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates so the default component is fetched in one place, with root and attachToRoot
    // passed through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEnterShedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentEnterShedBinding>inflateInternal(inflater, R.layout.fragment_enter_shed, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEnterShedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEnterShedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view comes back detached and without parent-derived layout
    // parameters.
    return ViewDataBinding.<FragmentEnterShedBinding>inflateInternal(inflater, R.layout.fragment_enter_shed, null, false, component);
  }

  public static FragmentEnterShedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEnterShedBinding bind(@NonNull View view, @Nullable Object component) {
    // bind attaches a binding to a view already inflated from this layout id, and the cast narrows
    // the ViewDataBinding result to this type.
    return (FragmentEnterShedBinding)bind(component, view, R.layout.fragment_enter_shed);
  }
}
