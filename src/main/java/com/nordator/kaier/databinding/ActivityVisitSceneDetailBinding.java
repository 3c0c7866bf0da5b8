/*
 * Declares the binding for the scene-detail layout: final references to eleven of its views, a
 * bindable Title, and static factories that inflate the layout or attach to an existing view.
 * setTitle and the rest of the binding work are left to a subclass. The factories return the
 * binding that ViewDataBinding.inflateInternal or bind produces for this layout, typed as this
 * class. Overloads without a component argument fill in DataBindingUtil.getDefaultComponent() and
 * then call the overload that takes one.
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

import com.nordator.kaier.R;
import com.nordator.kaier.model.bean.Title;

public abstract class ActivityVisitSceneDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView cageNumTv;

  /**
   * Held as a plain View, as are pigeonRv, qrCodeLayout and refreshTv, so only View methods are
   * available without a cast.
   */
  @NonNull
  public final View hotelRv;

  @NonNull
  public final ImageView logoIv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView needHotel;

  @NonNull
  public final TextView numTv;

  @NonNull
  public final View pigeonRv;

  @NonNull
  public final View qrCodeLayout;

  @NonNull
  public final ImageView qrImg;

  @NonNull
  public final View refreshTv;

  @NonNull
  public final TextView selfDriveType;

  /**
   * Set by the subclass's setTitle and read back through getTitle; it stays null until a title is
   * set.
   */
  @Bindable
  protected Title mTitle;

  protected ActivityVisitSceneDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cageNumTv, View hotelRv, ImageView logoIv, TextView nameTv, TextView needHotel,
      TextView numTv, View pigeonRv, View qrCodeLayout, ImageView qrImg, View refreshTv,
      TextView selfDriveType) {
    // _localFieldCount tells the base class how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.cageNumTv = cageNumTv;
    this.hotelRv = hotelRv;
    this.logoIv = logoIv;
    this.nameTv = nameTv;
    this.needHotel = needHotel;
    this.numTv = numTv;
    this.pigeonRv = pigeonRv;
    this.qrCodeLayout = qrCodeLayout;
    this.qrImg = qrImg;
    this.refreshTv = refreshTv;
    this.selfDriveType = selfDriveType;
  }

  public abstract void setTitle(@Nullable Title title);

  @Nullable
  public Title getTitle() {
    return mTitle;
  }

  @NonNull
  public static ActivityVisitSceneDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVisitSceneDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVisitSceneDetailBinding>inflateInternal(inflater, R.layout.activity_visit_scene_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVisitSceneDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root is not attached and the caller must add it to a view
    // tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVisitSceneDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach set to false means no parent layout params are applied to the
    // root.
    return ViewDataBinding.<ActivityVisitSceneDetailBinding>inflateInternal(inflater, R.layout.activity_visit_scene_detail, null, false, component);
  }

  public static ActivityVisitSceneDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVisitSceneDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return (ActivityVisitSceneDetailBinding)bind(component, view, R.layout.activity_visit_scene_detail);
  }
}
