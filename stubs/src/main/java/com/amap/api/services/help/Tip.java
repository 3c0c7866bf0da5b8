// Stand-in for AMap Search SDK's Tip (served SDK replaced, see Inputtips): one suggested place; its district is the
// whole area (province, city and district).
package com.amap.api.services.help;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItemV2;

public class Tip {
    private final PoiItemV2 place;

    Tip(PoiItemV2 place) { this.place = place; }

    public String getPoiID() { return place.getPoiId(); }

    public String getName() { return place.getTitle(); }

    public String getAddress() { return place.getSnippet(); }

    public String getDistrict() { return place.getProvinceName() + place.getCityName() + place.getAdName(); }

    public String getAdcode() { return place.getAdCode(); }

    public LatLonPoint getPoint() { return place.getLatLonPoint(); }

    public String getTypeCode() { return place.getTypeCode(); }
}
