/*
 * Declares the binding for the match-book transfer layout: 23 view fields, ranging from two
 * RecyclerViews and three LinearLayout sections to text fields, one EditText and a plain View,
 * plus bindable Title and TransferViewModel references that a subclass sets. Each inflate or bind
 * overload without a component passes DataBindingUtil.getDefaultComponent() to the overload that
 * takes one, and those inflate or bind R.layout.activity_transfer_match_book.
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
import com.nordator.kaier.ui.mine.myaccount.TransferViewModel;

public abstract class ActivityTransferMatchBookBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView accountRv;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView area;

  @NonNull
  public final TextView editText;

  @NonNull
  public final TextView idNo;

  @NonNull
  public final RecyclerView imgRv;

  @NonNull
  public final TextView inGameName;

  @NonNull
  public final TextView inMarginAmt;

  /**
   * Typed as a plain View, so callers can set visibility or click listeners but need a cast for
   * anything more specific.
   */
  @NonNull
  public final View ivDel;

  @NonNull
  public final LinearLayout llCollectionAccount;

  @NonNull
  public final LinearLayout llPayAmt;

  @NonNull
  public final LinearLayout llPayVoucher;

  @NonNull
  public final TextView mobile;

  @NonNull
  public final TextView name;

  @NonNull
  public final EditText nameEt;

  @NonNull
  public final TextView outGameName;

  @NonNull
  public final TextView outPaidAmt;

  @NonNull
  public final TextView payText;

  @NonNull
  public final TextView realName;

  @NonNull
  public final TextView recArea;

  @NonNull
  public final TextView shouldPayAmt;

  @NonNull
  public final TextView submitTv;

  @NonNull
  public final TextView tvTips;

  /**
   * Both bindable references are protected so the implementing subclass can store them from its
   * setters; the getters only read them back.
   */
  @Bindable
  protected Title mTitle;

  @Bindable
  protected TransferViewModel mViewModel;

  /**
   * Views arrive in the same order as the fields are declared, and each is stored once; the parent
   * keeps the root and the count of observed fields.
   */
  protected ActivityTransferMatchBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView accountRv, TextView address, TextView area, TextView editText, TextView idNo,
      RecyclerView imgRv, TextView inGameName, TextView inMarginAmt, View ivDel,
      LinearLayout llCollectionAccount, LinearLayout llPayAmt, LinearLayout llPayVoucher,
      TextView mobile, TextView name, EditText nameEt, TextView outGameName, TextView outPaidAmt,
      TextView payText, TextView realName, TextView recArea, TextView shouldPayAmt,
      TextView submitTv, TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountRv = accountRv;
    this.address = address;
    this.area = area;
    this.editText = editText;
    this.idNo = idNo;
    this.imgRv = imgRv;
    this.inGameName = inGameName;
    this.inMarginAmt = inMarginAmt;
    this.ivDel = ivDel;
    this.llCollectionAccount = llCollectionAccount;
    this.llPayAmt = llPayAmt;
    this.llPayVoucher = llPayVoucher;
    this.mobile = mobile;
    this.name = name;
    this.nameEt = nameEt;
    this.outGameName = outGameName;
    this.outPaidAmt = outPaidAmt;
    this.payText = payText;
    this.realName = realName;
    this.recArea = recArea;
    this.shouldPayAmt = shouldPayAmt;
    this.submitTv = submitTv;
    this.tvTips = tvTips;
  }

  public abstract void setTitle(@Nullable Title title);

  @Nullable
  public Title getTitle() {
    return mTitle;
  }

  /**
   * Abstract, like setTitle; the subclass decides what a new view model changes on screen.
   */
  public abstract void setViewModel(@Nullable TransferViewModel viewModel);

  @Nullable
  public TransferViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityTransferMatchBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTransferMatchBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated layout to root; false uses root only for layout
    // parameters, following LayoutInflater.
    return ViewDataBinding.<ActivityTransferMatchBookBinding>inflateInternal(inflater, R.layout.activity_transfer_match_book, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTransferMatchBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTransferMatchBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller adds the returned root view itself.
    return ViewDataBinding.<ActivityTransferMatchBookBinding>inflateInternal(inflater, R.layout.activity_transfer_match_book, null, false, component);
  }

  public static ActivityTransferMatchBookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTransferMatchBookBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout instead of inflating a new one.
    return (ActivityTransferMatchBookBinding)bind(component, view, R.layout.activity_transfer_match_book);
  }
}
