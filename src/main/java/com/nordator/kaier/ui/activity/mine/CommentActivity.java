/*
 * page is the only paging state: getData requests it, the load-more listener advances it, and a
 * failed load-more steps it back. Page 1 replaces the list and later pages append to it; an empty
 * or missing page ends load-more.
 */
package com.nordator.kaier.ui.activity.mine;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.nordator.kaier.R;
import com.nordator.kaier.app.BaseBean;
import com.nordator.kaier.app.KaierToolBarActivity;
import com.nordator.kaier.bean.CommentBean;
import com.nordator.kaier.retrofit.KaierObserver;
import com.nordator.kaier.retrofit.RtfUtils;
import com.nordator.kaier.ui.adapter.CommentAdapter;
import com.nordator.kaier.util.KaierUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import flexible.xd.android_base.network.rtfhttp.Transformer;
import io.reactivex.disposables.Disposable;

/** The user's comment notices: replies to their comments and review results, paged. */
public class CommentActivity extends KaierToolBarActivity {
    private final List<CommentBean.RecordsBean> dataList = new ArrayList<>();
    private CommentAdapter dataAdapter;
    /**
     * 1-based page number sent with each request.
     */
    private int page = 1;

    @Override
    protected int layoutId() {
        return R.layout.activity_comment;
    }

    @Override
    protected void initView() {
        RecyclerView rvData = findViewById(R.id.rv_data);
        rvData.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        dataAdapter = new CommentAdapter(R.layout.item_comment, dataList);
        dataAdapter.bindToRecyclerView(rvData);
        // Advances page before fetching; the failure path in getData undoes this.
        dataAdapter.setOnLoadMoreListener(() -> {
            page++;
            getData();
        }, rvData);
    }

    @Override
    protected void initData() {
        getData();
    }

    @Override
    protected void initEvent() {
    }

    private void getData() {
        Map<String, Object> param = KaierUtils.pageKey();
        // The page number goes into the map from pageKey under PAGE_KEY.
        param.put(KaierUtils.PAGE_KEY, page);
        RtfUtils.getRtf().comment(KaierUtils.convertMapToBody(param)).compose(Transformer.<BaseBean>schedule())
                .subscribe(new KaierObserver<BaseBean>() {
                    @Override
                    public void onFail(String msg) {
                        toast(msg);
                        // Only a load-more (page above 1) is rolled back. For example, a failed
                        // page 3 sets page back to 2, so the next scroll asks for 3 again. A
                        // failed first load leaves page at 1.
                        if (page > 1) {
                            page--;
                            dataAdapter.loadMoreFail();
                        }
                    }

                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        if (baseBean.getCode() != 1) {
                            toast(baseBean.getMessage());
                            return;
                        }
                        List<CommentBean.RecordsBean> records = JSON.parseObject(baseBean.getData().toString(), CommentBean.class).getRecords();
                        // Clearing only on page 1 lets the same method serve both the first load
                        // and load-more.
                        if (page == 1) dataList.clear();
                        if (records != null) dataList.addAll(records);
                        dataAdapter.notifyDataSetChanged();
                        // A page with no records means there is nothing further; for example, page
                        // 2 returning an empty list ends loading. Otherwise the adapter is told it
                        // may load the next page.
                        if (records == null || records.isEmpty()) dataAdapter.loadMoreEnd();
                        else dataAdapter.loadMoreComplete();
                    }

                    @Override
                    public void doOnSubscribe(Disposable d) {
                    }
                });
    }
}
