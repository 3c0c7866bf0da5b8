/*
 * Declares the view-holder type for the activity_visit_video_detail layout. Each field holds one
 * view from that layout, and titleLayout holds the binding of the included title bar. A Title is
 * the only data variable. The static inflate overloads build a new view tree from the layout, and
 * the bind overloads wrap a tree that already exists. Every overload ends in a ViewDataBinding
 * helper and uses the default binding component unless one is passed in. A subclass supplies
 * setTitle and the rebinding pass that hands the title to the title bar.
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

public abstract class ActivityVisitVideoDetailBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView imgRv;

  @NonNull
  public final ImageView logoIv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView numTv;

  @NonNull
  public final RecyclerView pigeonRv;

  @NonNull
  public final TextView remarkTv;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView statusTv;

  /**
   * This is the binding of the included title bar layout, not a plain view. The subclass forwards
   * the title and the lifecycle owner to it.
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
   * Holds the last value passed to setTitle and stays null until one is set. The subclass reads it
   * when bindings run.
   */
  @Bindable
  protected Title mTitle;

  /**
   * Only stores the view references, which the subclass passes in already cast. _localFieldCount
   * tells the base class how many observed fields it must track.
   */
  protected ActivityVisitVideoDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView imgRv, ImageView logoIv, TextView nameTv,
      TextView numTv, RecyclerView pigeonRv, TextView remarkTv, TextView status, TextView statusTv,
      ViewTitleLayoutBinding titleLayout, LinearLayout toplayout, TextView tvCode,
      TextView tvOrderAmount, TextView tvOrderAmountLeft, TextView tvOrderAmountSecurity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgRv = imgRv;
    this.logoIv = logoIv;
    this.nameTv = nameTv;
    this.numTv = numTv;
    this.pigeonRv = pigeonRv;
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
   * Implementations store the value, mark it dirty and schedule a rebind. They do not update the
   * title bar at once.
   */
  public abstract void setTitle(@Nullable Title title);

  @Nullable
  public Title getTitle() {
    return mTitle;
  }

  @NonNull
  public static ActivityVisitVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component from DataBindingUtil, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVisitVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVisitVideoDetailBinding>inflateInternal(inflater, R.layout.activity_visit_video_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVisitVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVisitVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no layout params from a container and is left
    // unattached, so the caller must add it.
    return ViewDataBinding.<ActivityVisitVideoDetailBinding>inflateInternal(inflater, R.layout.activity_visit_video_detail, null, false, component);
  }

  public static ActivityVisitVideoDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVisitVideoDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout. The base helper returns a ViewDataBinding, so the
    // cast narrows it to this type.
    return (ActivityVisitVideoDetailBinding)bind(component, view, R.layout.activity_visit_video_detail);
  }
}
