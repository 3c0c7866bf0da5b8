/*
 * Declares the typed handle for the web-container menu item layout: a title TextView and a
 * HomeMenu variable. Its static factories either inflate that layout or attach to a view already
 * inflated from it. The overloads without a component pass DataBindingUtil's default component on
 * to the component-taking versions. Those versions call ViewDataBinding with the
 * item_webcontainer_menu layout id.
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
import com.nordator.kaier.model.bean.HomeMenu;

public abstract class ItemWebcontainerMenuBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  @Bindable
  protected HomeMenu mWebMenu;

  protected ItemWebcontainerMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  /**
   * Implementations store the menu and schedule the rebind that writes its name into title.
   */
  public abstract void setWebMenu(@Nullable HomeMenu webMenu);

  @Nullable
  public HomeMenu getWebMenu() {
    return mWebMenu;
  }

  @NonNull
  public static ItemWebcontainerMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWebcontainerMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new layout is added to root; root may be null only when
    // nothing is attached.
    return ViewDataBinding.<ItemWebcontainerMenuBinding>inflateInternal(inflater, R.layout.item_webcontainer_menu, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWebcontainerMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWebcontainerMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller must add getRoot() to a parent itself.
    return ViewDataBinding.<ItemWebcontainerMenuBinding>inflateInternal(inflater, R.layout.item_webcontainer_menu, null, false, component);
  }

  public static ItemWebcontainerMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWebcontainerMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an item_webcontainer_menu layout, since the result is cast straight
    // to this type.
    return (ItemWebcontainerMenuBinding)bind(component, view, R.layout.item_webcontainer_menu);
  }
}
