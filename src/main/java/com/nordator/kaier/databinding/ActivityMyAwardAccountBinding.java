/*
 * Holds typed references to the views of the activity_my_award_account layout, plus one Title
 * variable. Those views are text entry fields, image previews with delete icons, an address row, a
 * submit text and an included title bar. The static inflate overloads create the view tree and the
 * binding in one step. The bind overloads wrap a view tree that was already inflated from that
 * layout. Every path ends in ViewDataBinding with the same layout id, and setTitle is abstract, so
 * a concrete subclass decides how the title reaches the views.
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

public abstract class ActivityMyAwardAccountBinding extends ViewDataBinding {
  @NonNull
  public final EditText banckCardNumEt;

  @NonNull
  public final TextView bankAddressTv;

  @NonNull
  public final ImageView bankCardIv;

  @NonNull
  public final ImageView bankCardIvDelete;

  @NonNull
  public final EditText bankNameEt;

  @NonNull
  public final EditText belongBankEt;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final ImageView cardFontIv;

  @NonNull
  public final ImageView cardFontIvDelete;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout llBankAddress;

  @NonNull
  public final LinearLayout llCard;

  @NonNull
  public final EditText nameEt;

  @NonNull
  public final TextView noChangeView;

  @NonNull
  public final TextView submitTv;

  /**
   * This is the binding of the included title bar, not a plain view, so it carries its own
   * variables, dirty flags and lifecycle owner.
   */
  @NonNull
  public final ViewTitleLayoutBinding titleLayout;

  /**
   * Last Title handed to setTitle and read back by getTitle; it stays null until a title is set.
   */
  @Bindable
  protected Title mTitle;

  /**
   * _localFieldCount tells ViewDataBinding how many observed fields to track. Each view argument
   * is stored unchanged in the field of the same name, so a subclass must pass the views in
   * exactly this parameter order.
   */
  protected ActivityMyAwardAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText banckCardNumEt, TextView bankAddressTv, ImageView bankCardIv,
      ImageView bankCardIvDelete, EditText bankNameEt, EditText belongBankEt,
      LinearLayout bottomLayout, ImageView cardFontIv, ImageView cardFontIvDelete, View divider,
      LinearLayout llBankAddress, LinearLayout llCard, EditText nameEt, TextView noChangeView,
      TextView submitTv, ViewTitleLayoutBinding titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banckCardNumEt = banckCardNumEt;
    this.bankAddressTv = bankAddressTv;
    this.bankCardIv = bankCardIv;
    this.bankCardIvDelete = bankCardIvDelete;
    this.bankNameEt = bankNameEt;
    this.belongBankEt = belongBankEt;
    this.bottomLayout = bottomLayout;
    this.cardFontIv = cardFontIv;
    this.cardFontIvDelete = cardFontIvDelete;
    this.divider = divider;
    this.llBankAddress = llBankAddress;
    this.llCard = llCard;
    this.nameEt = nameEt;
    this.noChangeView = noChangeView;
    this.submitTv = submitTv;
    this.titleLayout = titleLayout;
  }

  /**
   * The concrete binding stores the value in mTitle, marks it dirty and schedules a rebind, so the
   * views change only on the next binding pass; null is accepted.
   */
  public abstract void setTitle(@Nullable Title Title);

  /**
   * Returns the stored reference only and does not read anything back from the views.
   */
  @Nullable
  public Title getTitle() {
    return mTitle;
  }

  /**
   * Uses the app-wide default component. With attachToRoot true the new tree is added to root;
   * with false, root only supplies layout parameters to the tree's top view.
   */
  @NonNull
  public static ActivityMyAwardAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityMyAwardAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityMyAwardAccountBinding)ViewDataBinding.<ActivityMyAwardAccountBinding>inflateInternal(inflater, R.layout.activity_my_award_account, root, attachToRoot, component);
  }

  /**
   * Passes no parent and does not attach, so the caller must place the binding's root view itself.
   */
  @NonNull
  public static ActivityMyAwardAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityMyAwardAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityMyAwardAccountBinding)ViewDataBinding.<ActivityMyAwardAccountBinding>inflateInternal(inflater, R.layout.activity_my_award_account, null, false, component);
  }

  /**
   * For a view already inflated from activity_my_award_account, this builds the binding around the
   * existing tree instead of inflating a new one.
   */
  public static ActivityMyAwardAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityMyAwardAccountBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMyAwardAccountBinding)bind(component, view, R.layout.activity_my_award_account);
  }
}
