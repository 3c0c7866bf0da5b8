/*
 * Connects the contract-editing screen's views to an EditContractActivity and later disconnects
 * them. The constructor looks up each view by resource id and stores it in the activity's fields.
 * It also attaches click listeners to thirteen views, and every one of them forwards to the
 * activity's single onClick(View). The class keeps its own references to the clickable views so
 * that unbind() can remove those listeners again. unbind() must run at most once, after the
 * activity no longer needs its views.
 */
package com.nordator.kaier.ui.activity.book.agent;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordator.kaier.R;

/**
 * Holds the bound activity until unbind() clears it, so a null target means the bindings are
 * already released.
 */
public class EditContractActivity_ViewBinding implements Unbinder {
  private EditContractActivity target;
  /**
   * Each of these fields stores one view that received a click listener; unbind() uses them to
   * remove the listener.
   */
  private View rlSendTypeView;
  private View btnSaveView;
  private View rlPickPigeonView;
  private View llCallAddressView;
  private View llAgentChooseView;
  private View llAgentAreaView;
  private View llSendTimeView;
  private View llCallTimeView;
  private View llDeliveryArrivalTimeView;
  private View llDeliverySendTimeView;
  private View llOwnerArrivalTimeView;
  private View llArrivalTimeView;
  private View llAgentTimeView;

  /**
   * Binds against the window's decor view, so every id below must be present somewhere in the
   * activity's inflated window.
   */
  public EditContractActivity_ViewBinding(EditContractActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequiredView call fails with an exception if the id is absent, and each castView or
   * findRequiredViewAsType call fails if the view's class does not match. A layout change that
   * drops or retypes one of these views therefore breaks this constructor at runtime, not at build
   * time.
   */
  public EditContractActivity_ViewBinding(EditContractActivity target, View source) {
    this.target = target;

    View view;
    target.tvPickType = Utils.findRequiredViewAsType(source, R.id.tv_pick_type, "field 'tvPickType'", TextView.class);
    target.tvSendType = Utils.findRequiredViewAsType(source, R.id.tv_send_type, "field 'tvSendType'", TextView.class);
    target.viewSend = Utils.findRequiredView(source, R.id.view_send, "field 'viewSend'");
    // This view is both stored in an activity field and made clickable, so it is looked up once
    // and then cast, rather than fetched twice.
    view = Utils.findRequiredView(source, R.id.rl_send_type, "field 'rlSendType' and method 'onClick'");
    target.rlSendType = Utils.castView(view, R.id.rl_send_type, "field 'rlSendType'", RelativeLayout.class);
    rlSendTypeView = view;
    // The debouncing listener ignores repeat clicks that arrive before it re-enables itself, so a
    // quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All listeners call the same activity method with the clicked view, so the activity's
        // onClick must branch on v.getId() to tell the thirteen sources apart.
        target.onClick(v);
      }
    });
    target.llCall = Utils.findRequiredViewAsType(source, R.id.ll_call, "field 'llCall'", LinearLayout.class);
    target.llAgent = Utils.findRequiredViewAsType(source, R.id.ll_agent, "field 'llAgent'", LinearLayout.class);
    target.llLogis = Utils.findRequiredViewAsType(source, R.id.ll_logis, "field 'llLogis'", LinearLayout.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.etNum = Utils.findRequiredViewAsType(source, R.id.et_num, "field 'etNum'", EditText.class);
    // Despite the tv prefix, this is bound and cast as an EditText, so the activity field must be
    // declared with a type that an EditText can be assigned to.
    target.tvAgentName = Utils.findRequiredViewAsType(source, R.id.tv_agent_name, "field 'tvAgentName'", EditText.class);
    target.tvAgentNum = Utils.findRequiredViewAsType(source, R.id.tv_agent_num, "field 'tvAgentNum'", EditText.class);
    target.tvAgentArea = Utils.findRequiredViewAsType(source, R.id.tv_agent_area, "field 'tvAgentArea'", TextView.class);
    target.tvAgentAddress = Utils.findRequiredViewAsType(source, R.id.tv_agent_address, "field 'tvAgentAddress'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", EditText.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", EditText.class);
    target.tvCallAddress = Utils.findRequiredViewAsType(source, R.id.tv_call_address, "field 'tvCallAddress'", TextView.class);
    target.tvCallTime = Utils.findRequiredViewAsType(source, R.id.tv_call_time, "field 'tvCallTime'", TextView.class);
    target.tvStopName = Utils.findRequiredViewAsType(source, R.id.tv_stop_name, "field 'tvStopName'", EditText.class);
    target.tvSendTime = Utils.findRequiredViewAsType(source, R.id.tv_send_time, "field 'tvSendTime'", TextView.class);
    target.tvCallNum = Utils.findRequiredViewAsType(source, R.id.tv_call_num, "field 'tvCallNum'", EditText.class);
    target.etInfo = Utils.findRequiredViewAsType(source, R.id.et_info, "field 'etInfo'", EditText.class);
    target.vnList = Utils.findRequiredViewAsType(source, R.id.vn_list, "field 'vnList'", NestedScrollView.class);
    target.tvAgentTime = Utils.findRequiredViewAsType(source, R.id.tv_agent_time, "field 'tvAgentTime'", TextView.class);
    target.tvArrivalTime = Utils.findRequiredViewAsType(source, R.id.tv_arrival_time, "field 'tvArrivalTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onClick'");
    target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", Button.class);
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvDeliverySendTime = Utils.findRequiredViewAsType(source, R.id.tv_delivery_send_time, "field 'tvDeliverySendTime'", TextView.class);
    target.tvDeliveryArrivalTime = Utils.findRequiredViewAsType(source, R.id.tv_delivery_arrival_time, "field 'tvDeliveryArrivalTime'", TextView.class);
    target.tvDeliveryNo = Utils.findRequiredViewAsType(source, R.id.tv_delivery_no, "field 'tvDeliveryNo'", EditText.class);
    target.llDelivery = Utils.findRequiredViewAsType(source, R.id.ll_delivery, "field 'llDelivery'", LinearLayout.class);
    target.tvOwnerArrivalTime = Utils.findRequiredViewAsType(source, R.id.tv_owner_arrival_time, "field 'tvOwnerArrivalTime'", TextView.class);
    target.llOwner = Utils.findRequiredViewAsType(source, R.id.ll_owner, "field 'llOwner'", LinearLayout.class);
    target.tvAgentChoose = Utils.findRequiredViewAsType(source, R.id.tv_agent_choose, "field 'tvAgentChoose'", TextView.class);
    target.viewPickPigeon = Utils.findRequiredView(source, R.id.view_pick_pigeon, "field 'viewPickPigeon'");
    view = Utils.findRequiredView(source, R.id.rl_pick_pigeon, "field 'rlPickPigeon' and method 'onClick'");
    target.rlPickPigeon = Utils.castView(view, R.id.rl_pick_pigeon, "field 'rlPickPigeon'", RelativeLayout.class);
    rlPickPigeonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvCallAddressDetail = Utils.findRequiredViewAsType(source, R.id.tv_call_address_detail, "field 'tvCallAddressDetail'", TextView.class);
    // From here on, the layouts only get a click listener and set no activity field, so the
    // reference kept here is the only one unbind() can use to detach it.
    view = Utils.findRequiredView(source, R.id.ll_call_address, "method 'onClick'");
    llCallAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_agent_choose, "method 'onClick'");
    llAgentChooseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_agent_area, "method 'onClick'");
    llAgentAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_send_time, "method 'onClick'");
    llSendTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_call_time, "method 'onClick'");
    llCallTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_delivery_arrival_time, "method 'onClick'");
    llDeliveryArrivalTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_delivery_send_time, "method 'onClick'");
    llDeliverySendTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_owner_arrival_time, "method 'onClick'");
    llOwnerArrivalTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_arrival_time, "method 'onClick'");
    llArrivalTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_agent_time, "method 'onClick'");
    llAgentTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads the target into a local and checks it, so a second call to unbind() throws instead of
    // silently doing nothing.
    EditContractActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clears the target before releasing anything else, so the state counts as unbound even if a
    // later step throws.
    this.target = null;

    // Sets every view field that the constructor filled back to null, so the activity stops
    // holding its views after unbinding.
    target.tvPickType = null;
    target.tvSendType = null;
    target.viewSend = null;
    target.rlSendType = null;
    target.llCall = null;
    target.llAgent = null;
    target.llLogis = null;
    target.llBottom = null;
    target.etNum = null;
    target.tvAgentName = null;
    target.tvAgentNum = null;
    target.tvAgentArea = null;
    target.tvAgentAddress = null;
    target.tvName = null;
    target.tvNum = null;
    target.tvCallAddress = null;
    target.tvCallTime = null;
    target.tvStopName = null;
    target.tvSendTime = null;
    target.tvCallNum = null;
    target.etInfo = null;
    target.vnList = null;
    target.tvAgentTime = null;
    target.tvArrivalTime = null;
    target.btnSave = null;
    target.tvDeliverySendTime = null;
    target.tvDeliveryArrivalTime = null;
    target.tvDeliveryNo = null;
    target.llDelivery = null;
    target.tvOwnerArrivalTime = null;
    target.llOwner = null;
    target.tvAgentChoose = null;
    target.viewPickPigeon = null;
    target.rlPickPigeon = null;
    target.tvCallAddressDetail = null;

    // Each anonymous listener captured the activity, so removing it from its view breaks the link
    // from the view tree back to the activity. Dropping the stored view reference afterwards lets
    // the view itself be released too.
    rlSendTypeView.setOnClickListener(null);
    rlSendTypeView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
    rlPickPigeonView.setOnClickListener(null);
    rlPickPigeonView = null;
    llCallAddressView.setOnClickListener(null);
    llCallAddressView = null;
    llAgentChooseView.setOnClickListener(null);
    llAgentChooseView = null;
    llAgentAreaView.setOnClickListener(null);
    llAgentAreaView = null;
    llSendTimeView.setOnClickListener(null);
    llSendTimeView = null;
    llCallTimeView.setOnClickListener(null);
    llCallTimeView = null;
    llDeliveryArrivalTimeView.setOnClickListener(null);
    llDeliveryArrivalTimeView = null;
    llDeliverySendTimeView.setOnClickListener(null);
    llDeliverySendTimeView = null;
    llOwnerArrivalTimeView.setOnClickListener(null);
    llOwnerArrivalTimeView = null;
    llArrivalTimeView.setOnClickListener(null);
    llArrivalTimeView = null;
    llAgentTimeView.setOnClickListener(null);
    llAgentTimeView = null;
  }
}
