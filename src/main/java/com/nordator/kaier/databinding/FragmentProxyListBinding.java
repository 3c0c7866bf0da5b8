/*
 * Declares the binding for fragment_proxy_list, exposing an edit text, a RecyclerView, a
 * SmartRefreshLayout and a text view as final public fields, so callers reach them without
 * findViewById. FragmentProxyListBindingImpl passes the views it found into the protected
 * constructor. The inflate overloads and bind create or attach an instance, the shorter forms
 * supplying DataBindingUtil's default component. No data variables are declared.
 */
package com.nordator.kaier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nordator.kaier.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentProxyListBinding extends ViewDataBinding {
  /**
   * Marked non-null because the layout is expected to hold a view with the id etKey; it is set
   * once in the constructor.
   */
  @NonNull
  public final EditText etKey;

  /**
   * List view found under the id mRecycleView.
   */
  @NonNull
  public final RecyclerView mRecycleView;

  /**
   * Refresh container found under the id mRefreshLayout.
   */
  @NonNull
  public final SmartRefreshLayout mRefreshLayout;

  /**
   * Text view found under the id tv_search.
   */
  @NonNull
  public final TextView tvSearch;

  /**
   * The argument order must match the casts in FragmentProxyListBindingImpl: edit text from slot
   * 1, recycler from slot 2, refresh layout from slot 3, text view from slot 4.
   */
  protected FragmentProxyListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etKey, RecyclerView mRecycleView, SmartRefreshLayout mRefreshLayout,
      TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etKey = etKey;
    this.mRecycleView = mRecycleView;
    this.mRefreshLayout = mRefreshLayout;
    this.tvSearch = tvSearch;
  }

  @NonNull
  public static FragmentProxyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProxyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_proxy_list and returns its binding; attachToRoot
    // decides whether the view is added to root.
    return ViewDataBinding.<FragmentProxyListBinding>inflateInternal(inflater, R.layout.fragment_proxy_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProxyListBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProxyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the view comes back detached.
    return ViewDataBinding.<FragmentProxyListBinding>inflateInternal(inflater, R.layout.fragment_proxy_list, null, false, component);
  }

  public static FragmentProxyListBinding bind(@NonNull View view) {
    // Wraps an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProxyListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks which binding the base bind creates for the view.
    return (FragmentProxyListBinding)bind(component, view, R.layout.fragment_proxy_list);
  }
}
