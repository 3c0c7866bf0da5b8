// Stand-in for AMap Search SDK's SubPoiItemV2 (served SDK replaced, see com.amap.api.services.core.Places):
// a place's sub-place, which the known places don't hold.
package com.amap.api.services.poisearch;

public class SubPoiItemV2 {}
