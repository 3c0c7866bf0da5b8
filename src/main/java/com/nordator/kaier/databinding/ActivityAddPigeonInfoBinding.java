/*
 * Holds typed references to twenty-six views of the activity_add_pigeon_info layout, the included
 * title binding, and a bindable Title. A subclass supplies each reference once through the
 * protected constructor and implements setTitle; getTitle only returns the stored value. The
 * static inflate methods build the layout and return its binding. The bind methods wrap a root
 * that was already inflated from this layout. Nothing here reads or writes the text fields;
 * callers use the public fields directly.
 */
package com.nordator.kaier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.nordator.kaier.R;
import com.nordator.kaier.model.bean.Title;

public abstract class ActivityAddPigeonInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText addressEdit;

  @NonNull
  public final TextInputEditText houseNumberEdit;

  @NonNull
  public final LinearLayout layout11;

  @NonNull
  public final LinearLayout layout4;

  @NonNull
  public final LinearLayout layout5;

  @NonNull
  public final LinearLayout layout6;

  @NonNull
  public final LinearLayout layout7;

  @NonNull
  public final LinearLayout layout8;

  @NonNull
  public final LinearLayout layout9;

  /**
   * Typed only as View, so just generic view methods such as visibility are reachable through this
   * field and the other line fields.
   */
  @NonNull
  public final View line11;

  @NonNull
  public final View line5;

  @NonNull
  public final View line6;

  @NonNull
  public final View line7;

  @NonNull
  public final View line8;

  @NonNull
  public final View line9;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final TextView locate;

  @NonNull
  public final TextInputEditText nameEdit;

  @NonNull
  public final TextInputEditText phoneEdit;

  @NonNull
  public final TextInputEditText remarkDes;

  @NonNull
  public final TextInputEditText routeEdit;

  @NonNull
  public final TextInputEditText shedEdit;

  @NonNull
  public final TextView textSum;

  /**
   * A binding rather than a view. Its widgets are reached through its own fields.
   */
  @NonNull
  public final ViewTitleLayoutBinding titleLayout;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvRetray;

  @NonNull
  public final TextView tvTips;

  @Bindable
  protected Title mTitle;

  /**
   * The parameters come in alphabetical order of the field names, which differs from the view
   * order in the layout. A subclass must pass each view in exactly this order or the fields end up
   * holding the wrong views. _localFieldCount is the number of observed fields tracked by the base
   * class.
   */
  protected ActivityAddPigeonInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText addressEdit, TextInputEditText houseNumberEdit, LinearLayout layout11,
      LinearLayout layout4, LinearLayout layout5, LinearLayout layout6, LinearLayout layout7,
      LinearLayout layout8, LinearLayout layout9, View line11, View line5, View line6, View line7,
      View line8, View line9, LinearLayout llBottom, TextView locate, TextInputEditText nameEdit,
      TextInputEditText phoneEdit, TextInputEditText remarkDes, TextInputEditText routeEdit,
      TextInputEditText shedEdit, TextView textSum, ViewTitleLayoutBinding titleLayout,
      TextView tvCommit, TextView tvRetray, TextView tvTips) {
    // Must run first: the base class sets up its tracking of observed fields before the fields
    // below are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.addressEdit = addressEdit;
    this.houseNumberEdit = houseNumberEdit;
    this.layout11 = layout11;
    this.layout4 = layout4;
    this.layout5 = layout5;
    this.layout6 = layout6;
    this.layout7 = layout7;
    this.layout8 = layout8;
    this.layout9 = layout9;
    this.line11 = line11;
    this.line5 = line5;
    this.line6 = line6;
    this.line7 = line7;
    this.line8 = line8;
    this.line9 = line9;
    this.llBottom = llBottom;
    this.locate = locate;
    this.nameEdit = nameEdit;
    this.phoneEdit = phoneEdit;
    this.remarkDes = remarkDes;
    this.routeEdit = routeEdit;
    this.shedEdit = shedEdit;
    this.textSum = textSum;
    this.titleLayout = titleLayout;
    this.tvCommit = tvCommit;
    this.tvRetray = tvRetray;
    this.tvTips = tvTips;
  }

  /**
   * An implementation must store the value in mTitle and schedule a rebind that passes it to
   * titleLayout.
   */
  public abstract void setTitle(@Nullable Title title);

  @Nullable
  public Title getTitle() {
    // Null until setTitle has been called.
    return mTitle;
  }

  @NonNull
  public static ActivityAddPigeonInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which can be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddPigeonInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates and binds in one step. With attachToRoot false, root only supplies layout params
    // and the view is not added to it.
    return ViewDataBinding.<ActivityAddPigeonInfoBinding>inflateInternal(inflater, R.layout.activity_add_pigeon_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddPigeonInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root view gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddPigeonInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // component supplies custom binding adapters and may be null.
    return ViewDataBinding.<ActivityAddPigeonInfoBinding>inflateInternal(inflater, R.layout.activity_add_pigeon_info, null, false, component);
  }

  public static ActivityAddPigeonInfoBinding bind(@NonNull View view) {
    // Binds an existing view rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddPigeonInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root inflated from this layout for the cast to the binding type to
    // hold.
    return (ActivityAddPigeonInfoBinding)bind(component, view, R.layout.activity_add_pigeon_info);
  }
}
