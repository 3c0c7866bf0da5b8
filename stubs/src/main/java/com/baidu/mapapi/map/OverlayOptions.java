// Stand-in for Baidu Map SDK's OverlayOptions (not served): what addOverlay draws.
package com.baidu.mapapi.map;

public abstract class OverlayOptions {
    abstract Overlay create();
}
