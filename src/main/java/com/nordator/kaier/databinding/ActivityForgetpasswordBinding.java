/*
 * Declares typed handles for the password-reset form's edit fields and buttons, plus two bindable
 * values: a LoginViewModel and a Title. The concrete subclass supplies both setters. The static
 * inflate and bind methods create or attach instances for R.layout.activity_forgetpassword, and
 * overloads without a component fall back to DataBindingUtil's default.
 */
package com.nordator.kaier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordator.kaier.R;
import com.nordator.kaier.model.bean.Title;
import com.nordator.kaier.ui.login.LoginViewModel;

public abstract class ActivityForgetpasswordBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText passwordEt;

  @NonNull
  public final AppCompatEditText passwordEtAgain;

  @NonNull
  public final AppCompatEditText phoneEt;

  @NonNull
  public final TextView submitTv;

  @NonNull
  public final AppCompatEditText verifyCodeEt;

  @NonNull
  public final TextView verifyCodeTv;

  /**
   * Holds the view model given to setViewModel, which getViewModel returns.
   */
  @Bindable
  protected LoginViewModel mViewModel;

  /**
   * Holds the title given to setTitle, which getTitle returns.
   */
  @Bindable
  protected Title mTitle;

  /**
   * The title include has no public field here; the subclass keeps its own private reference to
   * it.
   */
  protected ActivityForgetpasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatEditText passwordEt, AppCompatEditText passwordEtAgain,
      AppCompatEditText phoneEt, TextView submitTv, AppCompatEditText verifyCodeEt,
      TextView verifyCodeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.passwordEt = passwordEt;
    this.passwordEtAgain = passwordEtAgain;
    this.phoneEt = phoneEt;
    this.submitTv = submitTv;
    this.verifyCodeEt = verifyCodeEt;
    this.verifyCodeTv = verifyCodeTv;
  }

  /**
   * The subclass stores the value.
   */
  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  /**
   * The subclass stores the title and schedules a rebind that passes it to the include.
   */
  public abstract void setTitle(@Nullable Title title);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public Title getTitle() {
    return mTitle;
  }

  @NonNull
  public static ActivityForgetpasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityForgetpasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the new hierarchy is added to root.
    return ViewDataBinding.<ActivityForgetpasswordBinding>inflateInternal(inflater, R.layout.activity_forgetpassword, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityForgetpasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityForgetpasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the result is detached and has no parent layout parameters
    // applied.
    return ViewDataBinding.<ActivityForgetpasswordBinding>inflateInternal(inflater, R.layout.activity_forgetpassword, null, false, component);
  }

  public static ActivityForgetpasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityForgetpasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a hierarchy inflated from activity_forgetpassword.
    return (ActivityForgetpasswordBinding)bind(component, view, R.layout.activity_forgetpassword);
  }
}
