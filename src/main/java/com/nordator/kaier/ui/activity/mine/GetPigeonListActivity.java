/*
 * Lists the records for the "id" extra from pigeonNotesInfo and lets the user tick records, add or
 * edit them through GetPigeonAddActivity, and submit the ticked ones. Two maps carry request
 * state: param holds the id and the latest ring-number search key for loading, and submitParam
 * holds the id plus the chosen list and status for getPigeon. Add and edit results come back
 * through onActivityResult and change dataList in place, and the selected-count label is refreshed
 * from the adapter after each change. A successful submit posts NotifyDetailEvent so a started
 * detail screen reloads, then finishes; the print menu exists only when the "status" extra is "1".
 */
package com.nordator.kaier.ui.activity.mine;

import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.widget.popup.QMUIPopup;
import com.qmuiteam.qmui.widget.popup.QMUIPopups;
import com.nordator.kaier.R;
import com.nordator.kaier.app.BaseBean;
import com.nordator.kaier.app.KaierToolBarActivity;
import com.nordator.kaier.bean.GetPigeonListBean;
import com.nordator.kaier.bean.event.NotifyDetailEvent;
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

import org.greenrobot.eventbus.EventBus;

public class GetPigeonListActivity extends KaierToolBarActivity {
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.rv_img)
    RecyclerView rvImg;
    @BindView(R.id.et_key)
    EditText etKey;
    @BindView(R.id.rv_data)
    RecyclerView rvData;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.tv_ok)
    TextView tvOk;
    @BindView(R.id.tv_ok_num)
    TextView tvOkNum;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.tv_photo_desc)
    TextView tvPhotoDesc;
    /**
     * Query map for loading. It keeps the last ringNum search key, so every later load reuses it.
     */
    private Map<String, Object> param;
    /**
     * Kept apart from param so the search key is not submitted and pigeonList is not sent with
     * loads; each tv_ok click overwrites pigeonList and status.
     */
    private Map<String, Object> submitParam;
    /**
     * Shared with dataAdapter, and passed whole as JSON to the add and edit screens and to
     * printing.
     */
    private List<GetPigeonListBean.DataListBean> dataList;
    private GetPigeonDetailAdapter dataAdapter;
    private String type;
    /**
     * Kept in a field so the popup's own item listener can dismiss it.
     */
    private QMUIPopup qmuiPopup;

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        rvData.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
    }

    @Override
    protected void initData() {
        tvPhotoDesc.setVisibility(View.GONE);
        submitParam = KaierUtils.simpleParam();
        submitParam.put("id", getIntent().getStringExtra("id"));
        param = KaierUtils.simpleParam();
        param.put("id", getIntent().getStringExtra("id"));
        dataList = new ArrayList<>();
        dataAdapter = new GetPigeonDetailAdapter(R.layout.item_get_pigeon_detail, dataList, 1);
        dataAdapter.bindToRecyclerView(rvData);
        // initEvent attaches listeners to dataAdapter, so this setup has to run first.
        getData();
    }

    @Override
    protected void initEvent() {
        dataAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.iv_choose:
                        dataAdapter.setChoose(position, true);
                        break;
                    case R.id.iv_unchoose:
                        dataAdapter.setChoose(position, false);
                        break;
                }
                // The count is recomputed from the adapter after every child click, so a click on
                // any other child view only refreshes the label.
                tvOkNum.setText(dataAdapter.getChooseData().size() + "");
            }
        });
        dataAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Request 10002 marks an edit. The position travels as a string and comes back in
                // the result to locate the item, and the full list is sent along with the item.
                startActivityForResult(GetPigeonAddActivity.class, 10002, "position", position + "", "data", JSON.toJSONString(dataList.get(position)),
                        "list", JSON.toJSONString(dataList), "TB_TITLE", "编辑");
            }
        });
        etKey.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action reloads; returning false leaves other actions to the
                // default handling. An empty box stores an empty ringNum instead of removing the
                // key.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String key = etKey.getText().toString();
                    param.put("ringNum", key);
                    getData();
                    return true;
                }
                return false;
            }
        });
    }

    private void getData() {
        RtfUtils.getRtf().pigeonNotesInfo(param)
                .compose(Transformer.schedule())
                .subscribe(new KaierObserver<BaseBean>() {
                    @Override
                    public void onFail(String msg) {
                        hideLoading();
                        toast(msg);
                    }

                    @Override
                    public void onSuccess(BaseBean bean) {
                        hideLoading();
                        if (bean.getCode() == 1) {
                            GetPigeonListBean dataBean = JSON.parseObject(bean.getData().toString(), GetPigeonListBean.class);
                            tvName.setText(dataBean.getShedName());
                            tvNum.setText(dataBean.getCount() + "");
                            dataList.clear();
                            dataList.addAll(dataBean.getDataList());
                            dataAdapter.notifyDataSetChanged();
                            // The list is replaced before initIsChoose runs, and the count is read
                            // after it, so the label matches the adapter's state for the new data.
                            dataAdapter.initIsChoose();
                            tvOkNum.setText(dataAdapter.getChooseData().size() + "");
                        } else {
                            toast(bean.getMessage());
                        }
                    }

                    @Override
                    public void doOnSubscribe(Disposable d) {

                    }
                });
    }

    @OnClick({R.id.tv_add, R.id.tv_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_add:
                // Request 10001 marks an add; only the current list is passed.
                startActivityForResult(GetPigeonAddActivity.class,
                        10001, "list", JSON.toJSONString(dataList));
                break;
            case R.id.tv_ok:
                List<GetPigeonListBean.DataListBean> chooseList = dataAdapter.getChooseData();
                // Nothing is sent when no record is ticked.
                if (chooseList.size() == 0) {
                    toast("请选中需要操作的数据！");
                    return;
                }
                submitParam.put("pigeonList", chooseList);
                // The status is fixed at 1 for this submission.
                submitParam.put("status", 1);
                submit();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both requests are handled only when the result code is 10001; any other result,
        // including a cancel, leaves the list untouched.
        if (resultCode == 10001) {
            if (requestCode == 10001) {//添加
                String itemJson = data.getStringExtra("data");
                // A missing or empty data extra is ignored.
                if (!TextUtils.isEmpty(itemJson)) {
                    GetPigeonListBean.DataListBean bean = JSON.parseObject(itemJson, GetPigeonListBean.DataListBean.class);
                    dataList.add(bean);
                    dataAdapter.notifyDataSetChanged();
                    // The appended item is ticked right away. With 3 items before, the new one
                    // lands at index 3, setChoose(3, true) marks it, and then the count label is
                    // refreshed.
                    dataAdapter.setChoose(dataList.size() - 1, true);
                    tvOkNum.setText(dataAdapter.getChooseData().size() + "");
                }
            } else if (requestCode == 10002) {//编辑
                String itemJson = data.getStringExtra("data");
                String position = data.getStringExtra("position");
                if (!TextUtils.isEmpty(itemJson)) {
                    GetPigeonListBean.DataListBean bean = JSON.parseObject(itemJson, GetPigeonListBean.DataListBean.class);
                    // Removing and then inserting at the same parsed index swaps the item in
                    // place: for position "2", index 2 is replaced and every other item keeps its
                    // index.
                    dataList.remove(Integer.parseInt(position));
                    dataList.add(Integer.parseInt(position), bean);
                    dataAdapter.notifyDataSetChanged();
                    tvOkNum.setText(dataAdapter.getChooseData().size() + "");
                }
            }
        }
    }

    @Override
    protected int layoutId() {
        return R.layout.activity_get_pigeon_detail;
    }

    private void submit() {
        // Loading passes param directly, but submitting first turns submitParam, including the
        // chosen beans, into a request body.
        RtfUtils.getRtf().getPigeon(KaierUtils.convertMapToBody(submitParam))
                .compose(Transformer.schedule())
                .subscribe(new KaierObserver<BaseBean>() {
                    @Override
                    public void onFail(String msg) {
                        hideLoading();
                        toast(msg);
                    }

                    @Override
                    public void onSuccess(BaseBean bean) {
                        hideLoading();
                        if (bean.getCode() == 1) {
                            // The event is posted before finishing so that subscribers such as the
                            // detail screen reload; on failure the screen stays open and shows the
                            // message.
                            EventBus.getDefault().post(new NotifyDetailEvent());
                            toast("提交成功");
                            finish();
                        } else {
                            toast(bean.getMessage());
                        }
                    }

                    @Override
                    public void doOnSubscribe(Disposable d) {

                    }
                });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The print item is inflated only when the status extra equals "1"; TextUtils.equals
        // treats a missing extra as no match.
        if (TextUtils.equals(getIntent().getStringExtra("status"), "1"))
            getMenuInflater().inflate(R.menu.menu_print, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.pigeon://打印
                String[] entries = {"回执", "现金收据"};
                ArrayAdapter adapter = new ArrayAdapter<>(this, R.layout.item_simple_txt, new ArrayList<>(Arrays.asList(entries)));
                // The popup is 120dp wide in pixels and twice that tall: at a density that gives
                // 360 px of width, it is 720 px tall.
                int width = AutoSizeUtils.dp2px(this, 120f);
                qmuiPopup = QMUIPopups.listPopup(this, width, width * 2, adapter,
                        new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                // Position 0 opens PrintActivity with the data extra and the
                                // current list; any other entry opens MoneyActivity with the data
                                // extra only.
                                if (position == 0)
                                    startActivity(PrintActivity.class, "data", getIntent().getStringExtra("data"), "list", JSON.toJSONString(dataList));
                                else
                                    startActivity(MoneyActivity.class, "data", getIntent().getStringExtra("data"));
                                qmuiPopup.dismiss();
                            }
                        })
                        .animStyle(2)
                        .shadowElevation(10, 1.0f)
                        .radius(30);
                qmuiPopup.bgColor(ColorUtils.string2Int("#E6333333"));
                qmuiPopup.show(findViewById(R.id.view_pop));
                break;
            default:
                break;
        }
        // The superclass still receives every item, including the print one.
        return super.onOptionsItemSelected(item);
    }
}
