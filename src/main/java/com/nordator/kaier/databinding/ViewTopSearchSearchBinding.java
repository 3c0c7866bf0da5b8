/*
 * Typed handle for the top search search layout, which carries no view fields and no variables. It
 * offers only inflate and bind factories around the root. Overloads without a component supply
 * DataBindingUtil's default component and forward to the component-taking ones. Those call
 * ViewDataBinding with the view_top_search_search layout id.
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

public abstract class ViewTopSearchSearchBinding extends ViewDataBinding {
  protected ViewTopSearchSearchBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // _localFieldCount is forwarded unchanged; the concrete binding passes 0 because it observes
    // nothing.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewTopSearchSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTopSearchSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the layout is added to root; with a null root it must be false.
    return ViewDataBinding.<ViewTopSearchSearchBinding>inflateInternal(inflater, R.layout.view_top_search_search, root, attachToRoot, component);
  }

  @NonNull
  public static ViewTopSearchSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTopSearchSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller places getRoot() itself.
    return ViewDataBinding.<ViewTopSearchSearchBinding>inflateInternal(inflater, R.layout.view_top_search_search, null, false, component);
  }

  public static ViewTopSearchSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTopSearchSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a view_top_search_search layout, since the result is cast to this
    // type.
    return (ViewTopSearchSearchBinding)bind(component, view, R.layout.view_top_search_search);
  }
}
