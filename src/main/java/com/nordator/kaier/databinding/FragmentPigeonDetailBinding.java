/*
 * Gives typed access to the five views of the fragment_pigeon_detail layout: three TextViews and
 * two EditTexts. The layout declares no variables, so callers read and write these widgets
 * directly. Every inflate and bind overload resolves to this layout id, and the default component
 * fills in when the caller gives none.
 */
package com.nordator.kaier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordator.kaier.R;

public abstract class FragmentPigeonDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView eventTv;

  @NonNull
  public final TextView featherTv;

  /**
   * Declared as a TextView, so only TextView methods are available on it without a cast.
   */
  @NonNull
  public final TextView firstLandRingEt;

  @NonNull
  public final EditText secondLandRing;

  @NonNull
  public final EditText thirdLandRing;

  /**
   * The subclass passes the five views in the order of their slots, 1 to 5.
   */
  protected FragmentPigeonDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView eventTv, TextView featherTv, TextView firstLandRingEt, EditText secondLandRing,
      EditText thirdLandRing) {
    super(_bindingComponent, _root, _localFieldCount);
    this.eventTv = eventTv;
    this.featherTv = featherTv;
    this.firstLandRingEt = firstLandRingEt;
    this.secondLandRing = secondLandRing;
    this.thirdLandRing = thirdLandRing;
  }

  @NonNull
  public static FragmentPigeonDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPigeonDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root, attaching only when attachToRoot is true.
    return ViewDataBinding.<FragmentPigeonDetailBinding>inflateInternal(inflater, R.layout.fragment_pigeon_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPigeonDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPigeonDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attachment.
    return ViewDataBinding.<FragmentPigeonDetailBinding>inflateInternal(inflater, R.layout.fragment_pigeon_detail, null, false, component);
  }

  public static FragmentPigeonDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPigeonDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_pigeon_detail.
    return (FragmentPigeonDetailBinding)bind(component, view, R.layout.fragment_pigeon_detail);
  }
}
