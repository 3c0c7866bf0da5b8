/*
 * Lists pigeon owners from pigeonOwnerData with pull-to-refresh and a two-menu drop-down filter
 * built by GetPigeonOwnerFilterData around ddmChoose. The filter helper supplies the list and
 * refresh views, so initView must precede initData and initEvent, which use them. Menu choices
 * edit the shared param map and call getData, which swaps in the full response. Tapping a row
 * opens the owner detail screen. A child click on a row opens the dialer with that owner's phone
 * number.
 */
package com.nordator.kaier.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.PhoneUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.nordator.kaier.R;
import com.nordator.kaier.app.BaseBean;
import com.nordator.kaier.app.KaierBaseFg;
import com.nordator.kaier.bean.GetPigeonBean;
import com.nordator.kaier.bean.ddm.GetPigeonOwnerFilterData;
import com.nordator.kaier.bean.listener.TwoMenuClickListener;
import com.nordator.kaier.retrofit.KaierObserver;
import com.nordator.kaier.retrofit.RtfUtils;
import com.nordator.kaier.ui.activity.mine.GetPigeonOwnerDetailActivity;
import com.nordator.kaier.ui.adapter.GetPigeonOwnerAdapter;
import com.nordator.kaier.util.KaierUtils;
import com.nordator.kaier.widget.DropDownMenu;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import flexible.xd.android_base.network.rtfhttp.Transformer;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class GetPigeonOwnerFragment extends KaierBaseFg {
    @BindView(R.id.ddm_choose)
    DropDownMenu ddmChoose;
    private int page = 1;
    private RecyclerView rvData;
    private SmartRefreshLayout srlRefresh;
    private GetPigeonOwnerAdapter dataAdapter;
    private List<GetPigeonBean> dataList;
    /**
     * Starts from KaierUtils.pageKey() with byTime set to "1"; the menu callbacks then overwrite
     * status and addres in place.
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
                // The status key is written even for an empty selection, so an empty string is
                // sent rather than the key being dropped.
                param.put("status", data);
                getData();
            }

            @Override
            public void clickTwo(String data) {
                // The area choice overwrites "addres" and triggers an immediate reload.
                param.put("addres", data);
                getData();
            }
        });

        rvData = filterData.getRvData();
        srlRefresh = filterData.getSrlRefresh();
    }

    @Override
    protected void initData() {
        param = KaierUtils.pageKey();
        param.put("byTime", "1");
        dataList = new ArrayList<>();
        dataAdapter = new GetPigeonOwnerAdapter(R.layout.item_get_pigeon_owner, dataList);
        // The adapter shares dataList, so getData only needs to refill it and notify.
        dataAdapter.bindToRecyclerView(rvData);
        dataAdapter.setEmptyView(R.layout.view_empty_content, rvData);

        // The first load uses byTime 1 with no status or addres yet set.
        getData();
    }


    @Override
    protected void initEvent() {
        srlRefresh.setOnRefreshListener(refreshLayout -> getData());

        dataAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The detail screen receives the owner's id as text and a fixed ringNum of "0".
                startActivity(GetPigeonOwnerDetailActivity.class,
                        "id", "" + dataList.get(position).getId(),
                        "ringNum", "0");
            }
        });

        dataAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Any child click the adapter reports dials the phone number of the row at that
                // position, indexed straight into dataList.
                PhoneUtils.dial(dataList.get(position).getUserPhoneNumber());
            }
        });
    }

    /**
     * Reloads with whatever filters param holds at call time; pull-to-refresh and both menus all
     * end up here.
     */
    private void getData() {
        RtfUtils.getRtf().pigeonOwnerData(param)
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
                        // A non-1 code toasts the server message, stops the refresh indicator and
                        // leaves the current rows in place.
                        if (data.getCode() != 1) {
                            toast(data.getMessage());
                            srlRefresh.finishRefresh();
                            return;
                        }
                        // The parsed owners replace the previous list completely instead of being
                        // appended.
                        List<GetPigeonBean> newDataList = JSON.parseArray(data.getData().toString(), GetPigeonBean.class);
                        dataList.clear();
                        dataList.addAll(newDataList);
                        dataAdapter.notifyDataSetChanged();
                        // The refresh indicator stops after every load, successful or not.
                        srlRefresh.finishRefresh();
                    }

                    @Override
                    public void doOnSubscribe(Disposable d) {
                    }
                });
    }
}
