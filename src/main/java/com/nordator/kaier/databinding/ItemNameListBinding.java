/*
 * Holds the views of the item_name_list layout, a RecyclerView and a group-number text, as final
 * fields assigned once in the constructor; the layout declares no bindable variables. All static
 * inflate and bind overloads reach ViewDataBinding, which inflates or attaches
 * R.layout.item_name_list and casts the result to this type. Where no component is given,
 * DataBindingUtil's default component is filled in.
 */
package com.nordator.kaier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nordator.kaier.R;

public abstract class ItemNameListBinding extends ViewDataBinding {
  public final RecyclerView ringRecycleView;

  public final TextView tvGroupNum;

  protected ItemNameListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView ringRecycleView, TextView tvGroupNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ringRecycleView = ringRecycleView;
    this.tvGroupNum = tvGroupNum;
  }

  public static ItemNameListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNameListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // If attachToRoot is true the new view is added to root; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<ItemNameListBinding>inflateInternal(inflater, R.layout.item_name_list, root, attachToRoot, component);
  }

  public static ItemNameListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNameListBinding inflate(LayoutInflater inflater,
      Object component) {
    // No parent is given, so the inflated root gets no layout parameters from a container.
    return ViewDataBinding.<ItemNameListBinding>inflateInternal(inflater, R.layout.item_name_list, null, false, component);
  }

  public static ItemNameListBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNameListBinding bind(View view, Object component) {
    return (ItemNameListBinding)bind(component, view, R.layout.item_name_list);
  }
}
