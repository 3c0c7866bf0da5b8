/*
 * Opens a recharge list screen that attaches itself to a RechargePresenter as its view and asks it
 * for page 1 with 15 items. The result comes back through updateData, which only logs the data as
 * formatted JSON under the tag "apple333"; rvData and srlRefresh are bound here but not filled
 * with data.
 */
package com.nordator.kaier.ui.activity.live;

import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.nordator.kaier.R;
import com.nordator.kaier.app.BaseBean;
import com.nordator.kaier.app.KaierToolBarActivity;
import com.nordator.kaier.contract.RechargeContract;
import com.nordator.kaier.presenter.RechargePresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.HashMap;
import java.util.Map;

public class RechargeListActivity extends KaierToolBarActivity implements RechargeContract.View {

    @BindView(R.id.rv_data)
    RecyclerView rvData;
    @BindView(R.id.srl_refresh)
    SmartRefreshLayout srlRefresh;

    private RechargePresenter mPresenter;

    @Override
    protected int layoutId() {
        return R.layout.activity_recharge_list;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        // The presenter is created and attached here so that getRechargeList has a presenter to
        // call.
        mPresenter = new RechargePresenter();
        mPresenter.onAttach(this);
    }

    @Override
    protected void initData() {
        getRechargeList();
    }

    @Override
    protected void initEvent() {

    }

    @Override
    public void updateData(BaseBean bean) {
        Log.d("apple333", JSON.toJSONString(bean.getData(), true));
    }

    private void getRechargeList() {
        // Page and page size are fixed at 1 and 15, so each load asks for the same first page.
        Map<String, Object> params = new HashMap<>();
        params.put("page", 1);
        params.put("limit", 15);
        mPresenter.getRechargeList(params);
    }
}
