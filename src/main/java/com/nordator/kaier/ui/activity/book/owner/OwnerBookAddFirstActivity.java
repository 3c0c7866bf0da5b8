/*
 * Screen that lists enrollment entries and lets the user pick one. After binding, it attaches an
 * AddBookPresenter, which loads the list and hands it back through updateList, both at start and
 * on pull-to-refresh. Tapping a row marks it in the adapter's selection map. The next button reads
 * that map and passes the chosen entry on as JSON, either by opening OwnerBookAddOrEditActivity or
 * as a result to the caller, depending on the "type" extra.
 */
package com.nordator.kaier.ui.activity.book.owner;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.nordator.kaier.R;
import com.nordator.kaier.app.KaierToolBarActivity;
import com.nordator.kaier.bean.EnrollBean;
import com.nordator.kaier.contract.AddBookContract;
import com.nordator.kaier.presenter.AddBookPresenter;
import com.nordator.kaier.ui.adapter.AddBookAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class OwnerBookAddFirstActivity extends KaierToolBarActivity implements AddBookContract.View {


    @BindView(R.id.srl_refresh)
    SmartRefreshLayout srlRefresh;
    @BindView(R.id.rv_data)
    RecyclerView rvData;

    private AddBookPresenter mPresenter;

    private AddBookAdapter dataAdapter;
    private List<EnrollBean> dataList;
    private String type;

    @Override
    protected int layoutId() {
        return R.layout.activity_book_add;
    }


    @Override
    protected void initView() {
        // Binding must come before the RecyclerView is configured, because rvData is null until
        // then.
        ButterKnife.bind(this);
        rvData.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mPresenter = new AddBookPresenter();
        mPresenter.onAttach(this);
    }

    @Override
    protected void initData() {
        type = getIntent().getStringExtra("type");
        // The adapter keeps this same list instance, so updateList refills it in place instead of
        // replacing it.
        dataList = new ArrayList<>();
        dataAdapter = new AddBookAdapter(R.layout.item_owner_add_book, dataList);
        dataAdapter.setEmptyView(R.layout.view_empty_content, rvData);
        rvData.setAdapter(dataAdapter);
        dataAdapter.init();
        mPresenter.getList("1");
    }

    @Override
    protected void initEvent() {

        // A refresh repeats the initial request, and updateList stops the refresh spinner when the
        // data arrives.
        srlRefresh.setOnRefreshListener(refreshLayout -> {
            mPresenter.getList("1");
        });


        dataAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // Selection lives only in the adapter, and onClick reads it back through
                // getIsChoose.
                dataAdapter.setChoose(position);
            }
        });
    }

    @OnClick({R.id.btn_next})
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_next) {
            Map<Integer, Boolean> isChoose = dataAdapter.getIsChoose();
            // pos ends as the last key with a true value in the map's iteration order. For
            // example, the map {0=false, 2=true} gives pos 2, and a map with no true value leaves
            // pos at -1, so the user gets a toast and stays on the screen.
            int pos = -1;
            for (Integer i : isChoose.keySet()) {
                if (isChoose.get(i)) {
                    pos = i;
                }
            }
            if (pos == -1) {
                toast("请选中信息");
                return;
            }

            // Type "1" forwards the chosen entry to a new booking screen. Any other value,
            // including a missing extra, returns it with result code 10002, which
            // OwnerBookAddOrEditActivity handles for its "rechoose" request.
            if (TextUtils.equals(type, "1")) {
                startActivity(OwnerBookAddOrEditActivity.class, "book", JSON.toJSONString(dataList.get(pos)));
            } else {
                Intent intent = new Intent();
                intent.putExtra("data", JSON.toJSONString(dataList.get(pos)));
                setResult(10002, intent);
            }

            // The screen closes after either branch.
            finish();
        }
    }

    @Override
    public void updateList(List<EnrollBean> list) {
        srlRefresh.finishRefresh();
        dataList.clear();
        dataList.addAll(list);
        dataAdapter.notifyDataSetChanged();
        dataAdapter.init();
    }
}
