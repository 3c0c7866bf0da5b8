/*
 * Declares the typed handles for the group entry detail layout: eight views plus the included
 * title-bar binding. It also holds the bindable Title, and a subclass supplies setTitle. The
 * static inflate and bind methods all go through ViewDataBinding with
 * R.layout.activity_group_entry_detail; the overloads without a component use DataBindingUtil's
 * default. The constructor passes the binding component, root and local field count to
 * ViewDataBinding, then stores each handle.
 */
package com.nordator.kaier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.nordator.kaier.R;
import com.nordator.kaier.model.bean.Title;
import com.nordator.kaier.widget.CustomTabLayout;

public abstract class ActivityGroupEntryDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llMatchName;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final CustomTabLayout tabLayout;

  /**
   * This is the included title-bar binding, not a view. The Impl subclass passes the title on to
   * it.
   */
  @NonNull
  public final ViewTitleLayoutBinding titleLayout;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvPayDetail;

  @NonNull
  public final TextView tvTotalAmount;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Last title given to setTitle, or null until one is set.
   */
  @Bindable
  protected Title mTitle;

  /**
   * The subclass passes 1 as the local field count, which lets the included title binding be
   * tracked as field 0.
   */
  protected ActivityGroupEntryDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llMatchName, TextView nameTv, RelativeLayout rlBottom,
      CustomTabLayout tabLayout, ViewTitleLayoutBinding titleLayout, TextView tvAdd,
      TextView tvPayDetail, TextView tvTotalAmount, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llMatchName = llMatchName;
    this.nameTv = nameTv;
    this.rlBottom = rlBottom;
    this.tabLayout = tabLayout;
    this.titleLayout = titleLayout;
    this.tvAdd = tvAdd;
    this.tvPayDetail = tvPayDetail;
    this.tvTotalAmount = tvTotalAmount;
    this.viewPager = viewPager;
  }

  /**
   * In the Impl subclass this stores the value, sets bit 0x2 and requests a rebind.
   */
  public abstract void setTitle(@Nullable Title title);

  @Nullable
  public Title getTitle() {
    return mTitle;
  }

  @NonNull
  public static ActivityGroupEntryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGroupEntryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupEntryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGroupEntryDetailBinding>inflateInternal(inflater, R.layout.activity_group_entry_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityGroupEntryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGroupEntryDetailBinding>inflateInternal(inflater, R.layout.activity_group_entry_detail, null, false, component);
  }

  /**
   * Wraps a view that has already been inflated from activity_group_entry_detail, using the
   * default component.
   */
  public static ActivityGroupEntryDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGroupEntryDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityGroupEntryDetailBinding)bind(component, view, R.layout.activity_group_entry_detail);
  }
}
