/*
 * Shows a paged list of notices and lets a tap open the live room a notice refers to. initView
 * attaches a LivePresenter to this fragment, initData builds the adapter and asks for page 1, and
 * the presenter's answer comes back through updateData, which either replaces or appends rows.
 * Swipe-to-refresh resets the page to 1, and load-more advances it before asking again. A tap runs
 * two requests in a row, first the room detail by live number and then the play URL, and opens the
 * audience screen only when both succeed and the room is live; both subscriptions are collected so
 * onDestroy can clear them.
 */
package com.nordator.kaier.ui.fg;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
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
import com.nordator.kaier.bean.NoticeListBean;
import com.nordator.kaier.contract.LiveContract;
import com.nordator.kaier.otherlive.data.model.KaierLiveRoom;
import com.nordator.kaier.otherlive.data.model.LiveRoom;
import com.nordator.kaier.otherlive.ui.live.LiveAudienceActivity;
import com.nordator.kaier.presenter.LivePresenter;
import com.nordator.kaier.retrofit.KaierObserver;
import com.nordator.kaier.retrofit.RtfUtils;
import com.nordator.kaier.ui.adapter.NoticeListAdapter;
import com.nordator.kaier.util.KaierUtils;

import flexible.xd.android_base.network.rtfhttp.Transformer;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NoticeListFragment extends KaierBaseFg implements LiveContract.View {
    @BindView(R.id.rv_data)
    RecyclerView rvData;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    private NoticeListAdapter mAdapter;
    private List<NoticeListBean> mNoticeList;
    /**
     * mPage is the 1-based page last requested; mPageCount is the total page count, read only from
     * the page-1 response.
     */
    private int mPage, mPageCount;
    private LivePresenter mPresenter;
    /**
     * Holds the subscriptions of the room-detail and play-URL requests so they can be disposed
     * together when the fragment is destroyed.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    @Override
    protected int layoutId() {
        return R.layout.fg_live_list;
    }

    @Override
    protected void initView() {
        // Fills rvData and refreshLayout; the layout manager call that follows needs rvData
        // already bound.
        ButterKnife.bind(this, getContentView());
        rvData.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        mPresenter = new LivePresenter();
        // The presenter reports results back through this fragment's updateData.
        mPresenter.onAttach(this);
    }

    @Override
    protected void initData() {
        mPage = 1;
        mNoticeList = new ArrayList<>();
        // The adapter is built on mNoticeList itself, so later changes to that list appear after a
        // notifyDataSetChanged call.
        mAdapter = new NoticeListAdapter(R.layout.item_notice_list, mNoticeList);
        mAdapter.bindToRecyclerView(rvData);
        mAdapter.setEmptyView(R.layout.view_empty_content, rvData);
        getNoticeList();
    }

    private void getNoticeList() {

        // Stops the swipe spinner as soon as the request is sent rather than when the answer
        // arrives.
        refreshLayout.setRefreshing(false);
        Map<String, Object> data = new HashMap<>();
        data.put("page", mPage);
        // The result arrives later through updateData, not as a return value.
        mPresenter.getNoticeList(data);
    }

    @Override
    public void updateData(BaseBean bean) {
        // Turns the untyped data payload into a DataBean by writing it to a JSON string and
        // parsing that back.
        DataBean data = JSON.parseObject(JSON.toJSONString(bean.getData()), DataBean.class);
        // Only the first page clears the rows and reads the page count, so every later page is
        // compared against the count from page 1.
        if (mPage == 1) {
            mPageCount = data.getPage().getPageCount();
            mNoticeList.clear();
        }
        mAdapter.loadMoreComplete();
        // Example: with mPageCount 3, pages 1 and 2 leave load-more open and page 3 marks it
        // ended; the rows of that last page are still added below.
        if (mPage >= mPageCount) {
            mAdapter.loadMoreEnd();
        }
        mNoticeList.addAll(JSON.parseArray(JSON.toJSONString(data.getList()), NoticeListBean.class));
        mAdapter.notifyDataSetChanged();
    }

    @Override
    protected void initEvent() {
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Empties the list at once so no stale rows show while page 1 loads.
                mNoticeList.clear();
                mAdapter.notifyDataSetChanged();
                mPage = 1;
                getNoticeList();
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes mNoticeList directly, which lines up because the adapter was
                // built on that same list.
                getLiveDetail(mNoticeList.get(position).getLiveNumber());
            }
        });
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page advances before the request, so mPage names the page being fetched and
                // updateData can tell whether to replace or append.
                mPage++;
                getNoticeList();
            }
        });
    }

    /**
     * Looks up the room by live number; with response code 1 it builds a LiveRoom, passes it
     * through KaierUtils.RoomKaier2Hx, then either shows a fixed toast when the room is not live
     * or goes on to getPlayUrl.
     */
    private void getLiveDetail(String liveNumber) {
        RtfUtils.getRtf().getLiveRoomDetailByNumber(liveNumber).compose(Transformer.schedule()).subscribe(new KaierObserver<BaseBean>() {

            @Override
            public void onFail(String msg) {
                hideLoading();
                toast(msg);
            }

            @Override
            public void doOnSubscribe(Disposable d) {
                mDisposables.add(d);
            }

            @Override
            public void onSuccess(BaseBean bean) {
                hideLoading();
                // Any response code other than 1 counts as a failure and its message is shown.
                if (bean.getCode() != 1) {
                    toast(bean.getMessage());
                } else {
                    KaierLiveRoom kaierLiveRoom = JSON.parseObject(bean.getData().toString()).toJavaObject(KaierLiveRoom.class);
                    LiveRoom data = new LiveRoom();
                    data.setData(kaierLiveRoom);
                    KaierUtils.RoomKaier2Hx(data);
                    //提示是否可以进入直播间
                    if (!data.isLiving()) {
                        toast("还未开始直播哦");
                    } else {
                        getPlayUrl(data);

                    }
                }
            }
        });
    }

    /**
     * Fetches the stream address for the room's id and hands the room plus the rtmpUrl field of
     * the response to LiveAudienceActivity.
     */
    private void getPlayUrl(LiveRoom room) {
        RtfUtils.getRtf().getUrl(room.getData().getId()).compose(Transformer.schedule()).subscribe(new KaierObserver<BaseBean>() {

            @Override
            public void onFail(String msg) {
                hideLoading();
                toast(msg);
            }

            @Override
            public void doOnSubscribe(Disposable d) {
                mDisposables.add(d);
            }

            @Override
            public void onSuccess(BaseBean bean) {
                hideLoading();
                if (bean.getCode() != 1) {
                    toast(bean.getMessage());
                } else {
                    JSONObject object = JSON.parseObject(bean.getData().toString());
                    LiveAudienceActivity.actionStart(getActivity(), room, object.getString("rtmpUrl"));
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        // Disposes every pending request so none of their callbacks run against this fragment
        // after it is gone.
        mDisposables.clear();
        super.onDestroy();
    }
}
