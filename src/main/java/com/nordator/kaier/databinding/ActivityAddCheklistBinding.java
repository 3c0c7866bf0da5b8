/*
 * Abstract binding for activity_add_cheklist: it holds four views as final fields, a TextView, a
 * LinearLayout, a RecyclerView and a SmartRefreshLayout, plus the included title bar as a
 * ViewTitleLayoutBinding and one bindable Title. Every inflate and bind overload resolves to
 * R.layout.activity_add_cheklist, with DataBindingUtil.getDefaultComponent() filling in a missing
 * component. A concrete subclass implements setTitle; getTitle returns the stored value.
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

public abstract class ActivityAddCheklistBinding extends ViewDataBinding {
  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Child binding for the included title bar rather than a View.
   */
  @NonNull
  public final ViewTitleLayoutBinding titleLayout;

  /**
   * Null until setTitle in a subclass stores a value.
   */
  @Bindable
  protected Title mTitle;

  /**
   * Fields are stored exactly as passed, so a subclass must supply the views in this parameter
   * order.
   */
  protected ActivityAddCheklistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView confirmTv, LinearLayout llBottom, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, ViewTitleLayoutBinding titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmTv = confirmTv;
    this.llBottom = llBottom;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleLayout = titleLayout;
  }

  public abstract void setTitle(@Nullable Title title);

  @Nullable
  public Title getTitle() {
    return mTitle;
  }

  @NonNull
  public static ActivityAddCheklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether root also receives the view or only lends layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddCheklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddCheklistBinding>inflateInternal(inflater, R.layout.activity_add_cheklist, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddCheklistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddCheklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the view is unattached and gets no parent layout params.
    return ViewDataBinding.<ActivityAddCheklistBinding>inflateInternal(inflater, R.layout.activity_add_cheklist, null, false, component);
  }

  public static ActivityAddCheklistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddCheklistBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an activity_add_cheklist hierarchy for the cast to hold.
    return (ActivityAddCheklistBinding)bind(component, view, R.layout.activity_add_cheklist);
  }
}
