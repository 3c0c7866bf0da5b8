/*
 * Gives typed access to the views of the activity_scan_visit_scene_detail layout, plus one
 * bindable Title value. The fields are fixed in the constructor. They hold two LinearLayout
 * sections, five text views, a logo image, a RecyclerView and the nested title binding. Callers
 * get an instance through the static inflate or bind factories, and the short overloads forward
 * with DataBindingUtil's default component. The subclass's setTitle is the only shown path that
 * moves a title into the nested binding.
 */
package com.nordator.kaier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public abstract class ActivityScanVisitSceneDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextView cageNumTv;

  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final ImageView logoIv;

  @NonNull
  public final TextView memberName;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView numTv;

  /**
   * This binding only exposes the RecyclerView; whoever holds the binding supplies its adapter and
   * items.
   */
  @NonNull
  public final RecyclerView pigeonRv;

  /**
   * Holds the included title layout's binding, so the title is set on that binding, not on a view.
   */
  @NonNull
  public final ViewTitleLayoutBinding titleLayout;

  @NonNull
  public final LinearLayout toplayout;

  /**
   * Returned by getTitle; set through the subclass's setTitle and null until then.
   */
  @Bindable
  protected Title mTitle;

  protected ActivityScanVisitSceneDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bottomLayout, TextView cageNumTv, TextView confirmTv,
      ImageView logoIv, TextView memberName, TextView nameTv, TextView numTv,
      RecyclerView pigeonRv, ViewTitleLayoutBinding titleLayout, LinearLayout toplayout) {
    // The implementing subclass passes 1 as _localFieldCount, for the nested title binding that it
    // observes.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.cageNumTv = cageNumTv;
    this.confirmTv = confirmTv;
    this.logoIv = logoIv;
    this.memberName = memberName;
    this.nameTv = nameTv;
    this.numTv = numTv;
    this.pigeonRv = pigeonRv;
    this.titleLayout = titleLayout;
    this.toplayout = toplayout;
  }

  /**
   * The implementation marks the title dirty and requests a rebind instead of updating views right
   * away.
   */
  public abstract void setTitle(@Nullable Title title);

  @Nullable
  public Title getTitle() {
    return mTitle;
  }

  @NonNull
  public static ActivityScanVisitSceneDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards root and attachToRoot unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_scan_visit_scene_detail, root, attachToRoot, component)
   */
  @Deprecated
  @NonNull
  public static ActivityScanVisitSceneDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Resolves the layout and, when attachToRoot is true, adds the result to root.
    return ViewDataBinding.<ActivityScanVisitSceneDetailBinding>inflateInternal(inflater, R.layout.activity_scan_visit_scene_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityScanVisitSceneDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_scan_visit_scene_detail, null, false, component)
   */
  @Deprecated
  @NonNull
  public static ActivityScanVisitSceneDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the caller must attach binding.getRoot() itself.
    return ViewDataBinding.<ActivityScanVisitSceneDetailBinding>inflateInternal(inflater, R.layout.activity_scan_visit_scene_detail, null, false, component);
  }

  @NonNull
  public static ActivityScanVisitSceneDetailBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  @NonNull
  public static ActivityScanVisitSceneDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the general type returned by the base bind call.
    return (ActivityScanVisitSceneDetailBinding)bind(component, view, R.layout.activity_scan_visit_scene_detail);
  }
}
