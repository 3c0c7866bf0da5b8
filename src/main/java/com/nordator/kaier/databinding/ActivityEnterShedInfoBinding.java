/*
 * Declares typed handles to the views of the activity_enter_shed_info layout, which are mostly
 * TextViews with one ImageView, a LinearLayout and a nested binding for the included title layout.
 * A subclass sets each final field once through the protected constructor. The Title variable sits
 * in mTitle, readable through getTitle, while the setter is abstract. The inflate overloads go
 * through inflateInternal and the bind overloads through the base bind, each passing this layout's
 * resource id and falling back to the default component.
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

import com.nordator.kaier.R;
import com.nordator.kaier.model.bean.Title;

public abstract class ActivityEnterShedInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressTv;

  @NonNull
  public final TextView eyeTv;

  @NonNull
  public final TextView featherTv;

  @NonNull
  public final ImageView imgIv;

  @NonNull
  public final TextView linkNameTv;

  @NonNull
  public final TextView linkPhoneTv;

  @NonNull
  public final LinearLayout mailLayout;

  @NonNull
  public final TextView numTv;

  @NonNull
  public final TextView remarkTv;

  @NonNull
  public final TextView shedNameTv;

  /**
   * Binding of the included title layout; it carries its own views and variables.
   */
  @NonNull
  public final ViewTitleLayoutBinding titleLayout;

  @Bindable
  protected Title mTitle;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. The views are
   * received in this fixed parameter order.
   */
  protected ActivityEnterShedInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addressTv, TextView eyeTv, TextView featherTv, ImageView imgIv, TextView linkNameTv,
      TextView linkPhoneTv, LinearLayout mailLayout, TextView numTv, TextView remarkTv,
      TextView shedNameTv, ViewTitleLayoutBinding titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressTv = addressTv;
    this.eyeTv = eyeTv;
    this.featherTv = featherTv;
    this.imgIv = imgIv;
    this.linkNameTv = linkNameTv;
    this.linkPhoneTv = linkPhoneTv;
    this.mailLayout = mailLayout;
    this.numTv = numTv;
    this.remarkTv = remarkTv;
    this.shedNameTv = shedNameTv;
    this.titleLayout = titleLayout;
  }

  /**
   * Left to the concrete binding, which controls dirty marking and rebind scheduling.
   */
  public abstract void setTitle(@Nullable Title title);

  @Nullable
  public Title getTitle() {
    // null until a title has been set.
    return mTitle;
  }

  @NonNull
  public static ActivityEnterShedInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEnterShedInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater.inflate, attachToRoot decides whether the new view is added to root.
    return ViewDataBinding.<ActivityEnterShedInfoBinding>inflateInternal(inflater, R.layout.activity_enter_shed_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEnterShedInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEnterShedInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEnterShedInfoBinding>inflateInternal(inflater, R.layout.activity_enter_shed_info, null, false, component);
  }

  public static ActivityEnterShedInfoBinding bind(@NonNull View view) {
    // The view passed in must come from activity_enter_shed_info.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEnterShedInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id on the view and casts it to this type.
    return (ActivityEnterShedInfoBinding)bind(component, view, R.layout.activity_enter_shed_info);
  }
}
