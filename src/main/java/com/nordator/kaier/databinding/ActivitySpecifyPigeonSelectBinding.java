/*
 * Gives typed access to the name label, next button text and RecyclerView of the
 * activity_specify_pigeon_select layout, along with a bindable Title. The inflate and bind
 * factories name that layout and let ViewDataBinding create the concrete subclass. The subclass
 * passes the located views into the constructor and implements setTitle. getTitle returns whatever
 * setTitle last stored.
 */
package com.nordator.kaier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nordator.kaier.R;
import com.nordator.kaier.model.bean.Title;

/**
 * Callers hold this abstract type. setTitle is the only abstract member, and the concrete subclass
 * supplies it.
 */
public abstract class ActivitySpecifyPigeonSelectBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView nextTv;

  /**
   * The list view is exposed directly, so the screen attaches its own adapter and layout manager.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected Title mTitle;

  /**
   * The argument order nameTv, nextTv, recyclerView must match what the subclass passes. Each view
   * is kept in a final field.
   */
  protected ActivitySpecifyPigeonSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameTv, TextView nextTv, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameTv = nameTv;
    this.nextTv = nextTv;
    this.recyclerView = recyclerView;
  }

  public abstract void setTitle(@Nullable Title title);

  @Nullable
  public Title getTitle() {
    return mTitle;
  }

  @NonNull
  public static ActivitySpecifyPigeonSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySpecifyPigeonSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells ViewDataBinding which concrete binding to build.
    return ViewDataBinding.<ActivitySpecifyPigeonSelectBinding>inflateInternal(inflater, R.layout.activity_specify_pigeon_select, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySpecifyPigeonSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySpecifyPigeonSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: no parent is given, so the root has no parent layout params until the
    // caller adds it.
    return ViewDataBinding.<ActivitySpecifyPigeonSelectBinding>inflateInternal(inflater, R.layout.activity_specify_pigeon_select, null, false, component);
  }

  public static ActivitySpecifyPigeonSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySpecifyPigeonSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_specify_pigeon_select.
    return (ActivitySpecifyPigeonSelectBinding)bind(component, view, R.layout.activity_specify_pigeon_select);
  }
}
