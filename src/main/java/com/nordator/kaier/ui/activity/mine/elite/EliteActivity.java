/*
 * Shows a refreshable list of entries loaded for the "userId" and "baseShedId" intent extras, and
 * opens EliteListActivity for an entry whose control status is 2. Each load replaces the whole
 * list, so pull-to-refresh and any SpecifyPayEvent posted on the EventBus both simply rerun
 * getData. The activity listens on the EventBus from initView until onDestroy. The adapter is
 * bound to the same dataList that the loader fills, so the rows must only be changed through that
 * field.
 */
package com.nordator.kaier.ui.activity.mine.elite;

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
import com.nordator.kaier.bean.EliteBean;
import com.nordator.kaier.bean.event.SpecifyPayEvent;
import com.nordator.kaier.retrofit.KaierObserver;
import com.nordator.kaier.retrofit.RtfUtils;
import com.nordator.kaier.ui.adapter.EliteAdapter;
import com.nordator.kaier.util.KaierUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import flexible.xd.android_base.network.rtfhttp.Transformer;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EliteActivity extends KaierToolBarActivity {

    @BindView(R.id.rv_data)
    RecyclerView rvData;
    @BindView(R.id.srl_refresh)
    SmartRefreshLayout srlRefresh;

    private EliteAdapter dataAdapter;
    private List<EliteBean> dataList;
    private int page = 1;
    private Map<String, Object> param;
    private String type;

    @Override
    protected void initView() {
        // Registering here pairs with the unregister in onDestroy; without it change() never
        // receives a SpecifyPayEvent.
        EventBus.getDefault().register(this);
        // Binding fills rvData and srlRefresh, so it has to come before the next line, which would
        // otherwise find rvData still null.
        ButterKnife.bind(this);
        rvData.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
    }

    @Override
    protected void initData() {
        param = KaierUtils.simpleParam();
        dataList = new ArrayList<>();
        // The adapter keeps this list instance, which is why getData changes it in place instead
        // of assigning a new list.
        dataAdapter = new EliteAdapter(R.layout.item_specify, dataList);
        dataAdapter.bindToRecyclerView(rvData);
        dataAdapter.setEmptyView(R.layout.view_empty_content, rvData);
        dataAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Any status other than 2 blocks entry and shows a toast made of a fixed prefix
                // followed by the status name.
                if (dataList.get(position).getControlStatus() != 2) {
                    toast(String.format("比赛%s", dataList.get(position).getControlStatusName()));
                    return;
                }
                // The chosen entry travels as JSON under "_k_data", together with the userId and
                // agencyId extras this activity received.
                startActivity(EliteListActivity.class, "_k_data", JSON.toJSONString(dataList.get(position)),
                        "userId", getIntent().getStringExtra("userId"),
                        "agencyId", getIntent().getStringExtra("agencyId"));
            }
        });
        getData();
    }

    @Override
    protected void initEvent() {
        srlRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getData();
            }
        });
    }

    /**
     * Every outcome below calls finishRefresh, so the pull-to-refresh spinner stops whether the
     * call fails, returns a code other than 1, or succeeds.
     */
    private void getData() {
        RtfUtils.getRtf()
                .elite(getIntent().getStringExtra("userId"), getIntent().getStringExtra("baseShedId"))
                .compose(Transformer.<BaseBean>schedule())
                .subscribe(new KaierObserver<BaseBean>() {

                    @Override
                    public void onFail(String message) {
                        hideLoading();
                        srlRefresh.finishRefresh();
                        toast(message);
                    }

                    @Override
                    public void onSuccess(BaseBean stringBaseBean) {
                        hideLoading();
                        // Only code 1 counts as success; any other code shows the server message
                        // and leaves the current rows untouched.
                        if (stringBaseBean.getCode() != 1) {
                            srlRefresh.finishRefresh();
                            toast(stringBaseBean.getMessage());
                            return;
                        }
                        // The payload is turned back into text and reparsed, so it must serialise
                        // to a JSON array of entries.
                        List<EliteBean> lists = JSON.parseArray(stringBaseBean.getData().toString(), EliteBean.class);
                        // Clearing before adding makes each load a full replacement, so repeated
                        // refreshes never duplicate rows.
                        dataList.clear();
                        dataList.addAll(lists);
                        dataAdapter.notifyDataSetChanged();
                        srlRefresh.finishRefresh();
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
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering keeps the bus from holding on to the destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Events are delivered on the main thread, and each one reloads the list from the server.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void change(SpecifyPayEvent event) {
        getData();
    }

}
