/*
 * Declares the binding for the transfer-out layout: a SmartRefreshLayout, three views held as
 * plain View (llBottom, tvOut, tvTip) and a bindable Title that a subclass sets. The inflate and
 * bind overloads without a component pass DataBindingUtil.getDefaultComponent() on to the
 * overloads that inflate or bind R.layout.activity_transfer_out.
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

import com.nordator.kaier.R;
import com.nordator.kaier.model.bean.Title;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityTransferOutBinding extends ViewDataBinding {
  @NonNull
  public final View llBottom;

  /**
   * Kept as SmartRefreshLayout rather than View, so callers need no cast to use it.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final View tvOut;

  @NonNull
  public final View tvTip;

  /**
   * Protected so the implementing subclass can store it from setTitle; getTitle just returns it.
   */
  @Bindable
  protected Title mTitle;

  protected ActivityTransferOutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View llBottom, SmartRefreshLayout refreshLayout, View tvOut, View tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBottom = llBottom;
    this.refreshLayout = refreshLayout;
    this.tvOut = tvOut;
    this.tvTip = tvTip;
  }

  public abstract void setTitle(@Nullable Title title);

  @Nullable
  public Title getTitle() {
    return mTitle;
  }

  @NonNull
  public static ActivityTransferOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTransferOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated layout to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<ActivityTransferOutBinding>inflateInternal(inflater, R.layout.activity_transfer_out, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTransferOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTransferOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached; the caller adds the returned root view itself.
    return ViewDataBinding.<ActivityTransferOutBinding>inflateInternal(inflater, R.layout.activity_transfer_out, null, false, component);
  }

  public static ActivityTransferOutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTransferOutBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout instead of inflating a new one.
    return (ActivityTransferOutBinding)bind(component, view, R.layout.activity_transfer_out);
  }
}
