/*
 * Declares the typed views and the bindable Title for the activity_addition_book_layout layout,
 * with static factories to inflate or bind it. The factories pass the layout id to
 * ViewDataBinding.inflateInternal or bind and return the result as this type. The constructor just
 * stores the views it receives. Unlike the submit binding, no field for the included title header
 * is declared here, so the header can only be reached through setTitle.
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

public abstract class ActivityAdditionBookLayoutBinding extends ViewDataBinding {
  @NonNull
  public final SimpleEditText etKey;

  @NonNull
  public final TextView ivSearch;

  @NonNull
  public final RecyclerView matchRecycleView;

  @NonNull
  public final SmartRefreshLayout matchRefreshLayout;

  /**
   * rootView holds the layout's root LinearLayout, which the subclass takes from slot 0.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final TextView toatalNum;

  @Bindable
  protected Title mTitle;

  protected ActivityAdditionBookLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SimpleEditText etKey, TextView ivSearch, RecyclerView matchRecycleView,
      SmartRefreshLayout matchRefreshLayout, LinearLayout rootView, LinearLayout searchLayout,
      TextView toatalNum) {
    // The local field count sets how many observed fields the base class tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.etKey = etKey;
    this.ivSearch = ivSearch;
    this.matchRecycleView = matchRecycleView;
    this.matchRefreshLayout = matchRefreshLayout;
    this.rootView = rootView;
    this.searchLayout = searchLayout;
    this.toatalNum = toatalNum;
  }

  /**
   * The subclass forwards the value to the included header during its next binding pass.
   */
  public abstract void setTitle(@Nullable Title Title);

  @Nullable
  public Title getTitle() {
    return mTitle;
  }

  @NonNull
  public static ActivityAdditionBookLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the component set as default in DataBindingUtil, which can be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityAdditionBookLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the new view is added to root, so root must then be non-null.
    return ViewDataBinding.<ActivityAdditionBookLayoutBinding>inflateInternal(inflater, R.layout.activity_addition_book_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAdditionBookLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityAdditionBookLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the inflated root detached and without parent layout params,
    // so the caller must attach it.
    return ViewDataBinding.<ActivityAdditionBookLayoutBinding>inflateInternal(inflater, R.layout.activity_addition_book_layout, null, false, component);
  }

  public static ActivityAdditionBookLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityAdditionBookLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view, using the layout id to pick the binding, and casts the
    // result to this type.
    return (ActivityAdditionBookLayoutBinding)bind(component, view, R.layout.activity_addition_book_layout);
  }
}
