/*
 * Declares five view handles for the item_visit_book_list layout: a plain View, a CardView and
 * three TextViews. No bindable variable is declared, so callers fill the views directly through
 * these fields. The inflate overloads reach ViewDataBinding.inflateInternal with
 * R.layout.item_visit_book_list, and bind casts the binding the library finds for an existing
 * view. Overloads without a component use DataBindingUtil.getDefaultComponent().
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

import com.nordator.kaier.R;

public abstract class ItemVisitBookListBinding extends ViewDataBinding {
  /**
   * Typed only as View, so callers get no text or image methods on it without a cast.
   */
  @NonNull
  public final View cageNum;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView visitAddress;

  @NonNull
  public final TextView visitType;

  protected ItemVisitBookListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View cageNum, CardView cardView, TextView name, TextView visitAddress, TextView visitType) {
    // The five views arrive already located by the concrete subclass and are stored unchanged;
    // _localFieldCount goes to the base class.
    super(_bindingComponent, _root, _localFieldCount);
    this.cageNum = cageNum;
    this.cardView = cardView;
    this.name = name;
    this.visitAddress = visitAddress;
    this.visitType = visitType;
  }

  @NonNull
  public static ItemVisitBookListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVisitBookListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVisitBookListBinding>inflateInternal(inflater, R.layout.item_visit_book_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVisitBookListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent (root null, attachToRoot false); the caller must attach the returned
    // root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVisitBookListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemVisitBookListBinding>inflateInternal(inflater, R.layout.item_visit_book_list, null, false, component);
  }

  public static ItemVisitBookListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVisitBookListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires view to have been inflated from item_visit_book_list.
    return (ItemVisitBookListBinding)bind(component, view, R.layout.item_visit_book_list);
  }
}
