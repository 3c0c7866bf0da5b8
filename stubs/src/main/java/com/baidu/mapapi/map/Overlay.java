// Stand-in for Baidu Map SDK's Overlay (not served).
package com.baidu.mapapi.map;

import android.os.Bundle;

public abstract class Overlay {
    Bundle extraInfo;

    public Bundle getExtraInfo() { return extraInfo; }
}
