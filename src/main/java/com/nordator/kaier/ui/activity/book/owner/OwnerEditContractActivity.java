/*
 * Edits one booking held in addBookVo and hands it back to the calling screen as JSON. initData
 * fills addBookVo and the views from the "data" extra, or starts a blank booking. It then picks
 * the visible sections through changePickView and changeSendView, and calls getAgent to fill the
 * agent selector. Clicks open date pickers, choice dialogs or EditAddressActivity, and
 * onActivityResult copies a picked address into the views and the booking. saveData checks only
 * the section that matches the current pickup mode and send type, copies its fields into addBookVo
 * and finishes with result code 10001.
 */
package com.nordator.kaier.ui.activity.book.owner;

import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.nordator.kaier.R;
import com.nordator.kaier.app.BaseBean;
import com.nordator.kaier.app.KaierToolBarActivity;
import com.nordator.kaier.bean.AddBookVo;
import com.nordator.kaier.bean.AgentInfoBean;
import com.nordator.kaier.bean.enums.BaseType;
import com.nordator.kaier.bean.enums.SendType;
import com.nordator.kaier.retrofit.KaierObserver;
import com.nordator.kaier.retrofit.RtfUtils;
import com.nordator.kaier.ui.activity.book.EditAddressActivity;
import com.nordator.kaier.util.DialogUtils;
import com.nordator.kaier.util.PickTimeUtils;

import flexible.xd.android_base.network.rtfhttp.Transformer;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class OwnerEditContractActivity extends KaierToolBarActivity {

    @BindView(R.id.vn_list)
    NestedScrollView vnList;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.rl_pick_pigeon)
    RelativeLayout rlPickPigeon;
    @BindView(R.id.tv_pick_type)
    TextView tvPickType;
    @BindView(R.id.ll_call)
    LinearLayout llCall;
    @BindView(R.id.tv_call_address)
    TextView tvCallAddress;
    @BindView(R.id.tv_call_address_detail)
    TextView tvCallAddressDetail;
    @BindView(R.id.tv_call_time)
    TextView tvCallTime;
    @BindView(R.id.tv_name)
    EditText tvName;
    @BindView(R.id.tv_num)
    EditText tvNum;
    @BindView(R.id.view_pick_pigeon)
    View viewPickPigeon;
    @BindView(R.id.rl_send_type)
    RelativeLayout rlSendType;
    @BindView(R.id.tv_send_type)
    TextView tvSendType;
    @BindView(R.id.ll_logis)
    LinearLayout llLogis;
    @BindView(R.id.et_num)
    EditText etNum;
    @BindView(R.id.et_info)
    EditText etInfo;
    @BindView(R.id.btn_save)
    Button btnSave;
    @BindView(R.id.tv_stop_name)
    EditText tvStopName;
    @BindView(R.id.tv_call_num)
    EditText tvCallNum;
    @BindView(R.id.tv_send_time)
    TextView tvSendTime;
    @BindView(R.id.tv_arrival_time)
    TextView tvArrivalTime;
    @BindView(R.id.ll_delivery)
    LinearLayout llDelivery;
    @BindView(R.id.tv_delivery_send_time)
    TextView tvDeliverySendTime;
    @BindView(R.id.tv_delivery_arrival_time)
    TextView tvDeliveryArrivalTime;
    @BindView(R.id.tv_delivery_no)
    EditText tvDeliveryNo;
    @BindView(R.id.view_send)
    View viewSend;
    @BindView(R.id.ll_agent)
    LinearLayout llAgent;
    @BindView(R.id.tv_agent_address)
    TextView tvAgentAddress;
    @BindView(R.id.tv_agent_area)
    TextView tvAgentArea;
    @BindView(R.id.tv_agent_time)
    TextView tvAgentTime;
    @BindView(R.id.tv_agent_num)
    EditText tvAgentNum;
    @BindView(R.id.tv_agent_name)
    EditText tvAgentName;
    @BindView(R.id.ll_owner)
    LinearLayout llOwner;
    @BindView(R.id.tv_owner_arrival_time)
    TextView tvOwnerArrivalTime;
    @BindView(R.id.tv_agent_choose)
    TextView tvAgentChoose;

    /**
     * The single booking being edited. changePickView and changeSendView write its baseType and
     * type, the agent dialog writes baseInfoId, and saveData writes the rest. It must be assigned
     * before either change method runs, which is why initData creates or parses it first.
     */
    private AddBookVo addBookVo;

    /**
     * Built once in initView. Its items are added later, when the getAgent request succeeds, so
     * until then, or after a failed request, it has none of the agent names.
     */
    private QMUIDialog.MenuDialogBuilder agentDialog;


    @Override
    protected int layoutId() {
        return R.layout.activity_edit_normal_contract;
    }

    @Override
    protected void initView() {
        // Binds the @BindView fields and the @OnClick handler; every view access in this class
        // depends on this having run.
        ButterKnife.bind(this);
        agentDialog = DialogUtils.listDialog(this);
    }

    @Override
    protected void initData() {
        // A non-empty "data" extra means an existing booking is being edited. It is parsed and its
        // fields are copied into the section it belongs to; otherwise a blank booking is created.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("data"))) {
            addBookVo = JSONObject.parseObject(getIntent().getStringExtra("data"), AddBookVo.class);
            etNum.setText(addBookVo.getEstimatePigeonQuantity());
            etInfo.setText(addBookVo.getRemarks());
            // Agent bookings fill only the agent section. changePickView(1) hides the send type
            // row and all send sections, so the stored type is not applied here.
            if (BaseType.AGENT.getType() == addBookVo.getBaseType()) {
                changePickView(1);
                tvAgentAddress.setText(addBookVo.getAddresData());
                tvAgentTime.setText(addBookVo.getEstimateTime());
                tvAgentNum.setText(addBookVo.getUserPhoneNumber());
                tvAgentName.setText(addBookVo.getUserNickName());
            } else {
                // changeSendView(type) runs before the fields are filled so the matching section
                // is the visible one. A type outside 0 to 3 fills nothing and leaves the call
                // section that changePickView(0) showed.
                changePickView(0);
                int type = addBookVo.getType();
                changeSendView(type);
                switch (type) {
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
                        // Type 3 keeps its arrival date in sendTime. saveData writes it back to
                        // the same field, so both places must change together.
                        tvOwnerArrivalTime.setText(addBookVo.getSendTime());
                        break;
                }
            }
        } else {
            // A new booking defaults to own pickup with the call send type, and changeSendView(0)
            // stores that type in the blank booking.
            addBookVo = new AddBookVo();
            changePickView(0);
            changeSendView(0);
        }
        // Runs for both new and existing bookings so the agent selector is filled in either case.
        getAgent();
    }

    @Override
    protected void initEvent() {

    }

    @OnClick({R.id.btn_save,
            R.id.ll_send_time,
            R.id.ll_arrival_time,
            R.id.ll_call_time,
            R.id.ll_call_address,
            R.id.ll_agent_time,
            R.id.ll_delivery_arrival_time,
            R.id.ll_delivery_send_time,
            R.id.ll_owner_arrival_time,
            R.id.ll_agent_choose,
            R.id.ll_agent_area,
            R.id.rl_pick_pigeon,
            R.id.rl_send_type})
    @Override
    public void onClick(View v) {
        // A fresh builder is made on each click and used only by the two selector cases. Each
        // selector dialog therefore starts with just the items added below.
        QMUIDialog.MenuDialogBuilder dialog = DialogUtils.listDialog(this);
        // Hides the keyboard before any picker or dialog opens, so it does not cover it.
        KeyboardUtils.hideSoftInput(this);
        switch (v.getId()) {
            case R.id.btn_save:
                saveData();
                break;
            case R.id.ll_owner_arrival_time:
                // Date-only pickers (showPickThree) format as yyyy-MM-dd. Only the logistics send
                // and arrival times use showPickFour with yyyy-MM-dd HH:mm, so only they carry
                // hour and minute.
                PickTimeUtils.showPickThree(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        tvOwnerArrivalTime.setText(TimeUtils.date2String(date, "yyyy-MM-dd"));
                    }
                }).show();
                break;
            case R.id.ll_delivery_send_time:
                PickTimeUtils.showPickThree(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        tvDeliverySendTime.setText(TimeUtils.date2String(date, "yyyy-MM-dd"));
                    }
                }).show();
                break;
            case R.id.ll_delivery_arrival_time:
                PickTimeUtils.showPickThree(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        tvDeliveryArrivalTime.setText(TimeUtils.date2String(date, "yyyy-MM-dd"));
                    }
                }).show();
                break;
            case R.id.ll_agent_area:
                // Both address rows start EditAddressActivity with request code 10001.
                // onActivityResult cannot tell which row was tapped and fills both address
                // sections.
                startActivityForResult(EditAddressActivity.class, 10001);
                break;
            case R.id.ll_agent_time:
                PickTimeUtils.showPickThree(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        tvAgentTime.setText(TimeUtils.date2String(date, "yyyy-MM-dd"));
                    }
                }).show();
                break;
            case R.id.ll_agent_choose:
                // Shows the names loaded by getAgent; picking one sets the label and the booking's
                // baseInfoId.
                agentDialog.show();
                break;
            case R.id.ll_call_address:
                startActivityForResult(EditAddressActivity.class, 10001);
                break;
            case R.id.ll_send_time:
                PickTimeUtils.showPickFour(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        tvSendTime.setText(TimeUtils.date2String(date, "yyyy-MM-dd HH:mm"));
                    }
                }, true).show();
                break;
            case R.id.ll_arrival_time:
                PickTimeUtils.showPickFour(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        tvArrivalTime.setText(TimeUtils.date2String(date, "yyyy-MM-dd HH:mm"));
                    }
                }, true).show();
                break;
            case R.id.ll_call_time:
                PickTimeUtils.showPickThree(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        tvCallTime.setText(TimeUtils.date2String(date, "yyyy-MM-dd"));
                    }
                }).show();
                break;
            case R.id.rl_pick_pigeon:
                // Choosing own pickup reapplies the booking's current type. changePickView(0)
                // alone always shows the call section, even when the type is, for example,
                // logistics; changeSendView then shows the right one.
                dialog.addItem(BaseType.KAIER.getName(), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        changePickView(0);
                        changeSendView(addBookVo.getType());
                        dialog.dismiss();
                    }
                }).addItem(BaseType.AGENT.getName(), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Agent mode hides the send type row and every send section but leaves
                        // addBookVo's type unchanged, so switching back restores the earlier send
                        // section.
                        changePickView(1);
                        dialog.dismiss();
                    }
                }).show();
                break;
            case R.id.rl_send_type:
                // The item order (call, logistics, delivery, past) matches changeSendView
                // positions 0 to 3.
                dialog.addItem(SendType.CALL.getName(), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        changeSendView(0);
                        dialog.dismiss();
                    }
                }).addItem(SendType.LOGISTICS.getName(), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        changeSendView(1);
                        dialog.dismiss();
                    }
                }).addItem(SendType.DELIVERY.getName(), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        changeSendView(2);
                        dialog.dismiss();
                    }
                }).addItem(SendType.PAST.getName(), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        changeSendView(3);
                        dialog.dismiss();
                    }
                }).show();
                break;
        }
    }

    /**
     * Checks fields in order and stops at the first empty one with a toast, returning no result.
     * Quantity is required; remarks may be empty. Both are copied into addBookVo before the mode
     * checks, so a failed check still leaves them in the booking, and the next save overwrites
     * them.
     */
    private void saveData() {
        if (TextUtils.isEmpty(etNum.getText().toString())) {
            toast("请输入接鸽数量！");
            return;
        }
        addBookVo.setEstimatePigeonQuantity(etNum.getText().toString());
        addBookVo.setRemarks(etInfo.getText().toString());

        // The pickup mode is read from the label set by changePickView
        if (TextUtils.equals(BaseType.AGENT.getName(), tvPickType.getText().toString())) {
            // Agent mode requires name, phone, address and expected time. The chosen agent
            // (baseInfoId) is not checked here and is set only from the agent dialog.
            if (TextUtils.isEmpty(tvAgentName.getText().toString())) {
                toast("请输入联系人姓名！");
                return;
            }

            if (TextUtils.isEmpty(tvAgentNum.getText().toString())) {
                toast("请输入电话号码！");
                return;
            }
            if (TextUtils.isEmpty(tvAgentAddress.getText().toString())) {
                toast("请输入地址！");
                return;
            }
            if (TextUtils.isEmpty(tvAgentTime.getText().toString())) {
                toast("请输入期望接鸽时间！");
                return;
            }
            addBookVo.setAddresData(tvAgentAddress.getText().toString());
            addBookVo.setEstimateTime(tvAgentTime.getText().toString());
            addBookVo.setUserPhoneNumber(tvAgentNum.getText().toString());
            addBookVo.setUserNickName(tvAgentName.getText().toString());
        } else {
            // Own pickup is checked by the stored type, which changeSendView keeps in step with
            // the visible section. A type outside 0 to 3 skips all checks and the booking is
            // returned with only quantity and remarks updated. Fields from other sections already
            // in addBookVo are not cleared; a booking switched from logistics to delivery keeps
            // its earlier driver phone number.
            switch (addBookVo.getType()) {
                case 0:
                    if (TextUtils.isEmpty(tvName.getText().toString())) {
                        toast("请输入联系人姓名！");
                        return;
                    }
                    if (TextUtils.isEmpty(tvNum.getText().toString())) {
                        toast("请输入电话号码！");
                        return;
                    }
                    if (TextUtils.isEmpty(tvCallAddressDetail.getText().toString())) {
                        toast("请输入地址！");
                        return;
                    }
                    if (TextUtils.isEmpty(tvCallTime.getText().toString())) {
                        toast("请输入期望接鸽时间！");
                        return;
                    }
                    // The call section stores the same four booking fields as the agent section,
                    // so which section's views fill them depends only on the pickup mode.
                    addBookVo.setUserNickName(tvName.getText().toString());
                    addBookVo.setUserPhoneNumber(tvNum.getText().toString());
                    addBookVo.setAddresData(tvCallAddressDetail.getText().toString());
                    addBookVo.setEstimateTime(tvCallTime.getText().toString());
                    break;
                case 1:
                    if (TextUtils.isEmpty(tvStopName.getText().toString())) {
                        toast("请输入预计达到站点！");
                        return;
                    }
                    if (TextUtils.isEmpty(tvSendTime.getText().toString())) {
                        toast("请输入发鸽时间！");
                        return;
                    }
                    if (TextUtils.isEmpty(tvArrivalTime.getText().toString())) {
                        toast("请输入预计到达时间！");
                        return;
                    }
                    if (TextUtils.isEmpty(tvCallNum.getText().toString())) {
                        toast("请输入司机联系电话！");
                        return;
                    }
                    // The logistics section reuses addresData for the station name, the same field
                    // that holds a street address in the other modes.
                    addBookVo.setAddresData(tvStopName.getText().toString());
                    addBookVo.setSendTime(tvSendTime.getText().toString());
                    addBookVo.setEstimateArrivalsTime(tvArrivalTime.getText().toString());
                    addBookVo.setDriverPhoneNumber(tvCallNum.getText().toString());
                    break;
                case 2:
                    if (TextUtils.isEmpty(tvDeliverySendTime.getText().toString())) {
                        toast("请输入发鸽时间！");
                        return;
                    }

                    if (TextUtils.isEmpty(tvDeliveryArrivalTime.getText().toString())) {
                        toast("请输入预计到达时间！");
                        return;
                    }
                    if (TextUtils.isEmpty(tvDeliveryNo.getText().toString())) {
                        toast("请输入快递物流单号！");
                        return;
                    }
                    addBookVo.setSendTime(tvDeliverySendTime.getText().toString());
                    addBookVo.setEstimateArrivalsTime(tvDeliveryArrivalTime.getText().toString());
                    addBookVo.setTracking(tvDeliveryNo.getText().toString());
                    break;
                case 3:
                    if (TextUtils.isEmpty(tvOwnerArrivalTime.getText().toString())) {
                        toast("请输入预计到达时间！");
                        return;
                    }
                    // Stores the arrival date in sendTime, matching how initData reads type 3
                    // back.
                    addBookVo.setSendTime(tvOwnerArrivalTime.getText().toString());
                    break;
            }
        }

        // The JSON goes under "data", the same key initData reads, so the caller can pass the
        // result back in to reopen this editor. The caller must check for result code 10001.
        Intent intent = new Intent();
        intent.putExtra("data", JSON.toJSONString(addBookVo));
        setResult(10001, intent);
        finish();
    }

    /**
     * Requests the agent list on the schedulers given by Transformer.schedule and, on success,
     * adds one dialog item per agent to agentDialog. On failure it shows the error and leaves the
     * dialog without agents. The names list and the agent list are built in the same order, so a
     * tapped index points to the same agent in both.
     */
    private void getAgent() {

        RtfUtils.getRtf()
                .agentList()
                .compose(Transformer.schedule())
                .subscribe(new KaierObserver<BaseBean>() {
                    @Override
                    public void onFail(String errMsg) {
                        OwnerEditContractActivity.this.hideLoading();
                        OwnerEditContractActivity.this.toast(errMsg);
                    }

                    @Override
                    public void doOnSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(BaseBean result) {
                        OwnerEditContractActivity.this.hideLoading();
                        // Only code 1 counts as success. Any other code shows the server message
                        // and adds no items.
                        if (result.getCode() != 1) {
                            OwnerEditContractActivity.this.toast(result.getMessage());
                            return;
                        }
                        // The payload is turned back into text and parsed again to reach its
                        // "records" array. For data {"records":[{"id":7,"name":"A"}]} the dialog
                        // gets one item "A", and tapping it sets baseInfoId to "7".
                        String data = JSON.parseObject(result.getData().toString()).getString("records");
                        List<AgentInfoBean.RecordsBean> agentInfoList = JSON.parseArray(data, AgentInfoBean.RecordsBean.class);
                        List<String> agentNameList = new ArrayList<>();

                        for (AgentInfoBean.RecordsBean recordsBean : agentInfoList) {
                            agentNameList.add(recordsBean.getName());
                        }
                        agentDialog.addItems(agentNameList.toArray(new String[agentNameList.size()]), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                tvAgentChoose.setText(agentNameList.get(which));
                                dialog.dismiss();
                                // Appending "" turns the id into the string form the booking
                                // stores.
                                addBookVo.setBaseInfoId(agentInfoList.get(which).getId() + "");
                            }
                        });
                    }
                });
    }

    /**
     * Position 0 is own pickup: the call section and send type row are shown and the other
     * sections hidden. Position 1 is agent: only the agent section is shown. Both also write the
     * matching base type into addBookVo. Any other position changes nothing. Because case 0 always
     * shows the call section, callers follow it with changeSendView to show the right send
     * section.
     */
    private void changePickView(int position) {
        switch (position) {
            case 0:
                tvPickType.setText(BaseType.KAIER.getName());
                addBookVo.setBaseType(BaseType.KAIER.getType());
                llCall.setVisibility(View.VISIBLE);
                llAgent.setVisibility(View.GONE);
                llLogis.setVisibility(View.GONE);
                llDelivery.setVisibility(View.GONE);
                llOwner.setVisibility(View.GONE);
                viewSend.setVisibility(View.VISIBLE);
                rlSendType.setVisibility(View.VISIBLE);
                break;
            case 1:
                tvPickType.setText(BaseType.AGENT.getName());
                addBookVo.setBaseType(BaseType.AGENT.getType());
                llCall.setVisibility(View.GONE);
                llAgent.setVisibility(View.VISIBLE);
                llLogis.setVisibility(View.GONE);
                llDelivery.setVisibility(View.GONE);
                llOwner.setVisibility(View.GONE);
                viewSend.setVisibility(View.GONE);
                rlSendType.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Shows exactly one of the four send sections and stores the matching SendType type. It does
     * not touch the agent section, so it is meant for own-pickup mode. initData and saveData
     * switch on the stored type with the same case numbers 0 to 3, so they rely on CALL,
     * LOGISTICS, DELIVERY and PAST having those type values.
     */
    private void changeSendView(int position) {
        switch (position) {
            case 0:
                tvSendType.setText(SendType.CALL.getName());
                addBookVo.setType(SendType.CALL.getType());
                llCall.setVisibility(View.VISIBLE);
                llLogis.setVisibility(View.GONE);
                llDelivery.setVisibility(View.GONE);
                llOwner.setVisibility(View.GONE);
                break;
            case 1:
                tvSendType.setText(SendType.LOGISTICS.getName());
                addBookVo.setType(SendType.LOGISTICS.getType());
                llCall.setVisibility(View.GONE);
                llLogis.setVisibility(View.VISIBLE);
                llDelivery.setVisibility(View.GONE);
                llOwner.setVisibility(View.GONE);
                break;
            case 2:
                tvSendType.setText(SendType.DELIVERY.getName());
                addBookVo.setType(SendType.DELIVERY.getType());
                llCall.setVisibility(View.GONE);
                llLogis.setVisibility(View.GONE);
                llDelivery.setVisibility(View.VISIBLE);
                llOwner.setVisibility(View.GONE);
                break;
            case 3:
                tvSendType.setText(SendType.PAST.getName());
                addBookVo.setType(SendType.PAST.getType());
                llCall.setVisibility(View.GONE);
                llLogis.setVisibility(View.GONE);
                llDelivery.setVisibility(View.GONE);
                llOwner.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Handles the address picked in EditAddressActivity. It acts only when both the request code
     * and the result code are 10001, and reads the extras code, name, address and latLng.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d("apple", "======= " + resultCode);
        if (requestCode == 10001 && resultCode == 10001) {
            String cityCode = data.getStringExtra("code");
            String cityName = data.getStringExtra("name");
            String addressName = data.getStringExtra("address");
            String latLng = data.getStringExtra("latLng");
            // The city code goes to addres, the street text to addresData and the coordinates to
            // latLng. addresData is overwritten again by saveData from the visible section's
            // views.
            addBookVo.setAddres(cityCode);
            addBookVo.setLatLng(latLng);
            addBookVo.setAddresData(addressName);
            // Both the agent and call views are filled because either row may have started the
            // request; only the visible section's values are read on save.
            tvAgentAddress.setText(addressName);
            tvAgentArea.setText(cityName);
            tvCallAddress.setText(cityName);
            tvCallAddressDetail.setText(addressName);
        }
    }
}
