// Stand-in for Baidu Map SDK's RoutePlanSearch (not served; route planning is an outside service): a driving route
// runs from the start through the pass-by stops to the end; stops known only by name cannot be placed (no geocoder).
package com.baidu.mapapi.search.route;

import android.os.Handler;
import android.os.Looper;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RoutePlanSearch {
    private OnGetRoutePlanResultListener listener;

    public static RoutePlanSearch newInstance() { return new RoutePlanSearch(); }

    public void setOnGetRoutePlanResultListener(OnGetRoutePlanResultListener listener) { this.listener = listener; }

    public boolean drivingSearch(DrivingRoutePlanOption option) {
        if (listener == null || option.from == null || option.to == null) return false;
        List<PlanNode> stops = new ArrayList<>();
        stops.add(option.from);
        stops.addAll(option.passBy);
        stops.add(option.to);
        List<LatLng> points = new ArrayList<>();
        for (PlanNode n : stops) if (n != null && n.getLocation() != null) points.add(n.getLocation());
        DrivingRouteResult result = points.size() < stops.size()
                ? new DrivingRouteResult(null, SearchResult.ERRORNO.RESULT_NOT_FOUND)
                : new DrivingRouteResult(Collections.singletonList(new DrivingRouteLine(points)), SearchResult.ERRORNO.NO_ERROR);
        OnGetRoutePlanResultListener l = listener;
        new Handler(Looper.getMainLooper()).post(() -> { if (listener == l) l.onGetDrivingRouteResult(result); });
        return true;
    }

    /** Releases the search: results still on their way reach no listener. */
    public void destroy() { listener = null; }
}
