/*
 * Declares the binding for item_give_pigeon. It exposes seven views as public final fields and
 * holds a bindable ReceivePigeonResponse. The subclass constructor passes the views in a fixed
 * order, so callers can reach each widget directly. The static inflate overloads load the layout
 * through ViewDataBinding.inflateInternal, and bind wraps a view that is already inflated. The
 * overloads without a component use DataBindingUtil's default component.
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
import com.nordator.kaier.model.response.ReceivePigeonResponse;

public abstract class ItemGivePigeonBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAddress;

  /**
   * tvCommitAgain, tvProgress and tvTime are typed as plain View, so widget-specific calls such as
   * setting text need a cast to the class the layout uses.
   */
  @NonNull
  public final View tvCommitAgain;

  @NonNull
  public final View tvProgress;

  @NonNull
  public final TextView tvReceiver;

  @NonNull
  public final TextView tvRouteName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final View tvTime;

  /**
   * The subclass setter only stores this value and getBean returns it; nothing here pushes it into
   * the views.
   */
  @Bindable
  protected ReceivePigeonResponse mBean;

  protected ItemGivePigeonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAddress, View tvCommitAgain, View tvProgress, TextView tvReceiver,
      TextView tvRouteName, TextView tvStatus, View tvTime) {
    // The parameter order must match the subclass call, which passes binding slots 1 through 7 in
    // this sequence: tvAddress first, tvTime last.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAddress = tvAddress;
    this.tvCommitAgain = tvCommitAgain;
    this.tvProgress = tvProgress;
    this.tvReceiver = tvReceiver;
    this.tvRouteName = tvRouteName;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
  }

  public abstract void setBean(@Nullable ReceivePigeonResponse bean);

  @Nullable
  public ReceivePigeonResponse getBean() {
    return mBean;
  }

  @NonNull
  public static ItemGivePigeonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGivePigeonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated row is added to root at once; with false, root only
    // supplies layout params.
    return ViewDataBinding.<ItemGivePigeonBinding>inflateInternal(inflater, R.layout.item_give_pigeon, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGivePigeonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGivePigeonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root view gets no container layout params until it is added somewhere.
    return ViewDataBinding.<ItemGivePigeonBinding>inflateInternal(inflater, R.layout.item_give_pigeon, null, false, component);
  }

  public static ItemGivePigeonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGivePigeonBinding bind(@NonNull View view, @Nullable Object component) {
    // This works only for a view inflated from item_give_pigeon, because the lookup is keyed by
    // that layout id before the cast.
    return (ItemGivePigeonBinding)bind(component, view, R.layout.item_give_pigeon);
  }
}
