/*
 * Holds the views of the item_my_group_item layout as final fields set once in the constructor: a
 * bottom divider view, a title row, and two texts for color and ring number. It also keeps a
 * bindable ringNum string. Each static inflate or bind overload reaches ViewDataBinding, which
 * inflates or attaches R.layout.item_my_group_item and casts the result to this type. Overloads
 * without a component substitute DataBindingUtil's default. Subclasses supply setRingNum, while
 * getRingNum returns the stored field.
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

import com.nordator.kaier.R;

public abstract class ItemMyGroupItemBinding extends ViewDataBinding {
  public final View bottomLine;

  public final LinearLayout llListTitle;

  public final TextView tvColor;

  public final TextView tvRingNum;

  /**
   * Backing value for the ringNum layout variable, written only by subclasses through setRingNum.
   */
  @Bindable
  protected String mRingNum;

  protected ItemMyGroupItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomLine, LinearLayout llListTitle, TextView tvColor, TextView tvRingNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLine = bottomLine;
    this.llListTitle = llListTitle;
    this.tvColor = tvColor;
    this.tvRingNum = tvRingNum;
  }

  public abstract void setRingNum(String ringNum);

  public String getRingNum() {
    return mRingNum;
  }

  public static ItemMyGroupItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyGroupItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ItemMyGroupItemBinding>inflateInternal(inflater, R.layout.item_my_group_item, root, attachToRoot, component);
  }

  public static ItemMyGroupItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyGroupItemBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ItemMyGroupItemBinding>inflateInternal(inflater, R.layout.item_my_group_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of creating a new one.
   */
  public static ItemMyGroupItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyGroupItemBinding bind(View view, Object component) {
    return (ItemMyGroupItemBinding)bind(component, view, R.layout.item_my_group_item);
  }
}
