// Stand-in for Baidu Map SDK's WalkingRouteResult (not served; only driving routes are planned).
package com.baidu.mapapi.search.route;

public class WalkingRouteResult extends com.baidu.mapapi.search.core.SearchResult {
}
