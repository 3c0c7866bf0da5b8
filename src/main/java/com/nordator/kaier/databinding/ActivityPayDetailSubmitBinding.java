/*
 * Gives typed access to the views of the activity_pay_detail_submit layout: two lists, a remark
 * field, a bottom bar with a confirm text, and the included title bar. The one bindable value is a
 * Title. The static inflate and bind methods pass through the data binding library, which creates
 * the concrete binding and supplies the views to the protected constructor. Afterwards setTitle
 * routes the title to the included bar.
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

/**
 * Abstract so that setTitle is supplied by the concrete binding. The views are fixed once
 * construction finishes.
 */
public abstract class ActivityPayDetailSubmitBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView accountRv;

  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final RecyclerView imgRv;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final TextView nameTv;

  /**
   * Holds the binding of the included title bar rather than a plain view, which lets the title be
   * forwarded to it.
   */
  @NonNull
  public final ViewTitleLayoutBinding titleLayout;

  @NonNull
  public final TextView tvOrderAmountLeft;

  /**
   * Last value passed to setTitle; it stays null until that call.
   */
  @Bindable
  protected Title mTitle;

  /**
   * The views must be passed in the order of this parameter list. _localFieldCount is passed
   * straight through to the base class.
   */
  protected ActivityPayDetailSubmitBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView accountRv, TextView confirmTv, EditText etRemark,
      RecyclerView imgRv, LinearLayout llBottom, TextView nameTv, ViewTitleLayoutBinding titleLayout,
      TextView tvOrderAmountLeft) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountRv = accountRv;
    this.confirmTv = confirmTv;
    this.etRemark = etRemark;
    this.imgRv = imgRv;
    this.llBottom = llBottom;
    this.nameTv = nameTv;
    this.titleLayout = titleLayout;
    this.tvOrderAmountLeft = tvOrderAmountLeft;
  }

  public abstract void setTitle(@Nullable Title title);

  @Nullable
  public Title getTitle() {
    return mTitle;
  }

  /**
   * Relies on the default binding component. root provides layout parameters, and the new view is
   * added to it only when attachToRoot is true.
   */
  @NonNull
  public static ActivityPayDetailSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityPayDetailSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPayDetailSubmitBinding>inflateInternal(inflater, R.layout.activity_pay_detail_submit, root, attachToRoot, component);
  }

  /**
   * Uses no parent and does not attach, so the caller places the returned root view itself.
   */
  @NonNull
  public static ActivityPayDetailSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityPayDetailSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPayDetailSubmitBinding>inflateInternal(inflater, R.layout.activity_pay_detail_submit, null, false, component);
  }

  /**
   * The view has to be the root of an inflated activity_pay_detail_submit layout.
   */
  public static ActivityPayDetailSubmitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityPayDetailSubmitBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPayDetailSubmitBinding)bind(component, view, R.layout.activity_pay_detail_submit);
  }
}
