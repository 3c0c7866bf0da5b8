/*
 * Lets the user choose specified positions for each pigeon of a game and passes the paid selection
 * on. initData parses the game from "_k_data", shows the pigeons from "pigeon" at once, and then
 * loads the base shed's positions into the adapter. While the screen is started, each
 * SpecifyCheckPositionEvent refreshes the total from the adapter. next turns every pigeon with
 * chosen positions into a JSON entry and opens SpecifyAddActivity with them.
 */
package com.nordator.kaier.ui.activity.mine.specify;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.nordator.kaier.R;
import com.nordator.kaier.app.BaseBean;
import com.nordator.kaier.app.KaierToolBarActivity;
import com.nordator.kaier.bean.PigeonBean;
import com.nordator.kaier.bean.SpecifyBean;
import com.nordator.kaier.bean.SpecifyPositionBean;
import com.nordator.kaier.bean.event.SpecifyCheckPositionEvent;
import com.nordator.kaier.retrofit.KaierObserver;
import com.nordator.kaier.retrofit.RtfUtils;
import com.nordator.kaier.ui.adapter.SpecifyPayAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

import flexible.xd.android_base.network.rtfhttp.Transformer;
import io.reactivex.disposables.Disposable;

/**
 * Picks the specified positions (the base shed's grouping) for each pigeon of "pigeon" in game
 * "_k_data", sums their price and hands the entries on to SpecifyAddActivity for payment.
 */
public class SpecifyPayActivity extends KaierToolBarActivity {
    /**
     * The parsed game. Only its base shed id is read here, and the raw extra is forwarded again in
     * next.
     */
    private SpecifyBean data;
    private final List<PigeonBean.RecordsBean> dataList = new ArrayList<>();
    private SpecifyPayAdapter dataAdapter;
    private TextView tvPrice;

    @Override
    protected int layoutId() {
        return R.layout.activity_specify_pay;
    }

    @Override
    protected void initView() {
        tvPrice = findViewById(R.id.tv_price);
        RecyclerView rvData = findViewById(R.id.rv_data);
        rvData.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        dataAdapter = new SpecifyPayAdapter(R.layout.item_specify_pigeon, dataList);
        dataAdapter.bindToRecyclerView(rvData);
    }

    @Override
    protected void initData() {
        data = JSON.parseObject(getIntent().getStringExtra("_k_data"), SpecifyBean.class);
        // Pigeon rows appear before the positions arrive, since the positions come from a separate
        // request.
        dataList.addAll(JSON.parseArray(getIntent().getStringExtra("pigeon"), PigeonBean.RecordsBean.class));
        dataAdapter.notifyDataSetChanged();
        // The positions depend on the game's base shed, so a null "_k_data" would fail at this
        // call.
        RtfUtils.getRtf().byBaseShed(data.getBaseShedId()).compose(Transformer.<BaseBean>schedule())
                .subscribe(new KaierObserver<BaseBean>() {
                    @Override
                    public void onFail(String msg) {
                        toast(msg);
                    }

                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        if (baseBean.getCode() != 1) {
                            toast(baseBean.getMessage());
                            return;
                        }
                        // Positions reach the rows only through the adapter. On failure the rows
                        // stay without any positions to choose.
                        dataAdapter.setPositionList(JSON.parseArray(baseBean.getData().toString(), SpecifyPositionBean.class));
                    }

                    @Override
                    public void doOnSubscribe(Disposable d) {
                    }
                });
    }

    @Override
    protected void initEvent() {
        findViewById(R.id.btn_ok).setOnClickListener(v -> next());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void change(SpecifyCheckPositionEvent event) {
        // The total is recomputed from the adapter on each event rather than kept as a running
        // sum. tvPrice shows nothing until the first event.
        tvPrice.setText(dataAdapter.getAllPrice());
    }

    private void next() {
        // Read once and sent under both "allPrice" and "price".
        String allPrice = dataAdapter.getAllPrice();
        List<JSONObject> submit = new ArrayList<>();
        for (PigeonBean.RecordsBean item : dataList) {
            List<SpecifyPositionBean> chosen = item.getPositionList();
            // Pigeons with nothing chosen are left out of the submission entirely.
            if (chosen == null || chosen.isEmpty()) continue;
            JSONObject json = new JSONObject();
            // "add" is true when the pigeon had no earlier grouping ids. For example, a pigeon
            // with an empty or null id list gives add = true.
            json.put("add", item.getSpecifyGroupingInfoIdList() == null || item.getSpecifyGroupingInfoIdList().isEmpty());
            json.put("pigeonId", item.getId());
            json.put("ringNum", item.getRingNum());
            json.put("specifyGroupingInfoIds", dataAdapter.getIds(chosen));
            json.put("specifyGroupingInfoNames", dataAdapter.getNames(chosen));
            json.put("amount", dataAdapter.getPrice(chosen));
            submit.add(json);
        }
        // If every pigeon was skipped, the user stays on this screen and nothing is opened.
        if (submit.isEmpty()) {
            toast("请选择指定位置");
            return;
        }
        // The original game JSON goes on as "specify", and userId and agencyId are forwarded
        // unchanged from this screen's own extras.
        startActivity(SpecifyAddActivity.class, "_k_data", JSON.toJSONString(submit), "specify", getIntent().getStringExtra("_k_data"),
                "allPrice", allPrice, "price", allPrice, "userId", getIntent().getStringExtra("userId"), "agencyId", getIntent().getStringExtra("agencyId"));
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registered only between onStart and onStop. An event posted while the screen is stopped
        // is lost, and the price updates on the next event instead.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }
}
