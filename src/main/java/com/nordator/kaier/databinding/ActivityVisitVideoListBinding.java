/*
 * Declares the view-holder type for the activity_visit_video_list layout. Its fields reference the
 * search box, the refresh container, the RecyclerView, several text and layout views, and the
 * included title bar binding. A Title is the one data variable. The inflate overloads create a
 * fresh tree from that layout, and the bind overloads wrap a tree that already exists. All of them
 * go through ViewDataBinding helpers with the default component unless one is given. The subclass
 * implements setTitle and the pass that forwards the title to the title bar.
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

public abstract class ActivityVisitVideoListBinding extends ViewDataBinding {
  @NonNull
  public final View dividerX;

  @NonNull
  public final SimpleEditText etKey;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The refresh container that wraps the list area; this binding only exposes it and sets no
   * listeners.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout searchLayout;

  /**
   * Binding of the included title bar. The subclass forwards the title, invalidation and the
   * lifecycle owner to it.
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
  public final TextView tvNum;

  @NonNull
  public final TextView tvOperate;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final LinearLayout videoTitleLayout;

  /**
   * Holds the value last given to setTitle and is null before any call. The subclass reads it when
   * bindings execute.
   */
  @Bindable
  protected Title mTitle;

  /**
   * Stores the views, which arrive already cast. _localFieldCount sizes the base class's table of
   * observed fields.
   */
  protected ActivityVisitVideoListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View dividerX, SimpleEditText etKey, TextView nameTv,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout, LinearLayout searchLayout,
      ViewTitleLayoutBinding titleLayout, LinearLayout toplayout, TextView tvCode, TextView tvColor,
      TextView tvNum, TextView tvOperate, TextView tvStatus, LinearLayout videoTitleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerX = dividerX;
    this.etKey = etKey;
    this.nameTv = nameTv;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.searchLayout = searchLayout;
    this.titleLayout = titleLayout;
    this.toplayout = toplayout;
    this.tvCode = tvCode;
    this.tvColor = tvColor;
    this.tvNum = tvNum;
    this.tvOperate = tvOperate;
    this.tvStatus = tvStatus;
    this.videoTitleLayout = videoTitleLayout;
  }

  /**
   * Implemented to record the title, flag it dirty and schedule a rebind. It does not update the
   * views at once.
   */
  public abstract void setTitle(@Nullable Title title);

  @Nullable
  public Title getTitle() {
    return mTitle;
  }

  @NonNull
  public static ActivityVisitVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVisitVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVisitVideoListBinding>inflateInternal(inflater, R.layout.activity_visit_video_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVisitVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVisitVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the root is neither attached nor given parent layout params. The
    // caller must add it, for example through setContentView.
    return ViewDataBinding.<ActivityVisitVideoListBinding>inflateInternal(inflater, R.layout.activity_visit_video_list, null, false, component);
  }

  public static ActivityVisitVideoListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVisitVideoListBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of this layout. The cast narrows the base helper's ViewDataBinding
    // result.
    return (ActivityVisitVideoListBinding)bind(component, view, R.layout.activity_visit_video_list);
  }
}
