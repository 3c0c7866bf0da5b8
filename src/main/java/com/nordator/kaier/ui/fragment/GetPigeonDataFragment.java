/*
 * Lists pigeon data records from pigeonDataList in a RecyclerView with pull-to-refresh and a
 * two-menu drop-down filter. GetPigeonOwnerFilterData builds the menus around ddmChoose and
 * supplies the list and refresh views. initView must therefore run before initData binds the
 * adapter and before initEvent attaches listeners. Every filter choice or refresh only edits the
 * shared param map and calls getData, which replaces the whole list with the response. Tapping a
 * row opens the detail screen with that record serialized as JSON.
 */
package com.nordator.kaier.ui.fragment;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.nordator.kaier.R;
import com.nordator.kaier.app.BaseBean;
import com.nordator.kaier.app.KaierBaseFg;
import com.nordator.kaier.bean.GetPigeonDataBean;
import com.nordator.kaier.bean.ddm.GetPigeonOwnerFilterData;
import com.nordator.kaier.bean.listener.TwoMenuClickListener;
import com.nordator.kaier.retrofit.KaierObserver;
import com.nordator.kaier.retrofit.RtfUtils;
import com.nordator.kaier.ui.activity.mine.GetPigeonDataDetailActivity;
import com.nordator.kaier.ui.adapter.GetPigeonDataAdapter;
import com.nordator.kaier.util.KaierUtils;
import com.nordator.kaier.widget.DropDownMenu;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import flexible.xd.android_base.network.rtfhttp.Transformer;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class GetPigeonDataFragment extends KaierBaseFg {
    @BindView(R.id.ddm_choose)
    DropDownMenu ddmChoose;
    private int page = 1;
    private RecyclerView rvData;
    private SmartRefreshLayout srlRefresh;
    private GetPigeonDataAdapter dataAdapter;
    private List<GetPigeonDataBean> dataList;
    /**
     * Created in initData from KaierUtils.pageKey() and then only edited, so filter choices
     * persist across refreshes.
     */
    private Map<String, Object> param;

    @Override
    protected int layoutId() {
        return R.layout.fg_get_pigeon_owner;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this, getContentView());
        GetPigeonOwnerFilterData filterData = new GetPigeonOwnerFilterData(getActivity(), ddmChoose, new TwoMenuClickListener() {
            @Override
            public void clickOne(String data) {
                // An empty selection removes the status key, so the request carries no status
                // filter at all instead of an empty value.
                if (TextUtils.isEmpty(data)) {
                    param.remove("status");
                } else {
                    param.put("status", data);
                }
                getData();
            }

            @Override
            public void clickTwo(String data) {
                // The second menu's value is stored under "addres" as given, empty or not, and
                // replaces the previous choice.
                param.put("addres", data);
                getData();
            }
        });

        // The list and refresh views come from the filter helper, not from view binding.
        rvData = filterData.getRvData();
        srlRefresh = filterData.getSrlRefresh();
    }

    @Override
    protected void initData() {
        param = KaierUtils.pageKey();

        dataList = new ArrayList<>();
        dataAdapter = new GetPigeonDataAdapter(R.layout.item_get_pigeon_data, dataList);
        // The adapter wraps dataList itself, so getData mutates that list and notifies instead of
        // building a new adapter.
        dataAdapter.bindToRecyclerView(rvData);
        // The empty-content view appears whenever dataList is empty, including after a response
        // with no records.
        dataAdapter.setEmptyView(R.layout.view_empty_content, rvData);
        getData();
    }


    @Override
    protected void initEvent() {
        srlRefresh.setOnRefreshListener(refreshLayout -> getData());

        dataAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Extras go as key/value pairs: the id as text, the ring number, and the full bean
                // as fastjson text.
                startActivity(GetPigeonDataDetailActivity.class,
                        "id", "" + dataList.get(position).getId(),
                        "ringNum", dataList.get(position).getRingNum(),
                        "data", JSON.toJSONString(dataList.get(position)));
            }
        });
    }

    /**
     * Sends the current param map; on failure or a non-1 code the existing rows stay and only the
     * toast and refresh stop happen.
     */
    private void getData() {
        RtfUtils.getRtf().pigeonDataList(param)
                .compose(Transformer.schedule())
                .subscribe(new KaierObserver<BaseBean>() {
                    @Override
                    public void onFail(String message) {
                        hideLoading();
                        srlRefresh.finishRefresh();
                        toast(message);
                    }

                    @Override
                    public void onSuccess(BaseBean data) {
                        hideLoading();
                        if (data.getCode() != 1) {
                            srlRefresh.finishRefresh();
                            toast(data.getMessage());
                            return;
                        }
                        // The parsed array fully replaces the rows, so a refresh or filter change
                        // never appends duplicates.
                        List<GetPigeonDataBean> newDataList = JSON.parseArray(data.getData().toString(), GetPigeonDataBean.class);
                        dataList.clear();
                        dataList.addAll(newDataList);
                        dataAdapter.notifyDataSetChanged();
                        // Every load ends the refresh indicator, whether it succeeds or not.
                        srlRefresh.finishRefresh();
                    }

                    @Override
                    public void doOnSubscribe(Disposable d) {
                    }
                });
    }
}
