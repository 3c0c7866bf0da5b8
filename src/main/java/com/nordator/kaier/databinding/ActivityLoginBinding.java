/*
 * Exposes the views of the activity_login layout together with two bindable values, a Title and a
 * LoginViewModel. The static inflate and bind methods give the layout resource to ViewDataBinding,
 * which creates the concrete binding. Both setters are abstract, so the subclass decides what a
 * change triggers, and the getters only return the stored fields.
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
import com.nordator.kaier.ui.login.LoginViewModel;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  /**
   * The fifteen view fields below are final and set once by the constructor, in the same order as
   * its parameters.
   */
  @NonNull
  public final View accommodationCheck;

  @NonNull
  public final TextView agree;

  /**
   * etCode and the other et fields are typed TextView, so only TextView methods are reachable
   * through them without a cast.
   */
  @NonNull
  public final TextView etCode;

  @NonNull
  public final TextView etManagerPhone;

  @NonNull
  public final TextView etMenberPhone;

  @NonNull
  public final TextView etPassword;

  /**
   * ivSeePwd is the only ImageView here; fields typed plain View give access to the View API only.
   */
  @NonNull
  public final ImageView ivSeePwd;

  @NonNull
  public final View llManager;

  @NonNull
  public final View llMenber;

  @NonNull
  public final View login;

  @NonNull
  public final View rbManager;

  @NonNull
  public final View rbMenber;

  @NonNull
  public final View tvCode;

  @NonNull
  public final View tvForget;

  @NonNull
  public final View tvRegiter;

  /**
   * Written by the subclass's setTitle; getTitle returns it unchanged and it is null until set.
   */
  @Bindable
  protected Title mTitle;

  /**
   * Written by the subclass's setViewModel; getViewModel returns it unchanged and it is null until
   * set.
   */
  @Bindable
  protected LoginViewModel mViewModel;

  /**
   * Parameter order must match the slot order the subclass passes in, since each value is assigned
   * to the field with the same position.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View accommodationCheck, TextView agree, TextView etCode, TextView etManagerPhone,
      TextView etMenberPhone, TextView etPassword, ImageView ivSeePwd, View llManager,
      View llMenber, View login, View rbManager, View rbMenber, View tvCode, View tvForget,
      View tvRegiter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accommodationCheck = accommodationCheck;
    this.agree = agree;
    this.etCode = etCode;
    this.etManagerPhone = etManagerPhone;
    this.etMenberPhone = etMenberPhone;
    this.etPassword = etPassword;
    this.ivSeePwd = ivSeePwd;
    this.llManager = llManager;
    this.llMenber = llMenber;
    this.login = login;
    this.rbManager = rbManager;
    this.rbMenber = rbMenber;
    this.tvCode = tvCode;
    this.tvForget = tvForget;
    this.tvRegiter = tvRegiter;
  }

  public abstract void setTitle(@Nullable Title title);

  @Nullable
  public Title getTitle() {
    return mTitle;
  }

  /**
   * Abstract, so what a new view model does to the screen depends entirely on the subclass's
   * implementation.
   */
  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Adds the default binding component and forwards; root and attachToRoot go unchanged to
   * inflateInternal with activity_login.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with a null parent, so the caller must attach the returned root view
   * itself.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  /**
   * Binds an existing view; the two-argument form casts the result and so expects a view inflated
   * from activity_login.
   */
  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
