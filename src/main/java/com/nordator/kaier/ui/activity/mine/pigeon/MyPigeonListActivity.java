/*
 * Shows a paged list of the pigeons in one shed, with the shed id taken from the "_k_data" intent
 * extra, plus a line with the remaining pigeon count. initData builds a shared request map and the
 * adapter, then getData sends a list request and a separate count request. Pull-to-refresh resets
 * page to 1, and load-more reuses the current page, so page always holds the next page to fetch.
 * Tapping an item opens a detail or edit screen with the record as JSON. While the activity is
 * started, a PigeonDetailEvent replaces one row in place.
 */
package com.nordator.kaier.ui.activity.mine.pigeon;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.nordator.kaier.R;
import com.nordator.kaier.app.BaseBean;
import com.nordator.kaier.app.KaierToolBarActivity;
import com.nordator.kaier.bean.PigeonBean;
import com.nordator.kaier.bean.event.PigeonDetailEvent;
import com.nordator.kaier.retrofit.KaierObserver;
import com.nordator.kaier.retrofit.RtfUtils;
import com.nordator.kaier.ui.adapter.PigeonAdapter;
import com.nordator.kaier.util.KaierUtils;
import com.nordator.kaier.util.UserKeeper;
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

/**
 * 鸽舍鸽子列表
 */
public class MyPigeonListActivity extends KaierToolBarActivity {

    @BindView(R.id.rv_data)
    RecyclerView    rvData;
    @BindView(R.id.srl_refresh)
    SmartRefreshLayout srlRefresh;
    @BindView(R.id.tv_num)
    TextView        tvNum;

    /**
     * Backing list handed to the adapter. It is changed in place and the adapter is then notified,
     * so it must not be reassigned after initData.
     */
    private List<PigeonBean.RecordsBean> dataList;
    private PigeonAdapter            dataAdapter;

    private String  type;
    /**
     * Next page to request. It starts at 1 and grows only after a non-empty page arrives, so a
     * request with page 1 means a full reload.
     */
    private int     page = 1;
    /**
     * Request parameters shared by every list request; after initData only the page entry changes.
     */
    private Map<String, Object> param;

    @Override
    protected int layoutId() {
        return R.layout.activity_mine_pigeon;
    }

    @Override
    protected void initView() {
        // Fills rvData, srlRefresh and tvNum, which stay null until this runs and are used by
        // initData and initEvent.
        ButterKnife.bind(this);
        rvData.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
    }

    @Override
    protected void initData() {
        param = KaierUtils.pageKey();
        // User id and shed id are set once, so every later page is fetched for the same user and
        // shed.
        param.put("sysUserId",UserKeeper.getInstance().getLoginInfo().getUserId());
        param.put("baseShedId",getIntent().getStringExtra("_k_data"));
        param.put(KaierUtils.PAGE_KEY, page);
        dataList = new ArrayList<>();
        dataAdapter = new PigeonAdapter(R.layout.item_pigeon, dataList);
        dataAdapter.bindToRecyclerView(rvData);
        // The empty layout needs the adapter already bound to rvData, so this comes after
        // bindToRecyclerView.
        dataAdapter.setEmptyView(R.layout.view_empty_content, rvData);
        getData();
    }



    @Override
    protected void initEvent() {
        srlRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Going back to page 1 makes onSuccess clear dataList instead of appending to it.
                page = 1;
                param.put(KaierUtils.PAGE_KEY, page);
                getData();
            }
        });
        dataAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //鸽子详情
                startActivity(PigeonDetailActivity.class, "data","" + JSON.toJSONString(dataList.get(position)));
            }
        });
        dataAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                //鸽子编辑
                startActivity(PigeonAddActivity.class, "position","" + position, "data","" + JSON.toJSONString(dataList.get(position)));
            }
        });
        dataAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // page was already advanced by the last successful load, so this asks for the
                // following page; after page 1 succeeds, page is 2.
                param.put(KaierUtils.PAGE_KEY, page);
                getData();
            }
        }, rvData);
    }

    /**
     * Each call sends two independent requests, the paged list and the shed count, so tvNum is
     * refreshed on every refresh and load-more.
     */
    private void getData() {
        RtfUtils.getRtf().pigeonList(param)
                .compose(Transformer.schedule())
                .subscribe(new KaierObserver<BaseBean>(){
                    @Override
                    public void onFail(String msg) {
                        hideLoading();
                        srlRefresh.finishRefresh();
                        // Only a load-more, with page above 1, has a pending footer to mark as
                        // failed; the refresh spinner is finished in both cases.
                        if (page != 1) {
                            dataAdapter.loadMoreFail();
                        }
                        toast(msg);
                    }

                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        hideLoading();
                        // Any code other than 1 is handled like a failure and shows the server
                        // message.
                        if (baseBean.getCode() != 1) {
                            srlRefresh.finishRefresh();
                            if (page != 1) {
                                dataAdapter.loadMoreFail();
                            }
                            toast(baseBean.getMessage());
                            return;
                        }
                        PigeonBean pigeonBean = JSON.parseObject(baseBean.getData().toString(), PigeonBean.class);
                        List<PigeonBean.RecordsBean> commonBeans = pigeonBean.getRecords();
                        // Page 1 replaces the list contents, while later pages are appended;
                        // loadMoreComplete clears the footer's loading state in both branches.
                        if (page == 1) {
                            dataList.clear();
                            dataList.addAll(commonBeans);
                            dataAdapter.notifyDataSetChanged();
                            dataAdapter.loadMoreComplete();
                            srlRefresh.finishRefresh();
                        } else {
                            dataAdapter.loadMoreComplete();
                            dataList.addAll(commonBeans);
                            dataAdapter.notifyDataSetChanged();
                        }
                        // An empty page stops paging without advancing. If pages 1 and 2 have
                        // items and page 3 is empty, page stays 3 and loadMoreEnd blocks further
                        // requests. An empty first page also ends up here.
                        if (commonBeans.size() == 0) {
                            dataAdapter.loadMoreEnd();
                        } else {
                            page++;
                        }
                    }

                    @Override
                    public void doOnSubscribe(Disposable d) {

                    }
                });


        // The count request gets the same user id and shed id as direct arguments rather than
        // through param.
        RtfUtils.getRtf().pigeonNum(UserKeeper.getInstance().getLoginInfo().getUserId(),getIntent().getStringExtra("_k_data"))
                .compose(Transformer.schedule())
                .subscribe(new KaierObserver<BaseBean>(){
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
                        tvNum.setText(String.format("当前剩余鸽子数量:%s",baseBean.getData().toString()));
                    }

                    @Override
                    public void doOnSubscribe(Disposable d) {

                    }
                });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registration lasts from onStart to onStop, so events posted while the activity is
        // stopped never reach change().
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void change(PigeonDetailEvent pigeonDetailEvent) {
        // Removing and then inserting at the same index keeps the list's size and order. The
        // position must be a valid index into dataList.
        dataList.remove(pigeonDetailEvent.getPosition());
        dataList.add(pigeonDetailEvent.getPosition(), pigeonDetailEvent.getData());
        dataAdapter.notifyItemChanged(pigeonDetailEvent.getPosition());
    }
}
