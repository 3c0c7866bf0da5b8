// Stand-in for Baidu Map SDK's DrivingRouteLine (not served): the stops of a planned route, in driving order.
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.model.LatLng;
import java.util.Collections;
import java.util.List;

public class DrivingRouteLine {
    private final List<LatLng> wayPoints;

    DrivingRouteLine(List<LatLng> wayPoints) { this.wayPoints = Collections.unmodifiableList(wayPoints); }

    /** Start, the pass-by stops, end. */
    public List<LatLng> getWayPoints() { return wayPoints; }

}
