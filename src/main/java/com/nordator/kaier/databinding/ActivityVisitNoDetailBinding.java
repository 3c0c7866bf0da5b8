/*
 * Exposes the views of the activity_visit_no_detail layout as final fields, with the included
 * title layout held as a nested ViewTitleLayoutBinding, and keeps one bindable Title variable in
 * mTitle. The static inflate and bind helpers all end in ViewDataBinding's inflateInternal or bind
 * with this layout id, so the library picks the concrete subclass. setTitle is abstract, so it is
 * the subclass's job to apply a new title to the views.
 */
package com.nordator.kaier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public abstract class ActivityVisitNoDetailBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView imgRv;

  @NonNull
  public final ImageView logoIv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView numTv;

  @NonNull
  public final TextView remarkTv;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView statusTv;

  /**
   * Binding of the included title layout, not a single view; its own views and variables are
   * reached through it.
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
   * Bindable title field that getTitle returns as is, even when null.
   */
  @Bindable
  protected Title mTitle;

  /**
   * Assigns the mapped views in parameter order; _localFieldCount goes straight to the superclass.
   */
  protected ActivityVisitNoDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView imgRv, ImageView logoIv, TextView nameTv, TextView numTv,
      TextView remarkTv, TextView status, TextView statusTv, ViewTitleLayoutBinding titleLayout,
      LinearLayout toplayout, TextView tvCode, TextView tvOrderAmount, TextView tvOrderAmountLeft,
      TextView tvOrderAmountSecurity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgRv = imgRv;
    this.logoIv = logoIv;
    this.nameTv = nameTv;
    this.numTv = numTv;
    this.remarkTv = remarkTv;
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
   * Declared abstract; the subclass decides how a new title reaches the views.
   */
  public abstract void setTitle(@Nullable Title title);

  @Nullable
  public Title getTitle() {
    return mTitle;
  }

  @NonNull
  public static ActivityVisitNoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's current default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVisitNoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null only if attachToRoot is false, since the inflater cannot attach to a
    // missing parent.
    return ViewDataBinding.<ActivityVisitNoDetailBinding>inflateInternal(inflater, R.layout.activity_visit_no_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVisitNoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVisitNoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent to supply layout params; the caller adds binding.getRoot()
    // to a hierarchy itself.
    return ViewDataBinding.<ActivityVisitNoDetailBinding>inflateInternal(inflater, R.layout.activity_visit_no_detail, null, false, component);
  }

  public static ActivityVisitNoDetailBinding bind(@NonNull View view) {
    // view is expected to be the root of an inflated activity_visit_no_detail layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVisitNoDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the library's general result to this binding type.
    return (ActivityVisitNoDetailBinding)bind(component, view, R.layout.activity_visit_no_detail);
  }
}
