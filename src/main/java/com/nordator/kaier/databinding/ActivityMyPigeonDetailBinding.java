/*
 * Holds typed references to the activity_my_pigeon_detail layout's views and one Title variable.
 * Those views are a state image, a LinearLayout, the included title bar binding, and TextViews for
 * the rest. The inflate overloads create the view tree and the binding in one call, and the bind
 * overloads wrap a tree already inflated from that layout. All of these paths pass the same layout
 * id to ViewDataBinding, while the abstract setTitle leaves it to a subclass to decide how the
 * title reaches the views.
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

public abstract class ActivityMyPigeonDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivStatePic;

  @NonNull
  public final LinearLayout llReason;

  /**
   * A nested binding rather than a view, so it carries its own variables, flags and lifecycle
   * owner.
   */
  @NonNull
  public final ViewTitleLayoutBinding titleLayout;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCancelBtn;

  @NonNull
  public final TextView tvCancelReason;

  @NonNull
  public final TextView tvContactMobile;

  @NonNull
  public final TextView tvContacts;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvRoute;

  @NonNull
  public final TextView tvShed;

  @NonNull
  public final TextView tvState;

  /**
   * Read by getTitle; it stays null until setTitle stores a value.
   */
  @Bindable
  protected Title mTitle;

  /**
   * Each view argument is stored in its matching final field, so a subclass must pass them in
   * exactly this parameter order, starting with ivStatePic and ending with tvState.
   */
  protected ActivityMyPigeonDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivStatePic, LinearLayout llReason,
      ViewTitleLayoutBinding titleLayout, TextView tvAddress, TextView tvCancelBtn,
      TextView tvCancelReason, TextView tvContactMobile, TextView tvContacts, TextView tvDate,
      TextView tvRemark, TextView tvRoute, TextView tvShed, TextView tvState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivStatePic = ivStatePic;
    this.llReason = llReason;
    this.titleLayout = titleLayout;
    this.tvAddress = tvAddress;
    this.tvCancelBtn = tvCancelBtn;
    this.tvCancelReason = tvCancelReason;
    this.tvContactMobile = tvContactMobile;
    this.tvContacts = tvContacts;
    this.tvDate = tvDate;
    this.tvRemark = tvRemark;
    this.tvRoute = tvRoute;
    this.tvShed = tvShed;
    this.tvState = tvState;
  }

  /**
   * Implementations store the title and schedule a rebind, so the screen updates on the next
   * binding pass, not during this call.
   */
  public abstract void setTitle(@Nullable Title Title);

  /**
   * Returns the stored reference only; it does not read anything back from the views.
   */
  @Nullable
  public Title getTitle() {
    return mTitle;
  }

  /**
   * Uses the default component. With attachToRoot true the tree is added to root; with false, root
   * only lends layout parameters.
   */
  @NonNull
  public static ActivityMyPigeonDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityMyPigeonDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityMyPigeonDetailBinding)ViewDataBinding.<ActivityMyPigeonDetailBinding>inflateInternal(inflater, R.layout.activity_my_pigeon_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so the caller must add the root view to a
   * container itself.
   */
  @NonNull
  public static ActivityMyPigeonDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityMyPigeonDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityMyPigeonDetailBinding)ViewDataBinding.<ActivityMyPigeonDetailBinding>inflateInternal(inflater, R.layout.activity_my_pigeon_detail, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_my_pigeon_detail, for example by setContentView,
   * instead of inflating again.
   */
  public static ActivityMyPigeonDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityMyPigeonDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMyPigeonDetailBinding)bind(component, view, R.layout.activity_my_pigeon_detail);
  }
}
