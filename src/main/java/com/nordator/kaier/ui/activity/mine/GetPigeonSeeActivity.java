/*
 * Shows the detail of one record identified by the "id" Intent extra. initData builds the request
 * map and the list adapter, then loads the record, which fills the shed name, the count and the
 * row list. When the "status" extra is "1", a print menu item appears. That item opens a popup
 * whose first entry starts PrintActivity with the "data" extra and the loaded rows as JSON, and
 * whose other entry starts MoneyActivity with the same "data" extra.
 */
package com.nordator.kaier.ui.activity.mine;

import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.widget.popup.QMUIPopup;
import com.qmuiteam.qmui.widget.popup.QMUIPopups;
import com.nordator.kaier.R;
import com.nordator.kaier.app.BaseBean;
import com.nordator.kaier.app.KaierToolBarActivity;
import com.nordator.kaier.bean.GetPigeonListBean;
import com.nordator.kaier.retrofit.KaierObserver;
import com.nordator.kaier.retrofit.RtfUtils;
import com.nordator.kaier.ui.adapter.GetPigeonDetailAdapter;
import com.nordator.kaier.util.KaierUtils;
import com.nordator.kaier.util.print.PrintActivity;

import flexible.xd.android_base.network.rtfhttp.Transformer;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class GetPigeonSeeActivity extends KaierToolBarActivity {

    /**
     * Kept in a field so the popup's own item listener can dismiss it after a choice.
     */
    private QMUIPopup qmuiPopup;
    @BindView(R.id.rv_data)
    RecyclerView rvData;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_num)
    TextView tvNum;
    private List<GetPigeonListBean.DataListBean> dataList;
    private GetPigeonDetailAdapter dataAdapter;
    private Map<String, Object> param;
    private int page = 1;

    @Override
    protected int layoutId() {
        return R.layout.activity_get_pigeon_detail_see;
    }

    @Override
    protected void initView() {
        //ButterKnife注入
        ButterKnife.bind(this);
        //设置列表布局
        rvData.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
    }

    @Override
    protected void initData() {
        //得到参数
        param = KaierUtils.simpleParam();
        // The record id travels as the string extra "id"; if the extra is missing, a null value is
        // stored under "id".
        param.put("id", getIntent().getStringExtra("id"));
        dataList = new ArrayList<>();
        dataAdapter = new GetPigeonDetailAdapter(R.layout.item_get_pigeon_detail_see, dataList, 0);
        dataAdapter.bindToRecyclerView(rvData);
        // Loading starts only after the adapter is bound, so the rows returned by the server have
        // a list to appear in.
        getData();
    }

    @Override
    protected void initEvent() {
        dataAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
    }

    // 查看
    private void getData() {
        // Fetches the record with param and, on success, updates the header text views and the row
        // list together.
        RtfUtils.getRtf()
                .pigeonNotesInfo(param)
                .compose(Transformer.schedule())
                .subscribe(new KaierObserver<BaseBean>() {
                    @Override
                    public void doOnSubscribe(Disposable d) {

                    }

                    @Override
                    public void onFail(String errorMsg) {
                        hideLoading();
                        toast(errorMsg);
                    }

                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        hideLoading();
                        if (baseBean.getCode() == 1) {
                            // The response data is a single object, not an array. Its rows are
                            // copied into dataList in place because the adapter holds that same
                            // list instance.
                            GetPigeonListBean bean = JSON.parseObject(baseBean.getData().toString(), GetPigeonListBean.class);
                            tvName.setText(bean.getShedName());
                            // Appending "" makes the count a string, so setText shows the number
                            // as text; if getCount returns a number, a bare int would be read as a
                            // string resource id.
                            tvNum.setText(bean.getCount() + "");
                            dataList.clear();
                            dataList.addAll(bean.getDataList());
                            dataAdapter.notifyDataSetChanged();
                        } else {
                            toast(baseBean.getMessage());
                        }
                    }
                });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The print menu exists only when "status" is "1"; otherwise the R.id.pigeon case below
        // can never be selected.
        if (TextUtils.equals(getIntent().getStringExtra("status"),"1")){
            getMenuInflater().inflate(R.menu.menu_print, menu);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.pigeon:
                // The option order matters: position 0 opens PrintActivity and every other
                // position opens MoneyActivity.
                String[] qahStr = {"回执", "现金收据"};
                ArrayAdapter adapter = new ArrayAdapter(this, R.layout.item_simple_txt, new ArrayList<String>(Arrays.asList(qahStr)));

                //创建弹窗
                int w = AutoSizeUtils.dp2px(GetPigeonSeeActivity.this, 120);
                // The height is twice the width. For example, at a density where 120dp is 360px,
                // the popup is 360 by 720 pixels.
                int h = 2 * w;
                qmuiPopup = QMUIPopups.listPopup(GetPigeonSeeActivity.this,
                        w, h,
                        adapter,
                        new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                if (position == 0) {
                                    // The row list is serialized as it is at tap time, so a tap
                                    // before the load finishes sends "[]".
                                    startActivity(PrintActivity.class,"data", getIntent().getStringExtra("data"),
                                            "list", JSON.toJSONString(dataList));
                                }else {
                                    startActivity(MoneyActivity.class,"data", getIntent().getStringExtra("data"));
                                }
                                qmuiPopup.dismiss();
                            }
                        })
                        .animStyle(2)
                        .shadowElevation(10, 1)//设置阴影
                        .radius(30);
                // The colour string is parsed as ARGB, and the popup is anchored to the view with
                // id view_pop.
                qmuiPopup.bgColor(ColorUtils.string2Int("#E6333333")).show(findViewById(R.id.view_pop));//显示

                break;
        }
        return super.onOptionsItemSelected(item);
    }
}
