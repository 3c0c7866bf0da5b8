/*
 * Gives typed access to the views of the fragment_match_state layout: a RecyclerView and a
 * SmartRefreshLayout. It also holds one bindable variable, an adapter. The static inflate and bind
 * methods all end in inflateInternal or in bind with R.layout.fragment_match_state, and they pass
 * the default component when the caller gives none. The subclass sets up the fields and pushes the
 * adapter into the list on each rebind.
 */
package com.nordator.kaier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nordator.kaier.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentMatchStateBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView matchRecycleView;

  @NonNull
  public final SmartRefreshLayout matchRefreshLayout;

  /**
   * Holds the last adapter handed to setAdapter, which may be null; the subclass reads it during a
   * rebind.
   */
  @Bindable
  protected RecyclerView.Adapter mAdapter;

  protected FragmentMatchStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView matchRecycleView, SmartRefreshLayout matchRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.matchRecycleView = matchRecycleView;
    this.matchRefreshLayout = matchRefreshLayout;
  }

  /**
   * The subclass stores the adapter, marks it dirty and schedules a rebind.
   */
  public abstract void setAdapter(@Nullable RecyclerView.Adapter adapter);

  @Nullable
  public RecyclerView.Adapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static FragmentMatchStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component; see the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMatchStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root, attaching it only when attachToRoot is true, and returns the
    // binding made for that layout.
    return ViewDataBinding.<FragmentMatchStateBinding>inflateInternal(inflater, R.layout.fragment_match_state, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMatchStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMatchStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the views are inflated without being attached and without
    // parent layout params.
    return ViewDataBinding.<FragmentMatchStateBinding>inflateInternal(inflater, R.layout.fragment_match_state, null, false, component);
  }

  public static FragmentMatchStateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMatchStateBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view that is already inflated; the cast holds only if
    // the view came from this layout.
    return (FragmentMatchStateBinding)bind(component, view, R.layout.fragment_match_state);
  }
}
