/*
 * Typed handle onto the activity_shop_address_add layout: a LinearLayout address row, a Switch,
 * label text views, three EditText inputs and a submit text view, all held as final fields. It
 * also carries two bindable variables, a Title and a LoginViewModel, each with a getter here and
 * an abstract setter for the concrete binding. The static inflate methods create the tree from
 * that layout, and the bind methods wrap an existing one. Each overload without a component
 * argument forwards with DataBindingUtil.getDefaultComponent(), and any overload that takes an
 * Object component is deprecated.
 */
package com.nordator.kaier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordator.kaier.R;
import com.nordator.kaier.model.bean.Title;
import com.nordator.kaier.ui.login.LoginViewModel;

public abstract class ActivityShopAddressAddBinding extends ViewDataBinding {
  /**
   * Each view field is final and filled once, in the constructor, from the mapped tree.
   */
  @NonNull
  public final LinearLayout addressLayout;

  /**
   * A platform Switch, so its checked state is read straight from this field; no variable here
   * mirrors it.
   */
  @NonNull
  public final Switch addressSwitch;

  @NonNull
  public final TextView addressTitle;

  @NonNull
  public final TextView areaTv;

  /**
   * Free-text input. Nothing in this class reads or validates its content.
   */
  @NonNull
  public final EditText detailAddressEt;

  @NonNull
  public final TextView nameTitle;

  @NonNull
  public final EditText phoneNameEt;

  @NonNull
  public final EditText realNameEt;

  /**
   * A TextView that serves as the submit control. Any click handling has to be attached by the
   * caller.
   */
  @NonNull
  public final TextView submitTv;

  /**
   * Written only through the abstract setTitle. Null until a value is set.
   */
  @Bindable
  protected Title mTitle;

  /**
   * The second bindable variable. It starts null, and getViewModel returns whatever the concrete
   * setter last stored.
   */
  @Bindable
  protected LoginViewModel mViewModel;

  /**
   * The view parameters follow alphabetical field order, so a subclass must pass each mapped view
   * in this order.
   */
  protected ActivityShopAddressAddBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout addressLayout, Switch addressSwitch,
      TextView addressTitle, TextView areaTv, EditText detailAddressEt, TextView nameTitle,
      EditText phoneNameEt, EditText realNameEt, TextView submitTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressLayout = addressLayout;
    this.addressSwitch = addressSwitch;
    this.addressTitle = addressTitle;
    this.areaTv = areaTv;
    this.detailAddressEt = detailAddressEt;
    this.nameTitle = nameTitle;
    this.phoneNameEt = phoneNameEt;
    this.realNameEt = realNameEt;
    this.submitTv = submitTv;
  }

  /**
   * Abstract so that the concrete binding can store the model and schedule a refresh.
   */
  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Abstract for the same reason. The two setters are independent, and either may be called first
   * or not at all.
   */
  public abstract void setTitle(@Nullable Title title);

  @Nullable
  public Title getTitle() {
    return mTitle;
  }

  @NonNull
  public static ActivityShopAddressAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new tree to root; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_shop_address_add, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityShopAddressAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityShopAddressAddBinding>inflateInternal(inflater, R.layout.activity_shop_address_add, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShopAddressAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_shop_address_add, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityShopAddressAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityShopAddressAddBinding>inflateInternal(inflater, R.layout.activity_shop_address_add, null, false, component);
  }

  /**
   * Expects a view that is the root of a tree inflated from activity_shop_address_add.
   */
  public static ActivityShopAddressAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityShopAddressAddBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityShopAddressAddBinding)bind(component, view, R.layout.activity_shop_address_add);
  }
}
