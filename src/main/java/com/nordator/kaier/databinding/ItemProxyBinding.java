/*
 * Declares the typed view handles and the bindable ProxyBean slot for the item_proxy layout, and
 * leaves the setter to a concrete subclass. The inflate overloads all end in
 * ViewDataBinding.inflateInternal with R.layout.item_proxy. bind casts the binding that the
 * library returns for an existing view. The overloads without a component argument only add
 * DataBindingUtil.getDefaultComponent() and forward.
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
import com.nordator.kaier.model.response.ProxyBean;

public abstract class ItemProxyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTelephone;

  @NonNull
  public final TextView tcCycle;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTransMethod;

  /**
   * Last bean given to the subclass setter; getBean returns this reference and gives null until a
   * bean is set.
   */
  @Bindable
  protected ProxyBean mBean;

  protected ItemProxyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTelephone, TextView tcCycle, TextView tvAddress, TextView tvName,
      TextView tvTransMethod) {
    // _localFieldCount goes straight to the base class. The five views arrive already located by
    // the subclass constructor and are stored as given.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTelephone = ivTelephone;
    this.tcCycle = tcCycle;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
    this.tvTransMethod = tvTransMethod;
  }

  public abstract void setBean(@Nullable ProxyBean bean);

  @Nullable
  public ProxyBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemProxyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot unchanged, so with attachToRoot true the inflated view is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProxyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProxyBinding>inflateInternal(inflater, R.layout.item_proxy, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProxyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the later overload inflates with root null and attachToRoot false; the
    // caller must add the returned root view to a parent itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProxyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemProxyBinding>inflateInternal(inflater, R.layout.item_proxy, null, false, component);
  }

  public static ItemProxyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProxyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast needs the binding found for view to be an ItemProxyBinding, so view should come
    // from item_proxy.
    return (ItemProxyBinding)bind(component, view, R.layout.item_proxy);
  }
}
