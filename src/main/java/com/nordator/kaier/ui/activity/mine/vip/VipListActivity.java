/*
 * Lists the members of one station, chosen by the id extra, as a paged list with load-more.
 * getData sends param, which carries the station id, the logged-in user's id and the page number,
 * to baseshedmemberinfo and merges the records array into dataList, using the same page rule as
 * the history list. Tapping a child view of a row opens VipModifyActivity with that member
 * serialized as JSON, and the bottom button opens VipHistoryListActivity. A NewReceiveEvent after
 * a rename reloads the list from page 1.
 */
package com.nordator.kaier.ui.activity.mine.vip;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.nordator.kaier.R;
import com.nordator.kaier.app.BaseBean;
import com.nordator.kaier.app.KaierToolBarActivity;
import com.nordator.kaier.bean.VipInfoBean;
import com.nordator.kaier.bean.event.NewReceiveEvent;
import com.nordator.kaier.retrofit.KaierObserver;
import com.nordator.kaier.retrofit.RtfUtils;
import com.nordator.kaier.ui.adapter.VipListAdapter;
import com.nordator.kaier.util.KaierUtils;
import com.nordator.kaier.util.UserKeeper;

import flexible.xd.android_base.network.rtfhttp.Transformer;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 某个驿站下的所有会员
 */

public class VipListActivity extends KaierToolBarActivity {

    @BindView(R.id.btn_ok)
    Button btnOk;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.rv_data)
    RecyclerView rvData;
    private Map<String, Object> param;
    /**
     * Next page to request; 1 means the next response replaces the list, and each non-empty
     * response increments it.
     */
    private int page = 1;
    private List<VipInfoBean> dataList;
    private VipListAdapter dataAdapter;

    @Override
    protected void initView() {
        EventBus.getDefault().register(this);
        ButterKnife.bind(this);
        rvData.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
    }

    @Override
    protected void initData() {
        param = KaierUtils.pageKey();
        // The station id comes from the id extra and is sent as baseShedId with every page
        // request.
        param.put("baseShedId", getIntent().getStringExtra("id"));
        // Needs a logged-in user in UserKeeper; that user's id is sent as sysUserId.
        param.put("sysUserId", UserKeeper.getInstance().getUserInfo().getId());
        dataList = new ArrayList<>();
        dataAdapter = new VipListAdapter(R.layout.item_vip_list, dataList);
        dataAdapter.bindToRecyclerView(rvData);
        dataAdapter.setEmptyView(R.layout.view_empty_content, rvData);
        getData();
    }

    @Override
    protected void initEvent() {
        dataAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Passes the tapped member as JSON under _k_data, which VipModifyActivity parses
                // back into a VipInfoBean, and forwards the id and name extras this activity
                // received.
                startActivity(VipModifyActivity.class, "_k_data", JSON.toJSONString(dataList.get(position)),
                        "id", getIntent().getStringExtra("id"),
                        "name", getIntent().getStringExtra("name")
                );
            }
        });
        dataAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // page already holds the next number from the last non-empty response.
                param.put(KaierUtils.PAGE_KEY, page);
                getData();
            }
        }, rvData);
    }

    @OnClick(R.id.btn_ok)
    public void onClick() {
        startActivity(VipHistoryListActivity.class);
    }

    private void getData() {
        isLoad(true);
        RtfUtils.getRtf()
                .baseshedmemberinfo(param)
                .compose(Transformer.schedule())
                .subscribe(new KaierObserver<BaseBean>() {
                    @Override
                    public void doOnSubscribe(Disposable d) {
                    }

                    @Override
                    public void onSuccess(BaseBean value) {
                        hideLoading();
                        if (value.getCode() == 1) {
                            List<VipInfoBean> listPage = JSON.parseObject(value.getData().toString()).getJSONArray("records").toJavaList(VipInfoBean.class);
                            // Page 1 clears the old rows first, so a reload after an event does
                            // not duplicate them; later pages are appended.
                            if (page == 1) {
                                dataList.clear();
                                dataList.addAll(listPage);
                                dataAdapter.notifyDataSetChanged();
                                dataAdapter.loadMoreComplete();
                            } else {
                                dataAdapter.loadMoreComplete();
                                dataList.addAll(listPage);
                                dataAdapter.notifyDataSetChanged();
                            }
                            // An empty page ends load-more and keeps page unchanged, so no further
                            // page is requested.
                            if (listPage.size() == 0) {
                                dataAdapter.loadMoreEnd();
                            } else {
                                page++;
                            }
                        } else {
                            // There is no pull-to-refresh here, so every failure, including one on
                            // page 1, is reported to the adapter as a failed load-more.
                            dataAdapter.loadMoreFail();
                            toast(value.getMessage());
                        }
                    }

                    @Override
                    public void onFail(String errorMsg) {
                        hideLoading();
                        dataAdapter.loadMoreFail();
                        toast(errorMsg);
                    }
                });
    }

    @Override
    protected int layoutId() {
        return R.layout.activity_vip_list;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Main-thread subscriber: a rename posted from VipModifyActivity resets page to 1 and reloads
     * the whole list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void notify(NewReceiveEvent event) {
        page = 1;
        param.put(KaierUtils.PAGE_KEY, page);
        getData();
    }
}
