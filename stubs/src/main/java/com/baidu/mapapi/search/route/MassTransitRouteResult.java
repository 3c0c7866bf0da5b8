// Stand-in for Baidu Map SDK's MassTransitRouteResult (not served; only driving routes are planned).
package com.baidu.mapapi.search.route;

public class MassTransitRouteResult extends com.baidu.mapapi.search.core.SearchResult {
}
