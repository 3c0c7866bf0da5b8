/*
 * Shows a list of SpecifyBean entries fetched from the server for the userId and baseShedId passed
 * in the intent. Tapping an entry opens SpecifyListActivity, forwarding the entry as JSON along
 * with the userId and agencyId extras, but only when its control status is 2. Pull-to-refresh
 * re-runs the same request. A SpecifyPayEvent, which SpecifyAddActivity posts after a successful
 * submit, also re-runs it, so the list stays current once a payment is added.
 */
package com.nordator.kaier.ui.activity.mine.specify;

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
import com.nordator.kaier.bean.SpecifyBean;
import com.nordator.kaier.bean.event.SpecifyPayEvent;
import com.nordator.kaier.retrofit.KaierObserver;
import com.nordator.kaier.retrofit.RtfUtils;
import com.nordator.kaier.ui.adapter.SpecifyAdapter;
import com.nordator.kaier.util.KaierUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import flexible.xd.android_base.network.rtfhttp.Transformer;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SpecifyActivity extends KaierToolBarActivity {
    @BindView(R.id.rv_data)
    RecyclerView rvData;
    @BindView(R.id.srl_refresh)
    SmartRefreshLayout srlRefresh;

    private String type;
    private Map<String, Object> param;
    private int page = 1;

    private List<SpecifyBean> dataList;
    private SpecifyAdapter dataAdapter;


    @Override
    protected int layoutId() {
        return R.layout.activity_rv;
    }

    @Override
    protected void initView() {
        // Registration happens here and is paired with the unregister in onDestroy, so the change
        // handler only runs while this screen exists.
        EventBus.getDefault().register(this);
        ButterKnife.bind(this);
        rvData.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void initData() {
        param = KaierUtils.simpleParam();

        dataList = new ArrayList<>();
        dataAdapter = new SpecifyAdapter(R.layout.item_specify, dataList);
        dataAdapter.bindToRecyclerView(rvData);
        dataAdapter.setEmptyView(R.layout.view_empty_content, rvData);
        dataAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Any other status only shows a toast built from the entry's status name, and
                // nothing is opened.
                if (dataList.get(position).getControlStatus() != 2) {
                    toast(String.format("比赛%s", dataList.get(position).getControlStatusName()));
                    return;
                }
                // The userId and agencyId extras come from this activity's own intent and are
                // passed on unchanged.
                startActivity(SpecifyListActivity.class, "_k_data", JSON.toJSONString(dataList.get(position))
                        , "userId", getIntent().getStringExtra("userId")
                        , "agencyId", getIntent().getStringExtra("agencyId"));
            }
        });

        getData();
    }

    @Override
    protected void initEvent() {
        // Refreshing does not page; it reloads the whole list.
        srlRefresh.setOnRefreshListener(refreshLayout -> getData());
    }

    /**
     * The adapter replaces its contents wholesale on success, and every failure path calls
     * finishRefresh so the refresh spinner always stops.
     */
    private void getData() {
        RtfUtils.getRtf().specify(getIntent().getStringExtra("userId"), getIntent().getStringExtra("baseShedId"))
                .compose(Transformer.schedule())
                .subscribe(new KaierObserver<BaseBean>() {
                    @Override
                    public void onFail(String message) {
                        hideLoading();
                        srlRefresh.finishRefresh();
                        toast(message);
                    }

                    @Override
                    public void doOnSubscribe(Disposable d) {
                    }

                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        hideLoading();
                        // Any code other than 1 counts as a server-side failure; the message is
                        // shown and the current list is left as it was.
                        if (baseBean.getCode() != 1) {
                            toast(baseBean.getMessage());
                            srlRefresh.finishRefresh();
                            return;
                        }

                        List<SpecifyBean> pageVO = JSON.parseArray(baseBean.getData().toString(), SpecifyBean.class);
                        // Clearing before adding means repeated refreshes and event-driven reloads
                        // never duplicate rows.
                        dataList.clear();
                        dataList.addAll(pageVO);
                        dataAdapter.notifyDataSetChanged();
                        srlRefresh.finishRefresh();
                    }
                });
    }

    /**
     * Delivered on the main thread, so getData and the adapter updates it triggers run on the UI
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void change(SpecifyPayEvent event) {
        getData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
