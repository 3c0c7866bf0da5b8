/*
 * Shows a paged news list in a vertical RecyclerView and opens NewsDetailActivity for a tapped
 * item. onCreate reads the "position" argument, initView creates the shared request map, and
 * initData sets the filter keys and loads page 1. The adapter's load-more callback requests
 * further pages through the same map and getData. The page field links request and reply: it names
 * the page just requested and only advances after a successful reply that is not the last page.
 */
package com.nordator.kaier.ui.fragment;

import android.os.Bundle;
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

public class HomeListFragment extends KaierBaseFg {
    @BindView(R.id.rv_menu)
    RecyclerView rvMenu;
    @BindView(R.id.rv_media)
    RecyclerView rvMedia;


    /**
     * Next page to request; initData resets it to 1.
     */
    private int page = 1;
    /**
     * One request map reused for every page; after initData sets the filters, only the page key
     * changes.
     */
    private Map<String, Object> param;
    private NewsInfoAdapter mediaAdapter;
    private List<NewsBean.RecordsBean> mediaList;
    private String menuPosition;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            menuPosition = bundle.getString("position");
        }
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this, getContentView());
        param = KaierUtils.pageKey();
        rvMedia.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        // rvMenu is hidden; only rvMedia shows data.
        rvMenu.setVisibility(View.GONE);
    }

    @Override
    protected void initData() {
        page = 1;
        param.put(KaierUtils.PAGE_KEY, page);
        // Example: position "3" gives type 3, belonging 2 and specialType 4. Any other value,
        // including null, gives the same with specialType 5.
        if (TextUtils.equals(menuPosition, "3")) {
            param.put("type", "3");
            param.put("belonging","2");
            param.put("specialType", "4");
        } else {
            param.put("type", "3");
            param.put("belonging","2");
            param.put("specialType","5");
        }
        // mediaList is the list the adapter displays, so the callbacks change it in place and then
        // notify the adapter.
        mediaList = new ArrayList();
        mediaAdapter = new NewsInfoAdapter(R.layout.item_common_news, mediaList);
        mediaAdapter.bindToRecyclerView(rvMedia);
        getData();
    }

    @Override
    protected void initEvent() {
        // Must run after initData has created mediaAdapter and mediaList; otherwise this throws a
        // NullPointerException.
        mediaAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                startActivity(NewsDetailActivity.class, "id", "" + mediaList.get(position).getId());
            }
        });
        mediaAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Uses the current page value, which the last successful reply already advanced,
                // so after a failure the same page is requested again.
                param.put(KaierUtils.PAGE_KEY, page);
                getData();
            }
        }, rvMedia);

    }

    private void getData() {
        RtfUtils.getRtf().newsList(param).compose(Transformer.schedule()).subscribe(new KaierObserver<BaseBean>() {
            @Override
            public void doOnSubscribe(Disposable d) {

            }

            @Override
            public void onSuccess(BaseBean baseBean) {
                hideLoading();
                // On a page 1 failure the list stays as it was; for later pages load-more is
                // marked failed.
                if (baseBean.getCode() != 1) {
                    toast(baseBean.getMessage());
                    if (page != 1) {
                        mediaAdapter.loadMoreFail();
                    }
                    return;
                }
                NewsBean newsBean = JSON.parseObject(baseBean.getData().toString(), NewsBean.class);
                List<NewsBean.RecordsBean> datas = newsBean.getRecords();
                // Page 1 replaces the list contents; later pages append to it.
                if (page == 1) {
                    mediaList.clear();
                    mediaList.addAll(datas);
                    mediaAdapter.notifyDataSetChanged();
                    mediaAdapter.loadMoreComplete();
                } else {
                    mediaAdapter.loadMoreComplete();
                    mediaList.addAll(datas);
                    mediaAdapter.notifyDataSetChanged();
                }
                // Example: with 3 pages, the replies for pages 1 and 2 advance page to 2 and then
                // 3. The reply for page 3 ends load-more, and page stays 3.
                if (newsBean.getPages() == page) {
                    mediaAdapter.loadMoreEnd();
                } else {
                    page++;
                }
            }

            @Override
            public void onFail(String error) {
                hideLoading();
                toast(error);
                if (page != 1) {
                    mediaAdapter.loadMoreFail();
                }
            }
        });

    }

    @Override
    protected int layoutId() {
        return R.layout.fg_home_simple;
    }


}
