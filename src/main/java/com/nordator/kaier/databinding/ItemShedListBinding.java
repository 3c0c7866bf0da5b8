/*
 * Gives callers direct access to the views of the item_shed_list layout and holds the ShedInfoBean
 * they display. Those views are a logo image, a divider, two Material text views for the shed name
 * and the entry fee, and three plain text views for admissions, champion bonus and contact name.
 * Every static inflate and bind path calls ViewDataBinding with the item_shed_list layout id. That
 * call creates the concrete subclass and passes it the seven views in constructor order.
 * setShedInfo is left to that subclass, and getShedInfo returns the value it stored last.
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

import com.google.android.material.textview.MaterialTextView;
import com.nordator.kaier.R;
import com.nordator.kaier.model.bean.ShedInfoBean;

public abstract class ItemShedListBinding extends ViewDataBinding {
  @NonNull
  public final TextView admissionsNumTv;

  @NonNull
  public final TextView championBonus;

  @NonNull
  public final TextView contactNameTv;

  @NonNull
  public final View divider;

  @NonNull
  public final MaterialTextView entryFree;

  @NonNull
  public final ImageView logoImg;

  @NonNull
  public final MaterialTextView shedNameTv;

  /**
   * The shed info last passed to setShedInfo, or null. The subclass reads it when it binds.
   */
  @Bindable
  protected ShedInfoBean mShedInfo;

  /**
   * The seven views must arrive in exactly this order, and it matches the order of the fields.
   * Swapping two views of the same type would compile but put the wrong view behind a field.
   */
  protected ItemShedListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView admissionsNumTv, TextView championBonus, TextView contactNameTv, View divider,
      MaterialTextView entryFree, ImageView logoImg, MaterialTextView shedNameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.admissionsNumTv = admissionsNumTv;
    this.championBonus = championBonus;
    this.contactNameTv = contactNameTv;
    this.divider = divider;
    this.entryFree = entryFree;
    this.logoImg = logoImg;
    this.shedNameTv = shedNameTv;
  }

  public abstract void setShedInfo(@Nullable ShedInfoBean shedInfo);

  @Nullable
  public ShedInfoBean getShedInfo() {
    return mShedInfo;
  }

  @NonNull
  public static ItemShedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new root is added to root. The returned binding is the same
    // either way.
    return ViewDataBinding.<ItemShedListBinding>inflateInternal(inflater, R.layout.item_shed_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShedListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root stays unattached and gets no layout params from a
    // parent.
    return ViewDataBinding.<ItemShedListBinding>inflateInternal(inflater, R.layout.item_shed_list, null, false, component);
  }

  public static ItemShedListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShedListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view that was inflated from item_shed_list.
    return (ItemShedListBinding)bind(component, view, R.layout.item_shed_list);
  }
}
