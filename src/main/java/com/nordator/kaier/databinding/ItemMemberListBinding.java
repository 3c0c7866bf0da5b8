/*
 * Exposes three MaterialTextView fields from the item_member_list layout: memberName, phomeNum and
 * seasonYear. It also holds a nullable MemberInfoBean variable that a subclass applies through
 * setMemberInfo. The static inflate and bind helpers all target this layout's resource id. The
 * overloads without a component fill in DataBindingUtil's default component.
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

import com.google.android.material.textview.MaterialTextView;
import com.nordator.kaier.R;
import com.nordator.kaier.model.bean.MemberInfoBean;

/**
 * Views are located by a subclass and passed to the constructor, which assigns each field once.
 */
public abstract class ItemMemberListBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView memberName;

  @NonNull
  public final MaterialTextView phomeNum;

  @NonNull
  public final MaterialTextView seasonYear;

  /**
   * Stored by the subclass setter and returned as is by getMemberInfo; null is allowed.
   */
  @Bindable
  protected MemberInfoBean mMemberInfo;

  protected ItemMemberListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView memberName, MaterialTextView phomeNum, MaterialTextView seasonYear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.memberName = memberName;
    this.phomeNum = phomeNum;
    this.seasonYear = seasonYear;
  }

  public abstract void setMemberInfo(@Nullable MemberInfoBean memberInfo);

  @Nullable
  public MemberInfoBean getMemberInfo() {
    return mMemberInfo;
  }

  @NonNull
  public static ItemMemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<ItemMemberListBinding>inflateInternal(inflater, R.layout.item_member_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMemberListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller attaches the returned root.
    return ViewDataBinding.<ItemMemberListBinding>inflateInternal(inflater, R.layout.item_member_list, null, false, component);
  }

  public static ItemMemberListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMemberListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of item_member_list, since the lookup is keyed
    // by that layout id.
    return (ItemMemberListBinding)bind(component, view, R.layout.item_member_list);
  }
}
