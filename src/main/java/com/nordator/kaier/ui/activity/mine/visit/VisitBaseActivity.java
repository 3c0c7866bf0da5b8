/*
 * Shows a pull-to-refresh list of visit records requested with the sysUserId from the launching
 * intent, plus baseShedId when one is given. initView registers with EventBus and binds the views.
 * initData then builds the request map once, attaches an adapter over dataList and loads the first
 * page. Pull-to-refresh and every VisitStatusChangeEvent call getData again with that same map,
 * and getData replaces the contents of dataList in place. Tapping a row opens
 * VisitBaseDetailActivity only when controlStatus is 2. onDestroy undoes the EventBus
 * registration.
 */
package com.nordator.kaier.ui.activity.mine.visit;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.nordator.kaier.R;
import com.nordator.kaier.app.BaseBean;
import com.nordator.kaier.app.KaierToolBarActivity;
import com.nordator.kaier.bean.VisitBaseBean;
import com.nordator.kaier.bean.event.VisitStatusChangeEvent;
import com.nordator.kaier.retrofit.KaierObserver;
import com.nordator.kaier.retrofit.RtfUtils;
import com.nordator.kaier.ui.adapter.VisitBaseAdapter;
import com.nordator.kaier.util.DialogUtils;
import com.nordator.kaier.util.KaierUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import flexible.xd.android_base.network.rtfhttp.Transformer;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VisitBaseActivity extends KaierToolBarActivity {
    /**
     * Filled by ButterKnife.bind in initView.
     */
    @BindView(R.id.rv_data)
    RecyclerView rvData;
    @BindView(R.id.srl_refresh)
    SmartRefreshLayout srlRefresh;
    private VisitBaseAdapter dataAdapter;
    private List<VisitBaseBean> dataList;
    /**
     * Built once in initData and reused unchanged by every reload.
     */
    private Map<String, Object> param;

    @Override
    protected int layoutId() {
        return R.layout.activity_rv;
    }

    @Override
    protected void initView() {
        // Paired with the unregister in onDestroy. Without it, change() would never receive status
        // events.
        EventBus.getDefault().register(this);
        // Must run before the next line, which dereferences rvData.
        ButterKnife.bind(this);
        rvData.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
    }

    @Override
    protected void initData() {
        param = KaierUtils.simpleParam();
        param.put("sysUserId", getIntent().getStringExtra("userId"));
        // An empty or missing baseShedId extra is left out of the request entirely instead of
        // being sent as an empty value.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("baseShedId"))) {
            param.put("baseShedId", getIntent().getStringExtra("baseShedId"));
        }
        dataList = new ArrayList<>();
        dataAdapter = new VisitBaseAdapter(R.layout.item_visit_base, dataList);
        // The adapter shares dataList itself, so getData must clear and refill this same list and
        // notify, not assign a new list.
        dataAdapter.bindToRecyclerView(rvData);
        // The empty-content layout appears whenever dataList has no items, including after a
        // reload that returns none.
        dataAdapter.setEmptyView(R.layout.view_empty_content, rvData);
        getData();
    }

    @Override
    protected void initEvent() {
        srlRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getData();
            }
        });
        dataAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Any controlStatus other than 2 only shows a toast with the fixed text 比赛 in
                // front of the row's status name, then stops.
                if (dataList.get(position).getControlStatus() != 2) {
                    toast(String.format("比赛%s", dataList.get(position).getControlStatusName()));
                    return;
                }
                // Status 2 goes through submit and other statuses go straight to the detail
                // screen, but both paths pass the same three extras.
                if(dataList.get(position).getStatus() == 2){
                    submit(dataList.get(position));
                }else {
                    startActivity(VisitBaseDetailActivity.class,
                            "_k_data", JSON.toJSONString(dataList.get(position)),
                            "userId", getIntent().getStringExtra("userId"),
                            "agencyId", getIntent().getStringExtra("agencyId"));
                }
            }
        });
    }

    private void getData() {
        RtfUtils.getRtf().visitList(param).compose(Transformer.schedule()).subscribe(new KaierObserver<BaseBean>() {
            @Override
            public void doOnSubscribe(Disposable d) {

            }

            @Override
            public void onFail(String message) {
                // The refresh spinner must be stopped here as well, or a failed pull-to-refresh
                // would keep spinning.
                hideLoading();
                srlRefresh.finishRefresh();
                toast(message);
            }

            @Override
            public void onSuccess(BaseBean result) {
                hideLoading();
                // Code 1 is the success case. data is parsed as a JSON array of VisitBaseBean, and
                // the list is cleared before adding, so each reload replaces rows instead of
                // appending. Both branches finish the refresh.
                if (result.getCode() == 1) {
                    List<VisitBaseBean> newList = JSON.parseArray(result.getData().toString(), VisitBaseBean.class);
                    dataList.clear();
                    dataList.addAll(newList);
                    dataAdapter.notifyDataSetChanged();
                    srlRefresh.finishRefresh();
                } else {
                    srlRefresh.finishRefresh();
                    toast(result.getMessage());
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread, and any status-change event reloads the whole list with the
     * stored request map.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void change(VisitStatusChangeEvent event) {
        getData();
    }

    public void submit(VisitBaseBean visit) {
        Map<String, Object> param = KaierUtils.simpleParam();
        param.put("gameControlId", visit.getGameControlId());
        param.put("baseShedId", visit.getBaseId());
        param.put("sysUserId", getIntent().getStringExtra("userId"));
        QMUITipDialog dialog = DialogUtils.loadingDialog(this);
        if(dialog != null){dialog.cancel();}
        hideLoading();
        // Opens the same detail screen, with the same extras, as the non-2 path in initEvent.
        startActivity(VisitBaseDetailActivity.class,
                "_k_data",JSON.toJSONString(visit),
                "userId", getIntent().getStringExtra("userId"),
                "agencyId", getIntent().getStringExtra("agencyId"));
    }
}
