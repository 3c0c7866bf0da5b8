/*
 * Typed handle onto the activity_shed_main layout: a header area with images and text views, a
 * divider, and a TabLayout above a ViewPager2, all held as final fields. It also declares a
 * bindable Title variable with an abstract setter and a getter. The static inflate and bind
 * methods create or wrap the tree for that layout, and each one without a component forwards with
 * DataBindingUtil.getDefaultComponent(). Views are looked up once, when the binding is built, so
 * callers use these fields instead of searching by id.
 */
package com.nordator.kaier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.nordator.kaier.R;
import com.nordator.kaier.model.bean.Title;

public abstract class ActivityShedMainBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once in the constructor, from the slot the subclass mapped
   * for it.
   */
  @NonNull
  public final TextView addressTv;

  @NonNull
  public final TextView areaTv;

  @NonNull
  public final ImageView bgImg;

  /**
   * Typed only as View, so no widget-specific methods are available on it without a cast.
   */
  @NonNull
  public final View divider;

  /**
   * The header container. The header images and text views are separate fields rather than being
   * reached through it.
   */
  @NonNull
  public final ConstraintLayout headerCl;

  @NonNull
  public final TextView introduceTitleTv;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView locationImg;

  @NonNull
  public final ImageView logoImg;

  @NonNull
  public final TextView maxPigeonNum;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView phoneTv;

  /**
   * A TabLayout and a ViewPager2 are both exposed, so callers can pair them; nothing in this class
   * links them.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * The Title variable. It is readable through getTitle, but the concrete setter shown below only
   * stores it.
   */
  @Bindable
  protected Title mTitle;

  /**
   * The parameters come in alphabetical field order, not view order, so each subclass slot has to
   * be matched by name.
   */
  protected ActivityShedMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addressTv, TextView areaTv, ImageView bgImg, View divider,
      ConstraintLayout headerCl, TextView introduceTitleTv, ImageView ivBack,
      ImageView locationImg, ImageView logoImg, TextView maxPigeonNum, TextView nameTv,
      TextView phoneTv, TabLayout tabLayout, ViewPager2 viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressTv = addressTv;
    this.areaTv = areaTv;
    this.bgImg = bgImg;
    this.divider = divider;
    this.headerCl = headerCl;
    this.introduceTitleTv = introduceTitleTv;
    this.ivBack = ivBack;
    this.locationImg = locationImg;
    this.logoImg = logoImg;
    this.maxPigeonNum = maxPigeonNum;
    this.nameTv = nameTv;
    this.phoneTv = phoneTv;
    this.tabLayout = tabLayout;
    this.viewpager = viewpager;
  }

  /**
   * Abstract, so the effect of setting a title depends on the concrete binding.
   */
  public abstract void setTitle(@Nullable Title title);

  @Nullable
  public Title getTitle() {
    return mTitle;
  }

  @NonNull
  public static ActivityShedMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new tree is added to root; with false, root only provides layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_shed_main, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityShedMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityShedMainBinding>inflateInternal(inflater, R.layout.activity_shed_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShedMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_shed_main, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityShedMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityShedMainBinding>inflateInternal(inflater, R.layout.activity_shed_main, null, false, component);
  }

  /**
   * Expects the root view of a tree inflated from activity_shed_main.
   */
  public static ActivityShedMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityShedMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityShedMainBinding)bind(component, view, R.layout.activity_shed_main);
  }
}
