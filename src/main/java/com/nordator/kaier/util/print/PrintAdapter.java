/*
 * Adapts the Bluetooth device list to rows, setting each row's tv_name text to the device name;
 * the row layout id comes from the caller.
 */
package com.nordator.kaier.util.print;

import android.bluetooth.BluetoothDevice;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nordator.kaier.R;

import java.util.List;

public class PrintAdapter  extends BaseQuickAdapter<BluetoothDevice,BaseViewHolder> {

    public PrintAdapter(int layoutResId, @Nullable List<BluetoothDevice> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, BluetoothDevice item) {
        // getName can return null for a device whose name is not known.
        helper.setText(R.id.tv_name,item.getName());
    }
}
