/*
 * Declares the typed handle for the activity_enter_shed_order layout: twelve final view
 * references, the included title binding, and a bindable Title whose setter is left to a subclass.
 * Every static inflate and bind overload resolves to the base class with that one layout resource.
 */
package com.nordator.kaier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nordator.kaier.R;
import com.nordator.kaier.model.bean.Title;

public abstract class ActivityEnterShedOrderBinding extends ViewDataBinding {
  @NonNull
  public final TextView checkMore;

  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final TextView handBatch;

  @NonNull
  public final TextView handtext;

  @NonNull
  public final RecyclerView imgRvCollect;

  @NonNull
  public final TextView lastBatchTv;

  @NonNull
  public final TextView lastText;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llPopwindow;

  @NonNull
  public final RelativeLayout rlBatch;

  @NonNull
  public final RelativeLayout rlHandBath;

  @NonNull
  public final Spinner spinnerSearch;

  /**
   * The header is a binding object rather than a view, so its title is set through that binding
   * instead of through a TextView here.
   */
  @NonNull
  public final ViewTitleLayoutBinding titleLayout;

  @Bindable
  protected Title mTitle;

  /**
   * Parameters are positional; the subclass passes bindings-array slots in exactly this order, so
   * reordering or retyping one here must be mirrored there or a cast lands on the wrong view.
   */
  protected ActivityEnterShedOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView checkMore, TextView confirmTv, TextView handBatch, TextView handtext,
      RecyclerView imgRvCollect, TextView lastBatchTv, TextView lastText, LinearLayout llBottom,
      LinearLayout llPopwindow, RelativeLayout rlBatch, RelativeLayout rlHandBath,
      Spinner spinnerSearch, ViewTitleLayoutBinding titleLayout) {
    // _localFieldCount sizes the base class's table of observed fields; the subclass passes 1, for
    // the included title binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.checkMore = checkMore;
    this.confirmTv = confirmTv;
    this.handBatch = handBatch;
    this.handtext = handtext;
    this.imgRvCollect = imgRvCollect;
    this.lastBatchTv = lastBatchTv;
    this.lastText = lastText;
    this.llBottom = llBottom;
    this.llPopwindow = llPopwindow;
    this.rlBatch = rlBatch;
    this.rlHandBath = rlHandBath;
    this.spinnerSearch = spinnerSearch;
    this.titleLayout = titleLayout;
  }

  /**
   * Implementations store the value, mark it dirty and queue a rebind; views change only when the
   * bindings run.
   */
  public abstract void setTitle(@Nullable Title title);

  @Nullable
  public Title getTitle() {
    return mTitle;
  }

  @NonNull
  public static ActivityEnterShedOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component; with attachToRoot false, root
    // only supplies layout parameters to the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEnterShedOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEnterShedOrderBinding>inflateInternal(inflater, R.layout.activity_enter_shed_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEnterShedOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEnterShedOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view gets no layout parameters from a container and is
    // not attached anywhere.
    return ViewDataBinding.<ActivityEnterShedOrderBinding>inflateInternal(inflater, R.layout.activity_enter_shed_order, null, false, component);
  }

  public static ActivityEnterShedOrderBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEnterShedOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to build for view; the result is cast to
    // this type.
    return (ActivityEnterShedOrderBinding)bind(component, view, R.layout.activity_enter_shed_order);
  }
}
