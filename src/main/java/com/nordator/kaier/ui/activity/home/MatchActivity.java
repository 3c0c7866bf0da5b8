/*
 * Shows a paged, pull-to-refresh list of match records and opens a detail screen for the tapped
 * record. initData builds a fixed request map and the adapter, and initEvent wires refresh, item
 * click and load-more. Each of these paths calls getData, which fetches the page held in the
 * shared page counter and either replaces or appends to dataList. initEvent relies on initData
 * having run first, because it dereferences dataAdapter.
 */
package com.nordator.kaier.ui.activity.home;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import android.content.Intent;

import com.nordator.kaier.R;
import com.nordator.kaier.ui.match.book.MatchDetailActivity;
import com.nordator.kaier.app.BaseBean;
import com.nordator.kaier.app.KaierToolBarActivity;
import com.nordator.kaier.bean.NewsBean;
import com.nordator.kaier.retrofit.KaierObserver;
import com.nordator.kaier.retrofit.RtfUtils;
import com.nordator.kaier.ui.adapter.NewMatchAdapter;
import com.nordator.kaier.util.KaierUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import flexible.xd.android_base.network.rtfhttp.Transformer;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MatchActivity extends KaierToolBarActivity {
    @BindView(R.id.rv_data)
    RecyclerView rvData;
    @BindView(R.id.srl_refresh)
    SmartRefreshLayout srlRefresh;

    /**
     * Request parameters are reused for every call, and after initData only the page key changes.
     */
    private Map<String, Object> param;
    /**
     * Next page to request. It starts at 1 and moves up only after a response returns at least one
     * record.
     */
    private int page = 1;
    private List<NewsBean.RecordsBean> dataList;
    private NewMatchAdapter dataAdapter;
    private String type;

    @Override
    protected int layoutId() {
        return R.layout.activity_rv;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        rvData.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
    }

    @Override
    protected void initData() {
        getIntent().getStringExtra("type");
        // Starts from the map returned by KaierUtils.pageKey, then adds fixed filters that every
        // list request sends unchanged.
        param = KaierUtils.pageKey();
        param.put("type","3");
        param.put("statusList","1,2,3");
        param.put("belongingList","3,5,6,7");
        param.put(KaierUtils.PAGE_KEY, page);

        dataList = new ArrayList<>();
        // The adapter wraps dataList itself, so later changes to dataList show after
        // notifyDataSetChanged.
        dataAdapter = new NewMatchAdapter(R.layout.item_match_new, dataList,2);
        dataAdapter.bindToRecyclerView(rvData);
        getData();
    }

    @Override
    protected void initEvent() {

        srlRefresh.setOnRefreshListener(refreshLayout -> {
            // Resetting page makes the response handler replace the list instead of appending to
            // it.
            page = 1;
            param.put(KaierUtils.PAGE_KEY, page);
            getData();
        });

        dataAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes dataList directly, because the adapter was built over that
                // same list.
                startActivity(new Intent(MatchActivity.this, MatchDetailActivity.class).putExtra("MATCH_ID", dataList.get(position).getId()));
            }
        });

        dataAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Page is not incremented here, because the last non-empty response already
                // advanced it. For example, after page 1 returned records it is 2.
                param.put(KaierUtils.PAGE_KEY, page);
                getData();
            }
        }, rvData);
    }

    private void getData() {
        RtfUtils.getRtf().matchList(param)
                .compose(Transformer.schedule())
                .subscribe(new KaierObserver<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean bean) {
                        hideLoading();
                        // Any code other than 1 counts as a failure. Both the refresh spinner and
                        // load-more are stopped so that neither indicator stays pending.
                        if(bean.getCode()!=1){
                            toast(bean.getMessage());
                            srlRefresh.finishRefresh();
                            dataAdapter.loadMoreFail();
                            return;
                        }
                        NewsBean newsBean = JSON.parseObject(bean.getData().toString(), NewsBean.class);
                        List<NewsBean.RecordsBean> records = newsBean.getRecords();
                        // Page is read when the response arrives. A value of 1 means this was the
                        // first load or a refresh, so the old rows are dropped even if the new
                        // page is empty.
                        if (page==1){
                            dataList.clear();
                            dataList.addAll(records);
                            dataAdapter.notifyDataSetChanged();
                            dataAdapter.loadMoreComplete();
                            srlRefresh.finishRefresh();
                        }else {
                            dataAdapter.loadMoreComplete();
                            dataList.addAll(records);
                            dataAdapter.notifyDataSetChanged();
                        }
                        // An empty page ends load-more and leaves page unchanged. Otherwise page
                        // advances, so a non-empty page 2 sets page to 3 for the next request.
                        if (records.size()==0){
                            dataAdapter.loadMoreEnd();
                        }else {
                            page++;
                        }
                    }

                    @Override
                    public void onFail(String msg) {
                        hideLoading();
                        toast(msg);
                        // A failure may come from either a refresh or a load-more request, so both
                        // indicators are stopped.
                        srlRefresh.finishRefresh();
                        dataAdapter.loadMoreFail();
                    }

                    @Override
                    public void doOnSubscribe(Disposable d) {

                    }
                });
    }


}
