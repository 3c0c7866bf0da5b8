// Stand-in for AMap Search SDK's PoiItemV2 (served SDK replaced, see Places): one known place, as amap/places.json
// holds it; it has no business area, indoor data, photos or sub-places.
package com.amap.api.services.core;

import com.amap.api.services.poisearch.Business;
import com.amap.api.services.poisearch.IndoorDataV2;
import com.amap.api.services.poisearch.Photo;
import com.amap.api.services.poisearch.PoiNavi;
import com.amap.api.services.poisearch.SubPoiItemV2;
import java.util.Collections;
import java.util.List;

public class PoiItemV2 {
    private String id, name, address, province, city, district, adCode;
    private double latitude, longitude;

    public String getPoiId() { return id; }

    public String getTitle() { return name; }

    public String getSnippet() { return address; }

    public String getProvinceName() { return province; }

    public String getCityName() { return city; }

    public String getAdName() { return district; }

    public String getAdCode() { return adCode; }

    public String getProvinceCode() { return adCode.substring(0, 2) + "0000"; }

    /** The telephone area code, which the places don't hold. */
    public String getCityCode() { return ""; }

    public String getTypeCode() { return ""; }

    public String getTypeDes() { return ""; }

    public LatLonPoint getLatLonPoint() { return new LatLonPoint(latitude, longitude); }

    public PoiNavi getPoiNavi() { return new PoiNavi(); }

    public Business getBusiness() { return new Business(); }

    public IndoorDataV2 getIndoorData() { return new IndoorDataV2(); }

    public List<Photo> getPhotos() { return Collections.emptyList(); }

    public List<SubPoiItemV2> getSubPois() { return Collections.emptyList(); }
}
