/*
 * Gives typed access to the views of the activity_match_booked_detail layout and holds a bindable
 * Title. The views are text fields, three images, a radio group with three buttons, five
 * RecyclerViews in their own sections, a SmartRefreshLayout and the included title bar binding.
 * inflate and bind resolve to the base ViewDataBinding with the same layout id. The object they
 * return is a subclass implementing setTitle, which stores mTitle for getTitle to hand back. The
 * constructor wires the view fields once, and they never change afterwards.
 */
package com.nordator.kaier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.nordator.kaier.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityMatchBookedDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bookedLayout;

  @NonNull
  public final MaterialTextView createTime;

  @NonNull
  public final CardView gameCardLayout;

  @NonNull
  public final RecyclerView gameRecyclerView;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final ImageView ivBg1;

  @NonNull
  public final ImageView ivBg2;

  @NonNull
  public final ImageView ivBg3;

  @NonNull
  public final LinearLayout noticeCardLayout;

  @NonNull
  public final RecyclerView noticeRecyclerView;

  @NonNull
  public final CardView payCardLayout;

  @NonNull
  public final RecyclerView payRecyclerView;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioButton rb2;

  @NonNull
  public final RadioButton rb3;

  /**
   * A third-party SmartRefreshLayout; this binding sets nothing on it, so refresh behaviour is
   * configured by whoever holds the binding.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final CardView scheduleLayout;

  @NonNull
  public final RecyclerView scheduleRecyclerView;

  @NonNull
  public final CardView shedCardLayout;

  @NonNull
  public final TextView shedNameTv;

  @NonNull
  public final RecyclerView shedRecyclerView;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tvBook;

  @NonNull
  public final TextView tvEliteBook;

  /**
   * Binding of the included title layout; the title is handed to it rather than shown by a view
   * held here.
   */
  @NonNull
  public final ViewTitleLayoutBinding viewLayout;

  @Bindable
  protected com.nordator.kaier.model.bean.Title mTitle;

  /**
   * Parameters follow the field names in alphabetical order, not layout order. Several share a
   * type (three ImageViews, three RadioButtons, five RecyclerViews), so swapping two of them still
   * compiles but wires the wrong view. _localFieldCount is passed through for the base class's
   * observer bookkeeping.
   */
  protected ActivityMatchBookedDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bookedLayout, MaterialTextView createTime,
      CardView gameCardLayout, RecyclerView gameRecyclerView, LinearLayout infoLayout,
      ImageView ivBg1, ImageView ivBg2, ImageView ivBg3, LinearLayout noticeCardLayout,
      RecyclerView noticeRecyclerView, CardView payCardLayout, RecyclerView payRecyclerView,
      RadioGroup radioGroup, RadioButton rb1, RadioButton rb2, RadioButton rb3,
      SmartRefreshLayout refreshLayout, CardView scheduleLayout, RecyclerView scheduleRecyclerView,
      CardView shedCardLayout, TextView shedNameTv, RecyclerView shedRecyclerView,
      TextView titleTv, TextView tvBook, TextView tvEliteBook,
      ViewTitleLayoutBinding viewLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookedLayout = bookedLayout;
    this.createTime = createTime;
    this.gameCardLayout = gameCardLayout;
    this.gameRecyclerView = gameRecyclerView;
    this.infoLayout = infoLayout;
    this.ivBg1 = ivBg1;
    this.ivBg2 = ivBg2;
    this.ivBg3 = ivBg3;
    this.noticeCardLayout = noticeCardLayout;
    this.noticeRecyclerView = noticeRecyclerView;
    this.payCardLayout = payCardLayout;
    this.payRecyclerView = payRecyclerView;
    this.radioGroup = radioGroup;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.rb3 = rb3;
    this.refreshLayout = refreshLayout;
    this.scheduleLayout = scheduleLayout;
    this.scheduleRecyclerView = scheduleRecyclerView;
    this.shedCardLayout = shedCardLayout;
    this.shedNameTv = shedNameTv;
    this.shedRecyclerView = shedRecyclerView;
    this.titleTv = titleTv;
    this.tvBook = tvBook;
    this.tvEliteBook = tvEliteBook;
    this.viewLayout = viewLayout;
  }

  /**
   * Abstract so the subclass can raise its own dirty bit and request a rebind whenever the title
   * changes.
   */
  public abstract void setTitle(@Nullable com.nordator.kaier.model.bean.Title title);

  @Nullable
  public com.nordator.kaier.model.bean.Title getTitle() {
    return mTitle;
  }

  @NonNull
  public static ActivityMatchBookedDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMatchBookedDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by resource id and returns the binding for the new root, adding it to root at once
    // when attachToRoot is true.
    return ViewDataBinding.<ActivityMatchBookedDetailBinding>inflateInternal(inflater, R.layout.activity_match_booked_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMatchBookedDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMatchBookedDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and false: the returned root is detached, and the caller must add it to a
    // hierarchy.
    return ViewDataBinding.<ActivityMatchBookedDetailBinding>inflateInternal(inflater, R.layout.activity_match_booked_detail, null, false, component);
  }

  @NonNull
  public static ActivityMatchBookedDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMatchBookedDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of an activity_match_booked_detail inflation, otherwise the layout id
    // here does not match it.
    return (ActivityMatchBookedDetailBinding)bind(component, view, R.layout.activity_match_booked_detail);
  }
}
