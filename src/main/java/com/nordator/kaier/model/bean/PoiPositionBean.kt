/*
 * Holds one AMap search point of interest as an immutable data class, pairing plain codes and
 * names with the SDK's own location, navigation, business, indoor and photo objects.
 */
package com.nordator.kaier.model.bean

import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.poisearch.Business
import com.amap.api.services.poisearch.IndoorDataV2
import com.amap.api.services.poisearch.Photo
import com.amap.api.services.poisearch.PoiNavi
import com.amap.api.services.poisearch.SubPoiItemV2

/**
 * Every parameter is non-null, so callers must pass each SDK object and list, empty lists
 * included.
 */
data class PoiPositionBean(
    val title: String,
    val snippet: String,
    val poiNavi:PoiNavi,
    val typeDes:String,//地点类型描述
    val poiId:String,//唯一ID
    val adCode:String,//区域编码
    val cityCode:String,//城市编码
    val provinceCode:String,//省编码
    val cityName:String,//城市名
    val provinceName:String,//省名
    val adName:String,//区域名
    val latLonPoint: LatLonPoint,//返回POI的经纬度坐标。
    val business: Business,//商圈信息。
    val indoorData: IndoorDataV2,//室内地图POI数据。
    val photos: List<Photo>,// 存储 Photo数据。
    val typeCode:String,//类型编码
    val subPois: List<SubPoiItemV2>//子兴趣点
) {
}
