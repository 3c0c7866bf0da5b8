/*
 * Holds typed references to eleven views of the activity_add_edit_account layout, the included
 * title binding, and a bindable Title. A subclass hands every reference to the protected
 * constructor once and implements setTitle; getTitle just returns whatever was stored last. The
 * static inflate methods build the layout and return its binding. The bind methods wrap a view
 * that was already inflated from this layout.
 */
package com.nordator.kaier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordator.kaier.R;
import com.nordator.kaier.model.bean.Title;

public abstract class ActivityAddEditAccountBinding extends ViewDataBinding {
  @NonNull
  public final EditText banckCardNumEt;

  @NonNull
  public final TextView bankAddressTv;

  @NonNull
  public final ImageView bankCardIv;

  @NonNull
  public final EditText bankNameEt;

  @NonNull
  public final EditText belongBankEt;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final ImageView cardFontIv;

  @NonNull
  public final LinearLayout llBankAddress;

  @NonNull
  public final LinearLayout llCard;

  @NonNull
  public final EditText nameEt;

  @NonNull
  public final TextView submitTv;

  /**
   * This is a binding object, not a view. Its own views are reached through its fields or
   * getRoot().
   */
  @NonNull
  public final ViewTitleLayoutBinding titleLayout;

  @Bindable
  protected Title mTitle;

  /**
   * _localFieldCount is the number of observed fields the base class tracks. The implementing
   * subclass passes 1, for the included title binding.
   */
  protected ActivityAddEditAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText banckCardNumEt, TextView bankAddressTv, ImageView bankCardIv, EditText bankNameEt,
      EditText belongBankEt, LinearLayout bottomLayout, ImageView cardFontIv,
      LinearLayout llBankAddress, LinearLayout llCard, EditText nameEt, TextView submitTv,
      ViewTitleLayoutBinding titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banckCardNumEt = banckCardNumEt;
    this.bankAddressTv = bankAddressTv;
    this.bankCardIv = bankCardIv;
    this.bankNameEt = bankNameEt;
    this.belongBankEt = belongBankEt;
    this.bottomLayout = bottomLayout;
    this.cardFontIv = cardFontIv;
    this.llBankAddress = llBankAddress;
    this.llCard = llCard;
    this.nameEt = nameEt;
    this.submitTv = submitTv;
    this.titleLayout = titleLayout;
  }

  /**
   * An implementation must store the value in mTitle and mark it dirty so the next pass pushes it
   * to the title bar.
   */
  public abstract void setTitle(@Nullable Title title);

  @Nullable
  public Title getTitle() {
    // Returns null until setTitle has been called, or if it was called with null.
    return mTitle;
  }

  @NonNull
  public static ActivityAddEditAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which may be null when none is installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddEditAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds it in one step. When attachToRoot is false,
    // root only supplies layout params and the view is not added to it.
    return ViewDataBinding.<ActivityAddEditAccountBinding>inflateInternal(inflater, R.layout.activity_add_edit_account, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddEditAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root view gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddEditAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and no attaching. component supplies the
    // binding adapters and may be null.
    return ViewDataBinding.<ActivityAddEditAccountBinding>inflateInternal(inflater, R.layout.activity_add_edit_account, null, false, component);
  }

  public static ActivityAddEditAccountBinding bind(@NonNull View view) {
    // Wraps a view that already exists instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddEditAccountBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root inflated from this layout for the cast to the binding type to
    // hold.
    return (ActivityAddEditAccountBinding)bind(component, view, R.layout.activity_add_edit_account);
  }
}
