/*
 * Shows the logged-in user's bases as a pull-to-refresh list, and opens MyPigeonListActivity for
 * the tapped item. initData builds the request parameters, creates the adapter over dataList and
 * starts the first load. initEvent relies on the adapter that initData creates, so it must run
 * after initData. getData fetches the whole list in one request and replaces dataList in place.
 * While the screen is started, a VisitStatusChangeEvent triggers the same reload.
 */
package com.nordator.kaier.ui.activity.mine.pigeon;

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
import com.nordator.kaier.util.UserKeeper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import flexible.xd.android_base.network.rtfhttp.Transformer;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PigeonBaseActivity extends KaierToolBarActivity {
    @BindView(R.id.rv_data)
    RecyclerView rvData;
    @BindView(R.id.srl_refresh)
    SmartRefreshLayout srlRefresh;

    /**
     * Built once in initData and reused for every reload, so the user id put there is sent on each
     * request.
     */
    private Map<String, Object> param;
    /**
     * The adapter holds this same list instance, so reloads must clear and refill it rather than
     * assign a new list.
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
        rvData.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
    }

    @Override
    protected void initData() {
        param = KaierUtils.simpleParam();
        // The user id is read only here, so a later change of login is not picked up until
        // initData runs again.
        param.put("sysUserId", UserKeeper.getInstance().getLoginInfo().getUserId());
        dataList = new ArrayList<>();
        dataAdapter = new VisitBaseAdapter(R.layout.item_visit_base, dataList);
        dataAdapter.bindToRecyclerView(rvData);
        // The empty layout shows whenever dataList is empty, including before the first response
        // arrives.
        dataAdapter.setEmptyView(R.layout.view_empty_content, rvData);
        getData();
    }

    @Override
    protected void initEvent() {
        // There is no paging: a refresh refetches and replaces the whole list.
        srlRefresh.setOnRefreshListener(refreshLayout -> {
            getData();
        });
        dataAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                int i = dataList.get(position).getBaseShedId();
                // The int id is turned into a String with + "" because the extra is passed under
                // "_k_data" as text.
                startActivity(MyPigeonListActivity.class, "_k_data", i + "");
            }
        });
    }

    private void getData() {
        RtfUtils.getRtf().getBaseShedInfod(param)
                .compose(Transformer.<BaseBean>schedule())
                .subscribe(new KaierObserver<BaseBean>() {
                    @Override
                    public void onFail(String msg) {
                        hideLoading();
                        srlRefresh.finishRefresh();
                        toast(msg);
                    }

                    @Override
                    public void onSuccess(BaseBean bean) {
                        hideLoading();
                        // Any code other than 1 counts as a failure: the message is toasted and
                        // the current list is left as it was.
                        if (bean.getCode() != 1) {
                            toast(bean.getMessage());
                            srlRefresh.finishRefresh();
                            return;
                        }
                        // The data is turned back into a string and parsed as a JSON array of
                        // VisitBaseBean.
                        List<VisitBaseBean> list = JSON.parseArray(bean.getData().toString(), VisitBaseBean.class);
                        dataList.clear();
                        dataList.addAll(list);
                        dataAdapter.notifyDataSetChanged();
                        // Every path through onFail and onSuccess calls finishRefresh, so the
                        // spinner stops on success, error or a rejected code.
                        srlRefresh.finishRefresh();
                    }

                    @Override
                    public void doOnSubscribe(Disposable disposable) {

                    }
                });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registration lasts only while the screen is started, so events posted after onStop do
        // not reach this subscriber.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void change(VisitStatusChangeEvent event) {
        getData();
    }
}
