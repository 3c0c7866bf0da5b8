/*
 * Lets the user pick pigeons for one match and then moves on to payment. The match arrives as JSON
 * in the "_k_data" extra and is kept in data. initData builds one request for the user's pigeons
 * in that match's shed, filtered by gameAddEligible 2, and loads it. The header check box toggles
 * every row through the adapter. btn_next hands the checked rows, the match, the user and agency
 * ids, the bill id and a count to AddPayActivity, then closes this screen.
 */
package com.nordator.kaier.ui.activity.mine.add;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.nordator.kaier.R;
import com.nordator.kaier.app.BaseBean;
import com.nordator.kaier.app.KaierToolBarActivity;
import com.nordator.kaier.bean.AddMatchBean;
import com.nordator.kaier.bean.PigeonBean;
import com.nordator.kaier.retrofit.KaierObserver;
import com.nordator.kaier.retrofit.RtfUtils;
import com.nordator.kaier.ui.adapter.AddPigeonAdapter;
import com.nordator.kaier.util.KaierUtils;

import flexible.xd.android_base.network.rtfhttp.Transformer;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AddJoinActivity extends KaierToolBarActivity {
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.cb_check)
    CheckBox cbCheck;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.tv_color)
    TextView tvColor;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.rv_data)
    RecyclerView rvData;

    private AddPigeonAdapter dataAdapter;
    private List<PigeonBean.RecordsBean> dataList;
    private Map<String, Object> param;
    /**
     * Match parsed from the intent; changeView and onClick read it, so it must be parsed first in
     * initData.
     */
    private AddMatchBean data;
    /**
     * Written into param only once in initData, so later increments in getData do not change the
     * page number that param carries.
     */
    private int page = 1;

    @Override
    protected int layoutId() {
        return R.layout.activity_add_join;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        rvData.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
    }

    @Override
    protected void initData() {
        // Parsed before changeView, which reads the match name from data.
        data = JSON.parseObject(getIntent().getStringExtra("_k_data"), AddMatchBean.class);
        changeView();
        param = KaierUtils.pageKey();
        param.put("baseShedId", data.getBaseShedId());
        param.put("sysUserId", getIntent().getStringExtra("userId"));
        param.put("gameAddEligible", 2);
        param.put(KaierUtils.PAGE_KEY, page);
        // Asks for up to 10000 records in a single page.
        param.put("pageSize", 10000);
        dataList = new ArrayList<>();
        dataAdapter = new AddPigeonAdapter(R.layout.item_specify_pigeon, dataList);
        dataAdapter.bindToRecyclerView(rvData);
        dataAdapter.setEmptyView(R.layout.view_empty_content, rvData);
        getData();
    }

    private void changeView() {
        tvName.setText(data.getName());
    }

    @Override
    protected void initEvent() {
        dataAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
        cbCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checking or unchecking the box sets the checked state of every row at once
                // through the adapter.
                dataAdapter.allCheck(isChecked);
            }
        });
    }

    /**
     * Posts param to addPigeonList. On failure or a code other than 1, it shows only a toast. On
     * success it parses data as a PigeonBean and takes its records: on page 1 they replace
     * dataList, otherwise they are appended. An empty records list ends load-more, and any other
     * result advances page by one. For example, a first reply with 5 records fills the list and
     * sets page to 2.
     */
    private void getData() {
        RtfUtils.getRtf().addPigeonList(param).compose(Transformer.schedule()).subscribe(new KaierObserver<BaseBean>() {
            @Override
            public void onFail(String errorMsg) {
                hideLoading();
                toast(errorMsg);
            }

            @Override
            public void onSuccess(BaseBean baseBean) {
                hideLoading();
                if (baseBean.getCode() != 1) {
                    toast(baseBean.getMessage());
                    return;
                }
                List<PigeonBean.RecordsBean> specifyPigeonBeans = JSON.parseObject(baseBean.getData().toString(), PigeonBean.class).getRecords();
                if (page == 1) {
                    dataList.clear();
                    dataList.addAll(specifyPigeonBeans);
                    dataAdapter.notifyDataSetChanged();
                    dataAdapter.loadMoreComplete();
                } else {
                    dataAdapter.loadMoreComplete();
                    dataList.addAll(specifyPigeonBeans);
                    dataAdapter.notifyDataSetChanged();
                }
                if (specifyPigeonBeans.size() == 0) {
                    dataAdapter.loadMoreEnd();
                } else {
                    page++;
                }
            }

            @Override
            public void doOnSubscribe(Disposable d) {
            }
        });
    }

    @OnClick(R.id.btn_next)
    public void onClick() {
        // The checked rows come from the adapter; with none checked, a toast is shown and the
        // screen stays open.
        List<PigeonBean.RecordsBean> pigeonBeans = dataAdapter.getCheckData();
        if (pigeonBeans.size() == 0) {
            toast("请选择赛鸽");
            return;
        }
        String billId = data.getPayBaseBillId();
        // Counts the listed pigeons whose add status is not 1
        int chooseNum = 0;
        // The count runs over every loaded row, checked or not; for example, rows with statuses 1,
        // 0 and 2 give a count of 2.
        for (int i = 0; i < dataList.size(); i++) {
            if(dataList.get(i).getGameAddStatus() != 1){
                chooseNum++;
            }
        }
        // Every value is passed as a string: objects as JSON, and chooseNum turned into text by
        // concatenating it with an empty string.
        startActivity(AddPayActivity.class, "_k_data", JSON.toJSONString(data)
                , "pigeon", JSON.toJSONString(pigeonBeans)
                , "userId", getIntent().getStringExtra("userId")
                , "agencyId", getIntent().getStringExtra("agencyId")
                , "billId", billId
                , "chooseNum", chooseNum + "");
        // Closing this screen removes it from the back stack, so leaving the payment screen does
        // not return here.
        finish();
    }
}
