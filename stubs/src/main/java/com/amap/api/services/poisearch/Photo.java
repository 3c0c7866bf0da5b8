// Stand-in for AMap Search SDK's Photo (served SDK replaced, see com.amap.api.services.core.Places):
// a place's photo, which the known places don't hold.
package com.amap.api.services.poisearch;

public class Photo {}
