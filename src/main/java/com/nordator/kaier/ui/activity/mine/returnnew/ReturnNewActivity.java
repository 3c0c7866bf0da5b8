/*
 * Shows a paged list of records from the gamerefundmanagement request, with pull-to-refresh,
 * load-more, item taps that open ReturnNewDetailActivity, and a menu entry that opens
 * ReturnNewAddActivity. One shared counter, page, and one parameter map drive every request.
 * Refresh and SpecifyPayEvent reset the counter to 1, load-more reuses it, and each successful
 * non-empty response advances it. getData decides from page whether to replace or append the
 * records. The EventBus subscription lasts from initView until onDestroy.
 */
package com.nordator.kaier.ui.activity.mine.returnnew;

import android.view.Menu;
import android.view.MenuItem;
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
import com.nordator.kaier.bean.NewReturnBean;
import com.nordator.kaier.bean.event.SpecifyPayEvent;
import com.nordator.kaier.retrofit.KaierObserver;
import com.nordator.kaier.retrofit.RtfUtils;
import com.nordator.kaier.ui.adapter.NewReturnAdapter;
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

public class ReturnNewActivity extends KaierToolBarActivity {
    @BindView(R.id.rv_data)
    RecyclerView rvData;
    @BindView(R.id.srl_refresh)
    SmartRefreshLayout srlRefresh;

    private Map<String, Object> param;
    private List<NewReturnBean.RecordsBean> dataList;
    private NewReturnAdapter dataAdapter;

    /**
     * The next page to request. For example, if the first load returns 10 records, page becomes 2,
     * and the next load-more sends 2. If that page is empty, loadMoreEnd is called and page stays
     * at 2.
     */
    int page = 1;

    @Override
    protected int layoutId() {
        return R.layout.activity_rv;
    }

    @Override
    protected void initView() {
        // Registered here and unregistered in onDestroy, so events also arrive while another
        // screen is in front.
        EventBus.getDefault().register(this);
        ButterKnife.bind(this);
        rvData.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
    }

    @Override
    protected void initData() {
        // The same map is reused for every request, and only its page entry is rewritten before
        // each call.
        param = KaierUtils.pageKey();
        param.put(KaierUtils.PAGE_KEY, page);
        dataList = new ArrayList<>();
        dataAdapter = new NewReturnAdapter(R.layout.item_new_return, dataList);
        dataAdapter.bindToRecyclerView(rvData);
        dataAdapter.setEmptyView(R.layout.view_empty_content, rvData);
        getData();
    }

    @Override
    protected void initEvent() {
        srlRefresh.setOnRefreshListener(refreshLayout -> {
            // Resetting to 1 makes onSuccess take the replace branch instead of appending.
            page = 1;
            param.put(KaierUtils.PAGE_KEY, page);
            getData();
        });
        dataAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                NewReturnBean.RecordsBean bean = dataList.get(position);
                int i = bean.getId();
                startActivity(ReturnNewDetailActivity.class, "id", i +"");
            }
        });

        dataAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // page already holds the next page, because the last successful non-empty response
                // incremented it.
                param.put(KaierUtils.PAGE_KEY, page);
                getData();
            }
        }, rvData);
    }

    private void getData() {
        RtfUtils.getRtf().gamerefundmanagement(param)
                .compose(Transformer.<BaseBean>schedule())
                .subscribe(new KaierObserver<BaseBean>() {
                    @Override
                    public void onFail(String msg) {
                        hideLoading();
                        srlRefresh.finishRefresh();
                        // A page above 1 means the failed call was a load-more, so the footer is
                        // put into its failed state. page is left unchanged, so a retry asks for
                        // the same page again.
                        if (page != 1) {
                            dataAdapter.loadMoreFail();
                        }
                        toast(msg);
                    }

                    @Override
                    public void onSuccess(BaseBean bean) {
                        hideLoading();
                        if (bean.getCode() != 1) {
                            srlRefresh.finishRefresh();
                            if (page != 1) {
                                dataAdapter.loadMoreFail();
                            }
                            toast(bean.getMessage());
                            return;
                        }
                        // The data is parsed as an object, and only its records list is used.
                        NewReturnBean newReturnBean = JSON.parseObject(bean.getData().toString(), NewReturnBean.class);
                        List<NewReturnBean.RecordsBean> records = newReturnBean.getRecords();
                        // The first page replaces the list and ends both the load-more footer and
                        // the refresh spinner, while later pages append to it.
                        if(page == 1){
                            dataList.clear();
                            dataList.addAll(records);
                            dataAdapter.notifyDataSetChanged();
                            dataAdapter.loadMoreComplete();
                            srlRefresh.finishRefresh();
                        }else{
                            dataAdapter.loadMoreComplete();
                            dataList.addAll(records);
                            dataAdapter.notifyDataSetChanged();
                        }
                        // A partial last page still advances page, so one more request is sent,
                        // and only that empty response calls loadMoreEnd. An empty first page also
                        // calls loadMoreEnd.
                        if(records.size() == 0){
                            dataAdapter.loadMoreEnd();
                        }else{
                            page ++;
                        }
                    }

                    @Override
                    public void doOnSubscribe(Disposable disposable) {

                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void notify(SpecifyPayEvent event) {
        // reload from the first page
        page = 1;
        param.put(KaierUtils.PAGE_KEY, page);
        getData();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_add, menu);
        // Returns the superclass result, so the menu is shown as the superclass decides.
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Only the add item is handled here, and every selection, including add, is still
            // passed on to the superclass.
            case R.id.add:
                startActivity(ReturnNewAddActivity.class);
                break;
        }
        return super.onOptionsItemSelected(item);
    }
}
