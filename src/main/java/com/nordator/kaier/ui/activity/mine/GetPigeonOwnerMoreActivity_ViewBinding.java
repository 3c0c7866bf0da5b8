/*
 * Connects each of the 41 @BindView fields of GetPigeonOwnerMoreActivity to a view found by id,
 * and later clears them. ButterKnife.bind on the activity finds this class by its name and calls
 * its constructor. The one-argument constructor searches the activity's window decor view, while
 * the two-argument constructor searches any given view. Each lookup casts the view to the field's
 * declared type. unbind nulls every field the constructor set and marks the binding spent, so it
 * can be undone only once.
 */
package com.nordator.kaier.ui.activity.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nordator.kaier.R;

public class GetPigeonOwnerMoreActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are bound. unbind sets it to null and treats that null as the sign
   * that the bindings are already cleared.
   */
  private GetPigeonOwnerMoreActivity target;

  /**
   * Delegates to the two-argument constructor with the decor view, so every id is searched for
   * across the whole window. The activity must already have its content view set, or the lookups
   * find nothing.
   */
  public GetPigeonOwnerMoreActivity_ViewBinding(GetPigeonOwnerMoreActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Assigns target first, then looks up the fields in declaration order. If any lookup fails, the
   * constructor throws with target set and only the earlier fields assigned.
   */
  public GetPigeonOwnerMoreActivity_ViewBinding(GetPigeonOwnerMoreActivity target, View source) {
    this.target = target;

    // The quoted text names the field in the exception raised when the id is missing or the view
    // has another type.
    target.tvTopName = Utils.findRequiredViewAsType(source, R.id.tv_top_name, "field 'tvTopName'", TextView.class);
    target.tvPickType = Utils.findRequiredViewAsType(source, R.id.tv_pick_type, "field 'tvPickType'", TextView.class);
    target.rlPickPigeon = Utils.findRequiredViewAsType(source, R.id.rl_pick_pigeon, "field 'rlPickPigeon'", RelativeLayout.class);
    target.tvSendType = Utils.findRequiredViewAsType(source, R.id.tv_send_type, "field 'tvSendType'", TextView.class);
    target.rlSendType = Utils.findRequiredViewAsType(source, R.id.rl_send_type, "field 'rlSendType'", RelativeLayout.class);
    // etNum is bound as a TextView, matching its field type, so any view at that id that is a
    // TextView or a subclass passes the cast.
    target.etNum = Utils.findRequiredViewAsType(source, R.id.et_num, "field 'etNum'", TextView.class);
    target.tvAgentChoose = Utils.findRequiredViewAsType(source, R.id.tv_agent_choose, "field 'tvAgentChoose'", TextView.class);
    target.llAgentChoose = Utils.findRequiredViewAsType(source, R.id.ll_agent_choose, "field 'llAgentChoose'", RelativeLayout.class);
    target.tvAgentName = Utils.findRequiredViewAsType(source, R.id.tv_agent_name, "field 'tvAgentName'", TextView.class);
    target.tvAgentNum = Utils.findRequiredViewAsType(source, R.id.tv_agent_num, "field 'tvAgentNum'", TextView.class);
    target.tvAgentArea = Utils.findRequiredViewAsType(source, R.id.tv_agent_area, "field 'tvAgentArea'", TextView.class);
    target.llAgentArea = Utils.findRequiredViewAsType(source, R.id.ll_agent_area, "field 'llAgentArea'", RelativeLayout.class);
    target.tvAgentAddress = Utils.findRequiredViewAsType(source, R.id.tv_agent_address, "field 'tvAgentAddress'", TextView.class);
    target.tvAgentTime = Utils.findRequiredViewAsType(source, R.id.tv_agent_time, "field 'tvAgentTime'", TextView.class);
    target.llAgentTime = Utils.findRequiredViewAsType(source, R.id.ll_agent_time, "field 'llAgentTime'", RelativeLayout.class);
    target.llAgent = Utils.findRequiredViewAsType(source, R.id.ll_agent, "field 'llAgent'", LinearLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvCallAddress = Utils.findRequiredViewAsType(source, R.id.tv_call_address, "field 'tvCallAddress'", TextView.class);
    target.llCallAddress = Utils.findRequiredViewAsType(source, R.id.ll_call_address, "field 'llCallAddress'", LinearLayout.class);
    target.tvCallAddressDetail = Utils.findRequiredViewAsType(source, R.id.tv_call_address_detail, "field 'tvCallAddressDetail'", TextView.class);
    target.tvCallTime = Utils.findRequiredViewAsType(source, R.id.tv_call_time, "field 'tvCallTime'", TextView.class);
    target.llCallTime = Utils.findRequiredViewAsType(source, R.id.ll_call_time, "field 'llCallTime'", RelativeLayout.class);
    target.llCall = Utils.findRequiredViewAsType(source, R.id.ll_call, "field 'llCall'", LinearLayout.class);
    target.tvStopName = Utils.findRequiredViewAsType(source, R.id.tv_stop_name, "field 'tvStopName'", TextView.class);
    target.tvSendTime = Utils.findRequiredViewAsType(source, R.id.tv_send_time, "field 'tvSendTime'", TextView.class);
    target.llSendTime = Utils.findRequiredViewAsType(source, R.id.ll_send_time, "field 'llSendTime'", RelativeLayout.class);
    target.tvArrivalTime = Utils.findRequiredViewAsType(source, R.id.tv_arrival_time, "field 'tvArrivalTime'", TextView.class);
    target.llArrivalTime = Utils.findRequiredViewAsType(source, R.id.ll_arrival_time, "field 'llArrivalTime'", RelativeLayout.class);
    target.tvCallNum = Utils.findRequiredViewAsType(source, R.id.tv_call_num, "field 'tvCallNum'", TextView.class);
    target.llLogis = Utils.findRequiredViewAsType(source, R.id.ll_logis, "field 'llLogis'", LinearLayout.class);
    target.tvDeliverySendTime = Utils.findRequiredViewAsType(source, R.id.tv_delivery_send_time, "field 'tvDeliverySendTime'", TextView.class);
    target.llDeliverySendTime = Utils.findRequiredViewAsType(source, R.id.ll_delivery_send_time, "field 'llDeliverySendTime'", RelativeLayout.class);
    target.tvDeliveryArrivalTime = Utils.findRequiredViewAsType(source, R.id.tv_delivery_arrival_time, "field 'tvDeliveryArrivalTime'", TextView.class);
    target.llDeliveryArrivalTime = Utils.findRequiredViewAsType(source, R.id.ll_delivery_arrival_time, "field 'llDeliveryArrivalTime'", RelativeLayout.class);
    target.tvDeliveryNo = Utils.findRequiredViewAsType(source, R.id.tv_delivery_no, "field 'tvDeliveryNo'", TextView.class);
    target.llDelivery = Utils.findRequiredViewAsType(source, R.id.ll_delivery, "field 'llDelivery'", LinearLayout.class);
    target.tvOwnerArrivalTime = Utils.findRequiredViewAsType(source, R.id.tv_owner_arrival_time, "field 'tvOwnerArrivalTime'", TextView.class);
    target.llOwnerArrivalTime = Utils.findRequiredViewAsType(source, R.id.ll_owner_arrival_time, "field 'llOwnerArrivalTime'", RelativeLayout.class);
    target.llOwner = Utils.findRequiredViewAsType(source, R.id.ll_owner, "field 'llOwner'", LinearLayout.class);
    // tvRemark is the last lookup; the lookup order follows the field declarations, and unbind
    // clears the fields in the same order.
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
  }

  @Override
  public void unbind() {
    // The field is copied to a local and cleared before the views are released. A second call
    // therefore sees null and throws instead of clearing again.
    GetPigeonOwnerMoreActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Here the activity drops its references to the views. After each field is nulled, any later
    // write through it, such as a getDetail callback calling setText, raises a
    // NullPointerException.
    target.tvTopName = null;
    target.tvPickType = null;
    target.rlPickPigeon = null;
    target.tvSendType = null;
    target.rlSendType = null;
    target.etNum = null;
    target.tvAgentChoose = null;
    target.llAgentChoose = null;
    target.tvAgentName = null;
    target.tvAgentNum = null;
    target.tvAgentArea = null;
    target.llAgentArea = null;
    target.tvAgentAddress = null;
    target.tvAgentTime = null;
    target.llAgentTime = null;
    target.llAgent = null;
    target.tvName = null;
    target.tvNum = null;
    target.tvCallAddress = null;
    target.llCallAddress = null;
    target.tvCallAddressDetail = null;
    target.tvCallTime = null;
    target.llCallTime = null;
    target.llCall = null;
    target.tvStopName = null;
    target.tvSendTime = null;
    target.llSendTime = null;
    target.tvArrivalTime = null;
    target.llArrivalTime = null;
    target.tvCallNum = null;
    target.llLogis = null;
    target.tvDeliverySendTime = null;
    target.llDeliverySendTime = null;
    target.tvDeliveryArrivalTime = null;
    target.llDeliveryArrivalTime = null;
    target.tvDeliveryNo = null;
    target.llDelivery = null;
    target.tvOwnerArrivalTime = null;
    target.llOwnerArrivalTime = null;
    target.llOwner = null;
    target.tvRemark = null;
  }
}
