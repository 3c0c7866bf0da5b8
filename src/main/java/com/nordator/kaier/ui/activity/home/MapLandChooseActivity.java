/*
 * initData loads the owners once into dataList and shows them as a multiple-choice list whose rows
 * match dataList by position. The OK button reads the checked positions back, maps them to the
 * same beans and returns them to the caller. Nothing is returned while no row is checked.
 */
package com.nordator.kaier.ui.activity.home;

import android.content.Intent;
import android.util.SparseBooleanArray;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.nordator.kaier.R;
import com.nordator.kaier.app.BaseBean;
import com.nordator.kaier.app.KaierToolBarActivity;
import com.nordator.kaier.bean.GetPigeonBean;
import com.nordator.kaier.retrofit.KaierObserver;
import com.nordator.kaier.retrofit.RtfUtils;
import com.nordator.kaier.util.KaierUtils;

import java.util.ArrayList;
import java.util.List;

import flexible.xd.android_base.network.rtfhttp.Transformer;
import io.reactivex.disposables.Disposable;

/** Picks the owners' lands to route to; answers result code 10001 with the picked ones as JSON in "data". */
public class MapLandChooseActivity extends KaierToolBarActivity {
    /**
     * Row i of the list is dataList.get(i), because the adapter's names are built in dataList
     * order; the OK handler depends on this.
     */
    private final List<GetPigeonBean> dataList = new ArrayList<>();
    private ListView lvData;

    @Override
    protected int layoutId() {
        return R.layout.activity_map_land_choose;
    }

    @Override
    protected void initView() {
        lvData = findViewById(R.id.lv_data);
        lvData.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
    }

    @Override
    protected void initData() {
        RtfUtils.getRtf().pigeonOwnerData(KaierUtils.simpleParam()).compose(Transformer.<BaseBean>schedule())
                .subscribe(new KaierObserver<BaseBean>() {
                    @Override
                    public void doOnSubscribe(Disposable d) {
                    }

                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        // On any code but 1, the previous list stays as it is and only the message
                        // is shown.
                        if (baseBean.getCode() != 1) {
                            toast(baseBean.getMessage());
                            return;
                        }
                        dataList.clear();
                        dataList.addAll(JSON.parseArray(baseBean.getData().toString(), GetPigeonBean.class));
                        List<String> names = new ArrayList<>();
                        // Each row reads: nickname, two spaces, address.
                        for (GetPigeonBean bean : dataList) names.add(bean.getUserNickName() + "  " + bean.getAddresData());
                        lvData.setAdapter(new ArrayAdapter<>(MapLandChooseActivity.this,
                                android.R.layout.simple_list_item_multiple_choice, names));
                    }

                    @Override
                    public void onFail(String msg) {
                        toast(msg);
                    }
                });
    }

    @Override
    protected void initEvent() {
        findViewById(R.id.tv_ok).setOnClickListener(v -> {
            List<GetPigeonBean> chosen = new ArrayList<>();
            SparseBooleanArray checked = lvData.getCheckedItemPositions();
            // checked.get(i) is false for rows never checked. For example, rows 0 and 2 checked
            // give chosen = [dataList[0], dataList[2]].
            for (int i = 0; i < dataList.size(); i++) if (checked != null && checked.get(i)) chosen.add(dataList.get(i));
            if (chosen.isEmpty()) {
                toast("请选择");
                return;
            }
            // Result code 10001 rather than RESULT_OK, so the caller must test for 10001. "data"
            // holds a JSON array of the chosen beans.
            setResult(10001, new Intent().putExtra("data", JSON.toJSONString(chosen)));
            finish();
        });
    }
}
