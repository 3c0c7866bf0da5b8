/*
 * Holds typed references to the views of the activity_edit_match_book_detail layout: a set of old*
 * views and a set of new* views, where each new text view has a matching *State TextView and the
 * two new images share newPicState. The static inflate and bind factories route into
 * ViewDataBinding, which builds the concrete subclass. That subclass fills every final view field
 * through the constructor and implements the two abstract setters. The getters only read back what
 * those setters stored.
 */
package com.nordator.kaier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.nordator.kaier.R;
import com.nordator.kaier.model.bean.Title;
import com.nordator.kaier.ui.match.book.MatchBookViewModel;

public abstract class ActivityEditMatchBookDetailBinding extends ViewDataBinding {
  /**
   * Taken from binding slot 1, the view that hosts the included title layout; the concrete
   * subclass clears its plain tag after the views are mapped.
   */
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llState;

  @NonNull
  public final TextView newAddress;

  @NonNull
  public final TextView newAddressState;

  @NonNull
  public final TextView newArea;

  @NonNull
  public final TextView newAreaState;

  @NonNull
  public final ImageView newBack;

  @NonNull
  public final TextView newCardNumber;

  @NonNull
  public final TextView newCardNumberState;

  @NonNull
  public final TextView newCardType;

  @NonNull
  public final TextView newCardTypeState;

  @NonNull
  public final TextView newCountryCode;

  @NonNull
  public final TextView newCountryCodeState;

  @NonNull
  public final ImageView newFront;

  @NonNull
  public final LinearLayout newLlCountryCode;

  @NonNull
  public final TextView newMobile;

  @NonNull
  public final TextView newMobileState;

  @NonNull
  public final TextView newName;

  @NonNull
  public final TextView newNameState;

  @NonNull
  public final TextView newPicState;

  @NonNull
  public final TextView newRealName;

  @NonNull
  public final TextView newRealNameState;

  @NonNull
  public final TextView newRecArea;

  @NonNull
  public final TextView newRecAreaState;

  @NonNull
  public final TextView oldAddress;

  @NonNull
  public final TextView oldArea;

  @NonNull
  public final ImageView oldBack;

  @NonNull
  public final TextView oldCardNumber;

  @NonNull
  public final TextView oldCardType;

  @NonNull
  public final TextView oldCountryCode;

  @NonNull
  public final ImageView oldFront;

  @NonNull
  public final LinearLayout oldLlCountryCode;

  @NonNull
  public final TextView oldMobile;

  @NonNull
  public final TextView oldName;

  @NonNull
  public final TextView oldRealName;

  @NonNull
  public final TextView oldRecArea;

  @NonNull
  public final TextView point;

  @NonNull
  public final TextView state;

  @NonNull
  public final TextView submitTv;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTips2;

  @Bindable
  protected Title mTitle;

  /**
   * Stored by setViewModel and returned by getViewModel; the concrete subclass does not read it
   * while binding views.
   */
  @Bindable
  protected MatchBookViewModel mViewModel;

  /**
   * Receives views already looked up from the inflated tree, in the order the subclass passes
   * them; _localFieldCount sizes the observable-field listener table, and the subclass passes 0
   * because it observes no fields.
   */
  protected ActivityEditMatchBookDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbarLayout, LinearLayout llBottom, LinearLayout llState,
      TextView newAddress, TextView newAddressState, TextView newArea, TextView newAreaState,
      ImageView newBack, TextView newCardNumber, TextView newCardNumberState, TextView newCardType,
      TextView newCardTypeState, TextView newCountryCode, TextView newCountryCodeState,
      ImageView newFront, LinearLayout newLlCountryCode, TextView newMobile,
      TextView newMobileState, TextView newName, TextView newNameState, TextView newPicState,
      TextView newRealName, TextView newRealNameState, TextView newRecArea,
      TextView newRecAreaState, TextView oldAddress, TextView oldArea, ImageView oldBack,
      TextView oldCardNumber, TextView oldCardType, TextView oldCountryCode, ImageView oldFront,
      LinearLayout oldLlCountryCode, TextView oldMobile, TextView oldName, TextView oldRealName,
      TextView oldRecArea, TextView point, TextView state, TextView submitTv, TextView tvTips,
      TextView tvTips2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.llBottom = llBottom;
    this.llState = llState;
    this.newAddress = newAddress;
    this.newAddressState = newAddressState;
    this.newArea = newArea;
    this.newAreaState = newAreaState;
    this.newBack = newBack;
    this.newCardNumber = newCardNumber;
    this.newCardNumberState = newCardNumberState;
    this.newCardType = newCardType;
    this.newCardTypeState = newCardTypeState;
    this.newCountryCode = newCountryCode;
    this.newCountryCodeState = newCountryCodeState;
    this.newFront = newFront;
    this.newLlCountryCode = newLlCountryCode;
    this.newMobile = newMobile;
    this.newMobileState = newMobileState;
    this.newName = newName;
    this.newNameState = newNameState;
    this.newPicState = newPicState;
    this.newRealName = newRealName;
    this.newRealNameState = newRealNameState;
    this.newRecArea = newRecArea;
    this.newRecAreaState = newRecAreaState;
    this.oldAddress = oldAddress;
    this.oldArea = oldArea;
    this.oldBack = oldBack;
    this.oldCardNumber = oldCardNumber;
    this.oldCardType = oldCardType;
    this.oldCountryCode = oldCountryCode;
    this.oldFront = oldFront;
    this.oldLlCountryCode = oldLlCountryCode;
    this.oldMobile = oldMobile;
    this.oldName = oldName;
    this.oldRealName = oldRealName;
    this.oldRecArea = oldRecArea;
    this.point = point;
    this.state = state;
    this.submitTv = submitTv;
    this.tvTips = tvTips;
    this.tvTips2 = tvTips2;
  }

  /**
   * Implemented by the subclass, which also marks the title dirty and schedules a rebind; a null
   * Title is accepted.
   */
  public abstract void setTitle(@Nullable Title Title);

  @Nullable
  public Title getTitle() {
    return mTitle;
  }

  public abstract void setViewModel(@Nullable MatchBookViewModel ViewModel);

  @Nullable
  public MatchBookViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the app-wide default component from DataBindingUtil; root is required here, unlike the
   * parent-less overloads below.
   */
  @NonNull
  public static ActivityEditMatchBookDetailBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.activity_edit_match_book_detail and builds the binding in one pass; with
   * attachToRoot false the root only supplies layout params and the view is not added to it.
   */
  @NonNull
  @Deprecated
  public static ActivityEditMatchBookDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEditMatchBookDetailBinding>inflateInternal(inflater, R.layout.activity_edit_match_book_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditMatchBookDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and attachToRoot false, so the returned root view is detached and gets no
   * parent layout params.
   */
  @NonNull
  @Deprecated
  public static ActivityEditMatchBookDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEditMatchBookDetailBinding>inflateInternal(inflater, R.layout.activity_edit_match_book_detail, null, false, component);
  }

  /**
   * Binds to a view already inflated from this layout, using the default component.
   */
  public static ActivityEditMatchBookDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up the binding for R.layout.activity_edit_match_book_detail and casts the result to this
   * type.
   */
  @Deprecated
  public static ActivityEditMatchBookDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityEditMatchBookDetailBinding)bind(component, view, R.layout.activity_edit_match_book_detail);
  }
}
