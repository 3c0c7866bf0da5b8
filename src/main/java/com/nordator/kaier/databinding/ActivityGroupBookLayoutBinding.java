/*
 * Declares the typed view handles and the bindable Title for the group-book layout, and leaves
 * setTitle to a subclass. Every static inflate and bind method ends up in ViewDataBinding using
 * R.layout.activity_group_book_layout. The overloads without a component argument use
 * DataBindingUtil's default component. The constructor passes the binding component, root and
 * local field count to ViewDataBinding and keeps the six views it receives in final fields.
 */
package com.nordator.kaier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nordator.kaier.R;
import com.nordator.kaier.model.bean.Title;
import com.nordator.kaier.widget.SimpleEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityGroupBookLayoutBinding extends ViewDataBinding {
  @NonNull
  public final SimpleEditText etKey;

  @NonNull
  public final TextView ivSearch;

  @NonNull
  public final RecyclerView matchRecycleView;

  @NonNull
  public final SmartRefreshLayout matchRefreshLayout;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout searchLayout;

  /**
   * Last title given to setTitle; null until one is set. The subclass writes it and getTitle reads
   * it.
   */
  @Bindable
  protected Title mTitle;

  /**
   * The views arrive already cast by the subclass from its mapped array. Because the fields are
   * final, they point to the same views for the life of the binding.
   */
  protected ActivityGroupBookLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleEditText etKey, TextView ivSearch, RecyclerView matchRecycleView,
      SmartRefreshLayout matchRefreshLayout, LinearLayout rootView, LinearLayout searchLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etKey = etKey;
    this.ivSearch = ivSearch;
    this.matchRecycleView = matchRecycleView;
    this.matchRefreshLayout = matchRefreshLayout;
    this.rootView = rootView;
    this.searchLayout = searchLayout;
  }

  /**
   * In the Impl subclass this stores the value, sets a dirty bit and requests a rebind; the change
   * reaches the views on the next executeBindings.
   */
  public abstract void setTitle(@Nullable Title title);

  @Nullable
  public Title getTitle() {
    return mTitle;
  }

  @NonNull
  public static ActivityGroupBookLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGroupBookLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupBookLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGroupBookLayoutBinding>inflateInternal(inflater, R.layout.activity_group_book_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityGroupBookLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGroupBookLayoutBinding>inflateInternal(inflater, R.layout.activity_group_book_layout, null, false, component);
  }

  /**
   * Wraps a view that has already been inflated from this layout, instead of inflating a new one.
   */
  public static ActivityGroupBookLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGroupBookLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the lookup for this layout id returns a binding of this type.
    return (ActivityGroupBookLayoutBinding)bind(component, view, R.layout.activity_group_book_layout);
  }
}
