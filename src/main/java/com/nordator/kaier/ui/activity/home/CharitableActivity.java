/*
 * Shows a paged news list that can be pulled to refresh and opens NewsDetailActivity for a tapped
 * item. The "type" intent extra chooses the query. param is the request map shared by all loads,
 * and page is the next page to ask for. Refresh resets page to 1. Load-more reuses page as it
 * stands. getData sends the request and either replaces or extends dataList. initEvent
 * dereferences param and dataAdapter, so it depends on initData having created them.
 */
package com.nordator.kaier.ui.activity.home;

import android.text.TextUtils;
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
import com.nordator.kaier.bean.NewsBean;
import com.nordator.kaier.retrofit.KaierObserver;
import com.nordator.kaier.retrofit.RtfUtils;
import com.nordator.kaier.ui.adapter.NewsInfoAdapter;
import com.nordator.kaier.util.KaierUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import flexible.xd.android_base.network.rtfhttp.Transformer;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 公益
 */
public class CharitableActivity extends KaierToolBarActivity {


    @BindView(R.id.rv_data)
    RecyclerView rvData;
    @BindView(R.id.srl_refresh)
    SmartRefreshLayout srlRefresh;
    /**
     * Request parameters reused by every getData call; the page entry is overwritten before each
     * request.
     */
    private Map<String, Object> param;
    private String type;
    /**
     * Next page to request, starting at 1. It advances only after a non-empty page arrives.
     */
    private int page = 1;
    private NewsInfoAdapter dataAdapter;
    /**
     * The adapter's backing list. It is cleared and refilled in place, so the adapter keeps seeing
     * the same list object.
     */
    private List<NewsBean.RecordsBean> dataList;

    @Override
    protected int layoutId() {
        return R.layout.activity_rv;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        rvData.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
    }

    @Override
    protected void initEvent() {
        srlRefresh.setOnRefreshListener(refreshLayout -> {
            // Resetting to 1 makes the success handler replace the list instead of appending to
            // it.
            page = 1;
            param.put(KaierUtils.PAGE_KEY, page);
            getData();
        });

        dataAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Passes the item's id as a string, the value KaierUtils.getWebNum derives from
                // the item's excel URL, link URL and facade note id, and both URLs as extras.
                startActivity(NewsDetailActivity.class, "id", dataList.get(position).getId() + "", "num", KaierUtils.getWebNum(dataList.get(position).getExcelUrl(), dataList.get(position).getLinkUrl(), dataList.get(position).getFacadeNoteId()), "linkUrl", dataList.get(position).getLinkUrl(), "excelUrl", dataList.get(position).getExcelUrl());
            }
        });

        dataAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // page already names the next page, because the last non-empty success incremented
                // it.
                param.put(KaierUtils.PAGE_KEY, page);
                getData();
            }
        }, rvData);
    }

    @Override
    protected void initData() {
        // This local shadows the field. "1" selects news type 1 with isHot 0. Any other value,
        // including a missing extra, selects type 4 with belonging 1.
        String type = getIntent().getStringExtra("type");
        param = KaierUtils.pageKey();
        if (TextUtils.equals(type, "1")) {
            param.put("type", "1");
            param.put("isHot", "0");
        } else {
            param.put("type", "4");
            param.put("belonging", "1");
        }


        param.put(KaierUtils.PAGE_KEY, page);

        dataList = new ArrayList<>();
        dataAdapter = new NewsInfoAdapter(R.layout.item_common_news, dataList);
        // Attaching the adapter here also gives it rvData, which the load-more listener set in
        // initEvent relies on.
        dataAdapter.bindToRecyclerView(rvData);
        getData();
    }

    private void getData() {
        // Records which page this request was for, so a reply can be recognised as outdated if a
        // refresh has since reset page.
        final int requestPage = page;
        RtfUtils.getRtf().newsList(param).compose(Transformer.schedule())
                .subscribe(new KaierObserver<BaseBean>() {
                    @Override
                    public void doOnSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onFail(String message) {
                        hideLoading();
                        toast(message);
                        // Example: a load-more for page 3 fails after a refresh set page back to
                        // 1. That failure is dropped, and the refresh spinner is left for the
                        // newer request to stop.
                        if (requestPage != page) {
                            return;
                        }
                        // A page 1 failure only stops the pull-to-refresh spinner. A later page
                        // marks load-more as failed so the footer can retry.
                        if (requestPage == 1) {
                            srlRefresh.finishRefresh();
                        } else {
                            dataAdapter.loadMoreFail();
                        }
                    }

                    @Override
                    public void onSuccess(BaseBean response) {
                        hideLoading();
                        if (response.getCode() != 1) {
                            // Any code other than 1 goes through the failure path with the
                            // server's message.
                            onFail(response.getMessage());
                            return;
                        }
                        NewsBean newsBean = JSON.parseObject(response.getData().toString(), NewsBean.class);
                        List<NewsBean.RecordsBean> list = newsBean.getRecords();
                        // A response for a page other than the one currently expected is ignored.
                        if (requestPage != page) {
                            return;
                        }
                        // On page 1 the old items are replaced, and loadMoreComplete resets the
                        // footer left over from any earlier load-more.
                        if (page == 1) {
                            dataList.clear();
                            dataList.addAll(list);
                            dataAdapter.notifyDataSetChanged();
                            dataAdapter.loadMoreComplete();
                            srlRefresh.finishRefresh();
                        } else {
                            dataAdapter.loadMoreComplete();
                            dataList.addAll(list);
                            dataAdapter.notifyDataSetChanged();
                        }

                        // An empty page ends pagination and leaves page unchanged. Example: page 1
                        // with ten records sets page to 2, so the next load-more asks for page 2.
                        // If page 3 then comes back empty, loadMoreEnd is called and page stays 3.
                        if (list.size() == 0) {
                            dataAdapter.loadMoreEnd();
                        } else {
                            page++;
                        }
                    }
                });
    }
}
