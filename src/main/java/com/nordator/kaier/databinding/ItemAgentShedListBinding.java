/*
 * Declares the binding for item_agent_shed_list: a logo image view and a bindable AgentShedInfo
 * variable. ItemAgentShedListBindingImpl implements the abstract setter by storing the value in
 * mShedInfo and scheduling a rebind, and getShedInfo reads the same field back. The static inflate
 * and bind overloads create the binding from the layout or from an inflated view, the shorter ones
 * using DataBindingUtil's default component.
 */
package com.nordator.kaier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordator.kaier.R;
import com.nordator.kaier.model.bean.AgentShedInfo;

public abstract class ItemAgentShedListBinding extends ViewDataBinding {
  /**
   * Image view found under the id iv_shed_logo; it is non-null once constructed.
   */
  @NonNull
  public final ImageView ivShedLogo;

  @Bindable
  protected AgentShedInfo mShedInfo;

  /**
   * ivShedLogo arrives from slot 1 of the array built by mapBindings.
   */
  protected ItemAgentShedListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivShedLogo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivShedLogo = ivShedLogo;
  }

  /**
   * Implementations store the value and set their dirty flag so that the shed name is rebound.
   */
  public abstract void setShedInfo(@Nullable AgentShedInfo shedInfo);

  @Nullable
  public AgentShedInfo getShedInfo() {
    return mShedInfo;
  }

  @NonNull
  public static ItemAgentShedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAgentShedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_agent_shed_list; attachToRoot false means root only provides layout
    // params, which suits list rows.
    return ViewDataBinding.<ItemAgentShedListBinding>inflateInternal(inflater, R.layout.item_agent_shed_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAgentShedListBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless form, forwarded with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAgentShedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return the row detached.
    return ViewDataBinding.<ItemAgentShedListBinding>inflateInternal(inflater, R.layout.item_agent_shed_list, null, false, component);
  }

  public static ItemAgentShedListBinding bind(@NonNull View view) {
    // Wraps an already inflated row using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAgentShedListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which binding to create for the view.
    return (ItemAgentShedListBinding)bind(component, view, R.layout.item_agent_shed_list);
  }
}
