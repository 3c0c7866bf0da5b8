/*
 * Lets the user build a list of racing pigeons for one entry, where each pigeon has a color and a
 * ring number. The list starts from a JSON array passed in the intent. Colors come from a
 * dictionary request that fills a menu dialog when it returns. Adding a pigeon checks the color
 * choice, the ring number's format and duplicates before appending it. Removing a pigeon drops its
 * row. Confirming from the menu posts the entry position and the list over EventBus, then closes
 * the screen.
 */
package com.nordator.kaier.ui.activity.book.owner;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.nordator.kaier.R;
import com.nordator.kaier.app.BaseBean;
import com.nordator.kaier.app.KaierToolBarActivity;
import com.nordator.kaier.bean.BookBaseShedVo.DataListBean;
import com.nordator.kaier.bean.DictBean;
import com.nordator.kaier.bean.event.BookAddPigeonEvent;
import com.nordator.kaier.retrofit.KaierObserver;
import com.nordator.kaier.retrofit.RtfUtils;
import com.nordator.kaier.ui.adapter.RacingPigeonAdapter;
import com.nordator.kaier.util.DialogUtils;
import com.nordator.kaier.util.KaierUtils;

import flexible.xd.android_base.network.rtfhttp.Transformer;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 添加信鸽赛鸽
 */
public class AddRacingPigeonActivity extends KaierToolBarActivity {

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.rv_data)
    RecyclerView rvData;
    @BindView(R.id.tv_ring_type)
    TextView tvRingType;
    @BindView(R.id.ll_change_type)
    LinearLayout llChangeType;
    @BindView(R.id.ll_land)
    LinearLayout llLand;
    @BindView(R.id.ll_other)
    LinearLayout llOther;
    @BindView(R.id.btn_add)
    Button btnAdd;
    @BindView(R.id.et_land_second_ring)
    EditText etLandSecondRing;
    @BindView(R.id.et_land_third_ring)
    EditText etLandThirdRing;
    @BindView(R.id.et_other_second_ring)
    EditText etOtherSecondRing;
    @BindView(R.id.et_other_third_ring)
    EditText etOtherThirdRing;
    @BindView(R.id.tv_color)
    TextView tvColor;

    /**
     * This list instance is shared with the adapter, so every change to it must be followed by
     * notifyDataSetChanged and a refresh of the count in tvNum.
     */
    private List<DataListBean> dataList;
    private RacingPigeonAdapter dataAdapter;
    private QMUIDialog.MenuDialogBuilder colorDialog;
    int type = 0; //0->大陆  1->其他
    /**
     * A null value means no color is chosen; the add button refuses to proceed while it is null,
     * and clearRingNum resets it.
     */
    private String chooseCode; //选中的颜色的code

    @Override
    protected int layoutId() {
        return R.layout.activity_add_racing_pigeon;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        rvData.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        colorDialog = DialogUtils.listDialog(this);

        tvName.setText(getIntent().getStringExtra("name") + "共");
    }

    @Override
    protected void initData() {
        // A missing or empty list falls back to a new ArrayList, so the adapter, the count and the
        // add path always work on a non-null list.
        List<DataListBean> listData = JSON.parseArray(getIntent().getStringExtra("list"), DataListBean.class);
        if (listData == null || listData.size() == 0) {
            dataList = new ArrayList<>();
        } else {
            this.dataList = listData;
        }
        // The adapter receives the same list object, so later edits to dataList show up once the
        // adapter is notified.
        dataAdapter = new RacingPigeonAdapter(R.layout.item_racing_pigeon, dataList);
        dataAdapter.bindToRecyclerView(rvData);

        getColorData();
        tvNum.setText(dataList.size() + "");
    }

    @Override
    protected void initEvent() {
        //移除点击事件
        dataAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Any child click inside a row removes that row by its adapter position and then
                // refreshes the display and the count.
                dataList.remove(position);
                dataAdapter.notifyDataSetChanged();
                tvNum.setText(dataList.size() + "");
            }
        });
    }

    //获取颜色字典
    private void getColorData() {
        RtfUtils.getRtf()
                .dictData("200024")
                .compose(Transformer.<BaseBean>schedule())
                .subscribe(new KaierObserver<BaseBean>() {
                    @Override
                    public void onFail(String msg) {
                        hideLoading();
                        toast(msg);
                    }

                    @Override
                    public void onSuccess(BaseBean bean) {
                        hideLoading();
                        // Only a response code of 1 counts as success; any other code shows the
                        // server message and leaves the dialog without items.
                        if (bean.getCode() != 1) {
                            toast(bean.getMessage());
                            return;
                        }
                        // The names list is built in the same order as the dictionary list, so the
                        // index a user picks maps to both the displayed name and its code.
                        List<DictBean> list = JSON.parseArray(bean.getData().toString(), DictBean.class);
                        List<String> listName = new ArrayList<>();
                        for (DictBean dict : list) {
                            listName.add(dict.getName());
                        }
                        //把颜色加进dialog
                        colorDialog.addItems(listName.toArray(new String[listName.size()]), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                tvColor.setText(listName.get(which));
                                chooseCode = list.get(which).getCode();
                                dialog.dismiss();
                            }
                        });
                    }

                    @Override
                    public void doOnSubscribe(Disposable d) {

                    }
                });
    }

    @OnClick({R.id.ll_change_type, R.id.tv_color, R.id.btn_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_change_type:
                //切换显示
                if (type == 0) {
                    type = 1;
                    tvRingType.setText("其他地区足环号");
                    llLand.setVisibility(View.GONE);
                    llOther.setVisibility(View.VISIBLE);
                } else {
                    type = 0;
                    tvRingType.setText("大陆标准足环号");
                    llLand.setVisibility(View.VISIBLE);
                    llOther.setVisibility(View.GONE);
                }
                // Switching forms also clears all ring inputs and the chosen color, so the user
                // must pick the color again.
                clearRingNum();
                break;
            case R.id.tv_color:
                colorDialog.show();
                break;
            case R.id.btn_add:
                DataListBean bean = new DataListBean();
                // The color is checked first, before any ring-number validation runs.
                if (chooseCode == null) {
                    toast("请选择羽色！");
                    return;
                }
                // Assumes the dictionary codes are numeric strings; a non-numeric code would make
                // parseInt throw.
                bean.setColor(Integer.parseInt(chooseCode));
                bean.setColorName(tvColor.getText().toString());
                bean.setNumberType(KaierUtils.getTypeEnglish(type));
                JSONObject ringNum;
                // isRingNum returns a JSON object. Its "result" field says whether the number is
                // valid, and its "msg" field holds either the error text or the ring number that
                // gets stored.
                if (type == 0) {
                    ringNum = KaierUtils.isRingNum(type, etLandSecondRing.getText().toString(), etLandThirdRing.getText().toString());
                } else {
                    ringNum = KaierUtils.isRingNum(type, etOtherSecondRing.getText().toString(), etOtherThirdRing.getText().toString());
                }
                if (!ringNum.getBoolean("result")) {
                    toast(ringNum.getString("msg"));
                    return;
                }
                bean.setRingNum(ringNum.getString("msg"));
                //检查足环号是否重复
                for (DataListBean pigeon : dataList) {
                    if (TextUtils.equals(pigeon.getRingNum(), ringNum.getString("msg"))) {
                        toast("足环号不可重复");
                        return;
                    }
                }
                dataList.add(bean);
                dataAdapter.notifyDataSetChanged();
                tvNum.setText(dataList.size() + "");
                clearRingNum();
                break;
        }
    }

    /**
     * Clears the inputs of both forms, not only the visible one, and resets the color choice, so
     * the next pigeon starts empty.
     */
    private void clearRingNum(){
        etLandSecondRing.setText("");
        etLandThirdRing.setText("");
        etOtherSecondRing.setText("");
        etOtherThirdRing.setText("");
        chooseCode = null;
        tvColor.setText("");
    }

    //添加菜单
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_confirm, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        //菜单点击事件
        if (item.getItemId() == R.id.submit) {
            //发送消息
            EventBus.getDefault().post(new BookAddPigeonEvent(Integer.parseInt(getIntent().getStringExtra("pos")), dataList));
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
