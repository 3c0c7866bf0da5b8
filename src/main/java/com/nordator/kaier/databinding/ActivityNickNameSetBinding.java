/*
 * Abstract binding for activity_nick_name_set that holds the nickname input, the submit text view
 * and a bindable Title. The subclass implements setTitle to store the value and schedule a rebind,
 * and getTitle returns it, or null before any set. The inflate and bind overloads all resolve to
 * R.layout.activity_nick_name_set, and those without a component use
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ActivityNickNameSetBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText nickNameEt;

  @NonNull
  public final TextView submitTv;

  /**
   * Written only through setTitle. Its BR id, 27 in the subclass, is what setVariable and
   * notifyPropertyChanged use.
   */
  @Bindable
  protected Title mTitle;

  /**
   * A subclass passes the edit text and the submit view in this order. The Impl takes them from
   * slots 1 and 2.
   */
  protected ActivityNickNameSetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText nickNameEt, TextView submitTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nickNameEt = nickNameEt;
    this.submitTv = submitTv;
  }

  /**
   * An implementation must store the value in mTitle and request a rebind.
   */
  public abstract void setTitle(@Nullable Title title);

  @Nullable
  public Title getTitle() {
    return mTitle;
  }

  @NonNull
  public static ActivityNickNameSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNickNameSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view is attached to root only when attachToRoot is true. With false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityNickNameSetBinding>inflateInternal(inflater, R.layout.activity_nick_name_set, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNickNameSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNickNameSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add getRoot() to a container.
    return ViewDataBinding.<ActivityNickNameSetBinding>inflateInternal(inflater, R.layout.activity_nick_name_set, null, false, component);
  }

  public static ActivityNickNameSetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNickNameSetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view that was inflated from activity_nick_name_set.
    return (ActivityNickNameSetBinding)bind(component, view, R.layout.activity_nick_name_set);
  }
}
