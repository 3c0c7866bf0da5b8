/*
 * Abstract binding for activity_my_account that holds three LinearLayout rows and a bindable
 * Title. The subclass implements setTitle, which stores the title in mTitle and schedules a
 * rebind. getTitle returns whatever was last stored, which is null until setTitle runs. The
 * inflate and bind overloads all resolve to R.layout.activity_my_account, and those without a
 * component use DataBindingUtil.getDefaultComponent().
 */
package com.nordator.kaier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordator.kaier.R;
import com.nordator.kaier.model.bean.Title;

public abstract class ActivityMyAccountBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llAwardAccount;

  @NonNull
  public final LinearLayout llContactService;

  @NonNull
  public final LinearLayout llReturnAccount;

  @Bindable
  protected Title mTitle;

  /**
   * A subclass calls this with the three rows it found in the inflated tree, in the order
   * llAwardAccount, llContactService, llReturnAccount.
   */
  protected ActivityMyAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llAwardAccount, LinearLayout llContactService, LinearLayout llReturnAccount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llAwardAccount = llAwardAccount;
    this.llContactService = llContactService;
    this.llReturnAccount = llReturnAccount;
  }

  /**
   * An implementation must store the value in mTitle and request a rebind so the included title
   * layout picks it up.
   */
  public abstract void setTitle(@Nullable Title title);

  @Nullable
  public Title getTitle() {
    return mTitle;
  }

  @NonNull
  public static ActivityMyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view is attached to root only when attachToRoot is true. With false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityMyAccountBinding>inflateInternal(inflater, R.layout.activity_my_account, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent. The caller must add getRoot() to a container.
    return ViewDataBinding.<ActivityMyAccountBinding>inflateInternal(inflater, R.layout.activity_my_account, null, false, component);
  }

  public static ActivityMyAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view that was inflated from activity_my_account.
    return (ActivityMyAccountBinding)bind(component, view, R.layout.activity_my_account);
  }
}
