/*
 * Lets a user add a pigeon record to a base shed for a user picked in IntoShedChooseActivity.
 * initData reads the shed id, the shed name and the user's JSON from the launching intent. It
 * fills the sender fields and loads a color dictionary into a menu dialog. Taps on the color,
 * region and agent rows fill chooseColor, chooseAddress and agent through callbacks, and submit
 * later reads them. submit checks the ring number, region and color in that order, posts the form,
 * and on success broadcasts NewReceiveEvent and finishes.
 */
package com.nordator.kaier.ui.activity.mine.newreceive;

import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.blankj.utilcode.util.KeyboardUtils;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.nordator.kaier.R;
import com.nordator.kaier.app.BaseBean;
import com.nordator.kaier.app.KaierToolBarActivity;
import com.nordator.kaier.bean.AreaBean;
import com.nordator.kaier.bean.DictBean;
import com.nordator.kaier.bean.MineBookBean;
import com.nordator.kaier.bean.UserInfo;
import com.nordator.kaier.bean.event.NewReceiveEvent;
import com.nordator.kaier.retrofit.KaierObserver;
import com.nordator.kaier.retrofit.RtfUtils;
import com.nordator.kaier.ui.adapter.NewAddPigeonAdapter;
import com.nordator.kaier.util.DialogUtils;
import com.nordator.kaier.util.KaierUtils;
import com.nordator.kaier.util.PickTimeUtils;

import flexible.xd.android_base.network.rtfhttp.Transformer;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class IntoShedAddActivity extends KaierToolBarActivity {

    @BindView(R.id.btn_ok)
    Button btnOk;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.et_send_name)
    TextView etSendName;
    @BindView(R.id.et_send_phone)
    TextView etSendPhone;
    @BindView(R.id.tv_send_proxy)
    TextView tvSendProxy;
    @BindView(R.id.ll_send_proxy)
    LinearLayout llSendProxy;
    @BindView(R.id.ll_send)
    LinearLayout llSend;
    @BindView(R.id.et_ring_num)
    EditText etRingNum;
    @BindView(R.id.tv_color)
    TextView tvColor;
    @BindView(R.id.ll_color)
    LinearLayout llColor;
    @BindView(R.id.ll_address)
    LinearLayout llAddress;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.et_eye)
    EditText etEye;
    @BindView(R.id.tv_ring_type)
    TextView tvRingType;
    @BindView(R.id.ll_change_type)
    LinearLayout llChangeType;
    @BindView(R.id.et_year)
    EditText etYear;
    @BindView(R.id.et_land_second_ring)
    EditText etLandSecondRing;
    @BindView(R.id.et_land_third_ring)
    EditText etLandThirdRing;
    @BindView(R.id.ll_land)
    LinearLayout llLand;
    @BindView(R.id.et_other_second_ring)
    EditText etOtherSecondRing;
    @BindView(R.id.et_other_third_ring)
    EditText etOtherThirdRing;
    @BindView(R.id.ll_other)
    LinearLayout llOther;
    private List<MineBookBean.ChildEntitiesBean> dataList;
    private NewAddPigeonAdapter dataAdapter;
    /**
     * Chooses which pair of ring fields submit reads: 0 reads the land second and third ring
     * fields, any other value reads the other pair; as an int field it starts at 0.
     */
    int type;
    private QMUIDialog.MenuDialogBuilder baseDialog;
    private String baseShedName;
    private String baseShedId;
    /**
     * JSON array text of the three picked region ids, set only by the region picker callback; it
     * stays null until then, and submit rejects it while empty.
     */
    private String chooseAddress;
    private List <DictBean> colorList;
    private QMUIDialog.MenuDialogBuilder colorDialog;
    private QMUIDialog.MenuDialogBuilder typeDialog;
    /**
     * Holds the dictionary code of the picked color, not the label shown in tvColor; submit
     * refuses to send while it is empty.
     */
    private String chooseColor;
    /**
     * Optional agent returned by the agent chooser; while null, submit sends no agentId.
     */
    private UserInfo agent;
    private int chooseType = 1;
    /**
     * Tip dialog shown while the add request is in flight; both response handlers cancel it.
     */
    private QMUITipDialog loadingDialog;
    private UserInfo userInfo;
    private Map <String, Object> param;

    @Override
    protected int layoutId() {
        return R.layout.activity_new_into_shed_add;
    }

    @Override
    protected void initView() {
        // Views must be bound before the dialogs are built and before changeView writes into the
        // text fields.
        ButterKnife.bind(this);
        baseDialog = DialogUtils.listDialog(this);
        // getColorData adds its items to colorDialog when the dictionary arrives, so colorDialog
        // has to exist before initData starts that request.
        colorDialog = DialogUtils.listDialog(this);
    }

    /**
     * Needs userInfo and baseShedName to be set already, which is why initData calls it last.
     */
    private void changeView() {
        etSendName.setText(userInfo.getChineseName());
        etSendPhone.setText(userInfo.getPhone());
        tvName.setText(baseShedName);
    }

    @Override
    protected void initData() {
        // Starts the dictionary request first; the fields below are filled synchronously, while
        // the dialog items arrive later in onSuccess.
        getColorData();
        param = KaierUtils.simpleParam();
        baseShedId = getIntent().getStringExtra("id");
        baseShedName = getIntent().getStringExtra("name");
        // The extra holds the JSON of the UserInfo that IntoShedChooseActivity's item click
        // serialized, so it parses back into the same type.
        userInfo = JSON.parseObject(getIntent().getStringExtra("_k_data"),
                UserInfo.class);
        changeView();
    }

    private void getColorData() {
        RtfUtils.getRtf().dictData("200024")
                .compose(Transformer.schedule())
                .subscribe(new KaierObserver <BaseBean>() {
                    @Override
                    public void onFail(String errMsg) {
                        hideLoading();
                        toast(errMsg);
                    }

                    @Override
                    public void onSuccess(BaseBean dataBean) {
                        hideLoading();
                        if (dataBean.getCode() == 1) {
                            // colorList and colorNameList are built in the same order, so the
                            // index the dialog reports maps to both the label and the code;
                            // tapping item 2 shows colorNameList[2] and stores colorList[2]'s
                            // code.
                            colorList = JSON.parseArray(dataBean.getData().toString(), DictBean.class);
                            List <String> colorNameList = new ArrayList <>();
                            for (DictBean dict : colorList) {
                                colorNameList.add(dict.getName());
                            }
                            colorDialog.addItems(colorNameList.toArray(new String[colorNameList.size()]),
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            tvColor.setText(colorNameList.get(which));
                                            chooseColor = colorList.get(which).getCode();
                                            dialog.dismiss();
                                        }
                                    });
                        } else {
                            toast(dataBean.getMessage());
                        }
                    }

                    @Override
                    public void doOnSubscribe(Disposable disposable) {

                    }
                });
    }

    @Override
    protected void initEvent() {

    }


    /**
     * Each check shows a toast and returns before any request is made, so a failed check leaves
     * the button clickable and no loading dialog open.
     */
    private void submit() {
        Map <String, Object> map = KaierUtils.simpleParam();
        String payPigeonContact = etSendName.getText().toString();
        String payPigeonPhone = etSendPhone.getText().toString();
        String remarks = etRemark.getText().toString();
        String eye = etEye.getText().toString();
        JSONObject result;
        // Every branch passes the same year field and changes only the pair of ring fields it
        // reads.
        if (type == 0) {
            result = KaierUtils.isRingNumWithYear(type,
                    etYear.getText().toString(),
                    etLandSecondRing.getText().toString(),
                    etLandThirdRing.getText().toString());
        } else {
            result = KaierUtils.isRingNumWithYear(type,
                    etYear.getText().toString(),
                    etOtherSecondRing.getText().toString(),
                    etOtherThirdRing.getText().toString());
        }
        // The returned object carries a boolean under "result" and text under "msg"; on failure
        // msg is the message to show, on success it is the ring number to send.
        if (!result.getBoolean("result")) {
            toast(result.getString("msg"));
            return;
        }
        map.put("ringNum", result.getString("msg"));
        if (TextUtils.isEmpty(chooseAddress)) {
            toast("请选择所属地区");
            return;
        }
        if (TextUtils.isEmpty(chooseColor)) {
            toast("请输入联系人");
            return;
        }

        // The contact, phone, eye and remark values are sent as typed, with no empty check.
        map.put("payPigeonContact", payPigeonContact);
        map.put("payPigeonPhone", payPigeonPhone);
        map.put("color", chooseColor);
        map.put("eye", eye);
        map.put("pigeonProvinces", chooseAddress);
        map.put("remarks", remarks);
        map.put("baseShedId", baseShedId);
        map.put("sysUserId", userInfo.getId());
        // Every record added from this screen is sent with confirmStatus 1.
        map.put("confirmStatus", 1);
        if (agent != null) {
            map.put("agentId", agent.getId());
        }
        loadingDialog = DialogUtils.loadingDialog(this);
        // Blocks repeat taps while the request runs; both onFail and onSuccess make the button
        // clickable again before doing anything else.
        btnOk.setClickable(false);
        RtfUtils.getRtf().addChargepigeonchild(KaierUtils.convertMapToBody(map))
                .compose(Transformer.schedule())
                .subscribe(new KaierObserver <BaseBean>() {
                    @Override
                    public void onFail(String errMsg) {
                        btnOk.setClickable(true);
                        if (loadingDialog != null) {
                            loadingDialog.cancel();
                        }
                        hideLoading();
                        toast(errMsg);
                    }

                    @Override
                    public void onSuccess(BaseBean dataBean) {
                        btnOk.setClickable(true);
                        if (loadingDialog != null) {
                            loadingDialog.cancel();
                        }
                        hideLoading();
                        if (dataBean.getCode() == 1) {
                            toast("提交成功");
                            // IntoShedChooseActivity subscribes to this event and finishes, so a
                            // successful add closes both screens.
                            EventBus.getDefault().post(new NewReceiveEvent());
                            finish();
                        } else {
                            toast(dataBean.getMessage());
                        }
                    }

                    @Override
                    public void doOnSubscribe(Disposable disposable) {

                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result that carries 10001 as both the request and the result code is read, and
        // its "data" extra is parsed as the chosen agent.
        if (requestCode == 10001 && resultCode == 10001) {
            agent = JSON.parseObject(data.getStringExtra("data"), UserInfo.class);
            tvSendProxy.setText(agent.getChineseName());
        }
    }

    @OnClick({R.id.btn_ok, R.id.ll_send_proxy, R.id.ll_color, R.id.ll_address})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_ok:
                submit();
                break;
            case R.id.ll_send_proxy:
                // Opens the agent chooser with the same shed id this screen received, and asks for
                // a result under request code 10001.
                startActivityForResult(IntoShedChooseAgentActivity.class,
                        10001,
                        "id",
                        getIntent().getStringExtra("id"));
                break;
            case R.id.ll_color:
                colorDialog.show();
                break;
            case R.id.ll_address:
                // Closes the soft keyboard so it does not stay open over the region picker.
                KeyboardUtils.hideSoftInput(this);
                PickTimeUtils.showCityPickerView(this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        //返回的分别是三个级别的选中位置
                        AreaBean options1Bean = PickTimeUtils.getOptions1Items().get(options1);
                        // The picker's data is nested: level-two items are indexed by the
                        // level-one position, and level-three items by both earlier positions.
                        AreaBean options2Bean = PickTimeUtils.getOptions2Items().get(options1).get(options2);
                        AreaBean options3Bean = PickTimeUtils.getOptions3Items().get(options1).get(options2).get(options3);
                        String opt1tx = options1Bean.getExtName();
                        String opt2tx = options2Bean.getExtName();
                        String opt3tx = options3Bean.getExtName();
                        // The label joins the three ext names with no separator.
                        tvAddress.setText(opt1tx + opt2tx + opt3tx);
                        List <String> addresss = new ArrayList <>();
                        addresss.add(options1Bean.getId() + "");
                        addresss.add(options2Bean.getId() + "");
                        addresss.add(options3Bean.getId() + "");
                        // Stores the ids, not the names; ids 11, 1101 and 110101 become the text
                        // ["11","1101","110101"].
                        chooseAddress = JSON.toJSONString(addresss);
                    }
                }).show();

                break;

        }
    }

}
