/*
 * Lists the teams of the user whose id arrives in the launching intent, and reloads them on
 * pull-to-refresh and on each SpecifyPayEvent. initView binds the views before initData builds the
 * adapter over dataList and makes the first request. getData builds its request afresh each time
 * and refills dataList in place with the teams whose pigeon group count is non-zero. Tapping a
 * team opens TeamJoin3Activity only when its control status is 2; otherwise a toast shows the
 * status name.
 */
package com.nordator.kaier.ui.activity.mine.team;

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
import com.nordator.kaier.bean.TeamBean;
import com.nordator.kaier.bean.event.SpecifyPayEvent;
import com.nordator.kaier.retrofit.KaierObserver;
import com.nordator.kaier.retrofit.RtfUtils;
import com.nordator.kaier.ui.adapter.TeamAdapter;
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

public class TeamActivity extends KaierToolBarActivity {

    @BindView(R.id.rv_data)
    RecyclerView rvData;
    @BindView(R.id.srl_refresh)
    SmartRefreshLayout srlRefresh;

    private Map<String, Object> param;
    private int page = 1;

    private List<TeamBean> dataList;
    private TeamAdapter dataAdapter;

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
        dataAdapter = new TeamAdapter(R.layout.item_specify, dataList);
        dataAdapter.bindToRecyclerView(rvData);
        // The empty layout appears whenever dataList is empty, including when the response holds
        // teams but every one has a pigeon group count of 0.
        dataAdapter.setEmptyView(R.layout.view_empty_content, rvData);
        dataAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Status 2 is the only value that opens the next screen; any other value, e.g. 1,
                // just shows a toast built from getControlStatusName.
                if (dataList.get(position).getControlStatus() != 2) {
                    toast(String.format("比赛%s", dataList.get(position).getControlStatusName()));
                } else {
                    // The tapped team goes as a JSON string under "_k_data", and userId and
                    // agencyId are copied from this activity's own intent.
                    startActivity(TeamJoin3Activity.class, "_k_data", JSON.toJSONString(dataList.get(position)), "userId", getIntent().getStringExtra("userId"), "agencyId", getIntent().getStringExtra("agencyId"));
                }
            }
        });

        getData();
    }

    @Override
    protected void initEvent() {
        // A pull reissues the whole request; every getData outcome calls finishRefresh, so the
        // spinner stops on success, on an error code and on failure.
        this.srlRefresh.setOnRefreshListener(refreshLayout -> {
            getData();
        });
    }

    private void getData() {
        Map<String, Object> param = KaierUtils.simpleParam();
        // sysUserId is always sent; baseShedId is sent only when the intent carries a non-empty
        // value.
        param.put("sysUserId", getIntent().getStringExtra("userId"));
        if (!TextUtils.isEmpty(getIntent().getStringExtra("baseShedId")))
            param.put("baseShedId", getIntent().getStringExtra("baseShedId"));

        RtfUtils.getRtf().team(KaierUtils.convertMapToBody(param)).compose(Transformer.schedule()).subscribe(new KaierObserver<BaseBean>() {
            @Override
            public void doOnSubscribe(Disposable d) {

            }

            @Override
            public void onSuccess(BaseBean baseBean) {
                hideLoading();

                // Any code other than 1 is an error: the server message is shown and the current
                // list is left unchanged.
                if (baseBean.getCode() != 1) {
                    toast(baseBean.getMessage());
                    srlRefresh.finishRefresh();
                    return;
                }

                List<TeamBean> allTeams = JSON.parseArray(baseBean.getData().toString(), TeamBean.class);
                // Only teams that already have pigeon groups are listed
                List<TeamBean> newData = new ArrayList<>();
                for (TeamBean teamBean : allTeams) {
                    if (teamBean.getPigeonGroupNum() != 0) {
                        newData.add(teamBean);
                    }
                }

                // Clearing and refilling keeps the same list object the adapter was built with, so
                // notifyDataSetChanged redraws from the new contents.
                dataList.clear();
                dataList.addAll(newData);
                dataAdapter.notifyDataSetChanged();

                srlRefresh.finishRefresh();
            }

            @Override
            public void onFail(String msg) {
                hideLoading();
                srlRefresh.finishRefresh();

                toast(msg);
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registering in onStart and unregistering in onStop means a SpecifyPayEvent posted while
        // the activity is stopped does not trigger a reload.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void change(SpecifyPayEvent event) {
        getData();
    }
}
