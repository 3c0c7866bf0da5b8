/*
 * Declares the select-address screen's binding. It holds final references to a position ImageView,
 * an AMap 2D MapView, two RecyclerViews, a search layout view and the included title layout's own
 * binding, plus a bindable Title that subclasses set through setTitle. The static inflate methods
 * create the binding by inflating R.layout.activity_select_address, and bind wraps a view that
 * already carries that layout. The short overloads supply DataBindingUtil's default component.
 */
package com.nordator.kaier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps2d.MapView;
import com.nordator.kaier.R;
import com.nordator.kaier.model.bean.Title;

public abstract class ActivitySelectAddressBinding extends ViewDataBinding {
  @NonNull
  public final ImageView currentPosition;

  @NonNull
  public final MapView mMapView;

  @NonNull
  public final RecyclerView mRecycleView;

  @NonNull
  public final View searchLayout;

  @NonNull
  public final RecyclerView searchRecycleView;

  /**
   * This is the included title layout's own binding rather than a view; the subclass forwards the
   * Title into it.
   */
  @NonNull
  public final ViewTitleLayoutBinding titleLayout;

  /**
   * Set by the subclass's setTitle and returned by getTitle; null until a Title is set.
   */
  @Bindable
  protected Title mTitle;

  protected ActivitySelectAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView currentPosition, MapView mMapView, RecyclerView mRecycleView, View searchLayout,
      RecyclerView searchRecycleView, ViewTitleLayoutBinding titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.currentPosition = currentPosition;
    this.mMapView = mMapView;
    this.mRecycleView = mRecycleView;
    this.searchLayout = searchLayout;
    this.searchRecycleView = searchRecycleView;
    this.titleLayout = titleLayout;
  }

  public abstract void setTitle(@Nullable Title title);

  @Nullable
  public Title getTitle() {
    return mTitle;
  }

  @NonNull
  public static ActivitySelectAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and ends in the same inflateInternal call as the deprecated
    // overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_select_address and returns its binding; the view joins root only when
    // attachToRoot is true.
    return ViewDataBinding.<ActivitySelectAddressBinding>inflateInternal(inflater, R.layout.activity_select_address, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the view stays unattached and gets no layout params from a parent.
    return ViewDataBinding.<ActivitySelectAddressBinding>inflateInternal(inflater, R.layout.activity_select_address, null, false, component);
  }

  public static ActivitySelectAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_select_address.
    return (ActivitySelectAddressBinding)bind(component, view, R.layout.activity_select_address);
  }
}
