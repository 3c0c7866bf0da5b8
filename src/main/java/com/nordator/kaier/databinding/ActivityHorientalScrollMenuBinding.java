/*
 * Gives a typed handle on the activity_horiental_scroll_menu layout, which exposes no view fields
 * and no variables. The static inflate and bind methods delegate to ViewDataBinding, which returns
 * the concrete subclass for R.layout.activity_horiental_scroll_menu. Callers reach the layout only
 * through getRoot().
 */
package com.nordator.kaier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordator.kaier.R;

public abstract class ActivityHorientalScrollMenuBinding extends ViewDataBinding {
  /**
   * Only forwards to ViewDataBinding; the subclass passes 0 as the observable field count.
   */
  protected ActivityHorientalScrollMenuBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityHorientalScrollMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHorientalScrollMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated view stays
    // detached.
    return ViewDataBinding.<ActivityHorientalScrollMenuBinding>inflateInternal(inflater, R.layout.activity_horiental_scroll_menu, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHorientalScrollMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHorientalScrollMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent, so the caller must attach getRoot() itself.
    return ViewDataBinding.<ActivityHorientalScrollMenuBinding>inflateInternal(inflater, R.layout.activity_horiental_scroll_menu, null, false, component);
  }

  public static ActivityHorientalScrollMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHorientalScrollMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_horiental_scroll_menu layout, otherwise
    // the cast does not hold.
    return (ActivityHorientalScrollMenuBinding)bind(component, view, R.layout.activity_horiental_scroll_menu);
  }
}
