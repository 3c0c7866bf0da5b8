/*
 * Gives callers direct access to the views of the item_ring_member_list layout and holds the
 * MemberPigeonBean those views display. Every static inflate and bind path goes through
 * ViewDataBinding with this layout's id. That call creates the concrete subclass and passes it the
 * two text views. The subclass implements setBean, which stores the bean in mBean and schedules a
 * rebind. getBean returns whatever was stored last.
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

import com.nordator.kaier.R;
import com.nordator.kaier.model.response.MemberPigeonBean;

public abstract class ItemRingMemberListBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvColor;

  @NonNull
  public final TextView tvRing;

  /**
   * The bean last passed to setBean, or null. The subclass reads it on each bind pass, so a null
   * bean leaves both text views empty.
   */
  @Bindable
  protected MemberPigeonBean mBean;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. The two views arrive
   * in this order: color first, then ring.
   */
  protected ItemRingMemberListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvColor, TextView tvRing) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvColor = tvColor;
    this.tvRing = tvRing;
  }

  public abstract void setBean(@Nullable MemberPigeonBean bean);

  @Nullable
  public MemberPigeonBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemRingMemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent held by DataBindingUtil, so callers do not have to
    // pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRingMemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new root is added to root. The returned binding is the same
    // either way.
    return ViewDataBinding.<ItemRingMemberListBinding>inflateInternal(inflater, R.layout.item_ring_member_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRingMemberListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRingMemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root is left unattached and gets no layout params from a
    // parent.
    return ViewDataBinding.<ItemRingMemberListBinding>inflateInternal(inflater, R.layout.item_ring_member_list, null, false, component);
  }

  public static ItemRingMemberListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRingMemberListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view that was inflated from item_ring_member_list.
    return (ItemRingMemberListBinding)bind(component, view, R.layout.item_ring_member_list);
  }
}
