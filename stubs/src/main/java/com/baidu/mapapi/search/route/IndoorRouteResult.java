// Stand-in for Baidu Map SDK's IndoorRouteResult (not served; only driving routes are planned).
package com.baidu.mapapi.search.route;

public class IndoorRouteResult extends com.baidu.mapapi.search.core.SearchResult {
}
