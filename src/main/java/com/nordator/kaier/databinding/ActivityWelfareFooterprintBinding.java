/*
 * Declares the public binding for the welfare-footprint layout: two view fields for the list and
 * its refresh container, a bindable title, and static factories that inflate or bind the layout
 * and return the concrete binding. Every inflate and bind path ends in ViewDataBinding with
 * R.layout.activity_welfare_footerprint, so callers never name the concrete class.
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
import com.nordator.kaier.model.bean.Title;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityWelfareFooterprintBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Kept here so getTitle can read it; only the concrete class writes it, in setTitle.
   */
  @Bindable
  protected Title mTitle;

  protected ActivityWelfareFooterprintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  /**
   * Implementations must store the title, mark it dirty and schedule a rebind; the view changes on
   * the next binding pass, not inside this call.
   */
  public abstract void setTitle(@Nullable Title title);

  @Nullable
  public Title getTitle() {
    return mTitle;
  }

  @NonNull
  public static ActivityWelfareFooterprintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default component to the deprecated overload below, which does the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWelfareFooterprintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; root may be null.
    return ViewDataBinding.<ActivityWelfareFooterprintBinding>inflateInternal(inflater, R.layout.activity_welfare_footerprint, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWelfareFooterprintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWelfareFooterprintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the root view
    // itself.
    return ViewDataBinding.<ActivityWelfareFooterprintBinding>inflateInternal(inflater, R.layout.activity_welfare_footerprint, null, false, component);
  }

  public static ActivityWelfareFooterprintBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWelfareFooterprintBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must already have been inflated from activity_welfare_footerprint.
    return (ActivityWelfareFooterprintBinding)bind(component, view, R.layout.activity_welfare_footerprint);
  }
}
