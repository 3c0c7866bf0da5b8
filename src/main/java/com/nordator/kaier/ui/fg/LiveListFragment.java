/*
 * Shows a two-column grid of live rooms that are currently live, loaded page by page through
 * LivePresenter, with an optional live-type filter taken from the "type" argument. getLiveList
 * builds the query from mPage and mType, and the presenter answers through updateData, which
 * either replaces or appends to mLives. Load-more raises mPage and swipe-refresh resets it to 1,
 * so the two share mPage, mPageCount and mLives. Tapping a room asks the server for its play URL,
 * then opens LiveAudienceActivity; those requests are tracked in mDisposables and cleared in
 * onDestroy.
 */
package com.nordator.kaier.ui.fg;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.nordator.kaier.R;
import com.nordator.kaier.app.BaseBean;
import com.nordator.kaier.app.KaierBaseFg;
import com.nordator.kaier.bean.DataBean;
import com.nordator.kaier.contract.LiveContract;
import com.nordator.kaier.otherlive.data.model.KaierLiveRoom;
import com.nordator.kaier.otherlive.data.model.LiveRoom;
import com.nordator.kaier.otherlive.ui.live.LiveAudienceActivity;
import com.nordator.kaier.presenter.LivePresenter;
import com.nordator.kaier.retrofit.KaierObserver;
import com.nordator.kaier.retrofit.RtfUtils;
import com.nordator.kaier.ui.adapter.LiveAdapter;

import flexible.xd.android_base.network.rtfhttp.Transformer;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LiveListFragment extends KaierBaseFg implements LiveContract.View {

    private LiveAdapter mAdapter;
    private LivePresenter mPrenseter;
    /**
     * Backing list handed to LiveAdapter; the fragment changes it and then calls
     * notifyDataSetChanged itself.
     */
    private List<KaierLiveRoom> mLives;
    /**
     * 1-based page of the latest request; updateData treats page 1 as a fresh list and any higher
     * page as an append.
     */
    private int mPage = 1;
    /**
     * Total page count, read only from the page-1 response and used to stop load-more.
     */
    private int mPageCount = 1;
    @BindView(R.id.rv_data)
    RecyclerView rvData;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    /**
     * Picks the liveType filter in getLiveList: 2, 3 and 4 map to "0", "2" and "1", while 1 (the
     * default) or any other value adds no filter.
     */
    private int mType = 1;
    /**
     * Holds the play-URL subscriptions so onDestroy can dispose those still pending.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    @Override
    protected int layoutId() {
        return R.layout.fg_live_list;
    }

    @Override
    protected void initView() {
        // Must run before rvData or refreshLayout is touched, since binding fills those fields.
        ButterKnife.bind(this, getContentView());
        rvData.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        mPrenseter = new LivePresenter();
        // getLiveList calls the presenter, so it has to exist and be attached before the first
        // load in initData.
        mPrenseter.onAttach(this);
    }

    @Override
    protected void initData() {
        Bundle bundle = getArguments();
        if (bundle != null){
            mType = bundle.getInt("type", 1);
        }
        mLives = new ArrayList<>();
        mAdapter = new LiveAdapter(R.layout.item_live, mLives);
        mAdapter.bindToRecyclerView(rvData);
        mAdapter.setEmptyView(R.layout.view_empty_content, rvData);
        getLiveList();
    }

    @Override
    protected void initEvent() {
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes mLives directly, which the adapter displays in the same
                // order.
                KaierLiveRoom room = mLives.get(position);
                getPlayUrl(room);
            }
        });
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page is raised before the request, so updateData sees mPage above 1 and
                // appends.
                mPage++;
                getLiveList();
            }
        });
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh empties the grid at once and restarts from page 1, so updateData reads
                // the page count again.
                mLives.clear();
                mAdapter.notifyDataSetChanged();
                mPage = 1;
                getLiveList();
            }
        });
    }

    @Override
    public void updateData(BaseBean baseBean) {
        // Round-trips the untyped data through a JSON string to turn it into a DataBean.
        DataBean dataBean = JSON.parseObject(JSON.toJSONString(baseBean.getData()), DataBean.class);
        if(mPage == 1){
            mPageCount = dataBean.getPage().getPageCount();
            mLives.clear();
        }
        // Ends the pending load-more state first; loadMoreEnd below then marks the list complete.
        mAdapter.loadMoreComplete();
        // With 3 pages, the response for page 3 gives 3 >= 3 and stops load-more; a page count of
        // 0 also ends it on page 1.
        if(mPage >= mPageCount){
            mAdapter.loadMoreEnd();
        }
        List<KaierLiveRoom> liveRoomList = JSON.parseArray(JSON.toJSONString(dataBean.getList()), KaierLiveRoom.class);
        mLives.addAll(liveRoomList);
        mAdapter.notifyDataSetChanged();
    }

    private void getLiveList(){
        // The swipe spinner is stopped as the request starts, not when the response arrives.
        refreshLayout.setRefreshing(false);
        Log.d("apple", "getLiveList");
        Map<String, Object> params = new HashMap<>();
        params.put("page", mPage);
        // Only rooms whose liveStatus is 1 are asked for.
        params.put("eq_liveStatus", 1);
        switch (mType){
            case 2:
                params.put("eq_liveType", "0");
                break;
            case 3:
                params.put("eq_liveType", "2");
                break;
            case 4:
                params.put("eq_liveType", "1");
                break;
        }
        // The result comes back through updateData.
        mPrenseter.getLiveList(params);
    }

    private void getPlayUrl(final KaierLiveRoom room){
        RtfUtils.getRtf().getUrl(room.getId()).compose(Transformer.schedule())
                .subscribe(new KaierObserver<BaseBean>() {
                    @Override
                    public void doOnSubscribe(Disposable d) {
                        mDisposables.add(d);
                    }

                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        hideLoading();
                        // Any code other than 1 counts as failure: the server message is toasted
                        // and no screen opens.
                        if(baseBean.getCode() != 1){
                            toast(baseBean.getMessage());
                            return;
                        }
                        // The play URL is read from the rtmpUrl key of the parsed data object.
                        JSONObject data = JSON.parseObject(baseBean.getData().toString());
                        LiveRoom liveRoom = new LiveRoom();
                        liveRoom.setChatroomId(room.getChatroomId());
                        // The numeric room id is turned into a string by concatenation.
                        liveRoom.setId(room.getId()+"");
                        liveRoom.setOwner(room.getUsername());
                        liveRoom.setData(room);
                        LiveAudienceActivity.actionStart(getActivity(), liveRoom, data.getString("rtmpUrl"));
                    }

                    @Override
                    public void onFail(String e) {
                        hideLoading();
                        toast(e);
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Disposes pending play-URL requests so their callbacks don't reach a destroyed fragment.
        mDisposables.clear();
        super.onDestroy();
    }
}
