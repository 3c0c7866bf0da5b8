/*
 * Shows a pull-to-refresh list of VisitBaseBean records for the user, and optionally the base
 * shed, named in the intent extras. Tapping a row opens ReturnActivity with that record as JSON.
 * The request filter is built once in initData and reused by every getData call. getData runs on
 * first load, on pull-to-refresh and on each VisitStatusChangeEvent received while the activity is
 * started. Each successful response replaces the whole list, and every response path stops the
 * refresh spinner.
 */
package com.nordator.kaier.ui.activity.mine.back;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.nordator.kaier.R;
import com.nordator.kaier.ui.activity.mine.returns.ReturnActivity;
import com.nordator.kaier.app.BaseBean;
import com.nordator.kaier.app.KaierToolBarActivity;
import com.nordator.kaier.bean.VisitBaseBean;
import com.nordator.kaier.bean.event.VisitStatusChangeEvent;
import com.nordator.kaier.retrofit.KaierObserver;
import com.nordator.kaier.retrofit.RtfUtils;
import com.nordator.kaier.ui.adapter.VisitBaseAdapter;
import com.nordator.kaier.util.KaierUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import flexible.xd.android_base.network.rtfhttp.Transformer;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BackBaseActivity extends KaierToolBarActivity {

    @BindView(R.id.rv_data)
    RecyclerView rvData;
    @BindView(R.id.srl_refresh)
    SmartRefreshLayout srlRefresh;

    /**
     * Filled once in initData and reused unchanged by every getData call, so refreshes and
     * event-driven reloads all send the same sysUserId and baseShedId.
     */
    private Map<String, Object> param;
    private List<VisitBaseBean> dataList;
    private VisitBaseAdapter dataAdapter;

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
        param = KaierUtils.simpleParam();
        param.put("sysUserId", getIntent().getStringExtra("userId"));
        // The baseShedId key is only added when the extra is non-empty; with a null or empty extra
        // the request is filtered by user alone.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("baseShedId"))) {
            param.put("baseShedId", getIntent().getStringExtra("baseShedId"));
        }

        dataList = new ArrayList<>();
        // The adapter holds this same list object, so getData must clear and refill it rather than
        // assign a new list.
        dataAdapter = new VisitBaseAdapter(R.layout.item_visit_base, dataList);
        dataAdapter.bindToRecyclerView(rvData);
        // Shown by the adapter whenever dataList has no items, including after a successful
        // response with an empty array.
        dataAdapter.setEmptyView(R.layout.view_empty_content, rvData);

        getData();
    }

    @Override
    protected void initEvent() {
        // initEvent uses dataAdapter, which initData creates, so initData must have run before
        // this method.
        srlRefresh.setOnRefreshListener(refreshLayout -> getData());

        dataAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The row is looked up in dataList at tap time, so it matches what the adapter
                // currently shows.
                startActivity(ReturnActivity.class, "_k_data", JSON.toJSONString(dataList.get(position))
                        , "baseShedId", dataList.get(position).getBaseShedId() + "");
            }
        });
    }

    private void getData() {
        RtfUtils.getRtf().getBaseShedInfod(param)
                .compose(Transformer.schedule())
                .subscribe(new KaierObserver<BaseBean>() {
                    @Override
                    public void doOnSubscribe(Disposable disposable) {
                    }

                    @Override
                    public void onFail(String msg) {
                        hideLoading();

                        toast(msg);
                        srlRefresh.finishRefresh();
                    }

                    @Override
                    public void onSuccess(BaseBean bean) {
                        hideLoading();

                        // Only code 1 counts as success; any other code shows the server message
                        // and leaves the list as it was.
                        if (bean.getCode() != 1) {
                            toast(bean.getMessage());
                            srlRefresh.finishRefresh();
                            return;
                        }

                        // The data field is expected to be a JSON array with no paging, and its
                        // content replaces all current rows.
                        List<VisitBaseBean> list = JSON.parseArray(bean.getData().toString(), VisitBaseBean.class);
                        dataList.clear();
                        dataList.addAll(list);
                        dataAdapter.notifyDataSetChanged();

                        // Calling finishRefresh on every outcome, including both failure paths,
                        // keeps the pull-to-refresh indicator from spinning forever.
                        srlRefresh.finishRefresh();
                    }
                });
    }


    @Override
    protected void onStart() {
        super.onStart();

        // Registering in onStart and unregistering in onStop means status-change events posted
        // while the activity is stopped do not trigger a reload.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();

        EventBus.getDefault().unregister(this);
    }

    /**
     * MAIN delivery starts the request from the UI thread, the same thread as the other getData
     * callers.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void change(VisitStatusChangeEvent statusChangeEvent) {
        getData();
    }
}
