/*
 * Shows one unpaged list of VisitBaseBean entries from proxyBaseShed and opens ProxyDoActivity for
 * a tapped entry. Every load, whether the first, a pull-to-refresh or a VisitStatusChangeEvent,
 * goes through getData, which replaces the whole list. The activity listens on the default
 * EventBus only between onStart and onStop, so events posted while it is stopped do not trigger a
 * reload.
 */
package com.nordator.kaier.ui.activity.mine;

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
import com.nordator.kaier.bean.VisitBaseBean;
import com.nordator.kaier.bean.event.VisitStatusChangeEvent;
import com.nordator.kaier.retrofit.KaierObserver;
import com.nordator.kaier.retrofit.RtfUtils;
import com.nordator.kaier.ui.adapter.VisitBaseAdapter;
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

public class ProxyBaseActivity extends KaierToolBarActivity {
    @BindView(R.id.rv_data)
    RecyclerView rvData;
    @BindView(R.id.srl_refresh)
    SmartRefreshLayout srlRefresh;
    private Map<String, Object> param;
    private List<VisitBaseBean> dataList;
    private VisitBaseAdapter dataAdapter;

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        rvData.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
    }

    @Override
    protected void initData() {
        // No paging key here, unlike the other lists; every request asks for the full list.
        param = KaierUtils.simpleParam();
        dataList = new ArrayList<>();
        dataAdapter = new VisitBaseAdapter(R.layout.item_visit_base, dataList);
        dataAdapter.bindToRecyclerView(rvData);
        // Shown while the loaded list is empty.
        dataAdapter.setEmptyView(R.layout.view_empty_content, rvData);
        getData();
    }

    @Override
    protected void initEvent() {
        // Refresh simply reloads with the same param.
        srlRefresh.setOnRefreshListener(refreshLayout -> getData());

        dataAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // An entry whose people count is 0 only shows a toast and nothing is opened.
                if (dataList.get(position).getPeopleNum() == 0) {
                    toast("此棚无代理的会员");
                    return;
                }
                int id = dataList.get(position).getId();
                // The id is passed as a string under "_k_data".
                startActivity(ProxyDoActivity.class, "_k_data", "" + id);
            }
        });
    }

    private void getData() {
        RtfUtils.getRtf()
                .proxyBaseShed(param)
                .compose(Transformer.schedule())
                .subscribe(new KaierObserver<BaseBean>() {
                    @Override
                    public void onFail(String error) {
                        hideLoading();
                        srlRefresh.finishRefresh();
                        toast(error);
                    }

                    @Override
                    public void onSuccess(BaseBean data) {
                        hideLoading();
                        if (data.getCode() == 1) {
                            // The data is read as a JSON array, and the list is cleared before
                            // adding so a reload never duplicates entries.
                            List<VisitBaseBean> list = JSON.parseArray(data.getData().toString(), VisitBaseBean.class);
                            dataList.clear();
                            dataList.addAll(list);
                            dataAdapter.notifyDataSetChanged();
                            srlRefresh.finishRefresh();//完成刷新
                        } else {
                            srlRefresh.finishRefresh();
                            toast(data.getMessage());
                        }
                    }

                    @Override
                    public void doOnSubscribe(Disposable d) {

                    }
                });
    }

    @Override
    protected int layoutId() {
        return R.layout.activity_rv;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registering in onStart and unregistering in onStop keeps the two calls paired across
        // each start/stop cycle.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread, so getData and the adapter update run there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void change(VisitStatusChangeEvent event) {
        getData();
    }
}
