// Part of the stand-ins for AMap's search and location SDKs (served, but they ask AMap's online service, which can't be
// reached here): the places that service would know, read from amap/places.json, and how they are matched.
package com.amap.api.services.core;

import com.google.gson.Gson;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

public final class Places {
    public static final List<PoiItemV2> ALL = load();

    private Places() {}

    private static List<PoiItemV2> load() {
        try (Reader in = new InputStreamReader(Places.class.getResourceAsStream("/amap/places.json"), StandardCharsets.UTF_8)) {
            return Arrays.asList(new Gson().fromJson(in, PoiItemV2[].class));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Whether the place's name or address holds the keyword (an empty keyword holds for all). */
    public static boolean named(PoiItemV2 p, String keyword) {
        return keyword == null || p.getTitle().contains(keyword) || p.getSnippet().contains(keyword);
    }

    /** Whether the place lies in the city given by name or area code (a district's code stands for its city; none: all). */
    public static boolean inCity(PoiItemV2 p, String city) {
        if (city == null || city.isEmpty()) return true;
        String code = city.replaceAll("(00)+$", "");
        return city.equals(p.getCityName()) || p.getAdCode().startsWith(code.substring(0, Math.min(4, code.length())));
    }

    /** Metres between two points on the earth's surface. */
    public static double metres(LatLonPoint a, LatLonPoint b) {
        double dLat = Math.toRadians(b.getLatitude() - a.getLatitude());
        double dLng = Math.toRadians(b.getLongitude() - a.getLongitude());
        double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(a.getLatitude()))
                * Math.cos(Math.toRadians(b.getLatitude())) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * 6_371_000 * Math.asin(Math.sqrt(h));
    }

    public static PoiItemV2 nearest(LatLonPoint at) {
        return ALL.stream().min(Comparator.comparingDouble(p -> metres(at, p.getLatLonPoint()))).get();
    }
}
