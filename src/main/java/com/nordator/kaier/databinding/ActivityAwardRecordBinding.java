/*
 * Exposes the recycler view, SmartRefreshLayout and included title layout binding of
 * activity_award_record as fields, plus one bindable Title. The static inflate and bind methods
 * hand this layout id to ViewDataBinding, which builds the subclass and calls the protected
 * constructor; the overloads without a component fill in DataBindingUtil.getDefaultComponent().
 */
package com.nordator.kaier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nordator.kaier.R;
import com.nordator.kaier.model.bean.Title;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityAwardRecordBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Nested binding for the included title layout; the Title set here is forwarded to it by the
   * subclass.
   */
  @NonNull
  public final ViewTitleLayoutBinding titleLayout;

  /**
   * Written only by the subclass's setTitle; null until then.
   */
  @Bindable
  protected Title mTitle;

  protected ActivityAwardRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycleView, SmartRefreshLayout refreshLayout, ViewTitleLayoutBinding titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycleView = recycleView;
    this.refreshLayout = refreshLayout;
    this.titleLayout = titleLayout;
  }

  /**
   * Implemented by the subclass, which also marks the Title dirty and schedules a rebind.
   */
  public abstract void setTitle(@Nullable Title title);

  @Nullable
  public Title getTitle() {
    return mTitle;
  }

  /**
   * attachToRoot true adds the inflated view to root; false only uses root for layout parameters.
   */
  @NonNull
  public static ActivityAwardRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAwardRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAwardRecordBinding>inflateInternal(inflater, R.layout.activity_award_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAwardRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAwardRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAwardRecordBinding>inflateInternal(inflater, R.layout.activity_award_record, null, false, component);
  }

  /**
   * For a view already inflated from activity_award_record; the library picks the binding class by
   * that layout id and the cast returns this type.
   */
  public static ActivityAwardRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAwardRecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAwardRecordBinding)bind(component, view, R.layout.activity_award_record);
  }
}
