/*
 * Binds the item_customer_list layout: the areas, name and phone text views are held as final
 * fields, and one CustomerService variable named customerInfo is declared for the concrete class
 * to store. The static inflate methods create the layout's view tree and bind attaches to an
 * existing one. All of them pass the item_customer_list id to ViewDataBinding, which returns the
 * matching concrete class, and the overloads without a component argument use DataBindingUtil's
 * default component.
 */
package com.nordator.kaier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordator.kaier.R;
import com.nordator.kaier.model.response.CustomerService;

public abstract class ItemCustomerListBinding extends ViewDataBinding {
  @NonNull
  public final TextView areas;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView phone;

  /**
   * Holds whatever setCustomerInfo last received, including null; getCustomerInfo reads it back.
   */
  @Bindable
  protected CustomerService mCustomerInfo;

  protected ItemCustomerListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView areas, TextView name, TextView phone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.areas = areas;
    this.name = name;
    this.phone = phone;
  }

  public abstract void setCustomerInfo(@Nullable CustomerService customerInfo);

  @Nullable
  public CustomerService getCustomerInfo() {
    return mCustomerInfo;
  }

  @NonNull
  public static ItemCustomerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; root and the attach flag decide the layout parameters
    // and whether the new view joins root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCustomerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCustomerListBinding>inflateInternal(inflater, R.layout.item_customer_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCustomerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCustomerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCustomerListBinding>inflateInternal(inflater, R.layout.item_customer_list, null, false, component);
  }

  public static ItemCustomerListBinding bind(@NonNull View view) {
    // Uses the default component, the same as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCustomerListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCustomerListBinding)bind(component, view, R.layout.item_customer_list);
  }
}
