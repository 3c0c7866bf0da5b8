/*
 * Shows a list of electronic cards fetched in one request, without paging, and opens a detail
 * screen for the tapped card. initData creates the list and adapter and calls getData, whose
 * success replaces the whole list. initEvent hooks item taps, which pass the chosen card to the
 * next screen as JSON.
 */
package com.nordator.kaier.ui.activity.mine.newreceive;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.nordator.kaier.R;
import com.nordator.kaier.app.BaseBean;
import com.nordator.kaier.app.KaierToolBarActivity;
import com.nordator.kaier.bean.PigeonCardBean;
import com.nordator.kaier.retrofit.KaierObserver;
import com.nordator.kaier.retrofit.RtfUtils;
import com.nordator.kaier.ui.adapter.MineCardAdapter;
import com.nordator.kaier.util.KaierUtils;

import flexible.xd.android_base.network.rtfhttp.Transformer;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * @description: 电子卡片
 */
public class MineBookCardActivity extends KaierToolBarActivity {
    @BindView(R.id.rv_data)
    RecyclerView rvData;

    /**
     * Backing list shared with dataAdapter; getData refills it in place and then notifies the
     * adapter.
     */
    private List<PigeonCardBean> dataList;
    private MineCardAdapter dataAdapter;
    private Map<String, Object> param;

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        rvData.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
    }

    @Override
    protected void initData() {

        param = KaierUtils.simpleParam();

        dataList = new ArrayList<>();
        dataAdapter = new MineCardAdapter(R.layout.item_new_card_list, dataList);
        dataAdapter.bindToRecyclerView(rvData);
        dataAdapter.setEmptyView(R.layout.view_empty_content, rvData);

        getData();
    }

    @Override
    protected void initEvent() {
        dataAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped card is serialized to JSON under _k_data for the receiving screen.
                startActivity(DriverPigeonCardActivity.class,"_k_data",JSON.toJSONString(dataList.get(position)));
            }
        });
    }

    /**
     * Fetches all cards at once; code 1 replaces the list with the parsed data array, while any
     * other code or a network failure only shows a message and keeps the current rows.
     */
    private void getData() {
        RtfUtils.getRtf()
                .getElectronicVouche()
                .compose(Transformer.schedule())
                .subscribe(new KaierObserver<BaseBean>() {
                    @Override
                    public void doOnSubscribe(Disposable d) {
                    }

                    @Override
                    public void onFail(String msg) {
                        hideLoading();
                        toast(msg);
                    }

                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        hideLoading();
                        if (baseBean.getCode() == 1) {
                            dataList.clear();
                            dataList.addAll(JSON.parseArray(baseBean.getData().toString(), PigeonCardBean.class));
                            dataAdapter.notifyDataSetChanged();
                        } else {
                            toast(baseBean.getMessage());
                        }
                    }
                });
    }

    @Override
    protected int layoutId() {
        return R.layout.activity_new_mine_card_list;
    }
}
