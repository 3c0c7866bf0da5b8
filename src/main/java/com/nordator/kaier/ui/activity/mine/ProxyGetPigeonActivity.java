/*
 * Lists pigeon-owner records from the pigeonOwnerData endpoint under a drop-down filter and opens
 * a detail screen for a tapped row. The whole list is reloaded on each pull-to-refresh or filter
 * choice. The filter helper built in initView supplies the RecyclerView and refresh layout, so
 * initView must run before initData and initEvent, which use them. Every request sends the shared
 * param map, which keeps the last chosen status between refreshes; the toolbar search item opens a
 * separate search screen.
 */
package com.nordator.kaier.ui.activity.mine;

import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.nordator.kaier.R;
import com.nordator.kaier.app.BaseBean;
import com.nordator.kaier.app.KaierToolBarActivity;
import com.nordator.kaier.bean.GetPigeonBean;
import com.nordator.kaier.bean.ddm.ProxyGetPigeonFilterData;
import com.nordator.kaier.bean.listener.TwoMenuClickListener;
import com.nordator.kaier.retrofit.KaierObserver;
import com.nordator.kaier.retrofit.RtfUtils;
import com.nordator.kaier.ui.adapter.ProxyGetPigeonAdapter;
import com.nordator.kaier.util.KaierUtils;
import com.nordator.kaier.widget.DropDownMenu;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import flexible.xd.android_base.network.rtfhttp.Transformer;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ProxyGetPigeonActivity extends KaierToolBarActivity {

    @BindView(R.id.ddm_choose)
    DropDownMenu ddmChoose;

    /**
     * These are taken from the filter helper rather than bound from the layout, so they stay null
     * until initView has built it.
     */
    private RecyclerView rvData;
    private SmartRefreshLayout srlRefresh;

    private int page = 1;
    private ProxyGetPigeonAdapter dataAdapter;
    private List<GetPigeonBean> dataList;
    /**
     * Created in initData and reused by every fetch, so a status set by the filter stays in place
     * for later pull-to-refresh requests.
     */
    private Map<String, Object> param;

    @Override
    protected void initView() {
        ButterKnife.bind(this);

        ProxyGetPigeonFilterData filterData = new ProxyGetPigeonFilterData(this, ddmChoose, new TwoMenuClickListener() {
            @Override
            public void clickOne(String text) {
                // The chosen text becomes the status filter, and the list is fetched again and
                // fully replaced.
                param.put("status", text);
                getData();
            }

            @Override
            public void clickTwo(String text) {

            }
        });
        rvData = filterData.getRvData();
        srlRefresh = filterData.getSrlRefresh();
    }

    @Override
    protected void initData() {
        param = KaierUtils.pageKey();
        param.put("byTime", "1");
        param.put("isBy", "0");

        dataList = new ArrayList<>();
        dataAdapter = new ProxyGetPigeonAdapter(R.layout.item_proxy_get_pigeon, dataList);
        dataAdapter.bindToRecyclerView(rvData);
        dataAdapter.setEmptyView(R.layout.view_empty_content, rvData);

        getData();
    }

    @Override
    protected void initEvent() {
        srlRefresh.setOnRefreshListener(refreshLayout -> getData());

        dataAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The row id is passed as a string together with a fixed ringNum of 0.
                startActivity(ProxyGetPigeonDetailActivity.class,
                        "id", dataList.get(position).getId() + "",
                        "ringNum", "0");
            }
        });
    }

    private void getData() {
        RtfUtils.getRtf().pigeonOwnerData(param)
                .compose(Transformer.<BaseBean>schedule())
                .subscribe(new KaierObserver<BaseBean>() {
                    @Override
                    public void doOnSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(BaseBean data) {
                        hideLoading();

                        // Any code other than 1 shows the server message and stops the refresh
                        // indicator but keeps the rows already shown.
                        if (data.getCode() != 1) {
                            toast(data.getMessage());
                            srlRefresh.finishRefresh();
                            return;
                        }

                        // The data is reparsed as a plain array, and each response replaces the
                        // whole list; nothing is appended, as there is no paging here.
                        List<GetPigeonBean> aList = JSON.parseArray(data.getData().toString(), GetPigeonBean.class);
                        dataList.clear();
                        dataList.addAll(aList);
                        dataAdapter.notifyDataSetChanged();
                        // On success, the pull-to-refresh indicator is stopped after the list has
                        // been updated.
                        srlRefresh.finishRefresh();
                    }

                    @Override
                    public void onFail(String msg) {
                        hideLoading();
                        toast(msg);
                        // Stopping the refresh on failure too keeps the indicator from running on
                        // after a network error.
                        srlRefresh.finishRefresh();
                    }
                });
    }

    @Override
    protected int layoutId() {
        return R.layout.fg_get_pigeon_owner;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_search, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.search) {
            startActivity(ProxyGetPigeonSearchActivity.class);
        }
        // The super call still runs for the search item, after the search screen is launched.
        return super.onOptionsItemSelected(item);
    }
}
