/*
 * Holds the views of the item_my_group layout as final fields set once in the constructor: a title
 * row, a nested RecyclerView and a group-number text. It also keeps a bindable ringNum string.
 * Every static inflate and bind overload ends in ViewDataBinding, which inflates or attaches
 * R.layout.item_my_group and casts the result to this type. The overloads that take no component
 * pass DataBindingUtil's default one. Subclasses supply setRingNum, and getRingNum returns the
 * stored field.
 */
package com.nordator.kaier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nordator.kaier.R;

public abstract class ItemMyGroupBinding extends ViewDataBinding {
  public final LinearLayout llListTitle;

  public final RecyclerView recyclerView;

  public final TextView tvGroupNum;

  /**
   * Backing value for the ringNum layout variable; only subclasses write it, through setRingNum.
   */
  @Bindable
  protected String mRingNum;

  protected ItemMyGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llListTitle, RecyclerView recyclerView, TextView tvGroupNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llListTitle = llListTitle;
    this.recyclerView = recyclerView;
    this.tvGroupNum = tvGroupNum;
  }

  public abstract void setRingNum(String ringNum);

  public String getRingNum() {
    return mRingNum;
  }

  /**
   * With attachToRoot false, root only lends layout parameters and the inflated view is left
   * unattached.
   */
  public static ItemMyGroupBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyGroupBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ItemMyGroupBinding>inflateInternal(inflater, R.layout.item_my_group, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view receives no layout parameters from a container.
   */
  public static ItemMyGroupBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyGroupBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ItemMyGroupBinding>inflateInternal(inflater, R.layout.item_my_group, null, false, component);
  }

  public static ItemMyGroupBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyGroupBinding bind(View view, Object component) {
    return (ItemMyGroupBinding)bind(component, view, R.layout.item_my_group);
  }
}
