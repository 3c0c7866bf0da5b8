/*
 * Declares the view-holder type for the activity_visit_video_submit layout. It exposes text,
 * image, list and container views and the included title bar binding, with a Title as the single
 * data variable. Two of its fields are EditText, so the binding gives access to editable input as
 * well as display views. The inflate overloads build a new tree from the layout, and the bind
 * overloads wrap an existing one, both through ViewDataBinding helpers and the default component.
 * A subclass implements setTitle.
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

public abstract class ActivityVisitVideoSubmitBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView accountRv;

  @NonNull
  public final TextView confirmTv;

  /**
   * Editable input views; this type only holds the references and reads or sets no text itself.
   */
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

  /**
   * The container for the reject reason text, held separately from rejectReason so callers can act
   * on the whole block.
   */
  @NonNull
  public final LinearLayout rejectReasonLayout;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView statusTv;

  /**
   * Binding of the included title bar rather than a plain view. The title variable is meant to
   * reach it through the subclass.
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

  @NonNull
  public final TextView tvOrderAmountSecurity;

  /**
   * Holds the value last given to setTitle and is null until then. getTitle returns it unchanged.
   */
  @Bindable
  protected Title mTitle;

  /**
   * Stores the already-cast views in parameter order. _localFieldCount tells the base class how
   * many observed fields to track.
   */
  protected ActivityVisitVideoSubmitBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView accountRv, TextView confirmTv, EditText etName,
      EditText etRemark, RecyclerView imgRv, LinearLayout llBottom, ImageView logoIv, TextView nameTv,
      TextView numTv, TextView rejectReason, LinearLayout rejectReasonLayout, TextView status,
      TextView statusTv, ViewTitleLayoutBinding titleLayout, LinearLayout toplayout, TextView tvCode,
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
    this.status = status;
    this.statusTv = statusTv;
    this.titleLayout = titleLayout;
    this.toplayout = toplayout;
    this.tvCode = tvCode;
    this.tvOrderAmount = tvOrderAmount;
    this.tvOrderAmountLeft = tvOrderAmountLeft;
    this.tvOrderAmountSecurity = tvOrderAmountSecurity;
  }

  /**
   * Left to the subclass, which decides how the title reaches the title bar.
   */
  public abstract void setTitle(@Nullable Title title);

  @Nullable
  public Title getTitle() {
    // Returns the stored reference and computes nothing.
    return mTitle;
  }

  @NonNull
  public static ActivityVisitVideoSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVisitVideoSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the new tree is not added
    // to it.
    return ViewDataBinding.<ActivityVisitVideoSubmitBinding>inflateInternal(inflater, R.layout.activity_visit_video_submit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVisitVideoSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVisitVideoSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the root is unattached and gets no parent layout params. The caller
    // must place it.
    return ViewDataBinding.<ActivityVisitVideoSubmitBinding>inflateInternal(inflater, R.layout.activity_visit_video_submit, null, false, component);
  }

  public static ActivityVisitVideoSubmitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVisitVideoSubmitBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout. The cast narrows the ViewDataBinding that the base
    // helper returns.
    return (ActivityVisitVideoSubmitBinding)bind(component, view, R.layout.activity_visit_video_submit);
  }
}
