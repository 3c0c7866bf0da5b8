/*
 * Declares typed handles to the views of the activity_enter_shed_edit layout, plus the static
 * entry points that inflate that layout or bind an existing view to it. Every field is final and
 * is filled once by the protected constructor, which a concrete subclass calls with views it found
 * in the inflated hierarchy. titleLayout is a nested binding for an included layout rather than a
 * plain view. The Title variable is held in mTitle and read through getTitle, while setTitle is
 * left to the subclass so it can mark its own dirty state. Each factory ends in inflateInternal or
 * the base bind with this layout's resource id, using the default component when none is passed.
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

/**
 * Abstract, so it cannot be built directly; a subclass must implement setTitle along with the
 * binding hooks of ViewDataBinding.
 */
public abstract class ActivityEnterShedEditBinding extends ViewDataBinding {
  @NonNull
  public final TextView adressTv;

  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final TextView enterShedTv;

  @NonNull
  public final EditText eyeEt;

  @NonNull
  public final TextView featherTv;

  @NonNull
  public final ImageView imgIv;

  @NonNull
  public final TextView linkNameTv;

  @NonNull
  public final TextView linkPhoneTv;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llColor;

  @NonNull
  public final LinearLayout llSendProxy;

  @NonNull
  public final LinearLayout mailLayout;

  @NonNull
  public final TextView numTv;

  @NonNull
  public final EditText remarkEt;

  @NonNull
  public final TextView selectAgent;

  @NonNull
  public final TextView shedNameTv;

  /**
   * Child binding for the included title layout; its views and variables are reached through this
   * object, not through fields here.
   */
  @NonNull
  public final ViewTitleLayoutBinding titleLayout;

  @NonNull
  public final ImageView uploadIv;

  @Bindable
  protected Title mTitle;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. The view arguments
   * must arrive in this parameter order, whatever their position in the layout.
   */
  protected ActivityEnterShedEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView adressTv, TextView btnDelete, TextView enterShedTv, EditText eyeEt,
      TextView featherTv, ImageView imgIv, TextView linkNameTv, TextView linkPhoneTv,
      LinearLayout llBottom, LinearLayout llColor, LinearLayout llSendProxy,
      LinearLayout mailLayout, TextView numTv, EditText remarkEt, TextView selectAgent,
      TextView shedNameTv, ViewTitleLayoutBinding titleLayout, ImageView uploadIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adressTv = adressTv;
    this.btnDelete = btnDelete;
    this.enterShedTv = enterShedTv;
    this.eyeEt = eyeEt;
    this.featherTv = featherTv;
    this.imgIv = imgIv;
    this.linkNameTv = linkNameTv;
    this.linkPhoneTv = linkPhoneTv;
    this.llBottom = llBottom;
    this.llColor = llColor;
    this.llSendProxy = llSendProxy;
    this.mailLayout = mailLayout;
    this.numTv = numTv;
    this.remarkEt = remarkEt;
    this.selectAgent = selectAgent;
    this.shedNameTv = shedNameTv;
    this.titleLayout = titleLayout;
    this.uploadIv = uploadIv;
  }

  /**
   * Abstract, so the concrete binding decides how storing a title marks it dirty and schedules a
   * rebind.
   */
  public abstract void setTitle(@Nullable Title title);

  @Nullable
  public Title getTitle() {
    // Returns the last value stored, or null before any title is set.
    return mTitle;
  }

  @NonNull
  public static ActivityEnterShedEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEnterShedEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as in LayoutInflater.inflate: when attachToRoot is true, the
    // inflated view is added to root.
    return ViewDataBinding.<ActivityEnterShedEditBinding>inflateInternal(inflater, R.layout.activity_enter_shed_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEnterShedEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEnterShedEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEnterShedEditBinding>inflateInternal(inflater, R.layout.activity_enter_shed_edit, null, false, component);
  }

  public static ActivityEnterShedEditBinding bind(@NonNull View view) {
    // The view passed in must have been inflated from activity_enter_shed_edit.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEnterShedEditBinding bind(@NonNull View view, @Nullable Object component) {
    // Asks the base class for the binding registered for this layout id on the given view, then
    // casts it to this type.
    return (ActivityEnterShedEditBinding)bind(component, view, R.layout.activity_enter_shed_edit);
  }
}
