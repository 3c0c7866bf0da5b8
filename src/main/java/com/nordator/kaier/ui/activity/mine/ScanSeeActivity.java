/*
 * Shows what the server returns for a scanned code. The "data" extra is parsed as a JSON object
 * and its map is sent as the request's parameters. Each key and value of the reply is printed as
 * one line in tvInfo.
 */
package com.nordator.kaier.ui.activity.mine;

import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.nordator.kaier.R;
import com.nordator.kaier.app.BaseBean;
import com.nordator.kaier.app.KaierToolBarActivity;
import com.nordator.kaier.retrofit.KaierObserver;
import com.nordator.kaier.retrofit.RtfUtils;

import java.util.Map;

import flexible.xd.android_base.network.rtfhttp.Transformer;
import io.reactivex.disposables.Disposable;

/** The visit a scanned code ("data", a JSON object of query keys) stands for, as the server describes it. */
public class ScanSeeActivity extends KaierToolBarActivity {
    private TextView tvInfo;

    @Override
    protected int layoutId() {
        return R.layout.activity_scan_see;
    }

    @Override
    protected void initView() {
        tvInfo = findViewById(R.id.tv_info);
    }

    @Override
    protected void initData() {
        // getInnerMap hands over the JSONObject's own backing map, so every key of the scanned
        // JSON becomes a request parameter.
        RtfUtils.getRtf().scanVisitInfo(JSON.parseObject(getIntent().getStringExtra("data")).getInnerMap())
                .compose(Transformer.<BaseBean>schedule()).subscribe(new KaierObserver<BaseBean>() {
            @Override
            public void onFail(String msg) {
                toast(msg);
            }

            @Override
            public void onSuccess(BaseBean baseBean) {
                // Unlike the other screens, only code -1 or missing data counts as failure; any
                // other code still prints the data.
                if (baseBean.getCode() == -1 || baseBean.getData() == null) {
                    toast(baseBean.getMessage());
                    return;
                }
                StringBuilder text = new StringBuilder();
                // Each entry becomes a line like "name: value". Nested objects are printed through
                // their toString.
                for (Map.Entry<String, Object> e : JSON.parseObject(JSON.toJSONString(baseBean.getData())).entrySet())
                    text.append(e.getKey()).append(": ").append(e.getValue()).append('\n');
                tvInfo.setText(text);
            }

            @Override
            public void doOnSubscribe(Disposable d) {
            }
        });
    }

    @Override
    protected void initEvent() {
    }
}
