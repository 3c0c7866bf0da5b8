/*
 * Declares the binding for the item_book_list layout: it exposes three TextViews from that layout
 * as public fields and holds one bindable BookListBean named shedInfo. Each static inflate and
 * bind overload resolves to a ViewDataBinding helper with R.layout.item_book_list. The concrete
 * subclass implements setShedInfo.
 */
package com.nordator.kaier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordator.kaier.R;
import com.nordator.kaier.model.response.BookListBean;

public abstract class ItemBookListBinding extends ViewDataBinding {
  @NonNull
  public final TextView bookNum;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvNickName;

  @Bindable
  protected BookListBean mShedInfo;

  /**
   * The subclass passes in the views it has already located; _localFieldCount goes unchanged to
   * ViewDataBinding.
   */
  protected ItemBookListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bookNum, TextView tvArea, TextView tvNickName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookNum = bookNum;
    this.tvArea = tvArea;
    this.tvNickName = tvNickName;
  }

  /**
   * getShedInfo returns the last value the subclass stored here, or null before any call.
   */
  public abstract void setShedInfo(@Nullable BookListBean shedInfo);

  @Nullable
  public BookListBean getShedInfo() {
    return mShedInfo;
  }

  @NonNull
  public static ItemBookListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component; attachToRoot decides whether the new view
    // is added to root or root only lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBookListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBookListBinding>inflateInternal(inflater, R.layout.item_book_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBookListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the returned root view is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBookListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBookListBinding>inflateInternal(inflater, R.layout.item_book_list, null, false, component);
  }

  public static ItemBookListBinding bind(@NonNull View view) {
    // Binds to an existing view instead of inflating; the view must come from item_book_list for
    // the cast to succeed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBookListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBookListBinding)bind(component, view, R.layout.item_book_list);
  }
}
