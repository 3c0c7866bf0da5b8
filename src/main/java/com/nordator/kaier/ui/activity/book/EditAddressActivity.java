/*
 * Lets the user build an address and return it to the caller. Tapping the area text opens a
 * three-level region picker, which fills the region label, the "region" query key and a list of
 * the three picked ids. Typing in the address field then sends one place-suggestion query per
 * change and shows the results. Tapping a suggestion fills in the address and its "lng,lat"
 * string. The confirm menu item checks the inputs and finishes with the ids as JSON, the region
 * label, the address and latLng. Every request uses the one parameter map, so keys set in one step
 * carry into later queries.
 */
package com.nordator.kaier.ui.activity.book;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.nordator.kaier.R;
import com.nordator.kaier.app.KaierToolBarActivity;
import com.nordator.kaier.bean.AreaBean;
import com.nordator.kaier.bean.BdBean;
import com.nordator.kaier.retrofit.KaierObserver;
import com.nordator.kaier.retrofit.RtfUtils;
import com.nordator.kaier.ui.adapter.BdDataAdapter;
import com.nordator.kaier.util.KaierUtils;
import com.nordator.kaier.util.PickTimeUtils;

import flexible.xd.android_base.network.rtfhttp.Transformer;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class EditAddressActivity extends KaierToolBarActivity {
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.rv_data)
    RecyclerView rvData;
    @BindView(R.id.et_address)
    EditText etAddress;

    /**
     * Built in initData with the fixed service keys; "region" and "q" are overwritten in place as
     * the user picks and types.
     */
    private Map<String, Object> param;
    private BdDataAdapter dataAdapter;
    private List<BdBean.ResultBean> dataList;
    /**
     * Stays null unless a suggestion was tapped, so a typed-only address is returned with a null
     * latLng.
     */
    private String latLng;
    private AreaBean province;
    private AreaBean city;
    private AreaBean area;
    /**
     * Province, city and area ids in that order, serialized as JSON into the "code" result extra.
     */
    private List<String> codeList;
    /**
     * Incremented for each request in getData and compared in the response to discard out-of-date
     * results.
     */
    private int requestSeq;

    @Override
    protected int layoutId() {
        return R.layout.activity_edit_address;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        rvData.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
    }

    @Override
    protected void initData() {
        param = KaierUtils.simpleParam();
        param.put("ak", "YOUR_BAIDU_MAP_AK");
        param.put("output", "json");
        param.put("city_limit", "true");

        dataList = new ArrayList<>();
        dataAdapter = new BdDataAdapter(R.layout.item_bd_data, dataList);
        dataAdapter.bindToRecyclerView(rvData);
    }

    @Override
    protected void initEvent() {
        etAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Queries need the region picked first, so text typed before a pick only shows a
                // toast and sends nothing.
                if (province == null) {
                    toast("请先选择省市区！");
                    return;
                }
                param.put("q", s.toString());
                getData();
            }
        });

        dataAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // setText fires this same TextWatcher, so tapping a suggestion also sends a new
                // query for the chosen address.
                etAddress.setText(dataList.get(position).getAddress());
                // Longitude comes first: a location at lat 31.2, lng 121.4 is stored as
                // "121.4,31.2".
                latLng = dataList.get(position).getLocation().getLng() + "," + dataList.get(position).getLocation().getLat();
            }
        });
    }

    @OnClick(R.id.tv_area)
    public void onClick() {
        PickTimeUtils.showCityPickerView(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                province = PickTimeUtils.getOptions1Items().get(options1);
                // The option lists are nested by level. Picking indices 2, 0, 5 reads province 2,
                // then city 0 of province 2, then area 5 of that city. The label joins the three
                // names with no separator.
                city = PickTimeUtils.getOptions2Items().get(options1).get(options2);
                area = PickTimeUtils.getOptions3Items().get(options1).get(options2).get(options3);
                tvArea.setText(province.getExtName() + city.getExtName() + area.getExtName());
                // Only the province name is sent as the search region, with city_limit set in
                // initData.
                param.put("region", province.getExtName());

                codeList = new ArrayList<>();
                codeList.add(province.getId() + "");
                codeList.add(city.getId() + "");
                codeList.add(area.getId() + "");
            }

        }).show();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_confirm, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.submit) {
            // A failed check only shows a toast and keeps the screen open.
            if (province == null) {
                toast("请先选择省市区！");
                return super.onOptionsItemSelected(item);
            }
            if (TextUtils.isEmpty(etAddress.getText().toString())) {
                toast("请输入详细地址！");
                return super.onOptionsItemSelected(item);
            }

            Intent intent = new Intent();
            intent.putExtra("code", JSON.toJSONString(codeList));
            intent.putExtra("name", tvArea.getText().toString());
            intent.putExtra("address", etAddress.getText().toString());
            intent.putExtra("latLng", latLng);

            // The caller receives result code 10001 with these extras.
            setResult(10001, intent);
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Every text change sends a request, and only the response to the newest request is applied.
     */
    private void getData() {
        // Example: typing "ab" sends requests 1 and 2. If response 1 arrives after response 2, seq
        // 1 no longer equals requestSeq 2 and it is dropped.
        final int seq = ++requestSeq;
        RtfUtils.getRtf().addBook("http://api.map.baidu.com/place/v2/suggestion", param)
                .compose(Transformer.schedule())
                .subscribe(new KaierObserver<BdBean>() {
                    @Override
                    public void doOnSubscribe(Disposable d) {

                    }

                    @Override
                    public void onFail(String msg) {
                        // Failures show a toast regardless of seq, including for superseded
                        // requests.
                        hideLoading();
                        toast(msg);
                    }

                    @Override
                    public void onSuccess(BdBean model) {
                        hideLoading();
                        if (seq != requestSeq) {
                            return;
                        }
                        // Only status 0 replaces the list; any other status keeps the previous
                        // suggestions on screen.
                        if (model.getStatus() == 0) {
                            dataList.clear();
                            dataList.addAll(model.getResult());
                            dataAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }
}
