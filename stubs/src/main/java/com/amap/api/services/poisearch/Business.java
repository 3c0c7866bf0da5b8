// Stand-in for AMap Search SDK's Business (served SDK replaced, see com.amap.api.services.core.Places):
// a place's business area, which the known places don't hold.
package com.amap.api.services.poisearch;

public class Business {}
