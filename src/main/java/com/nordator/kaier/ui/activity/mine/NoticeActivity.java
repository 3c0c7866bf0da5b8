/*
 * Lists notice records fetched through placementPhoto, with pull-to-refresh and load-more paging
 * driven by the page field. A response for page 1 replaces dataList and later pages append to it.
 * A non-empty page advances page by one, so the next load-more asks for the following page.
 * initEvent attaches listeners to the adapter that initData builds, so initData must run first.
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
import com.nordator.kaier.bean.TempShedNoticeBean;
import com.nordator.kaier.retrofit.KaierObserver;
import com.nordator.kaier.retrofit.RtfUtils;
import com.nordator.kaier.ui.adapter.NoticeAdapter;
import com.nordator.kaier.util.KaierUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import flexible.xd.android_base.network.rtfhttp.Transformer;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class NoticeActivity extends KaierToolBarActivity {

    @BindView(R.id.rv_data)
    RecyclerView rvData;
    @BindView(R.id.srl_refresh)
    SmartRefreshLayout srlRefresh;
    private Map<String, Object> param;
    private String type;
    private List<TempShedNoticeBean.RecordsBean> dataList;
    private NoticeAdapter dataAdapter;

    /**
     * Next page to ask for; load-more copies it into param before each request.
     */
    private int page = 1;//默认加载第一页

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        rvData.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
    }

    @Override
    protected void initData() {
        param = KaierUtils.pageKey();
        // Puts page 1 into the page key before the first request.
        param.put(KaierUtils.PAGE_KEY, page);
        dataList = new ArrayList<>();
        dataAdapter = new NoticeAdapter(R.layout.item_notice, dataList);
        dataAdapter.bindToRecyclerView(rvData);
        getData();
    }

    @Override
    protected void initEvent() {
        // Refresh rewinds to page 1, and the response then clears the list.
        srlRefresh.setOnRefreshListener(refreshLayout -> {
            page = 1;
            param.put(KaierUtils.PAGE_KEY, page);
            getData();
        });
        dataAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
        // page already points past the last non-empty page (for example 2 after a first page with
        // records), so it is sent unchanged.
        dataAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                param.put(KaierUtils.PAGE_KEY, page);
                getData();
            }
        }, rvData);
    }

    private void getData() {
        RtfUtils.getRtf()
                .placementPhoto(param)
                .compose(Transformer.schedule())
                .subscribe(new KaierObserver<BaseBean>() {
                    @Override
                    public void onFail(String error) {
                        hideLoading();
                        srlRefresh.finishRefresh();
                        // On failure the load-more footer switches to its failed state and the
                        // refresh spinner stops.
                        dataAdapter.loadMoreFail();
                        toast(error);
                    }

                    @Override
                    public void onSuccess(BaseBean data) {
                        hideLoading();
                        if (data.getCode() == 1) {
                            List<TempShedNoticeBean.RecordsBean> list = JSON.parseObject(data.getData().toString(), TempShedNoticeBean.class).getRecords();
                            // Branches on page as it stands when the response arrives, not when
                            // the request was sent.
                            if (page == 1) {
                                dataList.clear();
                                dataList.addAll(list);
                                dataAdapter.notifyDataSetChanged();
                                dataAdapter.loadMoreComplete();
                                srlRefresh.finishRefresh();//完成刷新
                            } else {
                                dataAdapter.loadMoreComplete();
                                dataList.addAll(list);
                                dataAdapter.notifyDataSetChanged();
                            }
                            // An empty page ends load-more and keeps page; e.g. with page 2 and no
                            // records, the list stays as it was and no further loads are
                            // requested.
                            if (list.size() == 0) {
                                dataAdapter.loadMoreEnd();//完成加载
                            } else {
                                page++;
                            }
                        } else {
                            srlRefresh.finishRefresh();
                            // A non-success code is handled like a failure: spinner stopped,
                            // footer failed, message shown.
                            dataAdapter.loadMoreFail();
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
}
