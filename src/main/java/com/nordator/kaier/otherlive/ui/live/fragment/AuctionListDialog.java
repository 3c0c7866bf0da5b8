/*
 * Shows a dialog of auction items in a vertical list and scrolls to the item whose id matches a
 * preset current id. Callers configure it through the setters before it is shown, because initView
 * reads the list, type and current id when it builds the adapter. Tapping a row opens that item's
 * detail screen. Tapping its sell button opens a child start-auction dialog, and confirming there
 * reloads the list from the server for the room's auction group, refilling the shared list in
 * place and refreshing the adapter.
 */
package com.nordator.kaier.otherlive.ui.live.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.nordator.kaier.R;
import com.nordator.kaier.app.BaseBean;
import com.nordator.kaier.bean.AuctionBean;
import com.nordator.kaier.otherlive.data.model.LiveRoom;
import com.nordator.kaier.otherlive.ui.base.BaseLiveDialogFragment;
import com.nordator.kaier.otherlive.ui.live.adapter.AuctionListAdapter;
import com.nordator.kaier.retrofit.KaierObserver;
import com.nordator.kaier.retrofit.RtfUtils;
import com.nordator.kaier.ui.activity.live.AuctionProDetailActivity;

import flexible.xd.android_base.network.rtfhttp.Transformer;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AuctionListDialog extends BaseLiveDialogFragment {

    private RecyclerView rvData;
    private AuctionListAdapter mAdapter;
    //商品列表
    private List<AuctionBean> mAuctionBeans;
    /**
     * Passed to the adapter when initView builds it, so it must be set before the view is created;
     * 0 if never set.
     */
    private int mType = 0;
    private LiveRoom mLiveRoom;
    /**
     * -1 means there is no item to scroll to; any other value is matched against item ids in
     * initView.
     */
    private int mCurrenProId = -1;

    public static AuctionListDialog getNewInstance() {
        return new AuctionListDialog();
    }

    public void setType(int type) {
        this.mType = type;
    }

    public void setLiveRoom(LiveRoom liveRoom) {
        this.mLiveRoom = liveRoom;
    }

    /**
     * getLiveProList clears and refills this same list object, so the caller's list changes as
     * well.
     */
    public void setList(List<AuctionBean> auctionList) {
        this.mAuctionBeans = auctionList;
    }

    public void setCurrentProId(int proId) {
        this.mCurrenProId = proId;
    }

    @Override
    public int getLayoutId() {
        return R.layout.em_dialog_auction_list;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        rvData = findViewById(R.id.rv_list);
        rvData.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        mAdapter = new AuctionListAdapter(R.layout.em_item_auction_list, mAuctionBeans, mType);
        rvData.setAdapter(mAdapter);
        mAdapter.bindToRecyclerView(rvData);
        // The list must be non-null here. For example, with ids [5, 9, 12] and current id 9, the
        // loop stops at i = 1 and brings that row into view.
        if (mCurrenProId != -1) {
            for (int i = 0; i < mAuctionBeans.size(); i++) {
                if (mCurrenProId == mAuctionBeans.get(i).getId()) {
                    rvData.scrollToPosition(i);
                    LinearLayoutManager layoutManager = (LinearLayoutManager) rvData.getLayoutManager();
                    // An offset of 0 pins the matched row to the top, whereas scrollToPosition
                    // only makes it visible somewhere.
                    layoutManager.scrollToPositionWithOffset(i, 0);
                    break;
                }
            }
        }
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent it = new Intent(getActivity(), AuctionProDetailActivity.class);
                // The id is sent as a string and the type is always "1".
                it.putExtra("id", String.valueOf(mAuctionBeans.get(position).getId()));
                it.putExtra("type", "1");
                startActivity(it);
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.btn_sell) {
                    showAuctionList(mAuctionBeans.get(position));
                }
            }
        });


    }

    private void showAuctionList(AuctionBean bean) {
        // Looks for an existing dialog under the "start_pro" tag before creating one, so a single
        // start dialog is kept per list dialog.
        StartProAuctionDialog fragment = (StartProAuctionDialog) getChildFragmentManager().findFragmentByTag("start_pro");
        if (fragment == null) {
            fragment = StartProAuctionDialog.getNewInstance(JSON.toJSONString(bean));
        }
        fragment.setListener(new StartProAuctionDialog.StartListener() {
            @Override
            public void onSure() {
                getLiveProList();
            }
        });

        // The listener is set first so a reused dialog still triggers a reload, but an already
        // added dialog is not shown a second time.
        if (fragment.isAdded()) {
            return;
        }
        fragment.show(getChildFragmentManager(), "start_pro");
    }

    private void getLiveProList() {
        Map<String, Object> map = new HashMap<>();
        // Needs setLiveRoom to have been called; the request is keyed by the room's auction group.
        map.put("id", mLiveRoom.getData().getAuctionGroup());
        RtfUtils.getRtf().getLiveProList(map)
                .compose(Transformer.schedule())
                .subscribe(new KaierObserver<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean basebean) {
                        // The list is refilled in place rather than replaced, so the list object
                        // handed to the adapter holds the new items before notifyDataSetChanged.
                        mAuctionBeans.clear();
                        // The untyped response data is serialized back to JSON text and parsed as
                        // AuctionBean items.
                        mAuctionBeans.addAll(JSON.parseArray(JSON.toJSONString(basebean.getData()), AuctionBean.class));
                        mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFail(String message) {

                    }

                    @Override
                    public void doOnSubscribe(Disposable d) {
                    }
                });
    }

}
