/*
 * Shows the matches a user can add pigeons to, fetched using the "userId" and "baseShedId" extras.
 * Only a match whose control status is 2 opens AddListActivity. getData replaces the whole list on
 * each success. It runs once from initData, again on pull-to-refresh, and on any SpecifyPayEvent
 * received between onStart and onStop. The userId and agencyId extras go to the next screen
 * unchanged.
 */
package com.nordator.kaier.ui.activity.mine.add;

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
import com.nordator.kaier.bean.AddMatchBean;
import com.nordator.kaier.bean.event.SpecifyPayEvent;
import com.nordator.kaier.retrofit.KaierObserver;
import com.nordator.kaier.retrofit.RtfUtils;
import com.nordator.kaier.ui.adapter.AddAdapter;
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

public class AddActivity extends KaierToolBarActivity {
    @BindView(R.id.rv_data)
    RecyclerView rvData;
    @BindView(R.id.srl_refresh)
    SmartRefreshLayout srlRefresh;

    private AddAdapter dataAdapter;
    private List<AddMatchBean> dataList;
    private Map<String, Object> param;
    private int page = 1;
    private String type;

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

        dataList = new ArrayList<>();
        dataAdapter = new AddAdapter(R.layout.item_specify, dataList);
        dataAdapter.bindToRecyclerView(rvData);
        dataAdapter.setEmptyView(R.layout.view_empty_content, rvData);
        dataAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only matches with control status 2 can be opened
                if (dataList.get(position).getControlStatus() != 2) {
                    // For any other status, the row's status name is formatted into a toast and
                    // nothing opens; for example, a row with status 3 only shows the toast.
                    toast(String.format("比赛%s", dataList.get(position).getControlStatusName()));
                    return;
                }
                // The whole match is serialized to JSON under "_k_data", so the receiver gets
                // every field of the AddMatchBean as text.
                startActivity(AddListActivity.class, "_k_data", JSON.toJSONString(dataList.get(position))
                        , "userId", getIntent().getStringExtra("userId")
                        , "agencyId", getIntent().getStringExtra("agencyId"));
            }
        });
        getData();
    }

    @Override
    protected void initEvent() {
        // Pull-to-refresh reloads from the same intent extras; getData ends the refresh on every
        // reply path.
        srlRefresh.setOnRefreshListener(refreshLayout -> getData());
    }

    /**
     * Calls getGameAdd with the two intent extras directly rather than with param. A failure or a
     * reply code other than 1 toasts the message and keeps the current rows. Code 1 parses data as
     * a JSON array of AddMatchBean and replaces dataList in place. finishRefresh is called on each
     * of these three paths.
     */
    private void getData() {
        RtfUtils.getRtf().getGameAdd(getIntent().getStringExtra("userId"), getIntent().getStringExtra("baseShedId")).compose(Transformer.schedule()).subscribe(new KaierObserver<BaseBean>() {
            @Override
            public void onFail(String errorMsg) {
                hideLoading();
                srlRefresh.finishRefresh();
                toast(errorMsg);
            }

            @Override
            public void onSuccess(BaseBean baseBean) {
                hideLoading();
                if (baseBean.getCode() != 1) {
                    srlRefresh.finishRefresh();
                    toast(baseBean.getMessage());
                    return;
                }
                List<AddMatchBean> matchBeans = JSON.parseArray(baseBean.getData().toString(), AddMatchBean.class);
                dataList.clear();
                dataList.addAll(matchBeans);
                dataAdapter.notifyDataSetChanged();
                srlRefresh.finishRefresh();
            }

            @Override
            public void doOnSubscribe(Disposable d) {
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registration lasts from onStart to onStop, so payment events reach this screen only
        // while it is started.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread; a SpecifyPayEvent reloads the match list so changed statuses
     * appear.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void change(SpecifyPayEvent event) {
        getData();
    }
}
