// Stand-in for ZXingLite 2.x CameraScan (not served; needs CameraX 1.0.x): the scan-result callback contract.
package com.king.zxing;

import com.google.zxing.Result;

public abstract class CameraScan {
    public interface OnScanResultCallback {
        /** Return true to keep analysing after this result. */
        boolean onScanResultCallback(Result result);
    }
}
