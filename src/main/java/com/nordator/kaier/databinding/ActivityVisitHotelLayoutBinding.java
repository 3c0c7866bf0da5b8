/*
 * Exposes the views of the activity_visit_hotel_layout layout as final fields, with the included
 * title layout held as a nested ViewTitleLayoutBinding, and holds one bindable Title variable. The
 * static inflate and bind helpers all end in ViewDataBinding's inflateInternal or bind with this
 * layout id, so the data binding library picks the concrete subclass. The subclass implements
 * setTitle so that the title is marked dirty and later passed on to titleLayout.
 */
package com.nordator.kaier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nordator.kaier.R;
import com.nordator.kaier.model.bean.Title;

public abstract class ActivityVisitHotelLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton accommodationNo;

  @NonNull
  public final RadioGroup accommodationType;

  @NonNull
  public final RadioButton accommodationYes;

  @NonNull
  public final TextView arriveTimeTv;

  @NonNull
  public final RadioButton bigbedRb;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextView checkInTv;

  @NonNull
  public final TextView checkOutTv;

  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final LinearLayout hotelBottomLayout;

  @NonNull
  public final LinearLayout hotelContentLayout;

  @NonNull
  public final RecyclerView hotelRv;

  @NonNull
  public final LinearLayout hotelTitleLayout;

  @NonNull
  public final TextView leaveTimeTv;

  @NonNull
  public final EditText phoneEt;

  @NonNull
  public final RadioGroup roomType;

  @NonNull
  public final RadioGroup selfDriveType;

  @NonNull
  public final RadioButton selfDriveTypeNo;

  @NonNull
  public final RadioButton selfDriveTypeYes;

  @NonNull
  public final RadioButton standerRb;

  /**
   * Binding of the included title layout rather than a plain view; the subclass forwards the Title
   * into it and observes it as a local field.
   */
  @NonNull
  public final ViewTitleLayoutBinding titleLayout;

  /**
   * Holds whatever setTitle last stored, null included; getTitle reads it without touching any
   * view.
   */
  @Bindable
  protected Title mTitle;

  /**
   * Receives the already mapped views from the subclass, and the argument order must match its
   * casts; for example, accommodationNo is the subclass's bindings[11]. The subclass passes
   * _localFieldCount as 1, for titleLayout.
   */
  protected ActivityVisitHotelLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RadioButton accommodationNo, RadioGroup accommodationType,
      RadioButton accommodationYes, TextView arriveTimeTv, RadioButton bigbedRb,
      LinearLayout bottomLayout, TextView checkInTv, TextView checkOutTv, TextView confirmTv,
      LinearLayout hotelBottomLayout, LinearLayout hotelContentLayout, RecyclerView hotelRv,
      LinearLayout hotelTitleLayout, TextView leaveTimeTv, EditText phoneEt, RadioGroup roomType,
      RadioGroup selfDriveType, RadioButton selfDriveTypeNo, RadioButton selfDriveTypeYes,
      RadioButton standerRb, ViewTitleLayoutBinding titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accommodationNo = accommodationNo;
    this.accommodationType = accommodationType;
    this.accommodationYes = accommodationYes;
    this.arriveTimeTv = arriveTimeTv;
    this.bigbedRb = bigbedRb;
    this.bottomLayout = bottomLayout;
    this.checkInTv = checkInTv;
    this.checkOutTv = checkOutTv;
    this.confirmTv = confirmTv;
    this.hotelBottomLayout = hotelBottomLayout;
    this.hotelContentLayout = hotelContentLayout;
    this.hotelRv = hotelRv;
    this.hotelTitleLayout = hotelTitleLayout;
    this.leaveTimeTv = leaveTimeTv;
    this.phoneEt = phoneEt;
    this.roomType = roomType;
    this.selfDriveType = selfDriveType;
    this.selfDriveTypeNo = selfDriveTypeNo;
    this.selfDriveTypeYes = selfDriveTypeYes;
    this.standerRb = standerRb;
    this.titleLayout = titleLayout;
  }

  /**
   * Abstract so that the subclass can set its dirty bit and request a rebind along with storing
   * the value.
   */
  public abstract void setTitle(@Nullable Title title);

  @Nullable
  public Title getTitle() {
    return mTitle;
  }

  @NonNull
  public static ActivityVisitHotelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's current default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVisitHotelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether root also becomes the parent of the inflated layout; root may
    // be null only when attachToRoot is false.
    return ViewDataBinding.<ActivityVisitHotelLayoutBinding>inflateInternal(inflater, R.layout.activity_visit_hotel_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVisitHotelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVisitHotelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must add binding.getRoot() to a hierarchy itself.
    return ViewDataBinding.<ActivityVisitHotelLayoutBinding>inflateInternal(inflater, R.layout.activity_visit_hotel_layout, null, false, component);
  }

  public static ActivityVisitHotelLayoutBinding bind(@NonNull View view) {
    // view is expected to be the root of an inflated activity_visit_hotel_layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVisitHotelLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the library's general ViewDataBinding result to this type.
    return (ActivityVisitHotelLayoutBinding)bind(component, view, R.layout.activity_visit_hotel_layout);
  }
}
