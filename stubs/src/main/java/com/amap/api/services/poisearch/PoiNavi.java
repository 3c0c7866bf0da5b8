// Stand-in for AMap Search SDK's PoiNavi (served SDK replaced, see com.amap.api.services.core.Places):
// a place's navigation entrance, which the known places don't hold.
package com.amap.api.services.poisearch;

public class PoiNavi {}
