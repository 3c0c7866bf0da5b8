/*
 * Shows a paged, pull-to-refresh list of news records for one pigeon, whose record arrives as a
 * JSON string argument. onCreate reads the argument and initView binds the views. initData builds
 * the shared request map and the adapter, then fires the first request. initEvent wires both
 * refresh and load-more to the same getData. The page field is shared state: refresh resets it to
 * 1, each non-empty response advances it, and getData's callbacks use it to choose between the
 * refresh and the load-more completion calls.
 */
package com.nordator.kaier.ui.fragment;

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
    /**
     * Request map reused for every call; only the page entry and, once, the pigeon id are written
     * into it.
     */
    private Map<String, Object> param;
    /**
     * Next page to request, starting at 1.
     */
    private int page = 1;
    private PigeonNewsAdapter dataAdapter;
    /**
     * Backing list shared with the adapter, so it is changed in place and each change is followed
     * by notifyDataSetChanged.
     */
    private List<PigeonNewsBean.RecordsBean> dataList;
    /**
     * Serialized pigeon record taken from the arguments; null when no arguments were set.
     */
    private String data;
    @BindView(R.id.rv_data)
    RecyclerView rvData;
    @BindView(R.id.srl_refresh)
    SmartRefreshLayout srlRefresh;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            data = bundle.getString("data");
        }
    }

    @Override
    protected int layoutId() {
        return R.layout.activity_rv;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this, getContentView());
        rvData.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));

    }

    @Override
    protected void initData() {
        param = KaierUtils.pageKey();
        param.put(KaierUtils.PAGE_KEY, page);
        dataList = new ArrayList<>();
        dataAdapter = new PigeonNewsAdapter(R.layout.item_pigeon_news, dataList);
        dataAdapter.bindToRecyclerView(rvData);
        // Shown by the adapter while the list holds no records.
        dataAdapter.setEmptyView(R.layout.view_empty_content, rvData);
        // Without a pigeon record, no id goes into the map and no first request is made, so the
        // empty view stays in place.
        if (!TextUtils.isEmpty(data)) {
            PigeonBean.RecordsBean recordsBean = JSON.parseObject(data, PigeonBean.RecordsBean.class);
            param.put("basePigeonInfoId", recordsBean.getId());
            getData();
        }
    }

    @Override
    protected void initEvent() {
        // Refresh starts over from page 1, and the page-1 branch of onSuccess replaces the list
        // instead of appending to it.
        srlRefresh.setOnRefreshListener(refreshLayout -> {
            page = 1;
            param.put(KaierUtils.PAGE_KEY, page);
            getData();
        });
        dataAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // page already points past the last loaded page, because onSuccess advanced it.
                param.put(KaierUtils.PAGE_KEY, page);
                getData();
            }
        }, rvData);
    }

    private void getData() {
        RtfUtils.getRtf().pigeonNews(param).compose(Transformer.schedule())
                .subscribe(new KaierObserver<BaseBean>() {
             @Override
             public void doOnSubscribe(Disposable disposable) {
             }

             @Override
             public void onFail(String msg) {
                 hideLoading();
                 // page still holds the requested number here. A value of 1 means the refresh or
                 // first load failed; any other value means a load-more failed.
                 if (page == 1) {
                     srlRefresh.finishRefresh();
                 } else {
                     dataAdapter.loadMoreFail();
                 }
                 toast(msg);
             }

             @Override
             public void onSuccess(BaseBean bean) {
                 hideLoading();
                 if (bean.getCode() == 1) {
                     // The data payload is turned back into text and parsed as a PigeonNewsBean to
                     // reach its records.
                     List<PigeonNewsBean.RecordsBean> records = JSON.parseObject(bean.getData().toString(), PigeonNewsBean.class).getRecords();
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
                     // An empty page ends load-more; otherwise page moves on. Example: page 1
                     // returns 10 records, so page becomes 2; a load-more then asks for page 2,
                     // gets none, calls loadMoreEnd, and page stays 2.
                     if (records.size()==0){
                         dataAdapter.loadMoreEnd();
                     }else {
                         page++;

                     }
                 }else {
                     // A code other than 1 is handled like a failure: it ends whichever indicator
                     // is running and shows the server message.
                     if (page == 1) {
                         srlRefresh.finishRefresh();
                     } else {
                         dataAdapter.loadMoreFail();
                     }
                     toast(bean.getMessage());
                 }
             }
         });
    }
}
