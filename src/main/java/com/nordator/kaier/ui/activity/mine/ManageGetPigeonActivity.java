/*
 * Lists owner records with a dropdown status filter and pull-to-refresh. The filter helper builds
 * the menu and supplies the RecyclerView and refresh layout, so initView must run before initData
 * and initEvent use them. Each reload sends the same param map, which starts with byTime and isBy
 * set to 1 and gains a "status" entry once a filter is chosen. Tapping a row opens its detail, and
 * the search menu item opens a separate search screen.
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
import com.nordator.kaier.bean.ddm.GetPigeonOwnerFilterData;
import com.nordator.kaier.bean.listener.TwoMenuClickListener;
import com.nordator.kaier.retrofit.KaierObserver;
import com.nordator.kaier.retrofit.RtfUtils;
import com.nordator.kaier.ui.adapter.GetPigeonOwnerAdapter;
import com.nordator.kaier.util.KaierUtils;
import com.nordator.kaier.widget.DropDownMenu;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import flexible.xd.android_base.network.rtfhttp.Transformer;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ManageGetPigeonActivity extends KaierToolBarActivity {

    @BindView(R.id.ddm_choose)
    DropDownMenu ddmChoose;
    private int page = 1;
    private List<GetPigeonBean> dataList;
    private GetPigeonOwnerAdapter dataAdapter;
    private Map<String, Object> param;
    /**
     * Unlike ddmChoose, these two views are not bound by ButterKnife; they are taken from the
     * filter helper in initView.
     */
    private RecyclerView rvData;
    private SmartRefreshLayout srlRefresh;

    @Override
    protected int layoutId() {
        return R.layout.fg_get_pigeon_owner;
    }

    @Override
    protected void initView(){
        ButterKnife.bind(this);
        //创建筛选菜单
        GetPigeonOwnerFilterData owner = new GetPigeonOwnerFilterData(this, ddmChoose, new TwoMenuClickListener() {
            @Override
            public void clickOne(String msg) {
                param.put("status", msg);
                getData();
            }

            @Override
            public void clickTwo(String msg) {

            }
        });
        rvData = owner.getRvData();
        srlRefresh = owner.getSrlRefresh();
    }

    @Override
    protected void initData() {
        //得到参数
        param = KaierUtils.pageKey();
        param.put("byTime", "1");
        param.put("isBy","1");
        //设置列表适配器
        dataList = new ArrayList<>();
        dataAdapter = new GetPigeonOwnerAdapter(R.layout.item_get_pigeon_owner, dataList);
        dataAdapter.bindToRecyclerView(rvData);
        dataAdapter.setEmptyView(R.layout.view_empty_content, rvData);
        //获取数据
        getData();
    }

    @Override
    protected void initEvent() {
        // A pull reloads with the current param, so any status chosen earlier stays applied.
        srlRefresh.setOnRefreshListener(refreshLayout -> getData());
        dataAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Rows open MangeGetPigeonDetailActivity with the id as a string and ringNum fixed
                // to "0".
                startActivity(MangeGetPigeonDetailActivity.class, "id", dataList.get(position).getId()+"",
                        "ringNum","0");
            }
        });
    }

    //截获鸽主数据
    private void getData() {
        // Every outcome calls finishRefresh, both failure and either response code, so the refresh
        // indicator never stays spinning.
        RtfUtils.getRtf()
                .pigeonOwnerData(param)
                .compose(Transformer.schedule())
                .subscribe(new KaierObserver<BaseBean>() {
                    @Override
                    public void doOnSubscribe(Disposable d) {

                    }

                    @Override
                    public void onFail(String errorMsg) {
                        hideLoading();
                        srlRefresh.finishRefresh();
                        toast(errorMsg);
                    }

                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        hideLoading();
                        if (baseBean.getCode() == 1) {
                            // The data array replaces the list contents in place, because the
                            // adapter holds this same list instance.
                            List<GetPigeonBean> resultList = JSON.parseArray(baseBean.getData().toString(), GetPigeonBean.class);
                            dataList.clear();
                            dataList.addAll(resultList);
                            dataAdapter.notifyDataSetChanged();
                            srlRefresh.finishRefresh();
                        } else {
                            srlRefresh.finishRefresh();
                            toast(baseBean.getMessage());
                        }
                    }
                });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Adds the search action to the toolbar menu.
        getMenuInflater().inflate(R.menu.menu_search, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.search:
                // Search runs in its own screen, MangeGetPigeonSearchActivity, and this screen is
                // not reloaded when it opens.
                startActivity(MangeGetPigeonSearchActivity.class);
                break;
        }
        return super.onOptionsItemSelected(item);
    }
}
