// Stand-in for Baidu Map SDK's TransitRouteResult (not served; only driving routes are planned).
package com.baidu.mapapi.search.route;

public class TransitRouteResult extends com.baidu.mapapi.search.core.SearchResult {
}
