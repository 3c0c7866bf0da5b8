/*
 * Gives callers direct access to the views of the item_ring_select layout (a check box, a title
 * row and two text views) and holds a ring number string. Every static inflate and bind path calls
 * ViewDataBinding with the item_ring_select layout id. That call produces the concrete subclass
 * and hands it the four views in constructor order. The subclass implements setRingNum, and
 * getRingNum returns the last value stored there.
 */
package com.nordator.kaier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordator.kaier.R;

public abstract class ItemRingSelectBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final LinearLayout llListTitle;

  @NonNull
  public final TextView tvColor;

  @NonNull
  public final TextView tvRing;

  /**
   * The ring number last passed to setRingNum. It is null until a value is set.
   */
  @Bindable
  protected String mRingNum;

  /**
   * The views must arrive in this order: check box, title row, color text, ring text.
   */
  protected ItemRingSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox, LinearLayout llListTitle, TextView tvColor, TextView tvRing) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.llListTitle = llListTitle;
    this.tvColor = tvColor;
    this.tvRing = tvRing;
  }

  public abstract void setRingNum(@Nullable String RingNum);

  @Nullable
  public String getRingNum() {
    return mRingNum;
  }

  @NonNull
  public static ItemRingSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRingSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new root is added to root. The returned binding is the same
    // either way.
    return ViewDataBinding.<ItemRingSelectBinding>inflateInternal(inflater, R.layout.item_ring_select, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRingSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRingSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root stays unattached.
    return ViewDataBinding.<ItemRingSelectBinding>inflateInternal(inflater, R.layout.item_ring_select, null, false, component);
  }

  public static ItemRingSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRingSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view that was inflated from item_ring_select.
    return (ItemRingSelectBinding)bind(component, view, R.layout.item_ring_select);
  }
}
