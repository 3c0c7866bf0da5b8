// Stand-in for Baidu Location SDK's LocationClientOption (not served).
package com.baidu.location;

public class LocationClientOption {
    boolean openGps;
    String coorType = "gcj02";
    int scanSpan;

    public void setOpenGps(boolean openGps) { this.openGps = openGps; }

    public void setCoorType(String coorType) { this.coorType = coorType; }

    /** Milliseconds between fixes; under 1000 means one fix per start. */
    public void setScanSpan(int scanSpan) { this.scanSpan = scanSpan; }
}
