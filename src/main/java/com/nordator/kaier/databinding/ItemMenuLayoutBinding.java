/*
 * Exposes the item_menu_layout layout as a typed binding that carries one MenuBean. Each static
 * inflate and bind method fixes that layout id and hands off to ViewDataBinding, with the shorter
 * forms adding the default component. The abstract setMenu leaves storing the bean and scheduling
 * a rebind to the concrete subclass. Callers use ivImg directly and read the bound menu back
 * through getMenu.
 */
package com.nordator.kaier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordator.kaier.R;
import com.nordator.kaier.model.response.MenuBean;

public abstract class ItemMenuLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImg;

  @Bindable
  protected MenuBean mMenu;

  protected ItemMenuLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
  }

  public abstract void setMenu(@Nullable MenuBean menu);

  @Nullable
  public MenuBean getMenu() {
    return mMenu;
  }

  @NonNull
  public static ItemMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and forwards to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller adds the view
    // itself.
    return ViewDataBinding.<ItemMenuLayoutBinding>inflateInternal(inflater, R.layout.item_menu_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view comes back detached.
    return ViewDataBinding.<ItemMenuLayoutBinding>inflateInternal(inflater, R.layout.item_menu_layout, null, false, component);
  }

  public static ItemMenuLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMenuLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an item_menu_layout layout, and the result is cast to
    // this type.
    return (ItemMenuLayoutBinding)bind(component, view, R.layout.item_menu_layout);
  }
}
