// Stand-in for AMap Search SDK's IndoorDataV2 (served SDK replaced, see com.amap.api.services.core.Places):
// a place's indoor map data, which the known places don't hold.
package com.amap.api.services.poisearch;

public class IndoorDataV2 {}
