/*
 * Abstract binding for activity_about_layout: it holds the layout's id-bearing views as final
 * fields, the included title bar as a nested ViewTitleLayoutBinding, and one bindable Title. All
 * static inflate and bind overloads end in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_about_layout, and those without a component pass
 * DataBindingUtil.getDefaultComponent(). The concrete subclass implements setTitle and the
 * rebinding, and getTitle returns whatever that setter last stored.
 */
package com.nordator.kaier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordator.kaier.R;
import com.nordator.kaier.model.bean.Title;

public abstract class ActivityAboutLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout filingsLayout;

  @NonNull
  public final TextView filingsText;

  @NonNull
  public final TextView personalTv;

  @NonNull
  public final TextView privacyTv;

  @NonNull
  public final TextView serveTv;

  @NonNull
  public final TextView thirdTv;

  /**
   * A child binding rather than a View; the subclass forwards the Title into it when rebinding.
   */
  @NonNull
  public final ViewTitleLayoutBinding titleLayout;

  @NonNull
  public final TextView versionTv;

  /**
   * Null until the subclass's setTitle stores a value.
   */
  @Bindable
  protected Title mTitle;

  /**
   * The subclass finds these views in its mapped bindings array, so parameter order decides which
   * slot fills which field.
   */
  protected ActivityAboutLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout filingsLayout, TextView filingsText, TextView personalTv, TextView privacyTv,
      TextView serveTv, TextView thirdTv, ViewTitleLayoutBinding titleLayout, TextView versionTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filingsLayout = filingsLayout;
    this.filingsText = filingsText;
    this.personalTv = personalTv;
    this.privacyTv = privacyTv;
    this.serveTv = serveTv;
    this.thirdTv = thirdTv;
    this.titleLayout = titleLayout;
    this.versionTv = versionTv;
  }

  public abstract void setTitle(@Nullable Title title);

  @Nullable
  public Title getTitle() {
    return mTitle;
  }

  @NonNull
  public static ActivityAboutLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Under LayoutInflater rules, root supplies layout params and receives the view only if
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAboutLayoutBinding>inflateInternal(inflater, R.layout.activity_about_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAboutLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAboutLayoutBinding>inflateInternal(inflater, R.layout.activity_about_layout, null, false, component);
  }

  public static ActivityAboutLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an activity_about_layout hierarchy; the result is cast to this
    // type.
    return (ActivityAboutLayoutBinding)bind(component, view, R.layout.activity_about_layout);
  }
}
