/*
 * Shows a paged list of records from classicNotesCheck, filtered by the user id and base shed id
 * taken from the intent. Pull-to-refresh resets the shared page counter to 1, and scroll load-more
 * sends the current counter; both call getData, whose callbacks either replace or append rows and
 * then advance the counter. Tapping a row opens EliteListDetailActivity with that row as JSON, and
 * btn_ok opens EliteJoinActivity. Any SpecifyPayEvent posted on the bus while this screen is
 * registered closes it.
 */
package com.nordator.kaier.ui.activity.mine.elite;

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
import com.nordator.kaier.bean.AddMatchBean;
import com.nordator.kaier.bean.MatchListBean;
import com.nordator.kaier.bean.event.SpecifyPayEvent;
import com.nordator.kaier.retrofit.KaierObserver;
import com.nordator.kaier.retrofit.RtfUtils;
import com.nordator.kaier.ui.adapter.NewMatchBookAdapter;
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

/**
 * 精英赛
 */
public class EliteListActivity extends KaierToolBarActivity {

    @BindView(R.id.rv_data)
    RecyclerView rvData;
    @BindView(R.id.srl_refresh)
    SmartRefreshLayout srlRefresh;
    @BindView(R.id.btn_ok)
    Button btnOk;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;

    /**
     * The same list instance is handed to dataAdapter, so changing it and then calling
     * notifyDataSetChanged is what updates the screen.
     */
    private List<MatchListBean.RecordsBean> dataList;
    private NewMatchBookAdapter dataAdapter;
    /**
     * One request body is reused for every fetch; only the page entry changes between requests.
     */
    private Map<String, Object> param;
    /**
     * Next page to request: it starts at 1 and is incremented only after a successful, non-empty
     * page.
     */
    private int page = 1;
    private String type;

    @Override
    protected int layoutId() {
        return R.layout.activity_match_book_list;
    }

    @Override
    protected void initView() {
        // Paired with the unregister in onDestroy; without it change() never receives events.
        EventBus.getDefault().register(this);
        ButterKnife.bind(this);
        rvData.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
    }

    @Override
    protected void initData() {

        // The base shed id of this object filters the query, and its name becomes the title passed
        // to the detail screen.
        AddMatchBean data = JSON.parseObject(getIntent().getStringExtra("_k_data"), AddMatchBean.class);

        param = KaierUtils.pageKey();
        param.put("pageNum", page);
        param.put("sysUserId", getIntent().getStringExtra("userId"));
        param.put("baseShedId", data.getBaseShedId());


        dataList = new ArrayList<>();

        // The adapter is bound to rvData before the empty view is set, because setEmptyView is
        // given rvData as the parent.
        dataAdapter = new NewMatchBookAdapter(R.layout.item_new_match_book, dataList);
        dataAdapter.bindToRecyclerView(rvData);
        dataAdapter.setEmptyView(R.layout.view_empty_content, rvData);
        dataAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The detail screen parses this JSON back into a MatchListBean.RecordsBean.
                startActivity(
                        EliteListDetailActivity.class,
                        "_k_data", JSON.toJSONString(dataList.get(position)),
                        "userId", getIntent().getStringExtra("userId"),
                        "title", data.getName(),
                        "agencyId", getIntent().getStringExtra("agencyId")
                );
            }
        });


        // First request, for page 1.
        getData();
    }

    @Override
    protected void initEvent() {
        //刷新
        srlRefresh.setOnRefreshListener(layout -> {
            // Resetting to 1 makes onSuccess clear the list instead of appending and makes the
            // callbacks stop the refresh indicator.
            page = 1;
            param.put(KaierUtils.PAGE_KEY, page);
            getData();
        });

        //加载
        dataAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The counter is sent unchanged because the previous successful page already
                // advanced it.
                param.put(KaierUtils.PAGE_KEY, page);
                getData();
            }
        }, rvData);


    }


    //获取数据
    private void getData() {

        // Posts param as the request body; the outcome is handled only in the callbacks below.
        RtfUtils.getRtf().classicNotesCheck(KaierUtils.convertMapToBody(param))
                .compose(Transformer.schedule())
                .subscribe(new KaierObserver<BaseBean>() {
                    @Override
                    public void onFail(String msg) {
                        hideLoading();
                        // page 1 means an initial load or a refresh, so the refresh indicator is
                        // stopped; any other page means a load-more, which is marked failed.
                        if (page == 1) {
                            srlRefresh.finishRefresh();
                        } else {
                            dataAdapter.loadMoreFail();
                        }
                        toast(msg);
                    }

                    @Override
                    public void onSuccess(BaseBean data) {

                        hideLoading();

                        // Any code other than 1 is handled like a network failure, and the list is
                        // left unchanged.
                        if (data.getCode() != 1) {
                            if (page == 1) {
                                srlRefresh.finishRefresh();
                            } else {
                                dataAdapter.loadMoreFail();
                            }
                            toast(data.getMessage());
                            return;
                        }

                        // The payload is turned back into text and parsed as a MatchListBean.
                        MatchListBean matchListBean = JSON.parseObject(data.getData().toString(), MatchListBean.class);
                        List<MatchListBean.RecordsBean> list = matchListBean.getRecords();


                        // Page 1 replaces the contents; later pages append to them.
                        if (page == 1) {
                            dataList.clear();
                            dataList.addAll(list);
                            dataAdapter.notifyDataSetChanged();
                            dataAdapter.loadMoreComplete();
                            srlRefresh.finishRefresh();
                        } else {
                            dataAdapter.loadMoreComplete();
                            dataList.addAll(list);
                            dataAdapter.notifyDataSetChanged();
                        }


                        // Example: page 1 returns 10 records, so page becomes 2; page 2 then
                        // returns none, so loadMoreEnd stops further requests and page stays 2.
                        if (list.size() == 0) {

                            dataAdapter.loadMoreEnd();
                        } else {
                            page++;
                        }


                    }

                    @Override
                    public void doOnSubscribe(Disposable d) {

                    }
                });

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread and finishes this screen on any SpecifyPayEvent.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void change(SpecifyPayEvent change) {
        this.finish();
    }

    @OnClick({R.id.btn_ok})
    public void onClick() {
        // Forwards the raw "_k_data" string and both ids exactly as this screen received them.
        startActivity(
                EliteJoinActivity.class,
                "_k_data", getIntent().getStringExtra("_k_data"),
                "userId", getIntent().getStringExtra("userId"),
                "agencyId", getIntent().getStringExtra("agencyId")
        );
    }
}
