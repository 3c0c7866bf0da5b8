/*
 * Defines the abstract binding for the activity_exhibition_pigeon layout. It holds five typed
 * views plus titleLayout, the binding of an included title layout, and a bindable Title. The
 * static factories inflate that layout or bind an existing root and return the concrete subclass.
 * A subclass implements setTitle, which stores mTitle and is responsible for forwarding it to the
 * included binding when bindings execute. getTitle only returns the stored value.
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
import com.nordator.kaier.widget.SimpleEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityExhibitionPigeonBinding extends ViewDataBinding {
  @NonNull
  public final TextView btSearch;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final SmartRefreshLayout scoreRefreshLayout;

  @NonNull
  public final SimpleEditText searchView;

  /**
   * A nested binding, not a view. Its own root and fields are reached through it, and it is
   * created as part of the same inflation.
   */
  @NonNull
  public final ViewTitleLayoutBinding titleLayout;

  /**
   * Written only through a subclass's setTitle and may be null.
   */
  @Bindable
  protected Title mTitle;

  protected ActivityExhibitionPigeonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btSearch, LinearLayout llSearch, RecyclerView rvGoods,
      SmartRefreshLayout scoreRefreshLayout, SimpleEditText searchView,
      ViewTitleLayoutBinding titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSearch = btSearch;
    this.llSearch = llSearch;
    this.rvGoods = rvGoods;
    this.scoreRefreshLayout = scoreRefreshLayout;
    this.searchView = searchView;
    this.titleLayout = titleLayout;
  }

  public abstract void setTitle(@Nullable Title title);

  @Nullable
  public Title getTitle() {
    return mTitle;
  }

  @NonNull
  public static ActivityExhibitionPigeonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default binding component and delegates to the explicit-component overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExhibitionPigeonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_exhibition_pigeon and attaches it to the parent only if
    // attachToRoot is true.
    return ViewDataBinding.<ActivityExhibitionPigeonBinding>inflateInternal(inflater, R.layout.activity_exhibition_pigeon, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExhibitionPigeonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExhibitionPigeonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller decides where the returned root goes.
    return ViewDataBinding.<ActivityExhibitionPigeonBinding>inflateInternal(inflater, R.layout.activity_exhibition_pigeon, null, false, component);
  }

  public static ActivityExhibitionPigeonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExhibitionPigeonBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout for the cast to this binding type to succeed.
    return (ActivityExhibitionPigeonBinding)bind(component, view, R.layout.activity_exhibition_pigeon);
  }
}
