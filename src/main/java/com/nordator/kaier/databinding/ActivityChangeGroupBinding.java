/*
 * Holds typed references to the activity_change_group views: two row containers, a name label, a
 * list, a confirm text view and the included title bar. The static inflate and bind methods create
 * or wrap that layout through ViewDataBinding, which returns the concrete subclass. A Title set
 * through setTitle is stored in mTitle and later forwarded by the subclass to titleLayout.
 */
package com.nordator.kaier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nordator.kaier.R;
import com.nordator.kaier.model.bean.Title;

public abstract class ActivityChangeGroupBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llListTitle;

  @NonNull
  public final LinearLayout llMatchName;

  @NonNull
  public final TextView nameTv;

  /**
   * The field is named recycleView, matching its view id.
   */
  @NonNull
  public final RecyclerView recycleView;

  /**
   * A nested binding for the title bar; it receives the title only when this binding runs its
   * pass.
   */
  @NonNull
  public final ViewTitleLayoutBinding titleLayout;

  @NonNull
  public final TextView tvSure;

  /**
   * Stores the argument of the last setTitle call as is; getTitle hands back the same reference.
   */
  @Bindable
  protected Title mTitle;

  /**
   * The six views are taken by position in field-name order, which differs from their order in the
   * layout.
   */
  protected ActivityChangeGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llListTitle, LinearLayout llMatchName, TextView nameTv,
      RecyclerView recycleView, ViewTitleLayoutBinding titleLayout, TextView tvSure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llListTitle = llListTitle;
    this.llMatchName = llMatchName;
    this.nameTv = nameTv;
    this.recycleView = recycleView;
    this.titleLayout = titleLayout;
    this.tvSure = tvSure;
  }

  /**
   * Implemented by the subclass, which also marks the title dirty and requests a rebind.
   */
  public abstract void setTitle(@Nullable Title title);

  @Nullable
  public Title getTitle() {
    return mTitle;
  }

  @NonNull
  public static ActivityChangeGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is used; root is only a parent for layout parameters unless
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangeGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChangeGroupBinding>inflateInternal(inflater, R.layout.activity_change_group, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangeGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangeGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<ActivityChangeGroupBinding>inflateInternal(inflater, R.layout.activity_change_group, null, false, component);
  }

  public static ActivityChangeGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangeGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this class, so the view must come from activity_change_group.
    return (ActivityChangeGroupBinding)bind(component, view, R.layout.activity_change_group);
  }
}
