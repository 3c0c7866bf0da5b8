// Stand-in for AMap Location SDK's AMapLocation (served SDK replaced, see AMapLocationClient): one position fix; its
// address is that of the nearest known place (com.amap.api.services.core.Places).
package com.amap.api.location;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.Places;
import com.amap.api.services.core.PoiItemV2;

public class AMapLocation {
    private final double latitude, longitude;
    private String country = "", province = "", city = "", district = "", street = "", address = "", adCode = "";

    public AMapLocation(double latitude, double longitude) { this.latitude = latitude; this.longitude = longitude; }

    /** This fix with the address of the nearest known place. */
    AMapLocation withAddress() {
        PoiItemV2 near = Places.nearest(new LatLonPoint(latitude, longitude));
        AMapLocation a = new AMapLocation(latitude, longitude);
        a.country = "中国";
        a.province = near.getProvinceName();
        a.city = near.getCityName();
        a.district = near.getAdName();
        a.street = near.getSnippet();
        a.address = a.province + a.city + a.district + a.street;
        a.adCode = near.getAdCode();
        return a;
    }

    /** 0: a fix (the stand-in reports no failed ones). */
    public int getErrorCode() { return 0; }

    public String getErrorInfo() { return "success"; }

    public double getLatitude() { return latitude; }

    public double getLongitude() { return longitude; }

    public String getAddress() { return address; }

    public String getCountry() { return country; }

    public String getProvince() { return province; }

    public String getCity() { return city; }

    public String getDistrict() { return district; }

    public String getStreet() { return street; }

    public String getAdCode() { return adCode; }
}
