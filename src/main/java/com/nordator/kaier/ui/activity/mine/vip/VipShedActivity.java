/*
 * Shows the logged-in user's stations as a single list without paging. getShed requests
 * baseshedList with the user's id, parses data as a JSON array of IntoShedBean and replaces
 * dataList with the result. Tapping a row opens VipListActivity for that station, passing the
 * station's name under TB_TITLE.
 */
package com.nordator.kaier.ui.activity.mine.vip;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.nordator.kaier.R;
import com.nordator.kaier.app.BaseBean;
import com.nordator.kaier.app.KaierToolBarActivity;
import com.nordator.kaier.bean.IntoShedBean;
import com.nordator.kaier.retrofit.KaierObserver;
import com.nordator.kaier.retrofit.RtfUtils;
import com.nordator.kaier.ui.adapter.VipShedBaseAdapter;
import com.nordator.kaier.util.DialogUtils;
import com.nordator.kaier.util.UserKeeper;

import flexible.xd.android_base.network.rtfhttp.Transformer;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 会员管理->驿站列表
 */
public class VipShedActivity extends KaierToolBarActivity {
    @BindView(R.id.rv_data)
    RecyclerView rvData;
    private Map<String, Object> param;
    private List<IntoShedBean> dataList;
    private VipShedBaseAdapter dataAdapter;
    private QMUIDialog.MenuDialogBuilder shedInfo;

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        // A list dialog builder from DialogUtils is created here and kept in shedInfo.
        shedInfo = DialogUtils.listDialog(this);
        rvData.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
    }

    @Override
    protected void initData() {
        dataList = new ArrayList<>();
        dataAdapter = new VipShedBaseAdapter(R.layout.item_new_into_shed_base, dataList);
        dataAdapter.bindToRecyclerView(rvData);
        dataAdapter.setEmptyView(R.layout.view_empty_content, rvData);
        // Loads the stations once; no refresh or event reloads them.
        getShed();
    }

    @Override
    protected void initEvent() {
        dataAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // "" + guarantees a String extra, which VipListActivity reads with getStringExtra;
                // that call gives null for extras stored as another type.
                startActivity(VipListActivity.class,
                        "id", "" + dataList.get(position).getBaseShedId(),
                        "TB_TITLE", dataList.get(position).getBaseShedName());
            }
        });
    }

    /**
     * 我的会员 驿站基地
     */
    private void getShed() {
        // Needs a logged-in user in UserKeeper, whose id selects the stations.
        RtfUtils.getRtf()
                .baseshedList(UserKeeper.getInstance().getUserInfo().getId())
                .compose(Transformer.schedule())
                .subscribe(new KaierObserver<BaseBean>() {
                    @Override
                    public void doOnSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(BaseBean value) {
                        hideLoading();
                        if (value.getCode() == 1) {
                            // Unlike the member lists, data here is a bare JSON array rather than
                            // an object with a records array.
                            List<IntoShedBean> listPage = JSON.parseArray(value.getData().toString(), IntoShedBean.class);
                            // The whole list is replaced on each success, so calling getShed again
                            // would not duplicate rows.
                            dataList.clear();
                            dataList.addAll(listPage);
                            dataAdapter.notifyDataSetChanged();
                        } else {
                            // On a code other than 1, the existing list is left as it is and only
                            // the message is shown.
                            toast(value.getMessage());
                        }
                    }

                    @Override
                    public void onFail(String errorMsg) {
                        hideLoading();
                        toast(errorMsg);
                    }
                });
    }

    @Override
    protected int layoutId() {
        return R.layout.activity_new_into_shed_base;
    }
}
