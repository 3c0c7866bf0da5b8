/*
 * Shows the current user's records from `getChargeInfos` in a pull-to-refresh list, filtered by
 * one shared request map. The map starts with `createdBy` set to the current user, `agent` set to
 * 1 and `documentsStatus` set to 3. The two tabs switch `documentsStatus` between 3 and 4, and the
 * area picker adds a `district`. Every reload (tab switch, area pick, pull-to-refresh or a
 * `NewReceiveEvent`) sends the whole map and replaces the list contents. `initEvent` attaches
 * listeners to the adapter that `initData` creates, so it needs `initData` to have run first.
 */
package com.nordator.kaier.ui.activity.mine.newreceive;

import android.graphics.Typeface;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.nordator.kaier.R;
import com.nordator.kaier.app.BaseBean;
import com.nordator.kaier.app.KaierToolBarActivity;
import com.nordator.kaier.bean.AreaBean;
import com.nordator.kaier.bean.MineBookBean;
import com.nordator.kaier.bean.event.NewReceiveEvent;
import com.nordator.kaier.retrofit.KaierObserver;
import com.nordator.kaier.retrofit.RtfUtils;
import com.nordator.kaier.ui.adapter.ProxyPigeonAdapter;
import com.nordator.kaier.util.KaierUtils;
import com.nordator.kaier.util.PickTimeUtils;
import com.nordator.kaier.util.UserKeeper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import flexible.xd.android_base.network.rtfhttp.Transformer;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DriverPigeonActivity extends KaierToolBarActivity {
    @BindView(R.id.et_key)
    EditText etKey;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.tv_start)
    TextView tvStart;
    @BindView(R.id.view_start)
    View viewStart;
    @BindView(R.id.ll_start)
    LinearLayout llStart;
    @BindView(R.id.tv_live)
    TextView tvLive;
    @BindView(R.id.view_live)
    View viewLive;
    @BindView(R.id.ll_live)
    LinearLayout llLive;
    @BindView(R.id.rv_data)
    RecyclerView rvData;
    @BindView(R.id.tv_choose)
    TextView tvChoose;
    @BindView(R.id.srl_refresh)
    SmartRefreshLayout srlRefresh;

    /**
     * The request filter that every `getData` call sends, changed in place. A value set once stays
     * for all later requests, so a chosen `district` still applies after switching tabs or
     * refreshing.
     */
    private Map<String, Object> param;
    private ProxyPigeonAdapter dataAdapter;
    /**
     * The adapter holds this same list instance, so `getData` clears and refills it rather than
     * assigning a new list.
     */
    private List<MineBookBean> dataList;

    @Override
    protected int layoutId() {
        return R.layout.activity_new_driver_pigeon;
    }

    @Override
    protected void initView() {
        // Registration is what lets `notify` receive `NewReceiveEvent`. `onDestroy` undoes it.
        EventBus.getDefault().register(this);
        ButterKnife.bind(this);
        rvData.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
    }

    @Override
    protected void initData() {
        param = KaierUtils.simpleParam();
        param.put("createdBy", UserKeeper.getInstance().getUserInfo().getId());
        param.put("agent", 1);
        // Status 3 matches the first tab, which `changeData(1)` also maps to 3.
        param.put("documentsStatus", 3);
        dataList = new ArrayList<>();
        dataAdapter = new ProxyPigeonAdapter(R.layout.item_new_proxy_pigeon, dataList);
        dataAdapter.bindToRecyclerView(rvData);
        // Shown whenever the list is empty, including after a response with no records.
        dataAdapter.setEmptyView(R.layout.view_empty_content, rvData);
        getData();
    }

    @Override
    protected void initEvent() {
        dataAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Status 3 opens `DriverPigeonDetailActivity`, and any other status opens
                // `MineBookDetailActivity`. Both receive the record id as a string under the key
                // `"id"`.
                if (dataList.get(position).getDocumentsStatus() == 3) {
                    startActivity(DriverPigeonDetailActivity.class, "id", "" + dataList.get(position).getId());
                } else {
                    startActivity(MineBookDetailActivity.class, "id", "" + dataList.get(position).getId());
                }
            }
        });
        // A pull reloads with the current filter. `getData` ends the spinner on every outcome.
        srlRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getData();
            }
        });

    }

    /**
     * Requests with the current `param` on the schedulers set by `Transformer.schedule()`. A
     * response with code 1 replaces the list with its data. Any other code toasts the server
     * message and leaves the list unchanged. A failed call toasts the error. Each path calls
     * `finishRefresh` so a pull-to-refresh spinner always stops.
     */
    private void getData() {
        RtfUtils.getRtf().getChargeInfos(param)
                .compose(Transformer.schedule())
                .subscribe(new KaierObserver<BaseBean>() {
                    @Override
                    public void doOnSubscribe(Disposable d) {
                    }

                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        hideLoading();
                        if (baseBean.getCode() == 1) {
                            dataList.clear();
                            // The data payload is turned back into text and parsed as a JSON array
                            // of `MineBookBean` items.
                            dataList.addAll(JSON.parseArray(baseBean.getData().toString(), MineBookBean.class));
                            dataAdapter.notifyDataSetChanged();
                            srlRefresh.finishRefresh();
                        } else {
                            toast(baseBean.getMessage());
                            srlRefresh.finishRefresh();
                        }
                    }

                    @Override
                    public void onFail(String msg) {
                        hideLoading();
                        toast(msg);
                        srlRefresh.finishRefresh();
                    }
                });
    }

    /**
     * Index 1 styles the first tab as selected and index 2 styles the second. Any other index
     * changes no styling but still maps to status 4. For example, `changeData(2)` makes `tvLive`
     * bold in `main_tab` colour with its underline visible, sets `documentsStatus` to 4 and
     * reloads.
     */
    private void changeData(int clickIndex) {
        switch (clickIndex) {
            case 1:
                tvStart.setTextColor(ColorUtils.getColor(R.color.main_tab));
                tvStart.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                viewStart.setVisibility(View.VISIBLE);
                tvLive.setTextColor(ColorUtils.getColor(R.color.flexible_text_sup));
                tvLive.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                viewLive.setVisibility(View.INVISIBLE);
                // Only the first-tab branch sets `tvLive`'s text size. The second branch leaves
                // sizes as they are.
                tvLive.setTextSize(15);
                break;
            case 2:
                tvLive.setTextColor(ColorUtils.getColor(R.color.main_tab));
                tvLive.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                viewLive.setVisibility(View.VISIBLE);
                tvStart.setTextColor(ColorUtils.getColor(R.color.flexible_text_sup));
                tvStart.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                viewStart.setVisibility(View.INVISIBLE);
                break;
        }
        // Index 1 maps to 3, and every other index maps to 4.
        param.put("documentsStatus", clickIndex == 1 ? 3 : 4);
        getData();
    }

    @Override
    @OnClick({R.id.ll_start, R.id.ll_live, R.id.tv_choose})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_start:
                changeData(1);
                break;
            case R.id.ll_live:
                changeData(2);
                break;
            case R.id.tv_choose:
                // The picker's three indices select province, city and district from nested lists.
                // Each level is indexed by the choices above it, so `options2` is read within
                // `options1`'s list.
                PickTimeUtils.showCityPickerView(this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        AreaBean pBean = PickTimeUtils.getOptions1Items().get(options1);
                        AreaBean cBean = PickTimeUtils.getOptions2Items().get(options1).get(options2);
                        AreaBean dBean = PickTimeUtils.getOptions3Items().get(options1).get(options2).get(options3);
                        // The label joins the three names with no separator, for example "A" + "B"
                        // + "C" shows "ABC".
                        tvChoose.setText(pBean.getExtName() + cBean.getExtName() + dBean.getExtName());
                        List<String> strings = new ArrayList();
                        strings.add(pBean.getId() + "");
                        strings.add(cBean.getId() + "");
                        strings.add(dBean.getId() + "");
                        // Only the district id goes into the filter, and it replaces any earlier
                        // choice.
                        param.put("district", dBean.getId());
                        getData();
                    }
                }).show();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Any `NewReceiveEvent` reloads the list with the current filter, delivered on the main thread
     * so the adapter and views can be updated directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void notify(NewReceiveEvent event) {
        getData();
    }

    /**
     * Both menu methods only defer to the superclass.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }
}
