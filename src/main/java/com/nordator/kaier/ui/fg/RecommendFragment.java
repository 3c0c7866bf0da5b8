/*
 * Shows a paged, vertically scrolling news list below an inflated header image view, and loads
 * each page from the newsList endpoint as the user scrolls. initView binds views and sets the
 * layout manager. initData builds the shared query map and the adapter, then fetches page 1.
 * initEvent wires item taps and load-more, and because it uses mediaAdapter it must run after
 * initData. The load-more callback and the response handler share the page counter and the param
 * map: the handler advances page after each non-final page, and the callback copies page into
 * param before the next request.
 */
package com.nordator.kaier.ui.fg;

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

    @BindView(R.id.rv_media)
    RecyclerView rvMedia;
    /**
     * Next page to request, counted from 1; it is advanced only after a successful response that
     * is not the last page.
     */
    private int page = 1;

    private List<NewsBean.RecordsBean> mediaList;
    private NewsInfoAdapter mediaAdapter;
    private Map<String, Object> param;

    @Override
    protected int layoutId() {
        return R.layout.fg_recommend;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this, getContentView());
        rvMedia.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        rvMedia.setNestedScrollingEnabled(false);
    }

    @Override
    protected void initData() {
        page = 1;
        param = KaierUtils.pageKey();
        // Fixed filters sent with every request from this list; after this only the page entry
        // changes.
        param.put("type", "1");
        param.put("isHot", "0");
        param.put(KaierUtils.PAGE_KEY, page);

        mediaList = new ArrayList<>();
        mediaAdapter = new NewsInfoAdapter(R.layout.item_common_news, mediaList);
        mediaAdapter.bindToRecyclerView(rvMedia);
        View headView = LayoutInflater.from(getActivity()).inflate(R.layout.view_recommend_img, null, false);
        mediaAdapter.addHeaderView(headView);

        getData();
    }

    @Override
    protected void initEvent() {
        mediaAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                int id = mediaList.get(position).getId();
                startActivity(NewsDetailActivity.class, "id", id + "");
            }
        });

        mediaAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Sends the page that the previous successful response advanced to. After a
                // failure page is unchanged, so the next load-more asks for the same page again.
                param.put(KaierUtils.PAGE_KEY, page);
                getData();
            }
        }, rvMedia);
    }

    private void getData() {
        RtfUtils.getRtf().newsList(param).compose(Transformer.<BaseBean>schedule()).subscribe(new KaierObserver<BaseBean>() {
            @Override
            public void doOnSubscribe(Disposable d) {

            }

            @Override
            public void onSuccess(BaseBean baseBean) {
                hideLoading();
                if (baseBean.getCode() == 1) {
                    NewsBean newsBean = JSON.parseObject(baseBean.getData().toString(), NewsBean.class);
                    List<NewsBean.RecordsBean> records = newsBean.getRecords();
                    // Page 1 replaces whatever the list holds, and any later page appends to it.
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

                    // Example: with getPages 3, the responses for pages 1 and 2 raise page to 2
                    // and then 3. The response for page 3 matches getPages, so loadMoreEnd stops
                    // further load-more requests.
                    if (newsBean.getPages() == page) {
                        mediaAdapter.loadMoreEnd();
                    } else {
                        page++;
                    }
                } else {
                    // A non-success code shows the server message and marks load-more as failed,
                    // and leaves page as it was.
                    toast(baseBean.getMessage());
                    mediaAdapter.loadMoreFail();
                }
            }

            @Override
            public void onFail(String msg) {
                hideLoading();
                toast(msg);
                mediaAdapter.loadMoreFail();
            }
        });
    }

}
