/*
 * Abstract binding for activity_new_pigeon_add that holds three TextViews, three EditTexts and a
 * bindable Title. The subclass implements setTitle, which stores the title and schedules a rebind
 * that passes it to the included title layout. getTitle returns the last stored value, or null
 * before any setTitle. The inflate and bind overloads all resolve to
 * R.layout.activity_new_pigeon_add, and those without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.nordator.kaier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordator.kaier.R;
import com.nordator.kaier.model.bean.Title;

public abstract class ActivityNewPigeonAddBinding extends ViewDataBinding {
  @NonNull
  public final TextView addTv;

  @NonNull
  public final TextView btnContent;

  @NonNull
  public final TextView featherTv;

  @NonNull
  public final EditText firstEt;

  @NonNull
  public final EditText secondLandRingEt;

  @NonNull
  public final EditText thirdLandRingEt;

  /**
   * Written only through setTitle. Its BR id, 27 in the subclass, is what setVariable and
   * notifyPropertyChanged use.
   */
  @Bindable
  protected Title mTitle;

  /**
   * A subclass supplies the six views in this fixed order. The Impl takes them from slots 1 to 6
   * of its bindings array.
   */
  protected ActivityNewPigeonAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addTv, TextView btnContent, TextView featherTv, EditText firstEt,
      EditText secondLandRingEt, EditText thirdLandRingEt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addTv = addTv;
    this.btnContent = btnContent;
    this.featherTv = featherTv;
    this.firstEt = firstEt;
    this.secondLandRingEt = secondLandRingEt;
    this.thirdLandRingEt = thirdLandRingEt;
  }

  /**
   * An implementation must store the value in mTitle and request a rebind so the change reaches
   * the view.
   */
  public abstract void setTitle(@Nullable Title title);

  @Nullable
  public Title getTitle() {
    return mTitle;
  }

  @NonNull
  public static ActivityNewPigeonAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewPigeonAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view is attached to root only when attachToRoot is true. With false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityNewPigeonAddBinding>inflateInternal(inflater, R.layout.activity_new_pigeon_add, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewPigeonAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewPigeonAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add getRoot() to a container.
    return ViewDataBinding.<ActivityNewPigeonAddBinding>inflateInternal(inflater, R.layout.activity_new_pigeon_add, null, false, component);
  }

  public static ActivityNewPigeonAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewPigeonAddBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view that was inflated from activity_new_pigeon_add.
    return (ActivityNewPigeonAddBinding)bind(component, view, R.layout.activity_new_pigeon_add);
  }
}
