/*
 * Lists base-shed records for the user whose id arrives in the "userId" intent extra, optionally
 * narrowed by a "baseShedId" extra, and opens an account screen for a tapped record. initData
 * builds the request map once and stores it in param, then getData sends it. Pull-to-refresh and
 * any VisitStatusChangeEvent received while the activity is started send the same map again. Each
 * successful reply refills dataList in place, and the adapter shares that list instance. Tapping a
 * row calls getInfo, which fetches that shed's account data and passes it to AccountAddActivity.
 */
package com.nordator.kaier.ui.activity.mine.account;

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

public class AccountBaseActivity extends KaierToolBarActivity {
    /**
     * rvData and srlRefresh are assigned by ButterKnife.bind in initView and stay null until then.
     */
    @BindView(R.id.rv_data)
    RecyclerView rvData;
    @BindView(R.id.srl_refresh)
    SmartRefreshLayout srlRefresh;

    private VisitBaseAdapter dataAdapter;
    /**
     * The adapter holds this same list, so it is only cleared and refilled, never reassigned.
     */
    private List<VisitBaseBean> dataList;
    /**
     * Request for getData, built once in initData and reused unchanged by every reload.
     */
    private Map<String, Object> param;

    @Override
    protected int layoutId() {
        return R.layout.activity_rv;
    }

    @Override
    protected void initView() {
        // Has to run before rvData is used, because bind is what assigns the @BindView fields.
        ButterKnife.bind(this);
        rvData.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
    }

    @Override
    protected void initData() {
        param = KaierUtils.simpleParam();
        param.put("sysUserId", getIntent().getStringExtra("userId"));
        // The shed filter is added only for a non-empty extra, so a missing or empty baseShedId
        // sends a request without that key.
        if(!TextUtils.isEmpty(getIntent().getStringExtra("baseShedId"))){
            param.put("baseShedId", getIntent().getStringExtra("baseShedId"));
        }
        dataList = new ArrayList<>();
        dataAdapter = new VisitBaseAdapter(R.layout.item_visit_base, dataList);
        // Attaches the adapter to rvData before the empty layout is set; the empty layout shows
        // whenever dataList has no rows.
        dataAdapter.bindToRecyclerView(rvData);
        dataAdapter.setEmptyView(R.layout.view_empty_content, rvData);
        getData();
    }

    @Override
    protected void initEvent() {
        // Pull-to-refresh reruns getData with the same param, and each reply path in getData calls
        // finishRefresh so the spinner stops.
        srlRefresh.setOnRefreshListener(refreshLayout -> getData());
        dataAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                getInfo(position);
            }
        });
    }

    /**
     * Sends param to getBaseShedInfod, with threading supplied by Transformer.schedule. A network
     * failure or a reply code other than 1 toasts the message and leaves the current rows as they
     * are. Code 1 parses the data field as a JSON array of VisitBaseBean and replaces the whole
     * list with it.
     */
    private void getData() {
        RtfUtils.getRtf().getBaseShedInfod(param).compose(Transformer.schedule()).subscribe(new KaierObserver<BaseBean>() {
            @Override
            public void onFail(String errorMsg) {
                hideLoading();
                toast(errorMsg);
                srlRefresh.finishRefresh();
            }

            @Override
            public void onSuccess(BaseBean baseBean) {
                hideLoading();
                if(baseBean.getCode() != 1){
                    toast(baseBean.getMessage());
                    srlRefresh.finishRefresh();
                    return;
                }
                // For example, a data array of two objects gives two rows, and an empty array
                // clears the list so the empty view shows.
                List<VisitBaseBean> baseBeans = JSON.parseArray(baseBean.getData().toString(), VisitBaseBean.class);
                dataList.clear();
                dataList.addAll(baseBeans);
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
        // Registered only between onStart and onStop, so events posted while the activity is
        // stopped are not delivered and cause no reload.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread; any VisitStatusChangeEvent reloads the list with the unchanged
     * param.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void change(VisitStatusChangeEvent event){
        getData();
    }

    /**
     * Builds a new request from the logged-in user's id taken from UserKeeper, not the userId
     * extra that getData uses, plus the tapped row's shed id. On reply code 1 it opens
     * AccountAddActivity with the reply data as JSON under "_k_data", or an empty string when data
     * is null. The shed id is passed as text under "id".
     */
    private void getInfo(int position) {
        final Map<String, Object> map = KaierUtils.simpleParam();
        map.put("sysUserId", UserKeeper.getInstance().getUserInfo().getId());
        map.put("baseShedId", dataList.get(position).getBaseShedId());
        RtfUtils.getRtf().accountOutByBaseShedId(map).compose(Transformer.schedule())
                .subscribe(new KaierObserver<BaseBean>() {
                    @Override
                    public void onFail(String errorMsg) {
                        hideLoading();
                        toast(errorMsg);
                    }

                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        hideLoading();
                        if(baseBean.getCode() != 1){
                            toast(baseBean.getMessage());
                            return;
                        }
                        // position is read again here after the reply arrives, so it indexes
                        // whatever dataList holds at that moment.
                        startActivity(AccountAddActivity.class,"_k_data",baseBean.getData() == null ? "" : JSON.toJSONString(baseBean.getData())
                                ,"id",dataList.get(position).getBaseShedId()+"");
                    }

                    @Override
                    public void doOnSubscribe(Disposable d) {

                    }
                });
    }
}
