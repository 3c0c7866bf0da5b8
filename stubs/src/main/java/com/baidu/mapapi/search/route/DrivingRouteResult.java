// Stand-in for Baidu Map SDK's DrivingRouteResult (not served): no route lines when planning failed.
package com.baidu.mapapi.search.route;

import java.util.List;

public class DrivingRouteResult extends com.baidu.mapapi.search.core.SearchResult {
    private final List<DrivingRouteLine> routeLines;

    DrivingRouteResult(List<DrivingRouteLine> routeLines, ERRORNO error) { this.routeLines = routeLines; this.error = error; }

    public List<DrivingRouteLine> getRouteLines() { return routeLines; }
}
