/*
 * Declares typed view references and a bindable Title for the activity_member_info_detail layout,
 * plus static factories that inflate or attach that layout. Each factory ends in
 * ViewDataBinding.inflateInternal or bind with that layout id, and the library builds the concrete
 * subclass, which fills the final fields through the protected constructor. setTitle is left to
 * that subclass, which stores into mTitle and schedules a rebind; getTitle only reads the field
 * back.
 */
package com.nordator.kaier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.nordator.kaier.R;
import com.nordator.kaier.model.bean.Title;

public abstract class ActivityMemberInfoDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView areaTv;

  /**
   * Several views, like this one, are typed as plain View, so callers must cast them to use
   * anything beyond View methods.
   */
  @NonNull
  public final View cerLayout;

  @NonNull
  public final TextView detailAddress;

  @NonNull
  public final TextView idCardTv;

  @NonNull
  public final View imgRv;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView linkNameTv;

  @NonNull
  public final TextView linkPhoneTv;

  @NonNull
  public final View llBottom;

  @NonNull
  public final MaterialToolbar mToolbar;

  @NonNull
  public final TextView pigeonNumTv;

  @NonNull
  public final TextView realNameTv;

  @NonNull
  public final TextView remarkTv;

  @NonNull
  public final View remitterLayout;

  @NonNull
  public final TextView shedNameTv;

  @NonNull
  public final View submitBtn;

  @NonNull
  public final TextView typeTv;

  @Bindable
  protected Title mTitle;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks; the view arguments
   * arrive already cast from the mapped layout.
   */
  protected ActivityMemberInfoDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView areaTv, View cerLayout, TextView detailAddress, TextView idCardTv, View imgRv,
      ImageView ivImg, TextView linkNameTv, TextView linkPhoneTv, View llBottom,
      MaterialToolbar mToolbar, TextView pigeonNumTv, TextView realNameTv, TextView remarkTv, View remitterLayout,
      TextView shedNameTv, View submitBtn, TextView typeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.areaTv = areaTv;
    this.cerLayout = cerLayout;
    this.detailAddress = detailAddress;
    this.idCardTv = idCardTv;
    this.imgRv = imgRv;
    this.ivImg = ivImg;
    this.linkNameTv = linkNameTv;
    this.linkPhoneTv = linkPhoneTv;
    this.llBottom = llBottom;
    this.mToolbar = mToolbar;
    this.pigeonNumTv = pigeonNumTv;
    this.realNameTv = realNameTv;
    this.remarkTv = remarkTv;
    this.remitterLayout = remitterLayout;
    this.shedNameTv = shedNameTv;
    this.submitBtn = submitBtn;
    this.typeTv = typeTv;
  }

  /**
   * Implementations store the title and schedule a rebind of the toolbar; null is allowed.
   */
  public abstract void setTitle(@Nullable Title title);

  @Nullable
  public Title getTitle() {
    return mTitle;
  }

  @NonNull
  public static ActivityMemberInfoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent held by DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMemberInfoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding; with attachToRoot false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityMemberInfoDetailBinding>inflateInternal(inflater, R.layout.activity_member_info_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMemberInfoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMemberInfoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root has no parent layout parameters and is
    // not attached.
    return ViewDataBinding.<ActivityMemberInfoDetailBinding>inflateInternal(inflater, R.layout.activity_member_info_detail, null, false, component);
  }

  public static ActivityMemberInfoDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMemberInfoDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from activity_member_info_detail, using the given component.
    return (ActivityMemberInfoDetailBinding)bind(component, view, R.layout.activity_member_info_detail);
  }
}
