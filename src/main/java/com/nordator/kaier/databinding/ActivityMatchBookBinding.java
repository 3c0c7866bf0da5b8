/*
 * Exposes the views of the activity_match_book layout and two bindable values, a Title and a
 * MatchBookViewModel. The static inflate and bind methods give the layout resource to
 * ViewDataBinding, which builds the concrete binding and passes the views in through the
 * constructor. Both setters are abstract, so the subclass decides whether a change sets dirty
 * flags or schedules a rebind, while the getters only return the stored fields.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.nordator.kaier.R;
import com.nordator.kaier.model.bean.Title;
import com.nordator.kaier.ui.match.book.MatchBookViewModel;

public abstract class ActivityMatchBookBinding extends ViewDataBinding {
  /**
   * All view fields below are final and assigned once by the constructor, so each refers to the
   * same view for the binding's life.
   */
  @NonNull
  public final RecyclerView accountRv;

  @NonNull
  public final EditText addressEt;

  @NonNull
  public final TextView adressTv;

  /**
   * appbarLayout is the only Material component field; the rest are framework or RecyclerView
   * types.
   */
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final ImageView backCardIv;

  @NonNull
  public final LinearLayout cerLayout;

  @NonNull
  public final EditText countryCodeEt;

  @NonNull
  public final LinearLayout countryCodeLayout;

  @NonNull
  public final EditText emergencyContactEt;

  @NonNull
  public final EditText emergencyContactNumEt;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final ImageView frontCardIv;

  @NonNull
  public final LinearLayout idCardLayout;

  /**
   * The three RadioButton fields and radioGroup are exposed separately, so code checking a choice
   * can read either the buttons or the group.
   */
  @NonNull
  public final RadioButton idCardRb;

  @NonNull
  public final EditText idNumEt;

  @NonNull
  public final RecyclerView imgRv;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final TextView matchNameTv;

  /**
   * moneyDivider is typed plain View, so only the View API is reachable without a cast.
   */
  @NonNull
  public final View moneyDivider;

  @NonNull
  public final LinearLayout moneyLayout;

  @NonNull
  public final TextView moneyTv;

  @NonNull
  public final EditText nameEt;

  @NonNull
  public final EditText numEt;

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
  public final TextView phoneEt;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final EditText realNameEt;

  @NonNull
  public final TextView rejectReason;

  @NonNull
  public final LinearLayout remitterLayout;

  @NonNull
  public final TextView shoppingAddressTv;

  @NonNull
  public final TextView submitTv;

  @NonNull
  public final TextView textHistoryWarn;

  /**
   * Written by the subclass's setTitle; getTitle returns it unchanged and it is null until set.
   */
  @Bindable
  protected Title mTitle;

  /**
   * Written by the subclass's setViewModel; getViewModel returns it unchanged and it is null until
   * set.
   */
  @Bindable
  protected MatchBookViewModel mViewModel;

  /**
   * The views arrive as positional arguments, so the order here must match the order in which the
   * subclass casts its slots; swapping two views of the same type would compile yet put each view
   * in the wrong field.
   */
  protected ActivityMatchBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView accountRv, EditText addressEt, TextView adressTv, AppBarLayout appbarLayout,
      ImageView backCardIv, LinearLayout cerLayout, EditText countryCodeEt,
      LinearLayout countryCodeLayout, EditText emergencyContactEt, EditText emergencyContactNumEt,
      EditText etRemark, ImageView frontCardIv, LinearLayout idCardLayout, RadioButton idCardRb,
      EditText idNumEt, RecyclerView imgRv, LinearLayout llBottom, TextView matchNameTv,
      View moneyDivider, LinearLayout moneyLayout, TextView moneyTv, EditText nameEt,
      EditText numEt, LinearLayout passLayout, RadioButton passRb, ImageView passportImg,
      LinearLayout passportLayout, RadioButton passportRb, ImageView passtImg, TextView phoneEt,
      RadioGroup radioGroup, EditText realNameEt, TextView rejectReason,
      LinearLayout remitterLayout, TextView shoppingAddressTv, TextView submitTv,
      TextView textHistoryWarn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountRv = accountRv;
    this.addressEt = addressEt;
    this.adressTv = adressTv;
    this.appbarLayout = appbarLayout;
    this.backCardIv = backCardIv;
    this.cerLayout = cerLayout;
    this.countryCodeEt = countryCodeEt;
    this.countryCodeLayout = countryCodeLayout;
    this.emergencyContactEt = emergencyContactEt;
    this.emergencyContactNumEt = emergencyContactNumEt;
    this.etRemark = etRemark;
    this.frontCardIv = frontCardIv;
    this.idCardLayout = idCardLayout;
    this.idCardRb = idCardRb;
    this.idNumEt = idNumEt;
    this.imgRv = imgRv;
    this.llBottom = llBottom;
    this.matchNameTv = matchNameTv;
    this.moneyDivider = moneyDivider;
    this.moneyLayout = moneyLayout;
    this.moneyTv = moneyTv;
    this.nameEt = nameEt;
    this.numEt = numEt;
    this.passLayout = passLayout;
    this.passRb = passRb;
    this.passportImg = passportImg;
    this.passportLayout = passportLayout;
    this.passportRb = passportRb;
    this.passtImg = passtImg;
    this.phoneEt = phoneEt;
    this.radioGroup = radioGroup;
    this.realNameEt = realNameEt;
    this.rejectReason = rejectReason;
    this.remitterLayout = remitterLayout;
    this.shoppingAddressTv = shoppingAddressTv;
    this.submitTv = submitTv;
    this.textHistoryWarn = textHistoryWarn;
  }

  /**
   * Abstract, so whether a new title reaches the screen depends on the subclass.
   */
  public abstract void setTitle(@Nullable Title title);

  @Nullable
  public Title getTitle() {
    return mTitle;
  }

  /**
   * Abstract like setTitle; getViewModel reads the field this implementation is expected to write.
   */
  public abstract void setViewModel(@Nullable MatchBookViewModel viewModel);

  @Nullable
  public MatchBookViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Supplies the default binding component; root and attachToRoot go unchanged to inflateInternal
   * with activity_match_book.
   */
  @NonNull
  public static ActivityMatchBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMatchBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMatchBookBinding>inflateInternal(inflater, R.layout.activity_match_book, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and no attach, so the caller must add the returned root view to a
   * hierarchy.
   */
  @NonNull
  public static ActivityMatchBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMatchBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMatchBookBinding>inflateInternal(inflater, R.layout.activity_match_book, null, false, component);
  }

  /**
   * Binds an already inflated view through the default component.
   */
  public static ActivityMatchBookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from activity_match_book; the layout id is passed so
   * ViewDataBinding can pick the matching binding.
   */
  @Deprecated
  public static ActivityMatchBookBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMatchBookBinding)bind(component, view, R.layout.activity_match_book);
  }
}
