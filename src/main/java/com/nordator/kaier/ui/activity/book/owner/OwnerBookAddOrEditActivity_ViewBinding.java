/*
 * Connects the activity's fields to views in its layout and sends clicks from four of those views
 * to the activity's onClick. The constructor looks up every view by id, stores it in the activity,
 * and attaches a debounced listener to each clickable view. unbind reverses this: it clears the
 * activity's view fields, removes the listeners and marks the binding used, so it may run only
 * once per instance.
 */
package com.nordator.kaier.ui.activity.book.owner;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordator.kaier.R;
import com.nordator.kaier.widget.NoTouchRecyclerView;

public class OwnerBookAddOrEditActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null afterwards, which is how a second unbind call is
   * detected.
   */
  private OwnerBookAddOrEditActivity target;

  /**
   * Kept only so unbind can remove the click listener from this view without looking it up again.
   */
  private View viewRechoose;

  private View viewEditInfo;

  private View viewOk;

  private View viewEditInfoLayout;

  /**
   * Searches the whole window's decor view, so the activity's content view must already be set, or
   * the required lookups below fail.
   */
  public OwnerBookAddOrEditActivity_ViewBinding(OwnerBookAddOrEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OwnerBookAddOrEditActivity_ViewBinding(final OwnerBookAddOrEditActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view is not of the given class; the
    // quoted text names the field in that error.
    target.rvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
    target.rvBook = Utils.findRequiredViewAsType(source, R.id.rv_book, "field 'rvBook'", NoTouchRecyclerView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    // Clickable views are found as plain View first, so the same instance can be cast into the
    // activity field and also kept for listener removal.
    view = Utils.findRequiredView(source, R.id.tv_rechoose, "field 'tvRechoose' and method 'onClick'");
    target.tvRechoose = Utils.castView(view, R.id.tv_rechoose, "field 'tvRechoose'", TextView.class);
    viewRechoose = view;
    // Debouncing ignores a repeat click that arrives before the previous one has been handled, so
    // a quick double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All four listeners call the same onClick, which must tell the sources apart by the
        // clicked view's id.
        target.onClick(v);
      }
    });
    // Both tv_edit_info and rl_edit_info below reach onClick, so a click on either starts the same
    // handling only if onClick treats the two ids alike.
    view = Utils.findRequiredView(source, R.id.tv_edit_info, "field 'tvEdit' and method 'onClick'");
    target.tvEdit = Utils.castView(view, R.id.tv_edit_info, "field 'tvEdit'", TextView.class);
    viewEditInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    target.tvSendType = Utils.findRequiredViewAsType(source, R.id.tv_send_type, "field 'tvSendType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_edit_info, "field 'rlEdit' and method 'onClick'");
    target.rlEdit = Utils.castView(view, R.id.rl_edit_info, "field 'rlEdit'", RelativeLayout.class);
    viewEditInfoLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.vnList = Utils.findRequiredViewAsType(source, R.id.vn_list, "field 'vnList'", NestedScrollView.class);
    target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    target.rlAgent = Utils.findRequiredViewAsType(source, R.id.rl_agent, "field 'rlAgent'", RelativeLayout.class);
    target.rlLinkInfo = Utils.findRequiredViewAsType(source, R.id.rl_agent_info, "field 'rlLinkInfo'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onClick'");
    target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", Button.class);
    viewOk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvAmountDesc = Utils.findRequiredViewAsType(source, R.id.tv_amount_desc, "field 'tvAmountDesc'", TextView.class);
    target.tvReceiveType = Utils.findRequiredViewAsType(source, R.id.tv_receive_type, "field 'tvReceiveType'", TextView.class);
    target.tvDriverPhone = Utils.findRequiredViewAsType(source, R.id.tv_driver_phone, "field 'tvDriverPhone'", TextView.class);
    // The view with id ll_driver_phone must be a RelativeLayout in the layout, otherwise this
    // lookup throws.
    target.llDriverPhone = Utils.findRequiredViewAsType(source, R.id.ll_driver_phone, "field 'llDriverPhone'", RelativeLayout.class);
    target.rlSendType = Utils.findRequiredViewAsType(source, R.id.rl_send_type, "field 'rlSendType'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // A local copy lets the fields be cleared after this.target is nulled; calling unbind again
    // finds null and throws.
    OwnerBookAddOrEditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields drops the activity's references to the bound views.
    target.rvData = null;
    target.rvBook = null;
    target.tvAmount = null;
    target.tvTime = null;
    target.llBottom = null;
    target.tvRechoose = null;
    target.tvEdit = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvArea = null;
    target.tvSendType = null;
    target.rlEdit = null;
    target.vnList = null;
    target.tvDetail = null;
    target.rlAgent = null;
    target.rlLinkInfo = null;
    target.btnOk = null;
    target.tvAmountDesc = null;
    target.tvReceiveType = null;
    target.tvDriverPhone = null;
    target.llDriverPhone = null;
    target.rlSendType = null;

    // Removing the listeners ends the views' hold on the anonymous listeners, each of which
    // captures the activity.
    viewRechoose.setOnClickListener(null);
    viewRechoose = null;
    viewEditInfo.setOnClickListener(null);
    viewEditInfo = null;
    viewEditInfoLayout.setOnClickListener(null);
    viewEditInfoLayout = null;
    viewOk.setOnClickListener(null);
    viewOk = null;
  }
}
