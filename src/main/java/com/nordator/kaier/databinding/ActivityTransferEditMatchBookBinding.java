/*
 * Gives typed access to the 21 views of the activity_transfer_edit_match_book layout and holds a
 * bindable Title. The views include text fields for name, real name, ID number, country code,
 * address and phone, image views for card and passport pictures, and several containers and
 * toggles typed as plain View. The static inflate and bind factories pass this layout id to
 * ViewDataBinding, which returns a concrete subclass that supplies every view through the
 * constructor and implements setTitle.
 */
package com.nordator.kaier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordator.kaier.R;
import com.nordator.kaier.model.bean.Title;

/**
 * Callers hold this abstract type. setTitle is the one member a concrete subclass must provide.
 */
public abstract class ActivityTransferEditMatchBookBinding extends ViewDataBinding {
  /**
   * Although named like an input, addressEt is typed TextView, as are nameEt, idNumEt,
   * countryCodeEt and realNameEt. Reading typed text works through getText, but EditText methods
   * need a cast.
   */
  @NonNull
  public final TextView addressEt;

  @NonNull
  public final TextView adressTv;

  @NonNull
  public final ImageView backCardIv;

  @NonNull
  public final TextView countryCodeEt;

  /**
   * Declared as plain View, like the other layouts, radio buttons, radioGroup and submitTv.
   * Callers get only View methods such as visibility and click listeners unless they cast.
   */
  @NonNull
  public final View countryCodeLayout;

  /**
   * frontCardIv, backCardIv, passportImg and passtImg are the image views, so pictures can be set
   * on them directly.
   */
  @NonNull
  public final ImageView frontCardIv;

  @NonNull
  public final View idCardLayout;

  @NonNull
  public final View idCardRb;

  @NonNull
  public final TextView idNumEt;

  @NonNull
  public final TextView nameEt;

  @NonNull
  public final View passLayout;

  @NonNull
  public final View passRb;

  @NonNull
  public final ImageView passportImg;

  @NonNull
  public final View passportLayout;

  @NonNull
  public final View passportRb;

  @NonNull
  public final ImageView passtImg;

  @NonNull
  public final TextView phoneTv;

  @NonNull
  public final View radioGroup;

  @NonNull
  public final TextView realNameEt;

  @NonNull
  public final TextView shoppingAddressTv;

  @NonNull
  public final View submitTv;

  @Bindable
  protected Title mTitle;

  /**
   * Twenty-one view arguments that must arrive in this order, which mixes TextView, ImageView and
   * View. A subclass passing them in another order would store mismatched views or fail a cast.
   */
  protected ActivityTransferEditMatchBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addressEt, TextView adressTv, ImageView backCardIv, TextView countryCodeEt,
      View countryCodeLayout, ImageView frontCardIv, View idCardLayout, View idCardRb,
      TextView idNumEt, TextView nameEt, View passLayout, View passRb, ImageView passportImg,
      View passportLayout, View passportRb, ImageView passtImg, TextView phoneTv, View radioGroup,
      TextView realNameEt, TextView shoppingAddressTv, View submitTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressEt = addressEt;
    this.adressTv = adressTv;
    this.backCardIv = backCardIv;
    this.countryCodeEt = countryCodeEt;
    this.countryCodeLayout = countryCodeLayout;
    this.frontCardIv = frontCardIv;
    this.idCardLayout = idCardLayout;
    this.idCardRb = idCardRb;
    this.idNumEt = idNumEt;
    this.nameEt = nameEt;
    this.passLayout = passLayout;
    this.passRb = passRb;
    this.passportImg = passportImg;
    this.passportLayout = passportLayout;
    this.passportRb = passportRb;
    this.passtImg = passtImg;
    this.phoneTv = phoneTv;
    this.radioGroup = radioGroup;
    this.realNameEt = realNameEt;
    this.shoppingAddressTv = shoppingAddressTv;
    this.submitTv = submitTv;
  }

  public abstract void setTitle(@Nullable Title title);

  @Nullable
  public Title getTitle() {
    return mTitle;
  }

  @NonNull
  public static ActivityTransferEditMatchBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and delegates to the overload that takes a
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTransferEditMatchBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated root is added to root. When it is false, root only
    // supplies layout params.
    return ViewDataBinding.<ActivityTransferEditMatchBookBinding>inflateInternal(inflater, R.layout.activity_transfer_edit_match_book, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTransferEditMatchBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTransferEditMatchBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned root to a container.
    return ViewDataBinding.<ActivityTransferEditMatchBookBinding>inflateInternal(inflater, R.layout.activity_transfer_edit_match_book, null, false, component);
  }

  public static ActivityTransferEditMatchBookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTransferEditMatchBookBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_transfer_edit_match_book.
    return (ActivityTransferEditMatchBookBinding)bind(component, view, R.layout.activity_transfer_edit_match_book);
  }
}
