/*
 * Declares the views of the activity_visit_no_submit layout as final fields, plus the Title
 * variable that a concrete subclass binds, along with static factories that inflate or bind that
 * layout. Each factory without a component argument forwards to its deprecated twin with
 * DataBindingUtil's default component. Those twins call the library's inflateInternal or bind with
 * R.layout.activity_visit_no_submit. The constructor only stores the views it is handed; finding
 * them in the view tree is left to the subclass.
 */
package com.nordator.kaier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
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

public abstract class ActivityVisitNoSubmitBinding extends ViewDataBinding {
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
  public final ImageView logoIv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView numTv;

  @NonNull
  public final TextView rejectReason;

  @NonNull
  public final LinearLayout rejectReasonLayout;

  @NonNull
  public final TextView statusTv;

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

  @NonNull
  public final TextView tvOrderAmountSecurity;

  /**
   * Bindable so the subclass can report changes to it; getTitle returns it as is, null included.
   */
  @Bindable
  protected Title mTitle;

  /**
   * _localFieldCount is how many observed fields the subclass tracks; the view arguments must come
   * in this exact order because the subclass passes them by position.
   */
  protected ActivityVisitNoSubmitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView accountRv, TextView confirmTv, EditText etName, EditText etRemark,
      RecyclerView imgRv, LinearLayout llBottom, ImageView logoIv, TextView nameTv, TextView numTv,
      TextView rejectReason, LinearLayout rejectReasonLayout, TextView statusTv,
      ViewTitleLayoutBinding titleLayout, LinearLayout toplayout, TextView tvCode,
      TextView tvOrderAmount, TextView tvOrderAmountLeft, TextView tvOrderAmountSecurity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountRv = accountRv;
    this.confirmTv = confirmTv;
    this.etName = etName;
    this.etRemark = etRemark;
    this.imgRv = imgRv;
    this.llBottom = llBottom;
    this.logoIv = logoIv;
    this.nameTv = nameTv;
    this.numTv = numTv;
    this.rejectReason = rejectReason;
    this.rejectReasonLayout = rejectReasonLayout;
    this.statusTv = statusTv;
    this.titleLayout = titleLayout;
    this.toplayout = toplayout;
    this.tvCode = tvCode;
    this.tvOrderAmount = tvOrderAmount;
    this.tvOrderAmountLeft = tvOrderAmountLeft;
    this.tvOrderAmountSecurity = tvOrderAmountSecurity;
  }

  /**
   * Abstract so the concrete binding can store the value and schedule a rebind; null is allowed.
   */
  public abstract void setTitle(@Nullable Title title);

  @Nullable
  public Title getTitle() {
    return mTitle;
  }

  @NonNull
  public static ActivityVisitNoSubmitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVisitNoSubmitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVisitNoSubmitBinding>inflateInternal(inflater, R.layout.activity_visit_no_submit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVisitNoSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVisitNoSubmitBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ActivityVisitNoSubmitBinding>inflateInternal(inflater, R.layout.activity_visit_no_submit, null, false, component);
  }

  @NonNull
  public static ActivityVisitNoSubmitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVisitNoSubmitBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_visit_no_submit, since that layout id tells the
    // library which binding to create.
    return (ActivityVisitNoSubmitBinding)bind(component, view, R.layout.activity_visit_no_submit);
  }
}
