/*
 * Shows a refreshable list of bases for one user, optionally narrowed to one base shed, and opens
 * ReturnActivity for a tapped entry. initData builds the request map from intent extras, creates
 * the adapter over dataList and loads once. Pull-to-refresh repeats the same request, and so does
 * any VisitStatusChangeEvent received while the screen is started. Each successful load replaces
 * the list contents in place, so the adapter keeps the same backing list.
 */
package com.nordator.kaier.ui.activity.mine.returns;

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

public class ReturnBaseActivity extends KaierToolBarActivity {
    @BindView(R.id.rv_data)
    RecyclerView rvData;
    @BindView(R.id.srl_refresh)
    SmartRefreshLayout srlRefresh;

    /**
     * Request map reused by every load; it is built once in initData, so later reloads send the
     * same user and shed filter.
     */
    private Map<String, Object> param;
    /**
     * Backing list handed to the adapter; it is cleared and refilled rather than replaced, because
     * the adapter holds this same list instance.
     */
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
        // baseShedId is sent only when the extra is non-empty; a null or empty extra leaves the
        // key out, so the request is not narrowed by shed.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("baseShedId")))
            param.put("baseShedId", getIntent().getStringExtra("baseShedId"));
        dataList = new ArrayList<>();
        dataAdapter = new VisitBaseAdapter(R.layout.item_visit_base, dataList);
        dataAdapter.bindToRecyclerView(rvData);
        // Shown by the adapter while dataList is empty, for example after a successful load that
        // returns an empty array.
        dataAdapter.setEmptyView(R.layout.view_empty_content, rvData);
        getData();
    }

    @Override
    protected void initEvent() {
        // Uses dataAdapter, so initData must have run before initEvent.
        srlRefresh.setOnRefreshListener(refreshLayout -> getData());
        dataAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped item travels as a JSON string under _k_data; the shed id is
                // concatenated with an empty string so it goes as a string extra.
                startActivity(ReturnActivity.class,
                        "_k_data", JSON.toJSONString(dataList.get(position)),
                        "baseShedId", dataList.get(position).getBaseShedId() + "");
            }
        });

    }

    private void getData() {
        // On code 1 the data payload is parsed as a JSON array of VisitBaseBean. Any other code,
        // or a request failure, leaves the current list untouched and shows the message as a
        // toast. All three paths call finishRefresh, so the pull-to-refresh indicator always
        // stops.
        RtfUtils.getRtf().getBaseShedInfod(param)
                .compose(Transformer.schedule())
                .subscribe(new KaierObserver<BaseBean>() {
                    @Override
                    public void onFail(String display) {
                        hideLoading();
                        srlRefresh.finishRefresh();
                        toast(display);
                    }

                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        hideLoading();
                        if (baseBean.getCode() == 1) {
                            List<VisitBaseBean> bases = JSON.parseArray(baseBean.getData().toString(),
                                    VisitBaseBean.class);
                            dataList.clear();
                            dataList.addAll(bases);
                            dataAdapter.notifyDataSetChanged();
                            srlRefresh.finishRefresh();
                        } else {
                            srlRefresh.finishRefresh();
                            toast(baseBean.getMessage());
                        }
                    }

                    @Override
                    public void doOnSubscribe(Disposable disposable) {
                    }
                });
    }


    @Override
    protected void onStart() {
        super.onStart();
        // Registered only between onStart and onStop, so change events posted while the screen is
        // stopped never reach it and trigger no reload.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread and reloads the whole list; the event's contents are not read.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void change(VisitStatusChangeEvent event) {
        getData();
    }
}
