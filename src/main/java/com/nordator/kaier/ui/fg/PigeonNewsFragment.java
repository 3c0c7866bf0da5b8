/*
 * Shows a paged news list for one pigeon whose record arrives as a JSON string under "data" in the
 * arguments. initData builds one shared request map from KaierUtils.pageKey, adds the record's id
 * and loads the first page; getData is the only request path and serves the first load,
 * pull-to-refresh and load-more alike. page holds the next page to ask for: refresh resets it to 1
 * and only a successful non-empty page advances it, so a failed load repeats the same page.
 */
package com.nordator.kaier.ui.fg;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.nordator.kaier.R;
import com.nordator.kaier.app.BaseBean;
import com.nordator.kaier.app.KaierBaseFg;
import com.nordator.kaier.bean.PigeonBean;
import com.nordator.kaier.bean.PigeonNewsBean;
import com.nordator.kaier.retrofit.KaierObserver;
import com.nordator.kaier.retrofit.RtfUtils;
import com.nordator.kaier.ui.adapter.PigeonNewsAdapter;
import com.nordator.kaier.util.KaierUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import flexible.xd.android_base.network.rtfhttp.Transformer;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PigeonNewsFragment extends KaierBaseFg {
    @BindView(R.id.rv_data)
    RecyclerView rvData;
    @BindView(R.id.srl_refresh)
    SmartRefreshLayout srlRefresh;
    /**
     * Next page to request; starts at 1.
     */
    private int page = 1;
    private List<PigeonNewsBean.RecordsBean> dataList;
    private PigeonNewsAdapter dataAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle arguments = getArguments();
        if (arguments != null) {
            data = arguments.getString("data");
        }

    }

    /**
     * Request map reused by every call; after initData only its page entry changes.
     */
    private Map<String, Object> param;

    @Override
    protected int layoutId() {
        return R.layout.activity_rv;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this, getContentView());
        rvData.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
    }

    private String data;

    @Override
    protected void initData() {
        param = KaierUtils.pageKey();
        param.put(KaierUtils.PAGE_KEY, page);
        dataList = new ArrayList<>();
        dataAdapter = new PigeonNewsAdapter(R.layout.item_pigeon_news, dataList);
        dataAdapter.bindToRecyclerView(rvData);
        dataAdapter.setEmptyView(R.layout.view_empty_content, rvData);
        // Without a record no request is made and the empty view stays.
        if (!TextUtils.isEmpty(data)) {
            PigeonBean.RecordsBean pigeon = JSON.parseObject(data, PigeonBean.RecordsBean.class);
            param.put("basePigeonInfoId", pigeon.getId());
            getData();
        }
    }

    @Override
    protected void initEvent() {
        srlRefresh.setOnRefreshListener(refreshLayout -> {
            // With no record there is nothing to reload, so the spinner is stopped at once.
            if (TextUtils.isEmpty(data)) {
                srlRefresh.finishRefresh();
                return;
            }
            page = 1;
            param.put(KaierUtils.PAGE_KEY, page);
            getData();
        });
        dataAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // page is not advanced here; onSuccess already moved it past the last page shown.
                param.put(KaierUtils.PAGE_KEY, page);
                getData();
            }
        }, rvData);
    }

    private void getData() {
        RtfUtils.getRtf().pigeonNews(param).compose(Transformer.schedule()).subscribe(new KaierObserver<BaseBean>() {

            // Stops both the pull spinner and the load-more footer; page is unchanged, so the next
            // attempt asks for the same page.
            @Override
            public void onFail(String msg) {
                hideLoading();
                srlRefresh.finishRefresh();
                dataAdapter.loadMoreFail();
                toast(msg);
            }

            @Override
            public void doOnSubscribe(Disposable d) {
            }

            @Override
            public void onSuccess(BaseBean bean) {
                hideLoading();
                if (bean.getCode() != 1) {
                    srlRefresh.finishRefresh();
                    dataAdapter.loadMoreFail();
                    toast(bean.getMessage());
                } else {
                    // Parses the data payload as a PigeonNewsBean; its records are the rows of
                    // this page.
                    PigeonNewsBean data = JSON.parseObject(bean.getData().toString(), PigeonNewsBean.class);
                    List<PigeonNewsBean.RecordsBean> records = data.getRecords();
                    // page still holds the number that was requested, since it moves only further
                    // down; page 1 replaces the rows and ends the refresh, later pages append.
                    if (page == 1) {
                        dataList.clear();
                        dataList.addAll(records);
                        dataAdapter.notifyDataSetChanged();
                        dataAdapter.loadMoreComplete();
                        srlRefresh.finishRefresh();
                    } else {
                        dataAdapter.loadMoreComplete();
                        dataList.addAll(records);
                        dataAdapter.notifyDataSetChanged();
                    }
                    //判断是否有更多数据
                    if (records.size() == 0) {
                        dataAdapter.loadMoreEnd();
                    } else {
                        page++;
                    }
                }
            }
        });
    }

}
