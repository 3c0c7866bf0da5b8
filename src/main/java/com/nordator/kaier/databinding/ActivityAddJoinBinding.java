/*
 * Holds typed references to ten views of the activity_add_join layout, the included title binding,
 * and a bindable Title. A subclass passes every reference once through the protected constructor
 * and implements setTitle, while getTitle returns the stored value. The static inflate methods
 * create the layout and its binding together. The bind methods attach to a root that was already
 * inflated from this layout.
 */
package com.nordator.kaier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nordator.kaier.R;
import com.nordator.kaier.model.bean.Title;

public abstract class ActivityAddJoinBinding extends ViewDataBinding {
  @NonNull
  public final ImageView allSelectImg;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView nextTv;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A binding, not a view. Its widgets are reached through its own fields.
   */
  @NonNull
  public final ViewTitleLayoutBinding titleLayout;

  @NonNull
  public final LinearLayout toplayout;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvColor;

  @NonNull
  public final TextView tvStatus;

  @Bindable
  protected Title mTitle;

  /**
   * _localFieldCount tells the base class how many observed fields to track. The subclass passes
   * 1, for the included title binding.
   */
  protected ActivityAddJoinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView allSelectImg, CoordinatorLayout coordinatorLayout, LinearLayout llBottom,
      TextView nameTv, TextView nextTv, RecyclerView recyclerView, ViewTitleLayoutBinding titleLayout,
      LinearLayout toplayout, TextView tvCode, TextView tvColor, TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allSelectImg = allSelectImg;
    this.coordinatorLayout = coordinatorLayout;
    this.llBottom = llBottom;
    this.nameTv = nameTv;
    this.nextTv = nextTv;
    this.recyclerView = recyclerView;
    this.titleLayout = titleLayout;
    this.toplayout = toplayout;
    this.tvCode = tvCode;
    this.tvColor = tvColor;
    this.tvStatus = tvStatus;
  }

  /**
   * An implementation must store the value and schedule a rebind that hands it to titleLayout.
   */
  public abstract void setTitle(@Nullable Title title);

  @Nullable
  public Title getTitle() {
    // Null until setTitle is called.
    return mTitle;
  }

  @NonNull
  public static ActivityAddJoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which can be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddJoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates and binds together. When attachToRoot is false, root only provides layout params.
    return ViewDataBinding.<ActivityAddJoinBinding>inflateInternal(inflater, R.layout.activity_add_join, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddJoinBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddJoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // component supplies binding adapters and may be null.
    return ViewDataBinding.<ActivityAddJoinBinding>inflateInternal(inflater, R.layout.activity_add_join, null, false, component);
  }

  public static ActivityAddJoinBinding bind(@NonNull View view) {
    // Binds an existing view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddJoinBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout for the cast to hold.
    return (ActivityAddJoinBinding)bind(component, view, R.layout.activity_add_join);
  }
}
