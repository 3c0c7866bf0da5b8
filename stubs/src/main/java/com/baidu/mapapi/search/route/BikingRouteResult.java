// Stand-in for Baidu Map SDK's BikingRouteResult (not served; only driving routes are planned).
package com.baidu.mapapi.search.route;

public class BikingRouteResult extends com.baidu.mapapi.search.core.SearchResult {
}
