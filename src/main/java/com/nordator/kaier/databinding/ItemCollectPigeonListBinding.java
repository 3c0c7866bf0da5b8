/*
 * Binds the item_collect_pigeon_list layout, exposing its card view and three text views as fields
 * and declaring no data variable. The static inflate overloads create a new view tree from that
 * layout, while bind attaches to a view that already holds it. All of them route through
 * ViewDataBinding, which returns the layout's concrete subclass, and the overloads without a
 * component argument use the default from DataBindingUtil.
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

public abstract class ItemCollectPigeonListBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView tvColor;

  @NonNull
  public final TextView tvMemberName;

  @NonNull
  public final TextView tvRingNum;

  /**
   * The fields are final and filled once here, in the order the subclass pulls them from its
   * mapped view array.
   */
  protected ItemCollectPigeonListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, TextView tvColor, TextView tvMemberName, TextView tvRingNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.tvColor = tvColor;
    this.tvMemberName = tvMemberName;
    this.tvRingNum = tvRingNum;
  }

  @NonNull
  public static ItemCollectPigeonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters and the caller adds the view
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCollectPigeonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCollectPigeonListBinding>inflateInternal(inflater, R.layout.item_collect_pigeon_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCollectPigeonListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCollectPigeonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and no attaching: the new root view has no parent and no layout parameters taken
    // from one.
    return ViewDataBinding.<ItemCollectPigeonListBinding>inflateInternal(inflater, R.layout.item_collect_pigeon_list, null, false, component);
  }

  public static ItemCollectPigeonListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCollectPigeonListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCollectPigeonListBinding)bind(component, view, R.layout.item_collect_pigeon_list);
  }
}
