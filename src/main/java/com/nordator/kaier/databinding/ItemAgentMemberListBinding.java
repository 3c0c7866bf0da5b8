/*
 * Gives typed access to the views of one agent member list item: two LinearLayouts, a title label
 * and a phone label. It also holds one bindable AgentMemberRecord in mMemberInfo, read by
 * getMemberInfo; setMemberInfo is declared abstract here. Instances come from an inflate overload,
 * which builds R.layout.item_agent_member_list, or from bind, which wraps an existing view tree.
 * The overloads without a component use DataBindingUtil's default component.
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

import com.nordator.kaier.R;
import com.nordator.kaier.model.response.AgentMemberRecord;

public abstract class ItemAgentMemberListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LinearLayout operateLayout;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tvPhone;

  /**
   * Holds the last record passed to setMemberInfo, and is null until one is set.
   */
  @Bindable
  protected AgentMemberRecord mMemberInfo;

  /**
   * The four views are stored as given; the constructor does no lookup of its own.
   */
  protected ItemAgentMemberListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llRoot, LinearLayout operateLayout, TextView titleTv, TextView tvPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llRoot = llRoot;
    this.operateLayout = operateLayout;
    this.titleTv = titleTv;
    this.tvPhone = tvPhone;
  }

  public abstract void setMemberInfo(@Nullable AgentMemberRecord memberInfo);

  @Nullable
  public AgentMemberRecord getMemberInfo() {
    // Returns the stored record, or null if none has been set.
    return mMemberInfo;
  }

  @NonNull
  public static ItemAgentMemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot decides whether the item is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAgentMemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Builds R.layout.item_agent_member_list and returns the binding attached to it.
    return ViewDataBinding.<ItemAgentMemberListBinding>inflateInternal(inflater, R.layout.item_agent_member_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAgentMemberListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent view, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAgentMemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAgentMemberListBinding>inflateInternal(inflater, R.layout.item_agent_member_list, null, false, component);
  }

  public static ItemAgentMemberListBinding bind(@NonNull View view) {
    // Wraps an existing member item view tree instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAgentMemberListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the inherited bind result to this binding type.
    return (ItemAgentMemberListBinding)bind(component, view, R.layout.item_agent_member_list);
  }
}
