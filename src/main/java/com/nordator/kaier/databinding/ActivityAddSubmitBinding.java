/*
 * Declares the typed view references and the bindable Title for the activity_add_submit layout,
 * with static factories that inflate or bind that layout. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with that layout id, and the result is returned as this
 * type. The constructor only stores the views it is handed, and setTitle is left to the subclass.
 */
package com.nordator.kaier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public abstract class ActivityAddSubmitBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView accountRv;

  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final RecyclerView imgRv;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView statusTv;

  /**
   * The included header is held as its own binding object rather than as a view, so its Title is
   * set through that binding.
   */
  @NonNull
  public final ViewTitleLayoutBinding titleLayout;

  @NonNull
  public final LinearLayout toplayout;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvOrderAmount;

  @NonNull
  public final TextView tvOrderAmountLeft;

  @Bindable
  protected Title mTitle;

  protected ActivityAddSubmitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView accountRv, TextView confirmTv, EditText etName, EditText etRemark,
      RecyclerView imgRv, LinearLayout llBottom, TextView nameTv, TextView statusTv,
      ViewTitleLayoutBinding titleLayout, LinearLayout toplayout, TextView tvCode,
      TextView tvOrderAmount, TextView tvOrderAmountLeft) {
    // _localFieldCount tells the base class how many observed fields the subclass tracks through
    // onFieldChange.
    super(_bindingComponent, _root, _localFieldCount);
    this.accountRv = accountRv;
    this.confirmTv = confirmTv;
    this.etName = etName;
    this.etRemark = etRemark;
    this.imgRv = imgRv;
    this.llBottom = llBottom;
    this.nameTv = nameTv;
    this.statusTv = statusTv;
    this.titleLayout = titleLayout;
    this.toplayout = toplayout;
    this.tvCode = tvCode;
    this.tvOrderAmount = tvOrderAmount;
    this.tvOrderAmountLeft = tvOrderAmountLeft;
  }

  /**
   * The implementation stores the value, marks it dirty and requests a rebind, so the views update
   * later and not inside this call.
   */
  public abstract void setTitle(@Nullable Title Title);

  @Nullable
  public Title getTitle() {
    return mTitle;
  }

  @NonNull
  public static ActivityAddSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component is set in DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityAddSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root, and root must then be
    // non-null.
    return ViewDataBinding.<ActivityAddSubmitBinding>inflateInternal(inflater, R.layout.activity_add_submit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityAddSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root view gets no layout params from a parent
    // and is not attached, so the caller must add it to a hierarchy.
    return ViewDataBinding.<ActivityAddSubmitBinding>inflateInternal(inflater, R.layout.activity_add_submit, null, false, component);
  }

  public static ActivityAddSubmitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityAddSubmitBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for an existing view, and the result
    // is cast to this type.
    return (ActivityAddSubmitBinding)bind(component, view, R.layout.activity_add_submit);
  }
}
