/*
 * Holds typed references to the views of the activity_elite_check_list_detail layout: two
 * RecyclerViews, several text views, two LinearLayouts and, unlike the other bindings here, a
 * public ViewTitleLayoutBinding for its included title layout. The static inflate and bind methods
 * route to ViewDataBinding, which builds the concrete subclass that fills these fields and
 * implements setTitle. getTitle returns the stored value.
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

public abstract class ActivityEliteCheckListDetailBinding extends ViewDataBinding {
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
   * Binding of the included title layout, public so callers can reach its views and variables
   * directly, not only through setTitle.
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

  @Bindable
  protected Title mTitle;

  /**
   * All views, including the included titleLayout binding, are resolved before this constructor
   * runs and are assigned once here.
   */
  protected ActivityEliteCheckListDetailBinding(Object _bindingComponent, View _root,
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

  /**
   * The subclass decides how the title reaches titleLayout; null is accepted.
   */
  public abstract void setTitle(@Nullable Title Title);

  @Nullable
  public Title getTitle() {
    return mTitle;
  }

  /**
   * Default-component form; root must be non-null here.
   */
  @NonNull
  public static ActivityEliteCheckListDetailBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates activity_elite_check_list_detail and builds its binding in one pass; attachToRoot
   * decides whether the view is added to root.
   */
  @NonNull
  @Deprecated
  public static ActivityEliteCheckListDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEliteCheckListDetailBinding>inflateInternal(inflater, R.layout.activity_elite_check_list_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEliteCheckListDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the result is detached.
   */
  @NonNull
  @Deprecated
  public static ActivityEliteCheckListDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEliteCheckListDetailBinding>inflateInternal(inflater, R.layout.activity_elite_check_list_detail, null, false, component);
  }

  public static ActivityEliteCheckListDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts whatever binding ViewDataBinding returns for this layout id.
   */
  @Deprecated
  public static ActivityEliteCheckListDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityEliteCheckListDetailBinding)bind(component, view, R.layout.activity_elite_check_list_detail);
  }
}
