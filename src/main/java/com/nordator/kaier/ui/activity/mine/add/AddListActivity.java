/*
 * Shows a paged list of records for one base shed and one user, loaded from the server, and lets
 * the user open a record or start a new entry. initData parses the AddMatchBean passed as the
 * "_k_data" extra, builds the shared request map param, sets up the adapter and loads the first
 * page. initEvent adds pull-to-refresh and load-more, and both reuse param and call getData. The
 * page field is shared by every path: refresh and the SpecifyPayEvent handler reset it to 1, and
 * getData moves it forward after each non-empty page. initEvent depends on param and dataAdapter,
 * which initData creates.
 */
package com.nordator.kaier.ui.activity.mine.add;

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

public class AddListActivity extends KaierToolBarActivity {

    @BindView(R.id.rv_data)
    RecyclerView rvData;
    @BindView(R.id.srl_refresh)
    SmartRefreshLayout srlRefresh;
    @BindView(R.id.btn_ok)
    Button btnOk;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;

    /**
     * Backing list shared with dataAdapter; it is changed in place and then the adapter is
     * notified, so the adapter always shows this same instance.
     */
    private List<MatchListBean.RecordsBean> dataList;
    private NewMatchBookAdapter dataAdapter;
    /**
     * Request parameters reused by every getData call; only the page entry is rewritten between
     * requests.
     */
    private Map<String, Object> param;
    /**
     * Number of the next page to request; 1 means the next result replaces the list instead of
     * being appended.
     */
    private int page = 1;
    private String type;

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
        // Parsed once here; the click listener below captures it for the shed name.
        AddMatchBean data = JSON.parseObject(getIntent().getStringExtra("_k_data"), AddMatchBean.class);

        // The base map comes from KaierUtils.pageKey(); the user id and shed id added below filter
        // every page the same way.
        param = KaierUtils.pageKey();
        param.put("pageNum", page);
        param.put("sysUserId", getIntent().getStringExtra("userId"));
        param.put("baseShedId", data.getBaseShedId());

        dataList = new ArrayList<>();
        dataAdapter = new NewMatchBookAdapter(R.layout.item_new_match_book, dataList);
        dataAdapter.setTitle(data.getName());
        dataAdapter.bindToRecyclerView(rvData);
        // Shown by the adapter whenever dataList is empty, including after a refresh that returns
        // no records.
        dataAdapter.setEmptyView(R.layout.view_empty_content, rvData);
        dataAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped record is serialized back to JSON for the detail screen, and the shed
                // name is passed on as its title.
                startActivity(AddListDetailActivity.class, "_k_data", JSON.toJSONString(dataList.get(position)),
                        "userId", getIntent().getStringExtra("userId"), "title", data.getName(), "agencyId", getIntent().getStringExtra("agencyId"));
            }
        });

        getData();
    }

    @Override
    protected void initEvent() {
        // Resetting page to 1 makes getData replace the list and stop the refresh spinner instead
        // of appending.
        srlRefresh.setOnRefreshListener(refreshLayout -> {
            page = 1;
            param.put(KaierUtils.PAGE_KEY, page);
            getData();
        });

        dataAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // page has already been moved past the last loaded page by getData, so this asks
                // for the next one.
                param.put(KaierUtils.PAGE_KEY, page);
                getData();
            }
        }, rvData);

    }

    /**
     * Fetches the page stored in param and merges it by the current page value. Example: the first
     * load with page 1 returns 10 records, so the list is replaced and page becomes 2. Load-more
     * then sends 2; if that returns 0 records, loadMoreEnd is called and page stays 2.
     */
    private void getData() {

        RtfUtils.getRtf()
                .gameAddNotesCheckpage(param)
                .compose(Transformer.schedule())
                .subscribe(new KaierObserver<BaseBean>() {
                    @Override
                    public void onFail(String msg) {
                        hideLoading();
                        // The page value shows which request failed, so only its indicator is
                        // stopped: the refresh header for page 1, the load-more footer otherwise.
                        if (page == 1) {
                            srlRefresh.finishRefresh();
                        } else {
                            dataAdapter.loadMoreFail();
                        }
                        toast(msg);
                    }

                    @Override
                    public void onSuccess(BaseBean result) {
                        hideLoading();
                        // Only code 1 is handled as data; any other code ends the indicators and
                        // shows the server's message.
                        if (result.getCode() == 1) {
                            MatchListBean bean = JSON.parseObject(result.getData().toString(), MatchListBean.class);
                            List<MatchListBean.RecordsBean> recordsBeans = bean.getRecords();

                            // First page: the old rows are dropped, and load-more is reset so it
                            // can fire again after an earlier loadMoreEnd.
                            if (page == 1) {
                                dataList.clear();
                                dataList.addAll(recordsBeans);
                                dataAdapter.notifyDataSetChanged();
                                dataAdapter.loadMoreComplete();
                                srlRefresh.finishRefresh();
                            } else {
                                dataAdapter.loadMoreComplete();
                                dataList.addAll(recordsBeans);
                                dataAdapter.notifyDataSetChanged();
                            }

                            // An empty page ends paging; page only moves forward when records came
                            // back, so a retry asks for the same page.
                            if (recordsBeans.size() == 0) {
                                dataAdapter.loadMoreEnd();
                            } else {
                                page++;
                            }

                        } else {
                            if (page == 1) {
                                srlRefresh.finishRefresh();
                            } else {
                                dataAdapter.loadMoreFail();
                            }
                            toast(result.getMessage());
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
        // Registered only between onStart and onStop, so a SpecifyPayEvent posted while the screen
        // is stopped does not reach change.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread and reloads from the first page, which replaces the current list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void change(SpecifyPayEvent event) {
        page = 1;
        param.put(KaierUtils.PAGE_KEY, page);
        getData();
    }

    @OnClick(R.id.btn_ok)
    public void onClick() {
        // Passes on the original "_k_data" string unchanged, together with the user and agency ids
        // this screen received.
        startActivity(AddJoinActivity.class, "_k_data", getIntent().getStringExtra("_k_data"),
                "userId", getIntent().getStringExtra("userId"), "agencyId", getIntent().getStringExtra("agencyId"));
    }

}
