/*
 * Shows one page of the user's auctions and loads further pages as the list scrolls. initView
 * reads the "type" argument and binds the adapter, initData attaches the presenter and asks for
 * page 1, and initEvent asks for the next page on load-more. The presenter replies through
 * updateData, which replaces the rows on page 1 and appends them on later pages.
 */
package com.nordator.kaier.ui.fg;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.nordator.kaier.R;
import com.nordator.kaier.app.BaseBean;
import com.nordator.kaier.app.KaierBaseFg;
import com.nordator.kaier.bean.AuctionBean;
import com.nordator.kaier.bean.DataBean;
import com.nordator.kaier.contract.AuctionContract;
import com.nordator.kaier.presenter.AuctionPresenter;
import com.nordator.kaier.ui.adapter.AuctionAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** One page of "my auctions": argument "type" 1 bidding, 2 ended, 3 won; pages load as the list scrolls. */
public class AuctionFragment extends KaierBaseFg implements AuctionContract.View {
    private final List<AuctionBean> dataList = new ArrayList<>();
    private AuctionPresenter mPresenter;
    private AuctionAdapter dataAdapter;
    private int type;
    /**
     * The page last requested, starting at 1. updateData reads it to choose between replacing and
     * appending.
     */
    private int mPage = 1;

    @Override
    protected int layoutId() {
        return R.layout.fg_auction;
    }

    @Override
    protected void initView() {
        // Missing arguments, or a missing "type", fall back to 1.
        type = getArguments() == null ? 1 : getArguments().getInt("type", 1);
        RecyclerView rvData = getContentView().findViewById(R.id.rv_data);
        rvData.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        dataAdapter = new AuctionAdapter(R.layout.item_auction, dataList, type);
        dataAdapter.bindToRecyclerView(rvData);
    }

    @Override
    protected void initData() {
        mPresenter = new AuctionPresenter();
        mPresenter.onAttach(this);
        getData();
    }

    @Override
    protected void initEvent() {
        // The page is advanced before the request, so the request asks for the new page.
        dataAdapter.setOnLoadMoreListener(() -> {
            mPage++;
            getData();
        }, (RecyclerView) getContentView().findViewById(R.id.rv_data));
    }

    private void getData() {
        Map<String, Object> params = new HashMap<>();
        params.put("page", mPage);
        // Type 1 asks for the bidding list and 2 for the completed list; any other value, 3
        // included, asks for the won list.
        if (type == 1) mPresenter.getAuctionBiddingList(params);
        else if (type == 2) mPresenter.getAuctionCompleteList(params);
        else mPresenter.getAuctionTakenList(params);
    }

    @Override
    public void updateData(BaseBean baseBean) {
        DataBean dataBean = JSON.parseObject(JSON.toJSONString(baseBean.getData()), DataBean.class);
        // Only the first page clears the rows; every later page is appended.
        if (mPage == 1) dataList.clear();
        dataList.addAll(JSON.parseArray(JSON.toJSONString(dataBean.getList()), AuctionBean.class));
        dataAdapter.notifyDataSetChanged();
        dataAdapter.loadMoreComplete();
        // Loading stops once the current page reaches the page count, or when no page info comes
        // back. For example, with a page count of 3, page 3 ends loading.
        if (dataBean.getPage() == null || mPage >= dataBean.getPage().getPageCount()) dataAdapter.loadMoreEnd();
    }
}
