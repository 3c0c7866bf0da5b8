// Stand-in for AMap Search SDK's PoiSearchV2 (served, but it asks AMap's online service, which can't be reached here):
// searches the known places (com.amap.api.services.core.Places) by keyword and city, and within a bound around a
// point, nearest first where the bound asks for it; answers on the main thread, 1000 meaning success.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.Places;
import com.amap.api.services.core.PoiItemV2;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public class PoiSearchV2 {
    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResultV2 result, int rCode);

        void onPoiItemSearched(PoiItemV2 item, int rCode);
    }

    public static class Query {
        private final String keyword, city;
        private int pageSize = 20, pageNum = 1;

        /** type: the kinds of place to find; the known places have none, so it filters nothing. */
        public Query(String keyword, String type, String city) { this.keyword = keyword; this.city = city; }

        public int getPageSize() { return pageSize; }

        public void setPageSize(int pageSize) { this.pageSize = pageSize; }

        /** Pages count from 1. */
        public int getPageNum() { return pageNum; }

        public void setPageNum(int pageNum) { this.pageNum = pageNum; }
    }

    public static class SearchBound {
        private final LatLonPoint center;
        private final int radius;
        private final boolean distanceSort;

        public SearchBound(LatLonPoint center, int radiusInMetres, boolean distanceSort) {
            this.center = center;
            this.radius = radiusInMetres;
            this.distanceSort = distanceSort;
        }
    }

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private final Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public PoiSearchV2(Context context, Query query) { this.query = query; }

    public SearchBound getBound() { return bound; }

    public void setBound(SearchBound bound) { this.bound = bound; }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) { this.listener = listener; }

    public void searchPOIAsyn() {
        SearchBound b = bound;
        Stream<PoiItemV2> found = Places.ALL.stream().filter(p -> Places.named(p, query.keyword) && Places.inCity(p, query.city));
        if (b != null) {
            found = found.filter(p -> Places.metres(b.center, p.getLatLonPoint()) <= b.radius);
            if (b.distanceSort) found = found.sorted(Comparator.comparingDouble(p -> Places.metres(b.center, p.getLatLonPoint())));
        }
        List<PoiItemV2> page = found.skip((long) (query.pageNum - 1) * query.pageSize).limit(query.pageSize)
                .collect(Collectors.toList());
        MAIN.post(() -> {
            if (listener != null) listener.onPoiSearched(new PoiResultV2(page), 1000);
        });
    }
}
