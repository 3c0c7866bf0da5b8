/*
 * Edits the user's receiving account for one base shed and saves it. initData prefills the three
 * fields when an existing account arrives as JSON in "_k_data". save checks the fields, builds the
 * request and, on success, posts VisitStatusChangeEvent and closes the screen.
 */
package com.nordator.kaier.ui.activity.mine.account;

import android.text.TextUtils;
import android.widget.EditText;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.nordator.kaier.R;
import com.nordator.kaier.app.BaseBean;
import com.nordator.kaier.app.KaierToolBarActivity;
import com.nordator.kaier.bean.event.VisitStatusChangeEvent;
import com.nordator.kaier.retrofit.KaierObserver;
import com.nordator.kaier.retrofit.RtfUtils;
import com.nordator.kaier.util.KaierUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.Map;

import flexible.xd.android_base.network.rtfhttp.Transformer;
import io.reactivex.disposables.Disposable;

/** The user's receiving account at base shed "id": holder, bank and number, prefilled from "_k_data" when one exists. */
public class AccountAddActivity extends KaierToolBarActivity {
    private EditText etName, etBank, etAccount;
    /**
     * The prefilled account, or null when the screen starts empty. save reads its "id" from here.
     */
    private JSONObject account;

    @Override
    protected int layoutId() {
        return R.layout.activity_account_add;
    }

    @Override
    protected void initView() {
        etName = findViewById(R.id.et_name);
        etBank = findViewById(R.id.et_bank);
        etAccount = findViewById(R.id.et_account);
    }

    @Override
    protected void initData() {
        String data = getIntent().getStringExtra("_k_data");
        // A missing or empty extra leaves account null and the fields blank.
        account = TextUtils.isEmpty(data) ? null : JSON.parseObject(data);
        if (account == null) return;
        etName.setText(account.getString("name"));
        etBank.setText(account.getString("bkName"));
        etAccount.setText(account.getString("account"));
    }

    @Override
    protected void initEvent() {
        findViewById(R.id.btn_ok).setOnClickListener(v -> save());
    }

    private void save() {
        // All three fields are required; if any is empty, nothing is sent.
        if (TextUtils.isEmpty(etName.getText()) || TextUtils.isEmpty(etBank.getText()) || TextUtils.isEmpty(etAccount.getText())) {
            toast("请填写完整账户信息");
            return;
        }
        Map<String, Object> param = KaierUtils.simpleParam();
        // An id is sent only when the prefilled account carried one. A blank form sends no id key
        // at all.
        if (account != null && account.get("id") != null) param.put("id", account.get("id"));
        // The base shed is taken from the "id" extra, not from the account JSON.
        param.put("baseShedId", getIntent().getStringExtra("id"));
        param.put("name", etName.getText().toString());
        param.put("bkName", etBank.getText().toString());
        param.put("account", etAccount.getText().toString());
        showLoading();
        RtfUtils.getRtf().saveByUser(KaierUtils.convertMapToBody(param)).compose(Transformer.<BaseBean>schedule())
                .subscribe(new KaierObserver<BaseBean>() {
                    @Override
                    public void onFail(String msg) {
                        hideLoading();
                        toast(msg);
                    }

                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        hideLoading();
                        if (baseBean.getCode() != 1) {
                            toast(baseBean.getMessage());
                            return;
                        }
                        toast("保存成功");
                        // Posted before finish so that any subscriber registered on the default
                        // bus receives it.
                        EventBus.getDefault().post(new VisitStatusChangeEvent());
                        finish();
                    }

                    @Override
                    public void doOnSubscribe(Disposable d) {
                    }
                });
    }
}
