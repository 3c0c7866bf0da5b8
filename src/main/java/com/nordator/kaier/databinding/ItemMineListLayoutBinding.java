/*
 * Exposes the item_mine_list_layout layout as a typed binding that carries one UserMenuBean, the
 * same bean type as the grid variant. Its static inflate and bind methods pass that layout id to
 * ViewDataBinding, and the shorter forms add the default component. The abstract setMine leaves
 * storing the bean and requesting a rebind to a concrete subclass. Callers reach the image view
 * through ivImg and read the bound bean back through getMine.
 */
package com.nordator.kaier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordator.kaier.R;
import com.nordator.kaier.model.bean.UserMenuBean;

public abstract class ItemMineListLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View ivImg;

  @Bindable
  protected UserMenuBean mMine;

  protected ItemMineListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View ivImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
  }

  public abstract void setMine(@Nullable UserMenuBean mine);

  @Nullable
  public UserMenuBean getMine() {
    return mMine;
  }

  @NonNull
  public static ItemMineListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and forwards to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMineListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the view is not added to
    // it.
    return ViewDataBinding.<ItemMineListLayoutBinding>inflateInternal(inflater, R.layout.item_mine_list_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMineListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMineListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view is detached.
    return ViewDataBinding.<ItemMineListLayoutBinding>inflateInternal(inflater, R.layout.item_mine_list_layout, null, false, component);
  }

  public static ItemMineListLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMineListLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an item_mine_list_layout layout, and the result is
    // cast to this type.
    return (ItemMineListLayoutBinding)bind(component, view, R.layout.item_mine_list_layout);
  }
}
