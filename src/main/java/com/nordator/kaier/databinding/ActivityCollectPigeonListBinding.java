/*
 * Declares typed handles for the views of the activity_collect_pigeon_list layout, its included
 * title binding, and a bindable Title. Static inflate and bind factories all resolve to that same
 * layout resource. Factories called without a component fall back to DataBindingUtil's default
 * component. A concrete subclass fills every handle through the protected constructor and supplies
 * setTitle; getTitle only reads the stored field.
 */
package com.nordator.kaier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nordator.kaier.R;
import com.nordator.kaier.model.bean.Title;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityCollectPigeonListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout adressLayout;

  @NonNull
  public final TextView adressTv;

  @NonNull
  public final TextView collectPigeonNotTv;

  @NonNull
  public final View collectPigeonNotView;

  @NonNull
  public final TextView collectPigeonTv;

  @NonNull
  public final View collectPigeonView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * This is the binding of the included title layout, not a plain view; the included layout's own
   * views and title are reached through it.
   */
  @NonNull
  public final ViewTitleLayoutBinding titleLayout;

  /**
   * Written by the subclass's setTitle and returned unchanged by getTitle; it stays null until
   * set.
   */
  @Bindable
  protected Title mTitle;

  /**
   * Each handle is stored once and never reassigned; _localFieldCount tells the base class how
   * many observable fields the subclass watches.
   */
  protected ActivityCollectPigeonListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout adressLayout, TextView adressTv,
      TextView collectPigeonNotTv, View collectPigeonNotView, TextView collectPigeonTv,
      View collectPigeonView, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      ViewTitleLayoutBinding titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adressLayout = adressLayout;
    this.adressTv = adressTv;
    this.collectPigeonNotTv = collectPigeonNotTv;
    this.collectPigeonNotView = collectPigeonNotView;
    this.collectPigeonTv = collectPigeonTv;
    this.collectPigeonView = collectPigeonView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleLayout = titleLayout;
  }

  public abstract void setTitle(@Nullable Title title);

  @Nullable
  public Title getTitle() {
    return mTitle;
  }

  /**
   * attachToRoot follows LayoutInflater: when true, the inflated layout is added to root, and root
   * may be null only when attachToRoot is false.
   */
  @NonNull
  public static ActivityCollectPigeonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCollectPigeonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCollectPigeonListBinding>inflateInternal(inflater, R.layout.activity_collect_pigeon_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so nothing is attached and no parent layout parameters are applied to
   * the root view.
   */
  @NonNull
  public static ActivityCollectPigeonListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCollectPigeonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCollectPigeonListBinding>inflateInternal(inflater, R.layout.activity_collect_pigeon_list, null, false, component);
  }

  /**
   * Meant for a view already inflated from activity_collect_pigeon_list; the result is cast to
   * this type.
   */
  public static ActivityCollectPigeonListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCollectPigeonListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCollectPigeonListBinding)bind(component, view, R.layout.activity_collect_pigeon_list);
  }
}
