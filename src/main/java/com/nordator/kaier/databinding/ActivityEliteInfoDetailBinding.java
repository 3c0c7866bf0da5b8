/*
 * Declares the typed handle for the activity_elite_info_detail layout. It exposes a material
 * toolbar, an image view, an image recycler view and nine text views (area, id card, link name,
 * link phone, pigeon number, real name, remark, shed name and type) as public final fields, plus a
 * bindable Title. The inflate overloads and bind route through ViewDataBinding with this layout
 * id, falling back to the default DataBindingComponent. The subclass finds the views and
 * implements setTitle.
 */
package com.nordator.kaier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.nordator.kaier.R;
import com.nordator.kaier.model.bean.Title;

public abstract class ActivityEliteInfoDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView areaTv;

  @NonNull
  public final TextView idCardTv;

  @NonNull
  public final RecyclerView imgRv;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView linkNameTv;

  @NonNull
  public final TextView linkPhoneTv;

  /**
   * The subclass draws the title onto this toolbar during its binding pass.
   */
  @NonNull
  public final MaterialToolbar mToolbar;

  @NonNull
  public final TextView pigeonNumTv;

  @NonNull
  public final TextView realNameTv;

  @NonNull
  public final TextView remarkTv;

  @NonNull
  public final TextView shedNameTv;

  @NonNull
  public final TextView typeTv;

  /**
   * The last Title passed to setTitle, or null until then.
   */
  @Bindable
  protected Title mTitle;

  /**
   * The twelve views arrive in one fixed order, and the subclass passes its array slots 1 to 12 in
   * that same order, so reordering either side mismatches the fields.
   */
  protected ActivityEliteInfoDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView areaTv, TextView idCardTv, RecyclerView imgRv, ImageView ivImg, TextView linkNameTv,
      TextView linkPhoneTv, MaterialToolbar mToolbar, TextView pigeonNumTv, TextView realNameTv,
      TextView remarkTv, TextView shedNameTv, TextView typeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.areaTv = areaTv;
    this.idCardTv = idCardTv;
    this.imgRv = imgRv;
    this.ivImg = ivImg;
    this.linkNameTv = linkNameTv;
    this.linkPhoneTv = linkPhoneTv;
    this.mToolbar = mToolbar;
    this.pigeonNumTv = pigeonNumTv;
    this.realNameTv = realNameTv;
    this.remarkTv = remarkTv;
    this.shedNameTv = shedNameTv;
    this.typeTv = typeTv;
  }

  /**
   * Implementations record the title and schedule a rebind that updates the toolbar.
   */
  public abstract void setTitle(@Nullable Title title);

  @Nullable
  public Title getTitle() {
    return mTitle;
  }

  /**
   * Inflates with the default DataBindingComponent; attachToRoot decides whether the new view is
   * added to root.
   */
  @NonNull
  public static ActivityEliteInfoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEliteInfoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEliteInfoDetailBinding>inflateInternal(inflater, R.layout.activity_elite_info_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEliteInfoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEliteInfoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the returned root view is not attached
    // anywhere.
    return ViewDataBinding.<ActivityEliteInfoDetailBinding>inflateInternal(inflater, R.layout.activity_elite_info_detail, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout using the default component.
   */
  public static ActivityEliteInfoDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEliteInfoDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup uses the layout id, so the view must be the root of activity_elite_info_detail.
    return (ActivityEliteInfoDetailBinding)bind(component, view, R.layout.activity_elite_info_detail);
  }
}
