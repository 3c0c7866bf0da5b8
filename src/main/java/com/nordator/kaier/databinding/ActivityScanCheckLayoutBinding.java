/*
 * Gives typed access to the views of the activity_scan_check_layout layout, plus one bindable
 * Title value. The public final fields are filled once in the constructor and never change after
 * that. They hold an image, two text views, a RelativeLayout container and the nested binding of
 * the included title layout. The short static inflate and bind overloads each supply
 * DataBindingUtil's default component and forward to the overload that takes one, which resolves
 * the layout. A subclass implements setTitle to store the value and schedule a rebind.
 */
package com.nordator.kaier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordator.kaier.R;
import com.nordator.kaier.model.bean.Title;

public abstract class ActivityScanCheckLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgScan;

  @NonNull
  public final TextView introduceTitleTv;

  @NonNull
  public final TextView introduceTv;

  @NonNull
  public final RelativeLayout scanLayout;

  /**
   * Holds the nested binding of the included title layout, not a plain view, so a title is handed
   * to that binding rather than written into a text view.
   */
  @NonNull
  public final ViewTitleLayoutBinding titleLayout;

  /**
   * Returned as-is by getTitle and assigned by the subclass's setTitle, so it stays null until a
   * title is set.
   */
  @Bindable
  protected Title mTitle;

  protected ActivityScanCheckLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgScan, TextView introduceTitleTv, TextView introduceTv,
      RelativeLayout scanLayout, ViewTitleLayoutBinding titleLayout) {
    // _localFieldCount tells the base class how many observed child objects the subclass tracks;
    // the implementing subclass passes 1, for the title binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgScan = imgScan;
    this.introduceTitleTv = introduceTitleTv;
    this.introduceTv = introduceTv;
    this.scanLayout = scanLayout;
    this.titleLayout = titleLayout;
  }

  /**
   * The implementation stores the value, marks it dirty and requests a rebind, so the view updates
   * on the next binding pass rather than at once.
   */
  public abstract void setTitle(@Nullable Title title);

  @Nullable
  public Title getTitle() {
    return mTitle;
  }

  @NonNull
  public static ActivityScanCheckLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only the component is filled in here; root and attachToRoot pass through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_scan_check_layout, root, attachToRoot, component)
   */
  @Deprecated
  @NonNull
  public static ActivityScanCheckLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated layout is added to root; the
    // returned binding still points at the layout's own root view.
    return ViewDataBinding.<ActivityScanCheckLayoutBinding>inflateInternal(inflater, R.layout.activity_scan_check_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityScanCheckLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_scan_check_layout, null, false, component)
   */
  @Deprecated
  @NonNull
  public static ActivityScanCheckLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the result is detached and the caller must add
    // binding.getRoot() to a hierarchy itself.
    return ViewDataBinding.<ActivityScanCheckLayoutBinding>inflateInternal(inflater, R.layout.activity_scan_check_layout, null, false, component);
  }

  @NonNull
  public static ActivityScanCheckLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  @NonNull
  public static ActivityScanCheckLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind call looks up the binding for a view inflated from this layout; the cast
    // narrows its general return type.
    return (ActivityScanCheckLayoutBinding)bind(component, view, R.layout.activity_scan_check_layout);
  }
}
