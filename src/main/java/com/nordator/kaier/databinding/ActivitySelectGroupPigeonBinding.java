/*
 * Declares the group-pigeon selection screen's binding. It holds final references to two
 * LinearLayout rows, a name TextView, a list, a search EditText, a confirm TextView and the
 * included title layout's binding, plus a bindable Title that subclasses assign in setTitle. The
 * static inflate methods build the binding from R.layout.activity_select_group_pigeon, and bind
 * wraps an existing view of that layout. The overloads without a component use DataBindingUtil's
 * default one.
 */
package com.nordator.kaier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nordator.kaier.R;
import com.nordator.kaier.model.bean.Title;

public abstract class ActivitySelectGroupPigeonBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llListTitle;

  @NonNull
  public final LinearLayout llMatchName;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final EditText searchView;

  /**
   * Holds the included title layout's binding, not a plain view; the subclass passes the Title
   * down to it.
   */
  @NonNull
  public final ViewTitleLayoutBinding titleLayout;

  @NonNull
  public final TextView tvSure;

  /**
   * Written by the subclass's setTitle and read by getTitle; it stays null until set.
   */
  @Bindable
  protected Title mTitle;

  protected ActivitySelectGroupPigeonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llListTitle, LinearLayout llMatchName, TextView nameTv,
      RecyclerView recycleView, EditText searchView, ViewTitleLayoutBinding titleLayout,
      TextView tvSure) {
    // The local field count sizes the base class's table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.llListTitle = llListTitle;
    this.llMatchName = llMatchName;
    this.nameTv = nameTv;
    this.recycleView = recycleView;
    this.searchView = searchView;
    this.titleLayout = titleLayout;
    this.tvSure = tvSure;
  }

  public abstract void setTitle(@Nullable Title title);

  @Nullable
  public Title getTitle() {
    return mTitle;
  }

  @NonNull
  public static ActivitySelectGroupPigeonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and reaches the same inflateInternal call as the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectGroupPigeonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_select_group_pigeon and returns its binding; the view is added to root
    // only when attachToRoot is true.
    return ViewDataBinding.<ActivitySelectGroupPigeonBinding>inflateInternal(inflater, R.layout.activity_select_group_pigeon, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectGroupPigeonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectGroupPigeonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view comes back unattached and without parent layout params.
    return ViewDataBinding.<ActivitySelectGroupPigeonBinding>inflateInternal(inflater, R.layout.activity_select_group_pigeon, null, false, component);
  }

  public static ActivitySelectGroupPigeonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectGroupPigeonBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an existing view; the cast assumes it was inflated from activity_select_group_pigeon.
    return (ActivitySelectGroupPigeonBinding)bind(component, view, R.layout.activity_select_group_pigeon);
  }
}
