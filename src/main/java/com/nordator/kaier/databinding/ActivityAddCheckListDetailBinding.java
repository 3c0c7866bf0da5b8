/*
 * Abstract binding for activity_add_check_list_detail: it holds the layout's id-bearing views, two
 * RecyclerViews, two LinearLayouts and seven TextViews, as final fields, along with the included
 * title bar as a ViewTitleLayoutBinding and one bindable Title. Every inflate and bind overload
 * resolves to R.layout.activity_add_check_list_detail, and those without a component fall back to
 * DataBindingUtil.getDefaultComponent(). setTitle is implemented by the concrete subclass, which
 * also pushes the value into the title bar; getTitle just returns the stored field.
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

public abstract class ActivityAddCheckListDetailBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView imgRv;

  @NonNull
  public final LinearLayout llPigeonDesc;

  @NonNull
  public final LinearLayout llReason;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final RecyclerView pigeonRv;

  /**
   * Views inside the included title bar are reached through this child binding, not as fields
   * here.
   */
  @NonNull
  public final ViewTitleLayoutBinding titleLayout;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvVipName;

  @NonNull
  public final TextView tvVipPhone;

  /**
   * Stays null until the subclass's setTitle runs.
   */
  @Bindable
  protected Title mTitle;

  /**
   * Every view is stored as passed; the subclass takes them from its bindings array, where e.g.
   * slot 8 is imgRv and slot 12 is tvReason.
   */
  protected ActivityAddCheckListDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView imgRv, LinearLayout llPigeonDesc, LinearLayout llReason,
      TextView nameTv, RecyclerView pigeonRv, ViewTitleLayoutBinding titleLayout, TextView tvMoney,
      TextView tvReason, TextView tvRemark, TextView tvStatus, TextView tvVipName,
      TextView tvVipPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgRv = imgRv;
    this.llPigeonDesc = llPigeonDesc;
    this.llReason = llReason;
    this.nameTv = nameTv;
    this.pigeonRv = pigeonRv;
    this.titleLayout = titleLayout;
    this.tvMoney = tvMoney;
    this.tvReason = tvReason;
    this.tvRemark = tvRemark;
    this.tvStatus = tvStatus;
    this.tvVipName = tvVipName;
    this.tvVipPhone = tvVipPhone;
  }

  public abstract void setTitle(@Nullable Title title);

  @Nullable
  public Title getTitle() {
    return mTitle;
  }

  @NonNull
  public static ActivityAddCheckListDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root only lends layout params unless attachToRoot is true, in which case the view is also
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddCheckListDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddCheckListDetailBinding>inflateInternal(inflater, R.layout.activity_add_check_list_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddCheckListDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddCheckListDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the root view is neither attached nor given parent layout params.
    return ViewDataBinding.<ActivityAddCheckListDetailBinding>inflateInternal(inflater, R.layout.activity_add_check_list_detail, null, false, component);
  }

  public static ActivityAddCheckListDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddCheckListDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of this layout.
    return (ActivityAddCheckListDetailBinding)bind(component, view, R.layout.activity_add_check_list_detail);
  }
}
