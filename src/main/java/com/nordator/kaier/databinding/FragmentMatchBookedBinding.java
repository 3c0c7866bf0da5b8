/*
 * Gives typed access to the fragment_match_booked layout, exposing matchRecycleView and
 * matchRefreshLayout as final public fields. The subclass pulls both views from its mapped array
 * and hands them to the protected constructor. Each static inflate and bind overload either
 * supplies DataBindingUtil.getDefaultComponent() and delegates, or calls ViewDataBinding directly
 * with this layout id.
 */
package com.nordator.kaier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nordator.kaier.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentMatchBookedBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView matchRecycleView;

  @NonNull
  public final SmartRefreshLayout matchRefreshLayout;

  /**
   * The RecyclerView is argument one and the SmartRefreshLayout argument two, matching slots 1 and
   * 2 in the subclass.
   */
  protected FragmentMatchBookedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView matchRecycleView, SmartRefreshLayout matchRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.matchRecycleView = matchRecycleView;
    this.matchRefreshLayout = matchRefreshLayout;
  }

  @NonNull
  public static FragmentMatchBookedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; root and attachToRoot are unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMatchBookedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; with false, root only lends layout
    // parameters.
    return ViewDataBinding.<FragmentMatchBookedBinding>inflateInternal(inflater, R.layout.fragment_match_booked, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMatchBookedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMatchBookedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false yields a parentless view for the caller to place.
    return ViewDataBinding.<FragmentMatchBookedBinding>inflateInternal(inflater, R.layout.fragment_match_booked, null, false, component);
  }

  public static FragmentMatchBookedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMatchBookedBinding bind(@NonNull View view, @Nullable Object component) {
    // bind only yields this type for a view inflated from this layout, and the cast narrows the
    // result.
    return (FragmentMatchBookedBinding)bind(component, view, R.layout.fragment_match_booked);
  }
}
