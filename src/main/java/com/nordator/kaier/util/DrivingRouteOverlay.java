package com.nordator.kaier.util;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.search.route.DrivingRouteLine;

/**
 * Draws a planned driving route on a Baidu map, as a line from the start through the stops to the end.
 */
public class DrivingRouteOverlay {
    private final BaiduMap baiduMap;
    private DrivingRouteLine routeLine;

    public DrivingRouteOverlay(BaiduMap baiduMap) {
        this.baiduMap = baiduMap;
    }

    public void setData(DrivingRouteLine routeLine) {
        this.routeLine = routeLine;
    }

    public void addToMap() {
        if (routeLine == null || routeLine.getWayPoints().size() < 2) return;
        baiduMap.addOverlay(new PolylineOptions().points(routeLine.getWayPoints()).width(10).color(0xAA3385FF));
    }
}
