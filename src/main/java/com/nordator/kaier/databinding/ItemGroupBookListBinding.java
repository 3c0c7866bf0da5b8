/*
 * Declares the binding for item_group_book_list. It has no bindable variables and exposes a
 * RecyclerView and two TextViews as final fields. Each inflate overload ends in inflateInternal
 * with this layout id, and the overloads without a component use DataBindingUtil's default
 * component. bind wraps a view that already holds this layout.
 */
package com.nordator.kaier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nordator.kaier.R;

public abstract class ItemGroupBookListBinding extends ViewDataBinding {
  /**
   * The nested list; nothing in this binding sets its adapter or layout manager, so whoever uses
   * the row must do that.
   */
  @NonNull
  public final RecyclerView groupRv;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView visitType;

  /**
   * The parameter order must match the subclass call, which passes slot 1 as groupRv, slot 2 as
   * name and slot 3 as visitType.
   */
  protected ItemGroupBookListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView groupRv, TextView name, TextView visitType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupRv = groupRv;
    this.name = name;
    this.visitType = visitType;
  }

  @NonNull
  public static ItemGroupBookListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload so that all inflation goes through a single path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupBookListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the returned view is not yet
    // its child.
    return ViewDataBinding.<ItemGroupBookListBinding>inflateInternal(inflater, R.layout.item_group_book_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGroupBookListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupBookListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the inflated root has no container layout params.
    return ViewDataBinding.<ItemGroupBookListBinding>inflateInternal(inflater, R.layout.item_group_book_list, null, false, component);
  }

  public static ItemGroupBookListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGroupBookListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_group_book_list, since the lookup
    // uses that layout id.
    return (ItemGroupBookListBinding)bind(component, view, R.layout.item_group_book_list);
  }
}
