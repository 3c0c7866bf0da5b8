/*
 * Declares 23 typed view handles for the activity_edit_match_book layout, along with two bindable
 * values, a Title and a MatchBookViewModel. The views include edit texts, image views, three radio
 * buttons with their radio group, and an app bar. A concrete subclass fills every handle through
 * the protected constructor and implements both setters, while the getters only return the stored
 * fields. The static inflate and bind factories all resolve to the same layout resource, using
 * DataBindingUtil's default component when none is given.
 */
package com.nordator.kaier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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

public abstract class ActivityEditMatchBookBinding extends ViewDataBinding {
  @NonNull
  public final EditText addressEt;

  @NonNull
  public final TextView adressTv;

  /**
   * The included title layout sits inside this app bar; its binding is held privately by the
   * implementation and is not exposed here.
   */
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final ImageView backCardIv;

  @NonNull
  public final EditText countryCodeEt;

  @NonNull
  public final LinearLayout countryCodeLayout;

  @NonNull
  public final ImageView frontCardIv;

  @NonNull
  public final LinearLayout idCardLayout;

  @NonNull
  public final RadioButton idCardRb;

  @NonNull
  public final EditText idNumEt;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final EditText nameEt;

  @NonNull
  public final LinearLayout passLayout;

  @NonNull
  public final RadioButton passRb;

  @NonNull
  public final ImageView passportImg;

  @NonNull
  public final LinearLayout passportLayout;

  @NonNull
  public final RadioButton passportRb;

  @NonNull
  public final ImageView passtImg;

  @NonNull
  public final EditText phoneEt;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final EditText realNameEt;

  @NonNull
  public final TextView shoppingAddressTv;

  @NonNull
  public final TextView submitTv;

  /**
   * Set by the implementation's setTitle, which also marks it dirty so the included title binding
   * receives it.
   */
  @Bindable
  protected Title mTitle;

  /**
   * Only stored and returned by getViewModel; in the implementation, setting it neither marks
   * anything dirty nor updates a view.
   */
  @Bindable
  protected MatchBookViewModel mViewModel;

  /**
   * Parameters are sorted by field name rather than by layout position, and the implementation
   * casts each bindings-array slot into the matching place.
   */
  protected ActivityEditMatchBookBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText addressEt, TextView adressTv, AppBarLayout appbarLayout,
      ImageView backCardIv, EditText countryCodeEt, LinearLayout countryCodeLayout,
      ImageView frontCardIv, LinearLayout idCardLayout, RadioButton idCardRb, EditText idNumEt,
      LinearLayout llBottom, EditText nameEt, LinearLayout passLayout, RadioButton passRb,
      ImageView passportImg, LinearLayout passportLayout, RadioButton passportRb,
      ImageView passtImg, EditText phoneEt, RadioGroup radioGroup, EditText realNameEt,
      TextView shoppingAddressTv, TextView submitTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressEt = addressEt;
    this.adressTv = adressTv;
    this.appbarLayout = appbarLayout;
    this.backCardIv = backCardIv;
    this.countryCodeEt = countryCodeEt;
    this.countryCodeLayout = countryCodeLayout;
    this.frontCardIv = frontCardIv;
    this.idCardLayout = idCardLayout;
    this.idCardRb = idCardRb;
    this.idNumEt = idNumEt;
    this.llBottom = llBottom;
    this.nameEt = nameEt;
    this.passLayout = passLayout;
    this.passRb = passRb;
    this.passportImg = passportImg;
    this.passportLayout = passportLayout;
    this.passportRb = passportRb;
    this.passtImg = passtImg;
    this.phoneEt = phoneEt;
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

  /**
   * Paired with setTitle under its own variable id in the implementation's setVariable.
   */
  public abstract void setViewModel(@Nullable MatchBookViewModel viewModel);

  @Nullable
  public MatchBookViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * attachToRoot follows LayoutInflater: when true, the inflated layout is added to root, which
   * may be null only when attachToRoot is false.
   */
  @NonNull
  public static ActivityEditMatchBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditMatchBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEditMatchBookBinding>inflateInternal(inflater, R.layout.activity_edit_match_book, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so nothing is attached and no parent layout parameters are applied to
   * the root view.
   */
  @NonNull
  public static ActivityEditMatchBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditMatchBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEditMatchBookBinding>inflateInternal(inflater, R.layout.activity_edit_match_book, null, false, component);
  }

  /**
   * Meant for a view already inflated from activity_edit_match_book; the result is cast to this
   * type.
   */
  public static ActivityEditMatchBookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditMatchBookBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityEditMatchBookBinding)bind(component, view, R.layout.activity_edit_match_book);
  }
}
