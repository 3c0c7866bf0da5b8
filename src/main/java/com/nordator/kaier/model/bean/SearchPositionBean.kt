/*
 * Immutable record of one search hit: name, address, codes, district and AMap coordinate point.
 */
package com.nordator.kaier.model.bean

import com.amap.api.services.core.LatLonPoint

data class SearchPositionBean(
    val address: String,
    val name: String,
    val adcode: String,
    val point: LatLonPoint,
    val typeCode: String,
    val poiID: String,
    val district: String
) {
}
