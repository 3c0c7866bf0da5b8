/*
 * Gives typed access to the views of the activity_match_elite_book layout and carries two bindable
 * variables, a Title and a MatchBookViewModel. The views include two RecyclerViews, two EditTexts,
 * an AppBarLayout and a bottom bar. All inflate and bind overloads reach the base ViewDataBinding
 * with the same layout id. Both setters are abstract, so the returned subclass decides how each
 * value is stored and rebound, while the getters return the last stored value. No included binding
 * field is held here.
 */
package com.nordator.kaier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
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

public abstract class ActivityMatchEliteBookBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView accountRv;

  @NonNull
  public final EditText addressEt;

  @NonNull
  public final TextView adressTv;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final RecyclerView imgRv;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final TextView moneyTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final EditText numEt;

  /**
   * Typed as TextView, so only TextView methods are available through this field.
   */
  @NonNull
  public final TextView phoneEt;

  @NonNull
  public final TextView rejectReason;

  @NonNull
  public final TextView submitTv;

  @Bindable
  protected Title mTitle;

  /**
   * Last view model passed to setViewModel, possibly null; getViewModel returns it as stored.
   */
  @Bindable
  protected MatchBookViewModel mViewModel;

  /**
   * Twelve views arrive in the declared order, which follows the field names alphabetically. Six
   * parameters are TextViews, so a mismatched order among them still compiles but wires the wrong
   * view.
   */
  protected ActivityMatchEliteBookBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView accountRv, EditText addressEt, TextView adressTv,
      AppBarLayout appbarLayout, RecyclerView imgRv, LinearLayout llBottom, TextView moneyTv,
      TextView nameTv, EditText numEt, TextView phoneEt, TextView rejectReason, TextView submitTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountRv = accountRv;
    this.addressEt = addressEt;
    this.adressTv = adressTv;
    this.appbarLayout = appbarLayout;
    this.imgRv = imgRv;
    this.llBottom = llBottom;
    this.moneyTv = moneyTv;
    this.nameTv = nameTv;
    this.numEt = numEt;
    this.phoneEt = phoneEt;
    this.rejectReason = rejectReason;
    this.submitTv = submitTv;
  }

  public abstract void setTitle(@Nullable Title title);

  @Nullable
  public Title getTitle() {
    return mTitle;
  }

  /**
   * Abstract like setTitle: the subclass stores the value and schedules the rebind.
   */
  public abstract void setViewModel(@Nullable MatchBookViewModel viewModel);

  @Nullable
  public MatchBookViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMatchEliteBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMatchEliteBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMatchEliteBookBinding>inflateInternal(inflater, R.layout.activity_match_elite_book, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMatchEliteBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMatchEliteBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the returned root is unattached until the caller adds it somewhere.
    return ViewDataBinding.<ActivityMatchEliteBookBinding>inflateInternal(inflater, R.layout.activity_match_elite_book, null, false, component);
  }

  @NonNull
  public static ActivityMatchEliteBookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMatchEliteBookBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an activity_match_elite_book inflation for the layout id here to
    // match.
    return (ActivityMatchEliteBookBinding)bind(component, view, R.layout.activity_match_elite_book);
  }
}
