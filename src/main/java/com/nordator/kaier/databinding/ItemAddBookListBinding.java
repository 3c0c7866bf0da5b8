/*
 * Gives typed access to the views of the add-book list item layout: the area and cage labels, a
 * card, a divider, and the member name and visit type labels. It declares no bindable variable, so
 * callers read these fields and set view contents through them directly. Instances come from an
 * inflate overload, which builds R.layout.item_add_book_list, or from bind, which wraps an
 * existing view tree. The overloads without a component use DataBindingUtil's default component.
 */
package com.nordator.kaier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.nordator.kaier.R;

public abstract class ItemAddBookListBinding extends ViewDataBinding {
  @NonNull
  public final TextView areaTv;

  @NonNull
  public final MaterialTextView cageNum;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final View divider;

  @NonNull
  public final MaterialTextView memberName;

  @NonNull
  public final MaterialTextView visitType;

  /**
   * The views arrive resolved and cast by ItemAddBookListBindingImpl; cardView comes from slot 0,
   * the root of that binding's array.
   */
  protected ItemAddBookListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView areaTv, MaterialTextView cageNum, CardView cardView, View divider,
      MaterialTextView memberName, MaterialTextView visitType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.areaTv = areaTv;
    this.cageNum = cageNum;
    this.cardView = cardView;
    this.divider = divider;
    this.memberName = memberName;
    this.visitType = visitType;
  }

  @NonNull
  public static ItemAddBookListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component; attachToRoot decides whether
    // the item is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAddBookListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Builds the view tree for R.layout.item_add_book_list and returns the binding attached to it.
    return ViewDataBinding.<ItemAddBookListBinding>inflateInternal(inflater, R.layout.item_add_book_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAddBookListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent view, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAddBookListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAddBookListBinding>inflateInternal(inflater, R.layout.item_add_book_list, null, false, component);
  }

  /**
   * Wraps an existing item view tree instead of inflating a new one.
   */
  public static ItemAddBookListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddBookListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the inherited bind result to this binding type.
    return (ItemAddBookListBinding)bind(component, view, R.layout.item_add_book_list);
  }
}
