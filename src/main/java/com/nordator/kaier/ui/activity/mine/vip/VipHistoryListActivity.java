/*
 * Shows the current user's member name change requests as a paged list with pull-to-refresh and
 * load-more. Every load goes through getData, which sends the shared param map to
 * memberinforeviewpage and, on code 1, reads the records array into dataList. The page field
 * decides whether a response replaces the list or is appended, and it only advances when a page
 * comes back non-empty. A NewReceiveEvent, which VipModifyActivity posts after a successful
 * rename, restarts the list from page 1. initData must run before initEvent, because the listeners
 * are set on the adapter that initData creates.
 */
package com.nordator.kaier.ui.activity.mine.vip;

import android.os.Bundle;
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
import com.nordator.kaier.bean.VipHistoryBean;
import com.nordator.kaier.bean.event.NewReceiveEvent;
import com.nordator.kaier.retrofit.KaierObserver;
import com.nordator.kaier.retrofit.RtfUtils;
import com.nordator.kaier.ui.adapter.VipHistoryAdapter;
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

/**
 * 用户申请记录列表
 */

public class VipHistoryListActivity extends KaierToolBarActivity {

    @BindView(R.id.rv_data)
    RecyclerView rvData;
    @BindView(R.id.srl_refresh)
    SmartRefreshLayout srlRefresh;
    /**
     * Backing list owned by dataAdapter; it is cleared and refilled in place so the adapter keeps
     * the same reference.
     */
    private List<VipHistoryBean> dataList;
    private VipHistoryAdapter dataAdapter;
    /**
     * Number of the next page to request. While it is 1, a response replaces the list; each
     * non-empty response increments it, so 1 becomes 2 after the first page and the next load-more
     * asks for page 2.
     */
    private int page = 1;
    /**
     * Request parameters reused by every call; only the entry under KaierUtils.PAGE_KEY is
     * rewritten between calls.
     */
    private Map<String, Object> param;

    @Override
    protected void initView() {
        // Registered here and unregistered in onDestroy, so notify only receives events while the
        // activity exists.
        EventBus.getDefault().register(this);
        ButterKnife.bind(this);
        rvData.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
    }

    @Override
    protected void initData() {
        param = KaierUtils.pageKey();
        dataList = new ArrayList<>();
        dataAdapter = new VipHistoryAdapter(R.layout.item_vip_history_list, dataList);
        dataAdapter.bindToRecyclerView(rvData);
        dataAdapter.setEmptyView(R.layout.view_empty_content, rvData);
        getData();
    }

    @Override
    protected void initEvent() {
        // Pull-to-refresh puts page 1 into param before loading, so the result takes the replace
        // branch and ends the refresh.
        srlRefresh.setOnRefreshListener(refreshLayout -> {
            page = 1;
            param.put(KaierUtils.PAGE_KEY, page);
            getData();
        });
        dataAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
        dataAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // page already holds the next number, because the previous successful load
                // incremented it.
                param.put(KaierUtils.PAGE_KEY, page);
                getData();
            }
        }, rvData);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int layoutId() {
        return R.layout.activity_rv;
    }

    private void getData() {
        isLoad(true);
        RtfUtils.getRtf()
                .memberinforeviewpage(param)
                .compose(Transformer.schedule())
                .subscribe(new KaierObserver<BaseBean>() {
                    @Override
                    public void doOnSubscribe(Disposable d) {
                    }

                    @Override
                    public void onSuccess(BaseBean value) {
                        hideLoading();
                        // Any code other than 1 is treated as a failure: the message is shown and
                        // whichever indicator started this load is stopped.
                        if (value.getCode() == 1) {
                            // data is expected to be an object whose records array holds the items
                            // of this page.
                            List<VipHistoryBean> listPage = JSON.parseObject(value.getData().toString()).getJSONArray("records").toJavaList(VipHistoryBean.class);
                            if (page == 1) {
                                dataList.clear();
                                dataList.addAll(listPage);
                                dataAdapter.notifyDataSetChanged();
                                dataAdapter.loadMoreComplete();
                                srlRefresh.finishRefresh();
                            } else {
                                dataAdapter.loadMoreComplete();
                                dataList.addAll(listPage);
                                dataAdapter.notifyDataSetChanged();
                            }
                            // An empty page, including an empty first page, turns off further
                            // load-more and leaves page where it is.
                            if (listPage.size() == 0) {
                                dataAdapter.loadMoreEnd();
                            } else {
                                page++;
                            }
                        } else {
                            toast(value.getMessage());
                            if (page == 1) {
                                srlRefresh.finishRefresh();
                            } else {
                                dataAdapter.loadMoreFail();
                            }
                        }
                    }

                    @Override
                    public void onFail(String errorMsg) {
                        hideLoading();
                        toast(errorMsg);
                        // Request failure: page 1 means an initial load or refresh was running,
                        // otherwise a load-more, and the matching indicator is stopped.
                        if (page == 1) {
                            srlRefresh.finishRefresh();
                        } else {
                            dataAdapter.loadMoreFail();
                        }
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread, so it can update the adapter directly; it resets to page 1 and
     * reloads so a newly submitted change appears at once.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void notify(NewReceiveEvent event) {
        page = 1;
        param.put(KaierUtils.PAGE_KEY, page);
        getData();
    }
}
