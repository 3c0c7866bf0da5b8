/*
 * Gives typed access to the views of the activity_pay_detail layout and to its one bindable value,
 * a Title. Every static inflate and bind method ends in the data binding library. The library
 * builds the concrete binding and passes the views it finds into the protected constructor.
 * Callers then give a Title to setTitle, which the concrete binding forwards to the included title
 * bar.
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

/**
 * Abstract so that setTitle comes from the concrete binding. Each public field is assigned once in
 * the constructor and holds a view found in the inflated layout.
 */
public abstract class ActivityPayDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llListTitle;

  @NonNull
  public final LinearLayout llReasonReject;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds the binding of the included title bar rather than a plain view, so the title can be
   * passed on to it.
   */
  @NonNull
  public final ViewTitleLayoutBinding titleLayout;

  @NonNull
  public final TextView tvCheckPayment;

  @NonNull
  public final TextView tvOrderAmountLeft;

  @NonNull
  public final TextView tvProcessState;

  @NonNull
  public final TextView tvReasonReject;

  @NonNull
  public final TextView tvRemark;

  /**
   * Last Title given to setTitle, or null until that is called. It is marked bindable so a change
   * can be reported by its property id.
   */
  @Bindable
  protected Title mTitle;

  /**
   * _localFieldCount tells the base class how many observed fields the concrete binding tracks.
   * The views must arrive in the order of this parameter list.
   */
  protected ActivityPayDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llListTitle, LinearLayout llReasonReject, TextView nameTv,
      RecyclerView recyclerView, ViewTitleLayoutBinding titleLayout, TextView tvCheckPayment,
      TextView tvOrderAmountLeft, TextView tvProcessState, TextView tvReasonReject,
      TextView tvRemark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llListTitle = llListTitle;
    this.llReasonReject = llReasonReject;
    this.nameTv = nameTv;
    this.recyclerView = recyclerView;
    this.titleLayout = titleLayout;
    this.tvCheckPayment = tvCheckPayment;
    this.tvOrderAmountLeft = tvOrderAmountLeft;
    this.tvProcessState = tvProcessState;
    this.tvReasonReject = tvReasonReject;
    this.tvRemark = tvRemark;
  }

  /**
   * Implemented by the concrete binding, which stores the value, marks it dirty and schedules a
   * rebind.
   */
  public abstract void setTitle(@Nullable Title title);

  @Nullable
  public Title getTitle() {
    return mTitle;
  }

  /**
   * Uses the library's default binding component. root supplies layout parameters and, only when
   * attachToRoot is true, also receives the new view as a child.
   */
  @NonNull
  public static ActivityPayDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityPayDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPayDetailBinding>inflateInternal(inflater, R.layout.activity_pay_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view somewhere
   * itself.
   */
  @NonNull
  public static ActivityPayDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityPayDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPayDetailBinding>inflateInternal(inflater, R.layout.activity_pay_detail, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_pay_detail layout.
   */
  public static ActivityPayDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityPayDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPayDetailBinding)bind(component, view, R.layout.activity_pay_detail);
  }
}
