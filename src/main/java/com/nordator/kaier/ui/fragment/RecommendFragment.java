/*
 * Shows a paged news list under a fixed header image and loads the first page as soon as data is
 * initialised. initData resets page, builds a request map with type and isHot filters, binds the
 * adapter and sends the request. Load-more reuses the same map with the current page. onSuccess
 * either replaces or appends the records and advances page until it reaches the page count the
 * server reports. Tapping an item opens NewsDetailActivity with that record's id.
 */
package com.nordator.kaier.ui.fragment;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.nordator.kaier.R;
import com.nordator.kaier.app.BaseBean;
import com.nordator.kaier.app.KaierBaseFg;
import com.nordator.kaier.bean.NewsBean;
import com.nordator.kaier.retrofit.KaierObserver;
import com.nordator.kaier.retrofit.RtfUtils;
import com.nordator.kaier.ui.activity.home.NewsDetailActivity;
import com.nordator.kaier.ui.adapter.NewsInfoAdapter;
import com.nordator.kaier.util.KaierUtils;

import flexible.xd.android_base.network.rtfhttp.Transformer;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class RecommendFragment extends KaierBaseFg {
    private Map<String, Object> param;
    /**
     * Next page to request; advanced after each successful response that is not the last page.
     */
    private int page = 1;
    private NewsInfoAdapter mediaAdapter;
    private List<NewsBean.RecordsBean> mediaList;
    @BindView(R.id.rv_media)
    RecyclerView rvMedia;

    @Override
    protected int layoutId() {
        return R.layout.fg_recommend;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this, getContentView());
        rvMedia.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        // With nested scrolling off, the list does not pass its scrolling on to a nested-scrolling
        // parent.
        rvMedia.setNestedScrollingEnabled(false);

    }

    @Override
    protected void initData() {
        // Reset so that a repeated initData starts again from the first page.
        page = 1;
        param = KaierUtils.pageKey();
        param.put("type", "1");
        param.put("isHot", "0");
        param.put(KaierUtils.PAGE_KEY,page);
        mediaList = new ArrayList<>();
        mediaAdapter = new NewsInfoAdapter(R.layout.item_common_news, mediaList);
        mediaAdapter.bindToRecyclerView(rvMedia);
        // The header is inflated without a parent, and the adapter places it above the records.
        View headView = LayoutInflater.from(getActivity()).inflate(R.layout.view_recommend_img,null,false);
        mediaAdapter.addHeaderView(headView);
        getData();
    }

    @Override
    protected void initEvent() {
        mediaAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The record id is converted to a string before it is handed over under the key
                // id.
                startActivity(NewsDetailActivity.class, "id", "" + mediaList.get(position).getId());
            }
        });

        mediaAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // page already names the next page, because onSuccess advanced it.
                param.put(KaierUtils.PAGE_KEY,page);
                getData();
            }
        },rvMedia);
    }
    private void getData() {
        RtfUtils.getRtf().newsList(param).compose(Transformer.schedule()).subscribe(new KaierObserver<BaseBean>() {
            @Override
            public void doOnSubscribe(Disposable disposable) {
            }

            @Override
            public void onFail(String msg) {
                hideLoading();
                // Only the load-more indicator is reset on failure, whichever page was requested.
                mediaAdapter.loadMoreFail();
                toast(msg);
            }

            @Override
            public void onSuccess(BaseBean bean) {
                hideLoading();
                if (bean.getCode() == 1) {
                    NewsBean newsBean = JSON.parseObject(bean.getData().toString(), NewsBean.class);
                    List<NewsBean.RecordsBean> records = newsBean.getRecords();
                    if (page == 1) {
                        mediaList.clear();
                        mediaList.addAll(records);
                        mediaAdapter.notifyDataSetChanged();
                        mediaAdapter.loadMoreComplete();
                    } else {
                        mediaList.addAll(records);
                        mediaAdapter.notifyDataSetChanged();
                        mediaAdapter.loadMoreComplete();
                    }
                    // Loading stops once the requested page equals the reported page count.
                    // Example: with 3 pages, the responses for pages 1 and 2 move page to 2 and
                    // then 3, and the response for page 3 calls loadMoreEnd.
                    if (newsBean.getPages() == page) {
                        mediaAdapter.loadMoreEnd();
                    } else {
                        page++;

                    }
                }else {
                    // A code other than 1 counts as a failure and shows the server message.
                    mediaAdapter.loadMoreFail();
                    toast(bean.getMessage());
                }
            }
        });
    }
}
