/*
 * Gives callers direct access to the views of the item_schedule layout (back-scale, time and title
 * text views) and holds the ScheduleBean they describe. Every static inflate and bind path calls
 * ViewDataBinding with the item_schedule layout id, which creates the concrete subclass and passes
 * it the three views in constructor order. The subclass implements setBean and fills the views
 * from the bean; getBean returns the bean last stored.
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
import com.nordator.kaier.model.bean.ScheduleBean;

public abstract class ItemScheduleBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvBackScale;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * The bean last passed to setBean, or null. The subclass reads it on each bind pass.
   */
  @Bindable
  protected ScheduleBean mBean;

  /**
   * The views must arrive in this order: back-scale, time, title.
   */
  protected ItemScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvBackScale, TextView tvTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBackScale = tvBackScale;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  public abstract void setBean(@Nullable ScheduleBean bean);

  @Nullable
  public ScheduleBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemScheduleBinding>inflateInternal(inflater, R.layout.item_schedule, root, attachToRoot, component);
  }

  @NonNull
  public static ItemScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root stays unattached.
    return ViewDataBinding.<ItemScheduleBinding>inflateInternal(inflater, R.layout.item_schedule, null, false, component);
  }

  public static ItemScheduleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemScheduleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view that was inflated from item_schedule.
    return (ItemScheduleBinding)bind(component, view, R.layout.item_schedule);
  }
}
