/*
 * Typed holder for the activity_refund_account layout. It exposes six views as final fields: an
 * add-account view, a MaterialToolbar, two RecyclerViews, a SmartRefreshLayout and a submit view.
 * It also holds a bindable Title. Instances come from the static inflate and bind factories keyed
 * on the layout id. setTitle is abstract, and the subclass uses the Title to configure mToolbar.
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

import com.google.android.material.appbar.MaterialToolbar;
import com.nordator.kaier.R;
import com.nordator.kaier.model.bean.Title;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityRefundAccountBinding extends ViewDataBinding {
  /**
   * Typed as plain View, so callers get only View methods unless they cast.
   */
  @NonNull
  public final View addAccount;

  @NonNull
  public final MaterialToolbar mToolbar;

  @NonNull
  public final RecyclerView recycleViewAccount;

  @NonNull
  public final RecyclerView recycleViewMatch;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final View submitTv;

  /**
   * Written by the subclass setter and returned unchanged by getTitle.
   */
  @Bindable
  protected Title mTitle;

  /**
   * The parameter order differs from the subclass's slot order (the toolbar is slot 6 but the
   * second argument here), so arguments must be matched by name.
   */
  protected ActivityRefundAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View addAccount, MaterialToolbar mToolbar, RecyclerView recycleViewAccount, RecyclerView recycleViewMatch,
      SmartRefreshLayout refreshLayout, View submitTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addAccount = addAccount;
    this.mToolbar = mToolbar;
    this.recycleViewAccount = recycleViewAccount;
    this.recycleViewMatch = recycleViewMatch;
    this.refreshLayout = refreshLayout;
    this.submitTv = submitTv;
  }

  /**
   * Abstract so the concrete binding can mark the title dirty and schedule a rebind.
   */
  public abstract void setTitle(@Nullable Title title);

  @Nullable
  public Title getTitle() {
    return mTitle;
  }

  @NonNull
  public static ActivityRefundAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRefundAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding.inflateInternal inflates R.layout.activity_refund_account and returns its
    // binding, typed by the explicit generic argument.
    return ViewDataBinding.<ActivityRefundAccountBinding>inflateInternal(inflater, R.layout.activity_refund_account, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRefundAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRefundAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching.
    return ViewDataBinding.<ActivityRefundAccountBinding>inflateInternal(inflater, R.layout.activity_refund_account, null, false, component);
  }

  public static ActivityRefundAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRefundAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree. The cast assumes it came from activity_refund_account.
    return (ActivityRefundAccountBinding)bind(component, view, R.layout.activity_refund_account);
  }
}
