/*
 * Declares the typed view holder for the activity_organizer_list layout. It exposes the layout's
 * RecyclerView and SmartRefreshLayout as final fields and holds a bindable Title. Instances come
 * from the static inflate and bind factories, which hand the layout id to ViewDataBinding so the
 * library returns the concrete subclass. A caller then supplies the Title through setTitle, whose
 * body lives in that subclass.
 */
package com.nordator.kaier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nordator.kaier.R;
import com.nordator.kaier.model.bean.Title;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityOrganizerListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Bindable, so the title can take part in property-change notification. The subclass setter
   * writes it, and getTitle returns it unchanged.
   */
  @Bindable
  protected Title mTitle;

  /**
   * The view arguments arrive already cast from the subclass's bindings array, so their order must
   * match the slots that subclass maps.
   */
  protected ActivityOrganizerListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycleView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycleView = recycleView;
    this.refreshLayout = refreshLayout;
  }

  /**
   * Abstract so the concrete binding can store the value, mark its dirty bit and schedule a
   * rebind.
   */
  public abstract void setTitle(@Nullable Title title);

  @Nullable
  public Title getTitle() {
    return mTitle;
  }

  @NonNull
  public static ActivityOrganizerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the app-wide default binding component, so callers never pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrganizerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding.inflateInternal inflates R.layout.activity_organizer_list and returns the
    // binding for it, typed here by the explicit generic argument.
    return ViewDataBinding.<ActivityOrganizerListBinding>inflateInternal(inflater, R.layout.activity_organizer_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrganizerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrganizerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the root view detached, and the caller decides
    // where it goes.
    return ViewDataBinding.<ActivityOrganizerListBinding>inflateInternal(inflater, R.layout.activity_organizer_list, null, false, component);
  }

  public static ActivityOrganizerListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrganizerListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view tree against the same layout id. The cast assumes the view
    // came from activity_organizer_list.
    return (ActivityOrganizerListBinding)bind(component, view, R.layout.activity_organizer_list);
  }
}
