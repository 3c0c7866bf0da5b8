/*
 * Gives typed access to fourteen views of the activity_identify layout and to a Title value bound
 * into it. Every inflate and bind method ends in ViewDataBinding, which builds the concrete
 * subclass for R.layout.activity_identify. That subclass passes the views to this constructor in a
 * fixed order and implements setTitle. Several fields are typed only as View, so callers must cast
 * them before using widget-specific methods.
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

public abstract class ActivityIdentifyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backCardIv;

  @NonNull
  public final ImageView frontCardIv;

  /**
   * Typed as plain View; any widget-specific call needs a cast.
   */
  @NonNull
  public final View idCardLayout;

  @NonNull
  public final View idCardRb;

  @NonNull
  public final TextView idNumEt;

  @NonNull
  public final View passLayout;

  @NonNull
  public final View passRb;

  @NonNull
  public final ImageView passportImg;

  @NonNull
  public final View passportLayout;

  @NonNull
  public final View passportRb;

  @NonNull
  public final ImageView passtImg;

  @NonNull
  public final View radioGroup;

  @NonNull
  public final TextView realNameEt;

  @NonNull
  public final View submitTv;

  /**
   * Null until setTitle runs; getTitle returns the last value set.
   */
  @Bindable
  protected Title mTitle;

  /**
   * Parameters arrive in the same order as the subclass reads bindings slots 1 to 14; reordering
   * one side without the other would assign views to the wrong fields.
   */
  protected ActivityIdentifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backCardIv, ImageView frontCardIv, View idCardLayout, View idCardRb,
      TextView idNumEt, View passLayout, View passRb, ImageView passportImg, View passportLayout,
      View passportRb, ImageView passtImg, View radioGroup, TextView realNameEt, View submitTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backCardIv = backCardIv;
    this.frontCardIv = frontCardIv;
    this.idCardLayout = idCardLayout;
    this.idCardRb = idCardRb;
    this.idNumEt = idNumEt;
    this.passLayout = passLayout;
    this.passRb = passRb;
    this.passportImg = passportImg;
    this.passportLayout = passportLayout;
    this.passportRb = passportRb;
    this.passtImg = passtImg;
    this.radioGroup = radioGroup;
    this.realNameEt = realNameEt;
    this.submitTv = submitTv;
  }

  /**
   * The subclass stores the value and requests a rebind that pushes it into the title layout.
   */
  public abstract void setTitle(@Nullable Title title);

  @Nullable
  public Title getTitle() {
    return mTitle;
  }

  @NonNull
  public static ActivityIdentifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIdentifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the view stays
    // detached.
    return ViewDataBinding.<ActivityIdentifyBinding>inflateInternal(inflater, R.layout.activity_identify, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIdentifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIdentifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent, so the caller must attach getRoot() itself.
    return ViewDataBinding.<ActivityIdentifyBinding>inflateInternal(inflater, R.layout.activity_identify, null, false, component);
  }

  public static ActivityIdentifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIdentifyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_identify layout, otherwise the cast does
    // not hold.
    return (ActivityIdentifyBinding)bind(component, view, R.layout.activity_identify);
  }
}
