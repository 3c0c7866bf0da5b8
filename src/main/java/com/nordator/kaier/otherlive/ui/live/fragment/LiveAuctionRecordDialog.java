/*
 * Lists the bid records of one auction in a vertical RecyclerView. The id must be set with
 * setmAuctionId before the view is created. initView then binds an empty list to the adapter and,
 * if an id is set, requests the records, appending them to that list when they arrive. The pending
 * request is disposed in onDestroyView so its response is not delivered once the view is gone.
 */
package com.nordator.kaier.otherlive.ui.live.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.nordator.kaier.R;
import com.nordator.kaier.app.BaseBean;
import com.nordator.kaier.otherlive.data.model.SellRecordBean;
import com.nordator.kaier.otherlive.ui.base.BaseLiveDialogFragment;
import com.nordator.kaier.otherlive.ui.live.adapter.SellRecordAdapter;
import com.nordator.kaier.retrofit.KaierObserver;
import com.nordator.kaier.retrofit.RtfUtils;

import flexible.xd.android_base.network.rtfhttp.Transformer;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LiveAuctionRecordDialog extends BaseLiveDialogFragment {

    private RecyclerView rvData ;
    private SellRecordAdapter mAdapter;
    private List<SellRecordBean> mSellRecordBeans;
    /**
     * -1 means no auction id has been set, and initView skips the request in that case.
     */
    private int mAuctionId = -1;
    /**
     * The subscription of the current request, captured in doOnSubscribe so onDestroyView can
     * dispose it.
     */
    private Disposable mDisposable;

    public static LiveAuctionRecordDialog getNewInstance() {
        return new LiveAuctionRecordDialog();
    }

    @Override
    public int getLayoutId() {
        return R.layout.em_dialog_sell_record;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        rvData = findViewById(R.id.rv_list);
        rvData.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        mAdapter = new SellRecordAdapter();
        rvData.setAdapter(mAdapter);

        // A fresh list is made each time the view is created, so records from an earlier view are
        // not shown twice.
        mSellRecordBeans = new ArrayList<>();
        mAdapter.setData(mSellRecordBeans);
        mAdapter.notifyDataSetChanged();

        if (mAuctionId != -1) {
            getAuctionRecord();
        }
    }

    /**
     * Takes effect only when called before initView, since that is where the request is started.
     */
    public void setmAuctionId(int id) {
        mAuctionId = id;
    }

    @Override
    public void onDestroyView() {
        if (mDisposable != null) {
            mDisposable.dispose();
        }
        super.onDestroyView();
    }

    private void getAuctionRecord(){
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("id", mAuctionId);
        RtfUtils.getRtf().getAuctionRecord(params)
                .compose(Transformer.<BaseBean>schedule())
                .subscribe(new KaierObserver<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        // The data is turned into JSON and parsed as a list; a null result adds
                        // nothing, but the adapter is still refreshed.
                        List<SellRecordBean> list = JSON.parseArray(JSON.toJSONString(baseBean.getData()), SellRecordBean.class);
                        if (list != null) {
                            // Appends to the same list instance given to the adapter, so
                            // notifyDataSetChanged shows the new rows.
                            mSellRecordBeans.addAll(list);
                        }
                        mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void doOnSubscribe(Disposable d) {
                        mDisposable = d;
                    }

                    @Override
                    public void onFail(String message) {

                    }
                });
    }

}
