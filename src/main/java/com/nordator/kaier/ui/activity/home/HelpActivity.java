/*
 * Lists five fixed help images vertically and opens VideoActivity with the matching video when one
 * is tapped. Nothing is fetched, so pull-to-refresh only stops its spinner.
 */
package com.nordator.kaier.ui.activity.home;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.nordator.kaier.R;
import com.nordator.kaier.app.KaierToolBarActivity;
import com.nordator.kaier.ui.adapter.BannerAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 帮助中心
 */
public class HelpActivity extends KaierToolBarActivity {
    @BindView(R.id.rv_data)
    RecyclerView rvData;
    @BindView(R.id.srl_refresh)
    SmartRefreshLayout srlRefresh;

    private BannerAdapter dataAdapter;
    /**
     * videoUrl[i] belongs to the image at list position i. The click handler indexes this array by
     * list position, so both must hold the same number of entries in the same order.
     */
    private String[] videoUrl = {"https://media.example/help/yyts.mp4",
            "https://media.example/help/wzzbs.mp4",
            "https://media.example/help/ttfz.mp4",
            "https://media.example/help/jys.mp4",
            "https://media.example/help/jzs.mp4"};

    private List<Integer> dataList = new ArrayList<>();

    @Override
    protected int layoutId() {
        return R.layout.activity_rv;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        rvData.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
    }

    @Override
    protected void initData() {
        // Replaces the list from the field initializer with a fresh one before the adapter is
        // created around it.
        dataList = new ArrayList<>();
        dataList.add(R.mipmap.help1);
        dataList.add(R.mipmap.help2);
        dataList.add(R.mipmap.help3);
        dataList.add(R.mipmap.help4);
        dataList.add(R.mipmap.help5);
        dataAdapter = new BannerAdapter(R.layout.item_help, dataList);
        dataAdapter.bindToRecyclerView(rvData);
        // The empty view appears only when dataList has no items, which the fixed entries above
        // prevent.
        dataAdapter.setEmptyView(R.layout.view_empty_content, rvData);
    }

    @Override
    protected void initEvent() {
        // Refresh has nothing to reload, so it just finishes at once.
        srlRefresh.setOnRefreshListener(refreshLayout -> srlRefresh.finishRefresh());
        dataAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The title extra is an empty string, and the URL is chosen by the tapped
                // position.
                startActivity(VideoActivity.class, "url", videoUrl[position],"title","");
            }
        });
    }
}
