/*
 * Binds the item_elite_book_list layout, exposing cardView, tvOwnerName and tvPigeonCode, with no
 * data variable declared. The static inflate overloads build that layout's views and bind attaches
 * to an already inflated root. All of them hand the item_elite_book_list id to ViewDataBinding,
 * which returns the concrete subclass, and the versions without a component fall back to
 * DataBindingUtil's default.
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

public abstract class ItemEliteBookListBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView tvOwnerName;

  @NonNull
  public final TextView tvPigeonCode;

  /**
   * Receives the views in slot order from the subclass; each field is set once and never
   * reassigned.
   */
  protected ItemEliteBookListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, TextView tvOwnerName, TextView tvPigeonCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.tvOwnerName = tvOwnerName;
    this.tvPigeonCode = tvPigeonCode;
  }

  @NonNull
  public static ItemEliteBookListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEliteBookListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass through unchanged to the layout inflation.
    return ViewDataBinding.<ItemEliteBookListBinding>inflateInternal(inflater, R.layout.item_elite_book_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEliteBookListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEliteBookListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the returned root view is detached and has no layout parameters taken from a
    // container.
    return ViewDataBinding.<ItemEliteBookListBinding>inflateInternal(inflater, R.layout.item_elite_book_list, null, false, component);
  }

  public static ItemEliteBookListBinding bind(@NonNull View view) {
    // Uses the default component, matching the single-argument inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEliteBookListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemEliteBookListBinding)bind(component, view, R.layout.item_elite_book_list);
  }
}
