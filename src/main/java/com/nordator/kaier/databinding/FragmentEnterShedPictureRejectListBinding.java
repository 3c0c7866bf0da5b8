/*
 * Gives typed access to the fragment_enter_shed_picture_reject_list layout. Four views found by id
 * are kept as final public fields, so callers reach etKey, matchRecycleView, matchRefreshLayout
 * and moreLayout without lookups. The subclass resolves those views and hands them to the
 * protected constructor. The static inflate and bind overloads build or attach an instance; those
 * without a component argument supply DataBindingUtil.getDefaultComponent().
 */
package com.nordator.kaier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nordator.kaier.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentEnterShedPictureRejectListBinding extends ViewDataBinding {
  @NonNull
  public final EditText etKey;

  @NonNull
  public final RecyclerView matchRecycleView;

  @NonNull
  public final SmartRefreshLayout matchRefreshLayout;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View moreLayout;

  /**
   * The views arrive in the order the subclass reads them from its mapped array, slots 1 to 4.
   */
  protected FragmentEnterShedPictureRejectListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etKey, RecyclerView matchRecycleView, SmartRefreshLayout matchRefreshLayout,
      View moreLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etKey = etKey;
    this.matchRecycleView = matchRecycleView;
    this.matchRefreshLayout = matchRefreshLayout;
    this.moreLayout = moreLayout;
  }

  @NonNull
  public static FragmentEnterShedPictureRejectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root and attach flag pass through unchanged; only the component is filled in here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEnterShedPictureRejectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the result is added to root; with false, root only lends layout
    // parameters.
    return ViewDataBinding.<FragmentEnterShedPictureRejectListBinding>inflateInternal(inflater, R.layout.fragment_enter_shed_picture_reject_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEnterShedPictureRejectListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEnterShedPictureRejectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns the inflated view detached.
    return ViewDataBinding.<FragmentEnterShedPictureRejectListBinding>inflateInternal(inflater, R.layout.fragment_enter_shed_picture_reject_list, null, false, component);
  }

  public static FragmentEnterShedPictureRejectListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEnterShedPictureRejectListBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view already inflated from this layout; the cast narrows the ViewDataBinding that
    // bind returns.
    return (FragmentEnterShedPictureRejectListBinding)bind(component, view, R.layout.fragment_enter_shed_picture_reject_list);
  }
}
