/*
 * Lists the records for the shed given by the AddMatchBean in the "_k_data" extra, with
 * pull-to-refresh and load-more. Tapping a row opens AddListDetailActivity, and btn_ok opens
 * SpecifyJoinActivity with the same extras. The param map and page counter are shared by the
 * refresh listener, the load-more listener, the event handler and getData's callback. Refresh and
 * the event handler reset page to 1 so the next success replaces the list. While the activity is
 * started it receives SpecifyPayEvent on the main thread and reloads from the first page.
 */
package com.nordator.kaier.ui.activity.mine.specify;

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
import com.nordator.kaier.ui.activity.mine.add.AddListDetailActivity;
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

public class SpecifyListActivity extends KaierToolBarActivity {

    @BindView(R.id.rv_data)
    RecyclerView rvData;
    @BindView(R.id.srl_refresh)
    SmartRefreshLayout srlRefresh;
    @BindView(R.id.btn_ok)
    Button btnOk;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;

    private String type;
    private int page = 1;
    /**
     * Reused for every request; only the page entry changes between calls.
     */
    private Map<String, Object> param;
    private List<MatchListBean.RecordsBean> dataList;
    private NewMatchBookAdapter dataAdapter;

    @Override
    protected int layoutId() {
        return R.layout.activity_match_book_list;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        rvData.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
    }

    @Override
    protected void initData() {
        // Kept as a local but captured by the item-click listener, which reads its name as the
        // detail screen's title.
        AddMatchBean data = JSON.parseObject(getIntent().getStringExtra("_k_data"), AddMatchBean.class);
        param = KaierUtils.pageKey();
        param.put("pageNum", page);
        param.put("sysUserId", getIntent().getStringExtra("userId"));
        param.put("baseShedId", data.getBaseShedId());
        dataList = new ArrayList<>();
        dataAdapter = new NewMatchBookAdapter(R.layout.item_new_match_book, dataList);
        dataAdapter.bindToRecyclerView(rvData);
        dataAdapter.setEmptyView(R.layout.view_empty_content, rvData);
        dataAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes dataList directly, so the row and the list must stay in step
                // through notifyDataSetChanged. The chosen record is sent as JSON together with
                // the userId and agencyId extras.
                startActivity(AddListDetailActivity.class, "_k_data", JSON.toJSONString(dataList.get(position)), "userId", getIntent().getStringExtra("userId"), "title", data.getName(), "agencyId", getIntent().getStringExtra("agencyId"));
            }
        });
        getData();
    }

    @Override
    protected void initEvent() {
        // Pull-to-refresh resets page to 1 so the next success replaces the list rather than
        // appending to it.
        srlRefresh.setOnRefreshListener(refreshLayout -> {
            page = 1;
            param.put(KaierUtils.PAGE_KEY, page);
            getData();
        });

        dataAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // page holds the next number, raised by the last non-empty success.
                param.put(KaierUtils.PAGE_KEY, page);
                getData();
            }
        }, rvData);
    }

    // 获取数据
    private void getData() {
        // param is converted to a request body before the call, unlike the map passed directly on
        // the join screen.
        RtfUtils.getRtf().specifynotescheck(KaierUtils.convertMapToBody(param)).compose(Transformer.<BaseBean>schedule())
                .subscribe(new KaierObserver<BaseBean>() {
                    @Override
                    public void onFail(String msg) {
                        hideLoading();
                        // Any failure stops both the refresh indicator and load-more, whichever
                        // one started the request.
                        srlRefresh.finishRefresh();
                        dataAdapter.loadMoreFail();
                        toast(msg);
                    }

                    @Override
                    public void onSuccess(BaseBean data) {
                        hideLoading();
                        if (data.getCode() == 1) {
                            MatchListBean matchBean = JSON.parseObject(data.getData().toString(), MatchListBean.class);
                            List<MatchListBean.RecordsBean> list = matchBean.getRecords();
                            if (page == 1) {
                                dataList.clear();
                                dataList.addAll(list);
                                dataAdapter.notifyDataSetChanged();
                                dataAdapter.loadMoreComplete();
                                // The refresh indicator is stopped only on the page-1 path, since
                                // refresh and the event handler are the only actions that request
                                // page 1.
                                srlRefresh.finishRefresh();
                            } else {
                                dataAdapter.loadMoreComplete();
                                dataList.addAll(list);
                                dataAdapter.notifyDataSetChanged();
                            }
                            // For example, page 2 with 0 rows calls loadMoreEnd and page stays 2;
                            // page 2 with 5 rows makes page 3.
                            if (list.size() == 0) {
                                dataAdapter.loadMoreEnd();
                            } else {
                                page++;
                            }
                        } else {
                            srlRefresh.finishRefresh();
                            dataAdapter.loadMoreFail();
                            toast(data.getMessage());
                        }
                    }

                    @Override
                    public void doOnSubscribe(Disposable d) {

                    }
                });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registering in onStart and unregistering in onStop means events arrive only while the
        // activity is started.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void change(SpecifyPayEvent event) {
        // A pay event makes the list reload from the first page.
        page = 1;
        param.put(KaierUtils.PAGE_KEY, page);
        getData();
    }

    @OnClick(R.id.btn_ok)
    public void onClick() {
        // Forwards the raw "_k_data" string, so SpecifyJoinActivity parses the same JSON as a
        // SpecifyBean.
        startActivity(SpecifyJoinActivity.class, "_k_data", getIntent().getStringExtra("_k_data"), "userId", getIntent().getStringExtra("userId"), "agencyId", getIntent().getStringExtra("agencyId"));
    }
}
