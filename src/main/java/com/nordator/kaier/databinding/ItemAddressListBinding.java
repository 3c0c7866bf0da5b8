/*
 * Gives typed access to the views of one address list item: the name, phone and detail labels, an
 * on/off switch, a divider, and the edit and delete icons with their labels. It also carries one
 * bindable ShedInfoBean, kept in mShedInfo and read by getShedInfo, while setShedInfo is left to
 * ItemAddressListBindingImpl. Instances come from an inflate overload, which builds
 * R.layout.item_address_list, or from bind on an existing view tree. The overloads without a
 * component use DataBindingUtil's default component.
 */
package com.nordator.kaier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.nordator.kaier.R;
import com.nordator.kaier.model.bean.ShedInfoBean;

public abstract class ItemAddressListBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressDelete;

  @NonNull
  public final MaterialTextView addressDetail;

  @NonNull
  public final TextView addressEdit;

  @NonNull
  public final MaterialTextView addressName;

  @NonNull
  public final Switch addressSwitch;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final MaterialTextView phomeNum;

  /**
   * Holds the last bean passed to setShedInfo, and is null until one is set.
   */
  @Bindable
  protected ShedInfoBean mShedInfo;

  /**
   * The views arrive resolved from the mapped bindings array. The root card is kept only by the
   * subclass, not by this class.
   */
  protected ItemAddressListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addressDelete, MaterialTextView addressDetail, TextView addressEdit,
      MaterialTextView addressName, Switch addressSwitch, View divider, ImageView ivDel,
      ImageView ivEdit, MaterialTextView phomeNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressDelete = addressDelete;
    this.addressDetail = addressDetail;
    this.addressEdit = addressEdit;
    this.addressName = addressName;
    this.addressSwitch = addressSwitch;
    this.divider = divider;
    this.ivDel = ivDel;
    this.ivEdit = ivEdit;
    this.phomeNum = phomeNum;
  }

  public abstract void setShedInfo(@Nullable ShedInfoBean shedInfo);

  @Nullable
  public ShedInfoBean getShedInfo() {
    // Returns the stored bean, or null if none has been set.
    return mShedInfo;
  }

  @NonNull
  public static ItemAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot decides whether the item is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Builds R.layout.item_address_list and returns the binding attached to the new view tree.
    return ViewDataBinding.<ItemAddressListBinding>inflateInternal(inflater, R.layout.item_address_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent view, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAddressListBinding>inflateInternal(inflater, R.layout.item_address_list, null, false, component);
  }

  public static ItemAddressListBinding bind(@NonNull View view) {
    // Wraps an existing address item view tree instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddressListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the inherited bind result to this binding type.
    return (ItemAddressListBinding)bind(component, view, R.layout.item_address_list);
  }
}
