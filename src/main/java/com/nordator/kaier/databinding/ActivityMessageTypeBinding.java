/*
 * Abstract binding for the activity_message_type layout that holds its recycler view, refresh
 * layout, toolbar and title text as final fields. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_message_type, and bind wraps a view that
 * is already inflated. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). A concrete subclass finds the views in the inflated tree
 * and hands them to the protected constructor.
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

import com.google.android.material.appbar.MaterialToolbar;
import com.nordator.kaier.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityMessageTypeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final MaterialToolbar titleBar;

  @NonNull
  public final TextView titleTv;

  /**
   * A subclass calls this after it has located each view. _localFieldCount goes to
   * ViewDataBinding, which tracks that many observed fields; the subclass passes 0.
   */
  protected ActivityMessageTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout, MaterialToolbar titleBar,
      TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
    this.titleTv = titleTv;
  }

  @NonNull
  public static ActivityMessageTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so that callers without a DataBindingComponent reach the full
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessageTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view is attached to root only when attachToRoot is true. With false, root only supplies
    // layout parameters, and the caller adds getRoot() itself.
    return ViewDataBinding.<ActivityMessageTypeBinding>inflateInternal(inflater, R.layout.activity_message_type, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMessageTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessageTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root view has no layout
    // parameters from a parent until the caller adds it somewhere.
    return ViewDataBinding.<ActivityMessageTypeBinding>inflateInternal(inflater, R.layout.activity_message_type, null, false, component);
  }

  public static ActivityMessageTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMessageTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view that was inflated from activity_message_type.
    return (ActivityMessageTypeBinding)bind(component, view, R.layout.activity_message_type);
  }
}
