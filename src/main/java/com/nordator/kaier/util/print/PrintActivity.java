/*
 * Lists the phone's paired Bluetooth devices; when one is tapped, it sends a print job to that
 * device's address through PrintInfoUtils. The adapter and the click handler share one device
 * list, so an adapter position indexes straight into it. The intent extras decide what is printed.
 * With no list extra, printMoneyInfoSpace gets the price and data extras. Otherwise printBackInfo
 * gets the parsed list and data extras.
 */
package com.nordator.kaier.util.print;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.nordator.kaier.R;
import com.nordator.kaier.app.KaierToolBarActivity;
import com.nordator.kaier.bean.GetPigeonDetailBean;
import com.nordator.kaier.bean.GetPigeonListBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class PrintActivity extends KaierToolBarActivity{
    @BindView(R.id.rv_data)
    RecyclerView rvData;

    private PrintAdapter dataAdapter;
    private List<BluetoothDevice> dataList;

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        rvData.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
    }

    @Override
    protected void initData() {
        // initEvent uses dataAdapter, so this method must have run before it.
        dataList=new ArrayList<>();
        dataAdapter=new PrintAdapter(R.layout.item_print,dataList);
        dataAdapter.bindToRecyclerView(rvData);
        dataAdapter.setEmptyView(R.layout.view_empty_content,rvData);
        initBluetooth();
    }

    @Override
    protected void initEvent() {
        dataAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                toast("正在连接蓝牙，请稍后");
                // An empty or absent list extra selects the money print path.
                if (TextUtils.isEmpty(getIntent().getStringExtra("list"))){
                    String price=getIntent().getStringExtra("price");
                    GetPigeonDetailBean data= JSON.parseObject(getIntent().getStringExtra("data"),GetPigeonDetailBean.class);
                    PrintInfoUtils.printMoneyInfoSpace(PrintActivity.this, dataList.get(position).getAddress(), price,data);
                }else {
                    PrintInfoUtils.printBackInfo(PrintActivity.this, dataList.get(position).getAddress(),
                            JSON.parseArray(getIntent().getStringExtra("list"),GetPigeonListBean.DataListBean.class),
                            JSON.parseObject(getIntent().getStringExtra("data"),GetPigeonDetailBean.class) );
                }

            }
        });
    }

    public boolean initBluetooth() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        // A null default adapter means the device has no Bluetooth.
        if (adapter == null) {
            toast("查询蓝牙列表失败！");
            return false;
        }
        // BLUETOOTH START
        if (!adapter.isEnabled()) {//打开本机的蓝牙功能
            toast("去开启蓝牙");
            Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            // The result comes back to onActivityResult with request code 2.
            startActivityForResult(enableBtIntent, 2);
        }
        // Bonded devices are read at once; onActivityResult reads them again once the enable
        // request (request code 2) returns.
        Set<BluetoothDevice> pairedDevices = adapter.getBondedDevices();

        // Returns true only when at least one bonded device was added; with none, the empty view
        // stays on screen.
        if (pairedDevices.size() > 0) {
            for (BluetoothDevice device : pairedDevices) {
                dataList.add(device);
            }
            return true;
        }
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 2 && resultCode == RESULT_OK) {
            // The list is cleared first so reading the bonded devices again does not add
            // duplicates. The adapter was given this same list, so notifyDataSetChanged redraws
            // it.
            dataList.clear();
            initBluetooth();
            dataAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected int layoutId() {
        return R.layout.activity_print;
    }


}
