/*
 * Gives typed access to the views of the activity_personal_info layout: the avatar, member, phone,
 * address and birth rows, a save area, and the included title bar. A Title is its one bindable
 * value. The static inflate and bind methods go through the data binding library, which builds the
 * concrete binding and fills the constructor's view parameters. setTitle then carries the title to
 * the included bar.
 */
package com.nordator.kaier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordator.kaier.R;
import com.nordator.kaier.model.bean.Title;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Abstract because setTitle lives in the concrete binding. Every public view field is set once, in
 * the constructor.
 */
public abstract class ActivityPersonalInfoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout addressLayout;

  @NonNull
  public final TextView addressTv;

  /**
   * A circular image view from a third-party library, typed as that class so its specific methods
   * can be called.
   */
  @NonNull
  public final CircleImageView avatarIV;

  @NonNull
  public final TextView birthTv;

  @NonNull
  public final LinearLayout memberLayout;

  @NonNull
  public final TextView memberName;

  @NonNull
  public final TextView phoneTv;

  @NonNull
  public final FrameLayout saveLayout;

  @NonNull
  public final TextView saveTv;

  /**
   * Holds the title bar include's own binding, which is how the title gets forwarded.
   */
  @NonNull
  public final ViewTitleLayoutBinding titleLayout;

  /**
   * Holds the last Title given to setTitle and is null before the first call.
   */
  @Bindable
  protected Title mTitle;

  /**
   * Only stores the views it is given, which must follow the parameter order. _localFieldCount
   * goes to the base class.
   */
  protected ActivityPersonalInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout addressLayout, TextView addressTv, CircleImageView avatarIV, TextView birthTv,
      LinearLayout memberLayout, TextView memberName, TextView phoneTv, FrameLayout saveLayout,
      TextView saveTv, ViewTitleLayoutBinding titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressLayout = addressLayout;
    this.addressTv = addressTv;
    this.avatarIV = avatarIV;
    this.birthTv = birthTv;
    this.memberLayout = memberLayout;
    this.memberName = memberName;
    this.phoneTv = phoneTv;
    this.saveLayout = saveLayout;
    this.saveTv = saveTv;
    this.titleLayout = titleLayout;
  }

  public abstract void setTitle(@Nullable Title title);

  @Nullable
  public Title getTitle() {
    return mTitle;
  }

  /**
   * Default binding component variant. root supplies layout parameters and becomes the parent only
   * if attachToRoot is true.
   */
  @NonNull
  public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPersonalInfoBinding>inflateInternal(inflater, R.layout.activity_personal_info, root, attachToRoot, component);
  }

  /**
   * Nothing is attached, so the caller decides where the returned root view goes.
   */
  @NonNull
  public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPersonalInfoBinding>inflateInternal(inflater, R.layout.activity_personal_info, null, false, component);
  }

  /**
   * view must be the root of an inflated activity_personal_info layout.
   */
  public static ActivityPersonalInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityPersonalInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPersonalInfoBinding)bind(component, view, R.layout.activity_personal_info);
  }
}
