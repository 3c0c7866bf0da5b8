/*
 * Shows the return records for one shed, whose id arrives as the "baseShedId" intent extra.
 * getData asks the server for the whole list and replaces the contents of dataList, the same list
 * the adapter displays. A reload runs on first setup, on pull-to-refresh and whenever a
 * SpecifyPayEvent is posted. Tapping a row opens ReturnDetailActivity, and the add menu item opens
 * ReturnAddActivity with this screen's extras.
 */
package com.nordator.kaier.ui.activity.mine.returns;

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
import com.nordator.kaier.bean.ReturnBean;
import com.nordator.kaier.bean.VisitBaseBean;
import com.nordator.kaier.bean.event.SpecifyPayEvent;
import com.nordator.kaier.retrofit.KaierObserver;
import com.nordator.kaier.retrofit.RtfUtils;
import com.nordator.kaier.ui.adapter.ReturnAdapter;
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

public class ReturnActivity extends KaierToolBarActivity {
    @BindView(R.id.rv_data)
    RecyclerView rvData;
    @BindView(R.id.srl_refresh)
    SmartRefreshLayout srlRefresh;
    private int page=1;
    private List<ReturnBean> dataList;
    private ReturnAdapter dataAdapter;
    private Map<String,Object> param;
    private String type;
    @Override
    protected void initView() {
        // Registration here is paired with unregister in onDestroy, so the bus stops delivering
        // events to a destroyed activity.
        EventBus.getDefault().register(this);
        // Must run before rvData is used on the next line, or the field is still null.
        ButterKnife.bind(this);
        rvData.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void initData() {
        param= KaierUtils.simpleParam();
        // The adapter keeps this exact list, so getData changes it in place with clear and addAll
        // instead of assigning a new one.
        dataList=new ArrayList<>();
        dataAdapter=new ReturnAdapter(R.layout.item_returns,dataList);
        dataAdapter.bindToRecyclerView(rvData);
        // Shown whenever the list is empty, for example after the server returns an empty array.
        dataAdapter.setEmptyView(R.layout.view_empty_content,rvData);
        dataAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The detail screen receives the tapped record as JSON plus the amount read from
                // this activity's own "_k_data" extra.
                VisitBaseBean baseBean= JSON.parseObject(getIntent().getStringExtra("_k_data"),VisitBaseBean.class);
                startActivity(ReturnDetailActivity.class,"_k_data",JSON.toJSONString(dataList.get(position)),"amount",baseBean.getAmount());
            }
        });
        getData();
    }

    @Override
    protected void initEvent() {
        // Pull-to-refresh reloads the full list again; no page number is sent.
        srlRefresh.setOnRefreshListener(refreshLayout -> getData());
    }
    private void getData(){
        RtfUtils.getRtf().pageRefund(getIntent().getStringExtra("baseShedId")).compose(Transformer.schedule())
                .subscribe(new KaierObserver<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean body) {
                        hideLoading();
                        // Any code other than 1 counts as failure: the server message is toasted
                        // and the current list stays as it was.
                        if (body.getCode()!=1) {
                            toast(body.getMessage());
                            srlRefresh.finishRefresh();
                            return;
                        }
                        // The data object is turned back into a JSON string and parsed as a
                        // ReturnBean array.
                        List<ReturnBean> list= JSON.parseArray(body.getData().toString(),ReturnBean.class);
                        dataList.clear();
                        dataList.addAll(list);
                        dataAdapter.notifyDataSetChanged();
                        // finishRefresh is called on every path so the pull-to-refresh spinner
                        // always stops.
                        srlRefresh.finishRefresh();
                    }
                    @Override
                    public void onFail(String msg) {
                        hideLoading();
                        toast(msg);
                        srlRefresh.finishRefresh();
                    }

                    @Override
                    public void doOnSubscribe(Disposable d) {

                    }
                });
    }



    @Override
    protected int layoutId() {
        return R.layout.activity_rv;
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
    /**
     * Any SpecifyPayEvent triggers a full reload and is delivered on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void change(SpecifyPayEvent specifyPayEvent){
        getData();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_returns_add,menu);
        return super.onCreateOptionsMenu(menu);
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId()==R.id.add){
            // Forwards both extras unchanged so the add screen works on the same shed.
            startActivity(ReturnAddActivity.class,"_k_data",getIntent().getStringExtra("_k_data"),"baseShedId",getIntent().getStringExtra("baseShedId"));
        }
        return super.onOptionsItemSelected(item);
    }
}
