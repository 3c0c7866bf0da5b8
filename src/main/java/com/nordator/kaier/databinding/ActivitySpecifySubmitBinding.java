/*
 * Gives typed access to the views of the activity_specify_submit layout: two RecyclerViews, a
 * confirm label, a remark EditText, a delete view and two text labels. It also keeps a bindable
 * Title. The inflate and bind factories give ViewDataBinding this layout id, and it returns the
 * concrete subclass that passes the views in and implements setTitle. Screen code reads the public
 * fields directly and sets the Title through setTitle.
 */
package com.nordator.kaier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
 * The abstract base that callers use. The concrete subclass fills the fields and supplies
 * setTitle.
 */
public abstract class ActivitySpecifySubmitBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView accountRv;

  @NonNull
  public final TextView confirmTv;

  /**
   * The only EditText here, so text the user types is read from this field.
   */
  @NonNull
  public final EditText etRemark;

  @NonNull
  public final RecyclerView imgRv;

  /**
   * Typed as plain View, so only View methods such as click listeners or visibility are available
   * without a cast.
   */
  @NonNull
  public final View ivDel;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView tvOrderAmountLeft;

  @Bindable
  protected Title mTitle;

  /**
   * Seven views in this exact order. A swap in the subclass's casts would put the wrong view in
   * the wrong field.
   */
  protected ActivitySpecifySubmitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView accountRv, TextView confirmTv, EditText etRemark, RecyclerView imgRv, View ivDel,
      TextView nameTv, TextView tvOrderAmountLeft) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountRv = accountRv;
    this.confirmTv = confirmTv;
    this.etRemark = etRemark;
    this.imgRv = imgRv;
    this.ivDel = ivDel;
    this.nameTv = nameTv;
    this.tvOrderAmountLeft = tvOrderAmountLeft;
  }

  public abstract void setTitle(@Nullable Title title);

  @Nullable
  public Title getTitle() {
    return mTitle;
  }

  @NonNull
  public static ActivitySpecifySubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil and defers to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySpecifySubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to root or only given its layout
    // params.
    return ViewDataBinding.<ActivitySpecifySubmitBinding>inflateInternal(inflater, R.layout.activity_specify_submit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySpecifySubmitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySpecifySubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is unattached and lacks parent layout params.
    return ViewDataBinding.<ActivitySpecifySubmitBinding>inflateInternal(inflater, R.layout.activity_specify_submit, null, false, component);
  }

  public static ActivitySpecifySubmitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySpecifySubmitBinding bind(@NonNull View view, @Nullable Object component) {
    // Assumes the view was inflated from activity_specify_submit; the cast fails otherwise.
    return (ActivitySpecifySubmitBinding)bind(component, view, R.layout.activity_specify_submit);
  }
}
