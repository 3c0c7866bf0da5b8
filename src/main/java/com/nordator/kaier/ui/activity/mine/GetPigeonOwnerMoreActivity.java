/*
 * Shows the detail of one record fetched by the id passed in the launching intent. After initView
 * binds the views, initData starts getDetail, whose network callback parses the response into
 * addBookVo and writes its values into the bound views. The record's base type picks one of two
 * paths. The agent path fills the agent views and calls changePickView. Every other base type
 * calls changeSendView with the record's type and fills the one matching group of views. Only text
 * and group visibility change, and no input is read back from the screen.
 */
package com.nordator.kaier.ui.activity.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.nordator.kaier.R;
import com.nordator.kaier.app.BaseBean;
import com.nordator.kaier.app.KaierToolBarActivity;
import com.nordator.kaier.bean.AddBookVo;
import com.nordator.kaier.bean.enums.BaseType;
import com.nordator.kaier.bean.enums.SendType;
import com.nordator.kaier.retrofit.KaierObserver;
import com.nordator.kaier.retrofit.RtfUtils;

import flexible.xd.android_base.network.rtfhttp.Transformer;

import io.reactivex.disposables.Disposable;

public class GetPigeonOwnerMoreActivity extends KaierToolBarActivity {
    @BindView(R.id.tv_top_name)
    TextView tvTopName;
    @BindView(R.id.tv_pick_type)
    TextView tvPickType;
    @BindView(R.id.rl_pick_pigeon)
    RelativeLayout rlPickPigeon;
    @BindView(R.id.tv_send_type)
    TextView tvSendType;
    @BindView(R.id.rl_send_type)
    RelativeLayout rlSendType;
    @BindView(R.id.et_num)
    TextView etNum;

    @BindView(R.id.tv_agent_choose)
    TextView tvAgentChoose;
    @BindView(R.id.ll_agent_choose)
    RelativeLayout llAgentChoose;
    /**
     * tvAgentName, tvAgentNum, tvAgentAddress and tvAgentTime are written only when the record's
     * base type equals BaseType.AGENT's type.
     */
    @BindView(R.id.tv_agent_name)
    TextView tvAgentName;
    @BindView(R.id.tv_agent_num)
    TextView tvAgentNum;
    @BindView(R.id.tv_agent_area)
    TextView tvAgentArea;
    @BindView(R.id.ll_agent_area)
    RelativeLayout llAgentArea;
    @BindView(R.id.tv_agent_address)
    TextView tvAgentAddress;
    @BindView(R.id.tv_agent_time)
    TextView tvAgentTime;
    @BindView(R.id.ll_agent_time)
    RelativeLayout llAgentTime;
    @BindView(R.id.ll_agent)
    LinearLayout llAgent;
    /**
     * tvName, tvNum, tvCallAddressDetail and tvCallTime are filled for send type 0, the same case
     * in which changeSendView shows llCall.
     */
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_call_address)
    TextView tvCallAddress;
    @BindView(R.id.ll_call_address)
    LinearLayout llCallAddress;
    @BindView(R.id.tv_call_address_detail)
    TextView tvCallAddressDetail;
    @BindView(R.id.tv_call_time)
    TextView tvCallTime;
    @BindView(R.id.ll_call_time)
    RelativeLayout llCallTime;
    @BindView(R.id.ll_call)
    LinearLayout llCall;
    /**
     * Filled for send type 1, when llLogis is shown; tvStopName takes the record's address text
     * and tvCallNum the driver phone number.
     */
    @BindView(R.id.tv_stop_name)
    TextView tvStopName;
    @BindView(R.id.tv_send_time)
    TextView tvSendTime;
    @BindView(R.id.ll_send_time)
    RelativeLayout llSendTime;
    @BindView(R.id.tv_arrival_time)
    TextView tvArrivalTime;
    @BindView(R.id.ll_arrival_time)
    RelativeLayout llArrivalTime;
    @BindView(R.id.tv_call_num)
    TextView tvCallNum;
    @BindView(R.id.ll_logis)
    LinearLayout llLogis;
    /**
     * Filled for send type 2, when llDelivery is shown; tvDeliveryNo takes the tracking value.
     */
    @BindView(R.id.tv_delivery_send_time)
    TextView tvDeliverySendTime;
    @BindView(R.id.ll_delivery_send_time)
    RelativeLayout llDeliverySendTime;
    @BindView(R.id.tv_delivery_arrival_time)
    TextView tvDeliveryArrivalTime;
    @BindView(R.id.ll_delivery_arrival_time)
    RelativeLayout llDeliveryArrivalTime;
    @BindView(R.id.tv_delivery_no)
    TextView tvDeliveryNo;
    @BindView(R.id.ll_delivery)
    LinearLayout llDelivery;
    /**
     * Send type 3 fills only tvOwnerArrivalTime, and it takes the record's send time rather than
     * an arrival time.
     */
    @BindView(R.id.tv_owner_arrival_time)
    TextView tvOwnerArrivalTime;
    @BindView(R.id.ll_owner_arrival_time)
    RelativeLayout llOwnerArrivalTime;
    @BindView(R.id.ll_owner)
    LinearLayout llOwner;
    @BindView(R.id.tv_remark)
    TextView tvRemark;


    /**
     * Last record parsed in getDetail; it is null until a response with code 1 arrives and is read
     * only inside that callback.
     */
    private AddBookVo addBookVo;


    @Override
    protected int layoutId() {
        // Every id bound by the @BindView fields must exist in this layout with a matching view
        // type, or binding fails.
        return R.layout.activity_get_pigeon_owner_more;
    }

    @Override
    protected void initView() {
        // Fills every @BindView field from the window's view tree; this must happen before
        // getDetail's callback writes to those fields.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        getDetail();
    }


    /**
     * Requests the record for the intent's "id" extra and renders it. The success callback treats
     * code 1 as the only success value. Any other code shows the server's message as a toast and
     * leaves the views as the layout set them. Both callbacks call hideLoading first.
     */
    private void getDetail() {
        RtfUtils.getRtf()
                .pigeonOwnerDataDetail(getIntent().getStringExtra("id"))
                .compose(Transformer.schedule())
                .subscribe(new KaierObserver<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        hideLoading();

                        if (baseBean.getCode() == 1) {
                            // The data is turned back into text with toString and parsed by
                            // fastjson, so this depends on that text being JSON that matches
                            // AddBookVo's fields.
                            addBookVo = JSON.parseObject(baseBean.getData().toString(), AddBookVo.class);
                            etNum.setText(addBookVo.getEstimatePigeonQuantity());
                            tvRemark.setText(addBookVo.getRemarks());
                            tvTopName.setText(addBookVo.getUserNickName());
                            // Agent records skip changeSendView and other records skip
                            // changePickView. On the non-agent path, tvPickType and rlSendType
                            // keep their layout state; on the agent path, tvSendType keeps its
                            // layout state.
                            if (BaseType.AGENT.getType() == addBookVo.getBaseType()) {
                                tvAgentAddress.setText(addBookVo.getAddresData());
                                tvAgentTime.setText(addBookVo.getEstimateTime());
                                tvAgentNum.setText(addBookVo.getUserPhoneNumber());
                                tvAgentName.setText(addBookVo.getUserNickName());
                                changePickView(addBookVo.getBaseType());

                            } else {
                                // Visibility is switched before the fields are filled, and both
                                // switches use the same type values, so the group made visible is
                                // the one whose views are written. For example, type 2 shows
                                // llDelivery with the DELIVERY label, then sets its send time,
                                // arrival time and tracking number. A type outside 0 to 3 changes
                                // neither visibility nor text.
                                changeSendView(addBookVo.getType());
                                switch (addBookVo.getType()) {
                                    case 0:
                                        tvName.setText(addBookVo.getUserNickName());
                                        tvNum.setText(addBookVo.getUserPhoneNumber());
                                        tvCallAddressDetail.setText(addBookVo.getAddresData());
                                        tvCallTime.setText(addBookVo.getEstimateTime());
                                        break;
                                    case 1:
                                        tvStopName.setText(addBookVo.getAddresData());
                                        tvSendTime.setText(addBookVo.getSendTime());
                                        tvArrivalTime.setText(addBookVo.getEstimateArrivalsTime());
                                        tvCallNum.setText(addBookVo.getDriverPhoneNumber());
                                        break;
                                    case 2:
                                        tvDeliverySendTime.setText(addBookVo.getSendTime());
                                        tvDeliveryArrivalTime.setText(addBookVo.getEstimateArrivalsTime());
                                        tvDeliveryNo.setText(addBookVo.getTracking());
                                        break;
                                    case 3:
                                        tvOwnerArrivalTime.setText(addBookVo.getSendTime());
                                        break;
                                }
                            }

                        } else toast(baseBean.getMessage());
                    }

                    // Hides the loading state and toasts the error message, leaving addBookVo and
                    // the views untouched.
                    @Override
                    public void onFail(String msg) {
                        hideLoading();
                        toast(msg);
                    }

                    @Override
                    public void doOnSubscribe(Disposable d) {

                    }
                });
    }

    /**
     * Sets the pick type label and shows one view group for base type 0 or 1. Base type 0 shows
     * llCall and the send type row and hides the rest. Base type 1 shows only llAgent and hides
     * the send type row. Any other value changes nothing. getDetail calls this only with the agent
     * base type.
     */
    private void changePickView(int baseType) {
        switch (baseType) {
            case 0:
                tvPickType.setText(BaseType.KAIER.getName());
                llCall.setVisibility(View.VISIBLE);
                llAgent.setVisibility(View.GONE);
                llLogis.setVisibility(View.GONE);
                rlSendType.setVisibility(View.VISIBLE);
                llDelivery.setVisibility(View.GONE);
                llOwner.setVisibility(View.GONE);
                break;
            case 1:
                tvPickType.setText(BaseType.AGENT.getName());
                llCall.setVisibility(View.GONE);
                llAgent.setVisibility(View.VISIBLE);
                llLogis.setVisibility(View.GONE);
                rlSendType.setVisibility(View.GONE);
                llDelivery.setVisibility(View.GONE);
                llOwner.setVisibility(View.GONE);
                break;
        }
    }


    /**
     * Sets the send type label and makes exactly one group visible. Type 0 shows llCall with
     * SendType.CALL's name, 1 shows llLogis with LOGISTICS, 2 shows llDelivery with DELIVERY, and
     * 3 shows llOwner with PAST. llAgent and the send type row are not touched here.
     */
    private void changeSendView(int type) {
        switch (type) {
            case 0:
                tvSendType.setText(SendType.CALL.getName());
                llCall.setVisibility(View.VISIBLE);
                llLogis.setVisibility(View.GONE);
                llOwner.setVisibility(View.GONE);
                llDelivery.setVisibility(View.GONE);
                break;
            case 1:
                tvSendType.setText(SendType.LOGISTICS.getName());
                llCall.setVisibility(View.GONE);
                llLogis.setVisibility(View.VISIBLE);
                llOwner.setVisibility(View.GONE);
                llDelivery.setVisibility(View.GONE);
                break;
            case 2:
                tvSendType.setText(SendType.DELIVERY.getName());
                llCall.setVisibility(View.GONE);
                llLogis.setVisibility(View.GONE);
                llOwner.setVisibility(View.GONE);
                llDelivery.setVisibility(View.VISIBLE);
                break;
            case 3:
                tvSendType.setText(SendType.PAST.getName());
                llCall.setVisibility(View.GONE);
                llLogis.setVisibility(View.GONE);
                llOwner.setVisibility(View.VISIBLE);
                llDelivery.setVisibility(View.GONE);
                break;
            // Unknown types keep the previous label and visibility.
            default:
                break;
        }
    }


    /**
     * No click or input handlers are registered, so the screen only displays the record.
     */
    @Override
    protected void initEvent() {

    }
}
