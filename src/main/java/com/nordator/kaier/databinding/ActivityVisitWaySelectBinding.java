/*
 * Declares the binding for the way-select layout: final references to seventeen views, a bindable
 * Title, and static factories that inflate the layout or attach to an existing view. The views
 * include a RecyclerView, a SmartRefreshLayout, and several LinearLayout and RelativeLayout
 * containers. The protected constructor takes the views in a fixed parameter order that a subclass
 * must match when casting its mapped views; setTitle is left to that subclass. Factory overloads
 * without a component fill in DataBindingUtil.getDefaultComponent(). The component-taking
 * overloads call ViewDataBinding.inflateInternal or bind with this layout id and return the result
 * as this type.
 */
package com.nordator.kaier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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

public abstract class ActivityVisitWaySelectBinding extends ViewDataBinding {
  @NonNull
  public final TextView bookList;

  @NonNull
  public final TextView hotelBook;

  @NonNull
  public final ImageView ivMark;

  @NonNull
  public final View logoIv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView numTv;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed as the SmartRefresh library widget, so the view the subclass maps to this field must be
   * that class.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Distinct from selecteWayLayout below, which is a RelativeLayout; the two names differ by one
   * letter.
   */
  @NonNull
  public final LinearLayout selectWayLayout;

  @NonNull
  public final RelativeLayout selecteWayLayout;

  @NonNull
  public final LinearLayout statusCheckLayout;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final TextView tvMarkDesc;

  @NonNull
  public final TextView tvSeeDetail;

  @NonNull
  public final TextView visitSceneTv;

  @NonNull
  public final TextView visitVideoNo;

  @NonNull
  public final TextView visitVideoTv;

  /**
   * Null until a subclass's setTitle stores a value; getTitle returns it directly.
   */
  @Bindable
  protected Title mTitle;

  protected ActivityVisitWaySelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bookList, TextView hotelBook, ImageView ivMark, View logoIv, TextView nameTv,
      TextView numTv, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      LinearLayout selectWayLayout, RelativeLayout selecteWayLayout, LinearLayout statusCheckLayout,
      TextView statusTv, TextView tvMarkDesc, TextView tvSeeDetail, TextView visitSceneTv,
      TextView visitVideoNo, TextView visitVideoTv) {
    // The base constructor receives the root and the count of observed local fields before the
    // view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.bookList = bookList;
    this.hotelBook = hotelBook;
    this.ivMark = ivMark;
    this.logoIv = logoIv;
    this.nameTv = nameTv;
    this.numTv = numTv;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.selectWayLayout = selectWayLayout;
    this.selecteWayLayout = selecteWayLayout;
    this.statusCheckLayout = statusCheckLayout;
    this.statusTv = statusTv;
    this.tvMarkDesc = tvMarkDesc;
    this.tvSeeDetail = tvSeeDetail;
    this.visitSceneTv = visitSceneTv;
    this.visitVideoNo = visitVideoNo;
    this.visitVideoTv = visitVideoTv;
  }

  public abstract void setTitle(@Nullable Title title);

  @Nullable
  public Title getTitle() {
    return mTitle;
  }

  @NonNull
  public static ActivityVisitWaySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVisitWaySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_visit_way_select, attaches it to root only when
    // attachToRoot is true, and returns its binding.
    return ViewDataBinding.<ActivityVisitWaySelectBinding>inflateInternal(inflater, R.layout.activity_visit_way_select, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVisitWaySelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVisitWaySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVisitWaySelectBinding>inflateInternal(inflater, R.layout.activity_visit_way_select, null, false, component);
  }

  public static ActivityVisitWaySelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVisitWaySelectBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout.
    return (ActivityVisitWaySelectBinding)bind(component, view, R.layout.activity_visit_way_select);
  }
}
