/*
 * Declares the views of the activity_visit_refund_account layout as final fields, among them a
 * SmartRefreshLayout and the included title layout's binding, plus the bindable Title a subclass
 * keeps in sync. Static inflate and bind factories reach the library through its inflateInternal
 * or bind with this layout's id, the short forms supplying DataBindingUtil's default component.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityVisitRefundAccountBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout addAccount;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RecyclerView recycleViewAccount;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView submitTv;

  @NonNull
  public final ViewTitleLayoutBinding titleLayout;

  /**
   * Holds the Title last handed to the subclass's setTitle; getTitle returns it unchanged,
   * possibly null.
   */
  @Bindable
  protected Title mTitle;

  /**
   * Arguments are stored in the order received, so callers must match this parameter order
   * exactly.
   */
  protected ActivityVisitRefundAccountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout addAccount, LinearLayout llBottom,
      RecyclerView recycleViewAccount, SmartRefreshLayout refreshLayout, TextView submitTv,
      ViewTitleLayoutBinding titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addAccount = addAccount;
    this.llBottom = llBottom;
    this.recycleViewAccount = recycleViewAccount;
    this.refreshLayout = refreshLayout;
    this.submitTv = submitTv;
    this.titleLayout = titleLayout;
  }

  public abstract void setTitle(@Nullable Title title);

  @Nullable
  public Title getTitle() {
    return mTitle;
  }

  @NonNull
  public static ActivityVisitRefundAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVisitRefundAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVisitRefundAccountBinding>inflateInternal(inflater, R.layout.activity_visit_refund_account, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVisitRefundAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVisitRefundAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, giving a detached root view that the caller must attach.
    return ViewDataBinding.<ActivityVisitRefundAccountBinding>inflateInternal(inflater, R.layout.activity_visit_refund_account, null, false, component);
  }

  @NonNull
  public static ActivityVisitRefundAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVisitRefundAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from activity_visit_refund_account, since that layout id is
    // what the library binds against.
    return (ActivityVisitRefundAccountBinding)bind(component, view, R.layout.activity_visit_refund_account);
  }
}
