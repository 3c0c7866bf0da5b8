/*
 * Shows the user's enrollment list and opens the detail screen for a tapped row. initView binds an
 * EnrollAdapter over dataList, initData fetches the list once and refills that same list, and
 * initEvent wires row taps. The adapter and the fetch share one dataList object, so it is changed
 * in place and never replaced. initView has to run before initData and initEvent, because both use
 * dataAdapter.
 */
package com.nordator.kaier.ui.activity.mine;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.nordator.kaier.R;
import com.nordator.kaier.app.BaseBean;
import com.nordator.kaier.app.KaierToolBarActivity;
import com.nordator.kaier.bean.EnrollBean;
import com.nordator.kaier.retrofit.KaierObserver;
import com.nordator.kaier.retrofit.RtfUtils;
import com.nordator.kaier.ui.adapter.EnrollAdapter;
import com.nordator.kaier.util.KaierUtils;

import java.util.ArrayList;
import java.util.List;

import flexible.xd.android_base.network.rtfhttp.Transformer;
import io.reactivex.disposables.Disposable;

/** The user's enrollments; a row opens EnrollDetailActivity with its "id" and the row as "data". */
public class EnrollActivity extends KaierToolBarActivity {
    /**
     * Shared with the adapter by reference; it is cleared and refilled but never reassigned, or
     * the adapter would keep showing the old list.
     */
    private final List<EnrollBean> dataList = new ArrayList<>();
    private EnrollAdapter dataAdapter;

    @Override
    protected int layoutId() {
        return R.layout.activity_enroll;
    }

    @Override
    protected void initView() {
        RecyclerView rvData = findViewById(R.id.rv_data);
        rvData.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        dataAdapter = new EnrollAdapter(R.layout.item_enroll, dataList);
        dataAdapter.bindToRecyclerView(rvData);
    }

    @Override
    protected void initData() {
        RtfUtils.getRtf().chargeEstimateNotes(KaierUtils.simpleParam()).compose(Transformer.<BaseBean>schedule())
                .subscribe(new KaierObserver<BaseBean>() {
                    @Override
                    public void onFail(String msg) {
                        toast(msg);
                    }

                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        // Only code 1 counts as success. Any other code toasts the server message
                        // and leaves the rows already shown untouched.
                        if (baseBean.getCode() != 1) {
                            toast(baseBean.getMessage());
                            return;
                        }
                        dataList.clear();
                        // The untyped data is written back to JSON and read again as an array,
                        // which is how it becomes a list of EnrollBean objects.
                        dataList.addAll(JSON.parseArray(JSON.toJSONString(baseBean.getData()), EnrollBean.class));
                        dataAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void doOnSubscribe(Disposable d) {
                    }
                });
    }

    @Override
    protected void initEvent() {
        // The id is turned into a string with + "", and the whole row is passed as JSON, so the
        // detail screen receives the row as well as its id.
        dataAdapter.setOnItemClickListener((adapter, view, position) -> startActivity(EnrollDetailActivity.class,
                "id", dataList.get(position).getId() + "", "data", JSON.toJSONString(dataList.get(position))));
    }
}
