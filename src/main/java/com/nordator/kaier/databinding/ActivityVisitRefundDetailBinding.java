/*
 * Declares the nine TextViews and the included title layout binding of the
 * activity_visit_refund_detail layout as final fields, together with the bindable Title a subclass
 * keeps. The constructor only stores what it receives. The static inflate and bind methods hand
 * this layout's id to the library, supplying DataBindingUtil's default component when the caller
 * gives none.
 */
package com.nordator.kaier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordator.kaier.R;
import com.nordator.kaier.model.bean.Title;

public abstract class ActivityVisitRefundDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView area;

  @NonNull
  public final TextView bankName;

  @NonNull
  public final TextView belongBank;

  @NonNull
  public final TextView cardNo;

  @NonNull
  public final TextView createTime;

  @NonNull
  public final TextView gameName;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView seeBankPic;

  @NonNull
  public final TextView seeCardPic;

  @NonNull
  public final ViewTitleLayoutBinding titleLayout;

  /**
   * Read back unchanged by getTitle, null included; only the abstract setTitle is declared for
   * writing it.
   */
  @Bindable
  protected Title mTitle;

  /**
   * Subclasses pass the views in exactly this order; a mismatch would store a TextView under the
   * wrong field.
   */
  protected ActivityVisitRefundDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView area, TextView bankName, TextView belongBank, TextView cardNo,
      TextView createTime, TextView gameName, TextView name, TextView seeBankPic,
      TextView seeCardPic, ViewTitleLayoutBinding titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.area = area;
    this.bankName = bankName;
    this.belongBank = belongBank;
    this.cardNo = cardNo;
    this.createTime = createTime;
    this.gameName = gameName;
    this.name = name;
    this.seeBankPic = seeBankPic;
    this.seeCardPic = seeCardPic;
    this.titleLayout = titleLayout;
  }

  /**
   * Left to the concrete binding, which decides how the value reaches the views.
   */
  public abstract void setTitle(@Nullable Title title);

  @Nullable
  public Title getTitle() {
    return mTitle;
  }

  @NonNull
  public static ActivityVisitRefundDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVisitRefundDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityVisitRefundDetailBinding>inflateInternal(inflater, R.layout.activity_visit_refund_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVisitRefundDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVisitRefundDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view is detached and the caller must add it to a
    // hierarchy.
    return ViewDataBinding.<ActivityVisitRefundDetailBinding>inflateInternal(inflater, R.layout.activity_visit_refund_detail, null, false, component);
  }

  public static ActivityVisitRefundDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVisitRefundDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for a view inflated from
    // activity_visit_refund_detail.
    return (ActivityVisitRefundDetailBinding)bind(component, view, R.layout.activity_visit_refund_detail);
  }
}
