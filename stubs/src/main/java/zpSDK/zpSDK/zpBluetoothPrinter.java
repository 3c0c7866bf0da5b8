// Stand-in for the Zicox zpSDK Bluetooth printer (vendor jar, a device): prints into a job list tests can read.
package zpSDK.zpSDK;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import java.io.ByteArrayOutputStream;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class zpBluetoothPrinter {
    /** Every job printed so far (the bytes sent between connect and disconnect), oldest first. */
    public static final List<byte[]> printed = new CopyOnWriteArrayList<>();
    private final Context context;
    private ByteArrayOutputStream job;

    public zpBluetoothPrinter(Context context) { this.context = context; }

    public boolean connect(String address) {
        BluetoothManager manager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        BluetoothAdapter adapter = manager == null ? null : manager.getAdapter();
        if (adapter == null || !adapter.isEnabled() || !BluetoothAdapter.checkBluetoothAddress(address)) return false;
        job = new ByteArrayOutputStream();
        return true;
    }

    public void Write(byte[] data) {
        if (job != null) job.write(data, 0, data.length);
    }

    public void disconnect() {
        if (job != null) printed.add(job.toByteArray());
        job = null;
    }
}
