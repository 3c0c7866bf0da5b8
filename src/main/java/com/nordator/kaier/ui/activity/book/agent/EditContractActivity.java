/*
 * Edits one pigeon pickup booking and returns it to the caller as JSON. initData either parses an
 * AddBookVo from the "data" extra or starts a blank one, sets the pickup mode and send type, and
 * starts loading the agent list. The click handler, the time pickers, the agent dialog and the
 * address screen result then change the on-screen fields and parts of that same AddBookVo.
 * saveData checks only the fields of the mode on screen, copies them into the object and finishes
 * with result code 10001 and the JSON under "data". changePickView and changeSendView decide which
 * field groups are visible, and changeSendView is where the booking type is recorded.
 */
package com.nordator.kaier.ui.activity.book.agent;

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

/**
 * Supplies the layout id and fills in the initView, initEvent and initData hooks that
 * KaierToolBarActivity declares.
 */
public class EditContractActivity extends KaierToolBarActivity {

    /**
     * These views are bound by ButterKnife.bind in initView, so they are null before that call.
     * Several of the EditText fields carry a tv prefix, so check the declared type before using
     * one.
     */
    @BindView(R.id.rl_pick_pigeon)
    RelativeLayout rlPickPigeon;
    @BindView(R.id.view_pick_pigeon)
    View viewPickPigeon;
    @BindView(R.id.tv_pick_type)
    TextView tvPickType;
    @BindView(R.id.ll_call)
    LinearLayout llCall;
    @BindView(R.id.tv_call_address)
    TextView tvCallAddress;
    @BindView(R.id.tv_call_address_detail)
    TextView tvCallAddressDetail;
    @BindView(R.id.tv_name)
    EditText tvName;
    @BindView(R.id.tv_num)
    EditText tvNum;
    @BindView(R.id.tv_call_time)
    TextView tvCallTime;
    @BindView(R.id.ll_agent)
    LinearLayout llAgent;
    @BindView(R.id.tv_agent_area)
    TextView tvAgentArea;
    @BindView(R.id.tv_agent_address)
    TextView tvAgentAddress;
    @BindView(R.id.tv_agent_name)
    EditText tvAgentName;
    @BindView(R.id.tv_agent_num)
    EditText tvAgentNum;
    @BindView(R.id.tv_agent_choose)
    TextView tvAgentChoose;
    @BindView(R.id.tv_agent_time)
    TextView tvAgentTime;
    @BindView(R.id.ll_logis)
    LinearLayout llLogis;
    @BindView(R.id.tv_stop_name)
    EditText tvStopName;
    @BindView(R.id.tv_send_time)
    TextView tvSendTime;
    @BindView(R.id.tv_arrival_time)
    TextView tvArrivalTime;
    @BindView(R.id.tv_call_num)
    EditText tvCallNum;
    @BindView(R.id.rl_send_type)
    RelativeLayout rlSendType;
    @BindView(R.id.tv_send_type)
    TextView tvSendType;
    @BindView(R.id.view_send)
    View viewSend;
    @BindView(R.id.ll_delivery)
    LinearLayout llDelivery;
    @BindView(R.id.tv_delivery_send_time)
    TextView tvDeliverySendTime;
    @BindView(R.id.tv_delivery_arrival_time)
    TextView tvDeliveryArrivalTime;
    @BindView(R.id.tv_delivery_no)
    EditText tvDeliveryNo;
    @BindView(R.id.ll_owner)
    LinearLayout llOwner;
    @BindView(R.id.tv_owner_arrival_time)
    TextView tvOwnerArrivalTime;
    @BindView(R.id.et_info)
    EditText etInfo;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.vn_list)
    NestedScrollView vnList;
    @BindView(R.id.btn_save)
    Button btnSave;
    @BindView(R.id.et_num)
    EditText etNum;
    /**
     * The booking being edited. initData creates or parses it, and changeSendView, the agent
     * dialog, onActivityResult and saveData then update it in place, so all of them share one
     * object.
     */
    private AddBookVo addBookVo;
    /**
     * Agent picker built once in initView and filled by getAgent when the network reply arrives.
     * Unlike the builder made on each click in onClick, it is reused, so its items stay between
     * openings.
     */
    private QMUIDialog.MenuDialogBuilder agentDialog;

    @Override
    protected int layoutId() {
        return R.layout.activity_edit_normal_contract;
    }

    @Override
    protected void initView() {
        // Binding must happen before any of the view calls below and before initData touches the
        // fields.
        ButterKnife.bind(this);
        agentDialog = DialogUtils.listDialog(this);
        // The pickup-type row and its divider are hidden. A GONE view takes no clicks, so the
        // rl_pick_pigeon case in onClick is not reached from the screen, and the mode comes only
        // from initData.
        rlPickPigeon.setVisibility(View.GONE);
        viewPickPigeon.setVisibility(View.GONE);
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initData() {
        // A non-empty "data" extra means an existing booking is being edited; otherwise a blank
        // AddBookVo is used.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("data"))) {
            addBookVo = JSONObject.parseObject(getIntent().getStringExtra("data"), AddBookVo.class);
            etNum.setText(addBookVo.getEstimatePigeonQuantity());
            etInfo.setText(addBookVo.getRemarks());
            // The base type picks the mode. An agent booking fills the agent group, and any other
            // value is treated as the company pickup, whose fields depend on the send type.
            if (BaseType.AGENT.getType() == addBookVo.getBaseType()) {
                // 经纪人接·选中
                changePickView(1);
                tvAgentAddress.setText(addBookVo.getAddresData());
                tvAgentTime.setText(addBookVo.getEstimateTime());
                tvAgentNum.setText(addBookVo.getUserPhoneNumber());
                tvAgentName.setText(addBookVo.getUserNickName());
            } else {
                // 开尔接·选中
                changePickView(0);
                int type = addBookVo.getType();
                // changeSendView runs before the fields are filled so that the matching group is
                // visible, and it also writes the type back into addBookVo. The stored type is
                // used both as the changeSendView index and as the case label, so a value outside
                // 0 to 3 shows no group and fills nothing.
                changeSendView(type);
                switch (type) {
                    case 0://上门接鸽
                        tvName.setText(addBookVo.getUserNickName());
                        tvNum.setText(addBookVo.getUserPhoneNumber());
                        tvCallAddressDetail.setText(addBookVo.getAddresData());
                        tvCallTime.setText(addBookVo.getEstimateTime());
                        break;
                    case 1://物流帮发
                        tvStopName.setText(addBookVo.getAddresData());
                        tvSendTime.setText(addBookVo.getSendTime());
                        tvArrivalTime.setText(addBookVo.getEstimateArrivalsTime());
                        tvCallNum.setText(addBookVo.getDriverPhoneNumber());
                        break;
                    case 2://快递帮发
                        tvDeliverySendTime.setText(addBookVo.getSendTime());
                        tvDeliveryArrivalTime.setText(addBookVo.getEstimateArrivalsTime());
                        tvDeliveryNo.setText(addBookVo.getTracking());
                        break;
                    case 3://车主去送
                        // The owner-delivery arrival time is kept in sendTime, which is the same
                        // field saveData writes in its case 3.
                        tvOwnerArrivalTime.setText(addBookVo.getSendTime());
                        break;
                }
            }
        } else {
            // For a new booking only the company pickup view is set up. tvSendType stays empty,
            // and addBookVo keeps whatever type a new AddBookVo starts with.
            addBookVo = new AddBookVo();
            changePickView(0);
        }
        // The agent list loads in both cases, so agentDialog can have items by the time the user
        // opens it. If the request fails, the dialog stays empty.
        getAgent();
    }

    @Override
    @OnClick({R.id.rl_pick_pigeon, R.id.ll_call_address, R.id.ll_agent_area, R.id.ll_agent_choose,
            R.id.rl_send_type,
            R.id.ll_send_time, R.id.ll_arrival_time, R.id.ll_delivery_send_time, R.id.ll_delivery_arrival_time,
            R.id.ll_owner_arrival_time, R.id.ll_call_time, R.id.ll_agent_time,
            R.id.btn_save})
    public void onClick(View view) {
        // A new builder on each click keeps items from piling up across clicks. The keyboard is
        // hidden first so it does not cover the dialog or picker that follows.
        QMUIDialog.MenuDialogBuilder builder = DialogUtils.listDialog(this);
        KeyboardUtils.hideSoftInput(this);
        switch (view.getId()) {
            case R.id.btn_save:
                saveData();
                break;
            case R.id.rl_pick_pigeon:
                builder.addItem(BaseType.KAIER.getName(), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        changePickView(0);
                        dialog.dismiss();
                    }
                })
                        .addItem(BaseType.AGENT.getName(), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                changePickView(1);
                                dialog.dismiss();
                            }
                        }).show();
                break;
            case R.id.ll_call_address:
            case R.id.ll_agent_area:
                // Both address rows use request code 10001, so onActivityResult cannot tell them
                // apart and fills the address fields of both groups.
                startActivityForResult(EditAddressActivity.class, 10001);
                break;
            case R.id.ll_agent_choose://经纪人
                agentDialog.show();
                break;
            case R.id.rl_send_type:
                builder.addItem(SendType.CALL.getName(), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        changeSendView(0);
                        dialog.dismiss();
                    }
                })
                        .addItem(SendType.LOGISTICS.getName(), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                changeSendView(1);
                                dialog.dismiss();
                            }
                        })
                        .addItem(SendType.DELIVERY.getName(), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                changeSendView(2);
                                dialog.dismiss();
                            }
                        })
                        .addItem(SendType.PAST.getName(), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                changeSendView(3);
                                dialog.dismiss();
                            }
                        })
                        .show();
                break;
            case R.id.ll_call_time://上门接鸽·期望接鸽时间
            case R.id.ll_agent_time: // 经纪人接·期望接鸽时间
            case R.id.ll_delivery_send_time://快递帮发·发鸽时间
            case R.id.ll_delivery_arrival_time://快递帮发·预计到达时间
            case R.id.ll_owner_arrival_time://车主去送·预计到达时间
                // Date-only picker. The callback switches on the id of the row that was clicked
                // (the captured view parameter), not on v, to choose which field gets the
                // yyyy-MM-dd text.
                PickTimeUtils.showPickThree(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        switch (view.getId()) {
                            case R.id.ll_call_time:
                                tvCallTime.setText(TimeUtils.date2String(date, "yyyy-MM-dd"));
                                break;
                            case R.id.ll_agent_time:
                                tvAgentTime.setText(TimeUtils.date2String(date, "yyyy-MM-dd"));
                                break;
                            case R.id.ll_delivery_send_time:
                                tvDeliverySendTime.setText(TimeUtils.date2String(date, "yyyy-MM-dd"));
                                break;
                            case R.id.ll_delivery_arrival_time:
                                tvDeliveryArrivalTime.setText(TimeUtils.date2String(date, "yyyy-MM-dd"));
                                break;
                            case R.id.ll_owner_arrival_time:
                                tvOwnerArrivalTime.setText(TimeUtils.date2String(date, "yyyy-MM-dd"));
                                break;
                        }
                    }
                }).show();
                break;
            case R.id.ll_send_time://物流帮发·发鸽时间
            case R.id.ll_arrival_time://物流帮发·预计到达时间
                // The two logistics fields also need a time of day, so they use showPickFour and
                // the yyyy-MM-dd HH:mm format. As above, the outer view id picks the target field.
                PickTimeUtils.showPickFour(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        switch (view.getId()) {
                            case R.id.ll_send_time:
                                tvSendTime.setText(TimeUtils.date2String(date, "yyyy-MM-dd HH:mm"));
                                break;
                            case R.id.ll_arrival_time:
                                tvArrivalTime.setText(TimeUtils.date2String(date, "yyyy-MM-dd HH:mm"));
                                break;
                        }
                    }
                }
                        , true).show();
                break;
        }
    }


    /**
     * Checks run in screen order, and the first empty field shows a toast and returns, leaving the
     * screen open. By then quantity and remarks may already be written into addBookVo. That is
     * harmless, because the object leaves this screen only at the end, and a later save writes
     * them again.
     */
    private void saveData() {
        if (TextUtils.isEmpty(etNum.getText().toString())) {
            toast("请输入接鸽数量！");
            return;
        } else {
            addBookVo.setEstimatePigeonQuantity(etNum.getText().toString());
        }
        addBookVo.setRemarks(etInfo.getText().toString());
        // The mode is read back from the label text that changePickView wrote, so this comparison
        // depends on the label matching BaseType.AGENT's name exactly.
        if (TextUtils.equals(BaseType.AGENT.getName(), tvPickType.getText().toString())) {
            // 经纪人接鸽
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
            // Only the four text fields are copied here. baseInfoId is set separately, when an
            // agent is tapped in agentDialog.
            addBookVo.setAddresData(tvAgentAddress.getText().toString());
            addBookVo.setEstimateTime(tvAgentTime.getText().toString());
            addBookVo.setUserPhoneNumber(tvAgentNum.getText().toString());
            addBookVo.setUserNickName(tvAgentName.getText().toString());
        } else {
            // 开尔接鸽
            int type = addBookVo.getType();
            switch (type) {
                case 0://上门接鸽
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
                    addBookVo.setUserNickName(tvName.getText().toString());
                    addBookVo.setUserPhoneNumber(tvNum.getText().toString());
                    addBookVo.setAddresData(tvCallAddressDetail.getText().toString());
                    addBookVo.setEstimateTime(tvCallTime.getText().toString());
                    break;
                case 1://物流帮发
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
                    // The station name shares addresData with the address used by the other modes.
                    addBookVo.setAddresData(tvStopName.getText().toString());
                    addBookVo.setSendTime(tvSendTime.getText().toString());
                    addBookVo.setEstimateArrivalsTime(tvArrivalTime.getText().toString());
                    addBookVo.setDriverPhoneNumber(tvCallNum.getText().toString());
                    break;
                case 2://快递帮发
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
                case 3://车主去送
                    if (TextUtils.isEmpty(tvOwnerArrivalTime.getText().toString())) {
                        toast("请输入预计到达时间！");
                        return;
                    }
                    addBookVo.setSendTime(tvOwnerArrivalTime.getText().toString());
                    break;
            }
        }

        // The booking goes back as JSON under "data", the same key and format that initData
        // parses. Result code 10001 is what marks a completed save for the caller.
        Intent intent = new Intent();
        intent.putExtra("data", JSON.toJSONString(addBookVo));
        setResult(10001, intent);
        finish();
    }

    private void getAgent() {
        // Requests the agent list, runs it through Transformer.schedule, and fills agentDialog
        // from the reply.
        RtfUtils.getRtf().agentList().compose(Transformer.schedule()).subscribe(new KaierObserver<BaseBean>() {
            @Override
            public void doOnSubscribe(Disposable d) {
            }

            @Override
            public void onSuccess(BaseBean baseBean) {
                hideLoading();
                // A code of 1 counts as success; any other code shows the server's message as a
                // toast.
                if (baseBean.getCode() == 1) {
                    Object data = baseBean.getData();
                    // The data object is turned back into text with toString and parsed again to
                    // reach its "records" array.
                    JSONObject jsonObject = JSON.parseObject(data.toString());
                    String records = jsonObject.getString("records");
                    List<AgentInfoBean.RecordsBean> agentInfoList = JSON.parseArray(records, AgentInfoBean.RecordsBean.class);
                    // Names are collected in the same order as agentInfoList, so the dialog index
                    // addresses both lists. For example, with records A (id 7) and B (id 9),
                    // tapping the second row shows B and sets baseInfoId to "9".
                    List<String> agentNameList = new ArrayList<>();
                    for (AgentInfoBean.RecordsBean bean : agentInfoList
                    ) {
                        agentNameList.add(bean.getName());
                    }
                    // addItems adds to the shared builder. getAgent is called once, from initData,
                    // so the names are added once per screen.
                    agentDialog.addItems(agentNameList.toArray(new String[agentNameList.size()]), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            tvAgentChoose.setText(agentNameList.get(which));
                            dialog.dismiss();
                            addBookVo.setBaseInfoId("" + agentInfoList.get(which).getId());
                        }
                    });
                } else {
                    toast(baseBean.getMessage());
                }
            }

            @Override
            public void onFail(String error) {
                hideLoading();
                toast(error);
            }
        });
    }

    /**
     * Position 0 shows the call group and the send-type row, and 1 shows the agent group and hides
     * the send-type row; any other value changes nothing. The delivery and owner groups are left
     * as they are, which is why initData follows a position 0 call with changeSendView when it
     * edits an existing booking.
     */
    private void changePickView(int position) {
        switch (position) {
            case 0: //开尔接鸽
                tvPickType.setText(BaseType.KAIER.getName());
                llCall.setVisibility(View.VISIBLE);
                llAgent.setVisibility(View.GONE);
                llLogis.setVisibility(View.GONE);
                viewSend.setVisibility(View.VISIBLE);
                rlSendType.setVisibility(View.VISIBLE);
                break;
            case 1: //经纪人接鸽
                tvPickType.setText(BaseType.AGENT.getName());
                llCall.setVisibility(View.GONE);
                llAgent.setVisibility(View.VISIBLE);
                llLogis.setVisibility(View.GONE);
                viewSend.setVisibility(View.GONE);
                rlSendType.setVisibility(View.GONE);

                break;
        }

    }

    /**
     * Keeps the label, the visible group and addBookVo.type in step. It is the only place in this
     * class that sets the type, and after any of cases 0 to 3 exactly one of the four groups is
     * visible.
     */
    private void changeSendView(int position) {
        switch (position) {
            case 0: //上门接鸽
                tvSendType.setText(SendType.CALL.getName());
                addBookVo.setType(SendType.CALL.getType());
                llCall.setVisibility(View.VISIBLE);
                llLogis.setVisibility(View.GONE);
                llDelivery.setVisibility(View.GONE);
                llOwner.setVisibility(View.GONE);
                break;
            case 1: //物流帮发
                tvSendType.setText(SendType.LOGISTICS.getName());
                addBookVo.setType(SendType.LOGISTICS.getType());
                llCall.setVisibility(View.GONE);
                llLogis.setVisibility(View.VISIBLE);
                llDelivery.setVisibility(View.GONE);
                llOwner.setVisibility(View.GONE);
                break;
            case 2: //快递帮发
                tvSendType.setText(SendType.DELIVERY.getName());
                addBookVo.setType(SendType.DELIVERY.getType());
                llCall.setVisibility(View.GONE);
                llLogis.setVisibility(View.GONE);
                llDelivery.setVisibility(View.VISIBLE);
                llOwner.setVisibility(View.GONE);
                break;
            case 3: //车主去送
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
     * Acts only when both the request code and the result code are 10001, which is the address
     * screen's reply. It reads the code, name, address and latLng extras from it.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        Log.d("apple", "======= " + resultCode);
        if (requestCode == 10001 && resultCode == 10001) {
            String code = intent.getStringExtra("code");
            String name = intent.getStringExtra("name");
            String address = intent.getStringExtra("address");
            String latLng = intent.getStringExtra("latLng");
            // The area code and coordinates go straight into addBookVo. addresData set here is
            // later replaced in saveData by the text of the field shown for the current mode.
            addBookVo.setAddres(code);
            addBookVo.setLatLng(latLng);
            addBookVo.setAddresData(address);
            // Both groups are written because either address row may have opened the picker, and
            // the request code does not say which.
            tvAgentAddress.setText(address);
            tvAgentArea.setText(name);
            tvCallAddress.setText(name);
            tvCallAddressDetail.setText(address);
        }
    }
}
