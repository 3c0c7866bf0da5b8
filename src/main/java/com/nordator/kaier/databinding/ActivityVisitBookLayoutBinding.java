/*
 * Exposes the views of the activity_visit_book_layout layout as final fields and holds one
 * bindable Title variable, whose handling is left to a subclass through the abstract setTitle.
 * Callers get an instance through the static inflate or bind helpers. Each of these ends in
 * ViewDataBinding's inflateInternal or bind with this layout id, so the data binding library picks
 * the concrete subclass. getTitle only reads the protected mTitle field, which the subclass
 * writes.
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

public abstract class ActivityVisitBookLayoutBinding extends ViewDataBinding {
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
   * Last value passed to setTitle, null included; getTitle returns it as is.
   */
  @Bindable
  protected Title mTitle;

  /**
   * Stores the view references the subclass hands in after mapping the layout. _localFieldCount
   * tells the superclass how many observable fields it tracks.
   */
  protected ActivityVisitBookLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
   * Abstract so that the subclass can mark the title dirty and schedule a rebind, not only store
   * the value.
   */
  public abstract void setTitle(@Nullable Title title);

  @Nullable
  public Title getTitle() {
    return mTitle;
  }

  @NonNull
  public static ActivityVisitBookLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with whatever default component DataBindingUtil currently holds.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVisitBookLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVisitBookLayoutBinding>inflateInternal(inflater, R.layout.activity_visit_book_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVisitBookLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVisitBookLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated root comes back detached and
    // has no layout params from a parent.
    return ViewDataBinding.<ActivityVisitBookLayoutBinding>inflateInternal(inflater, R.layout.activity_visit_book_layout, null, false, component);
  }

  public static ActivityVisitBookLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVisitBookLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding the library finds for this view and layout id; view is expected to be the
    // root of activity_visit_book_layout.
    return (ActivityVisitBookLayoutBinding)bind(component, view, R.layout.activity_visit_book_layout);
  }
}
