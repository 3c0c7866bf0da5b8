/*
 * Lets the user request a new name for one member. The member arrives as JSON in the _k_data
 * extra, and its current name and phone are shown. submit checks the typed name and sends the old
 * and new names, with the member's station and user ids, to memberinforeview. On code 1 it posts a
 * NewReceiveEvent so both member list activities reload, then closes the screen.
 */
package com.nordator.kaier.ui.activity.mine.vip;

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
import com.nordator.kaier.R;
import com.nordator.kaier.app.BaseBean;
import com.nordator.kaier.app.KaierToolBarActivity;
import com.nordator.kaier.bean.VipInfoBean;
import com.nordator.kaier.bean.event.NewReceiveEvent;
import com.nordator.kaier.retrofit.KaierObserver;
import com.nordator.kaier.retrofit.RtfUtils;
import com.nordator.kaier.util.KaierUtils;

import flexible.xd.android_base.network.rtfhttp.Transformer;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 更换会员名称
 */

public class VipModifyActivity extends KaierToolBarActivity {

    @BindView(R.id.btn_ok)
    Button btnOk;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.tv_base)
    TextView tvBase;
    @BindView(R.id.tv_season)
    TextView tvSeason;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.ll_send)
    LinearLayout llSend;
    @BindView(R.id.et_new_name)
    EditText etNewName;
    /**
     * Member being renamed, parsed once in initData; the later steps assume the extra held a valid
     * member.
     */
    private VipInfoBean mineBookBean;

    @Override
    protected void initView() {
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        // The _k_data extra is written by VipListActivity from the tapped row with
        // JSON.toJSONString.
        mineBookBean = JSON.parseObject(getIntent().getStringExtra("_k_data"), VipInfoBean.class);
        changeView();
    }

    @Override
    protected void initEvent() {

    }

    @Override
    @OnClick(R.id.btn_ok)
    public void onClick(View view) {
        // Dispatches by view id; btn_ok is the only id the binding routes here.
        switch (view.getId()) {
            case R.id.btn_ok:
                submit();
                break;
        }
    }


    private void changeView() {
        tvName.setText(mineBookBean.getMemberName());
        tvPhone.setText(mineBookBean.getPhone());
    }

    private void submit() {
        Map<String, Object> param = new HashMap<>();
        String newName = etNewName.getText().toString();
        // An empty name is rejected with a toast, and no request is sent.
        if (TextUtils.isEmpty(newName)) {
            toast("请输入修改后的会员名称");
            return;
        }
        // length() counts UTF-16 chars, so a name of 12 Chinese characters passes and one of 13 is
        // rejected.
        if (newName.length() > 12) {
            toast("会员名称不能超过12汉字");
            return;
        }
        param.put("newMemberName", newName);
        param.put("oldMemberName", mineBookBean.getMemberName());
        param.put("baseShedId", mineBookBean.getBaseShedId());
        // memberId takes the member's sysUserId value.
        param.put("memberId", mineBookBean.getSysUserId());
        RtfUtils.getRtf()
                .memberinforeview(KaierUtils.convertMapToBody(param))
                .compose(Transformer.schedule())
                .subscribe(new KaierObserver<BaseBean>() {
                    @Override
                    public void doOnSubscribe(Disposable d) {
                    }

                    @Override
                    public void onSuccess(BaseBean value) {
                        hideLoading();
                        if (value.getCode() == 1) {
                            toast("提交成功");
                            // Posted before finish, so VipListActivity and VipHistoryListActivity,
                            // both registered subscribers, reload from page 1.
                            EventBus.getDefault().post(new NewReceiveEvent());
                            finish();
                        } else {
                            // On any other code the screen stays open so the user can try again.
                            toast(value.getMessage());
                        }
                    }

                    @Override
                    public void onFail(String errorMsg) {
                        hideLoading();
                        toast(errorMsg);
                    }
                });
    }

    @Override
    protected int layoutId() {
        return R.layout.activity_vip_modify;
    }
}
