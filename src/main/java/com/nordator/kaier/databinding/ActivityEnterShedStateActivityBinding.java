/*
 * Defines the abstract binding for the activity_enter_shed_state_activity layout. It exposes eight
 * views from that layout as typed final fields and holds a bindable Title. The static factories
 * either inflate the layout or attach to an existing root view, and each returns a concrete
 * subclass instance through ViewDataBinding. Subclasses must implement setTitle, which writes
 * mTitle and is expected to schedule a rebind. getTitle only reads the field back.
 */
package com.nordator.kaier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.nordator.kaier.R;
import com.nordator.kaier.model.bean.Title;

public abstract class ActivityEnterShedStateActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final RecyclerView imgRv;

  @NonNull
  public final RecyclerView imgRvCollect;

  /**
   * Typed only as View, so callers get no widget-specific methods on it without a cast.
   */
  @NonNull
  public final View ivDel;

  @NonNull
  public final MaterialToolbar mToolbar;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView rejectReason;

  @NonNull
  public final RelativeLayout rejectReasonLayout;

  /**
   * Written by subclass setTitle implementations. It may be null, both before any call and after a
   * call with null.
   */
  @Bindable
  protected Title mTitle;

  protected ActivityEnterShedStateActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView confirmTv, RecyclerView imgRv, RecyclerView imgRvCollect, View ivDel,
      MaterialToolbar mToolbar, TextView nameTv, TextView rejectReason,
      RelativeLayout rejectReasonLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmTv = confirmTv;
    this.imgRv = imgRv;
    this.imgRvCollect = imgRvCollect;
    this.ivDel = ivDel;
    this.mToolbar = mToolbar;
    this.nameTv = nameTv;
    this.rejectReason = rejectReason;
    this.rejectReasonLayout = rejectReasonLayout;
  }

  /**
   * A subclass implementation is responsible for storing the title and marking the binding dirty
   * so the views get refreshed.
   */
  public abstract void setTitle(@Nullable Title title);

  @Nullable
  public Title getTitle() {
    return mTitle;
  }

  @NonNull
  public static ActivityEnterShedStateActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEnterShedStateActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_enter_shed_state_activity. When attachToRoot is false, the
    // optional parent only informs the layout parameters and the root is not added to it.
    return ViewDataBinding.<ActivityEnterShedStateActivityBinding>inflateInternal(inflater, R.layout.activity_enter_shed_state_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEnterShedStateActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEnterShedStateActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attachment, the returned root is free-standing and the caller must
    // place it.
    return ViewDataBinding.<ActivityEnterShedStateActivityBinding>inflateInternal(inflater, R.layout.activity_enter_shed_state_activity, null, false, component);
  }

  public static ActivityEnterShedStateActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEnterShedStateActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base result. The view must be the root of this same layout for the cast to hold.
    return (ActivityEnterShedStateActivityBinding)bind(component, view, R.layout.activity_enter_shed_state_activity);
  }
}
