// Stand-in for Baidu Map SDK's MapStatusUpdate (not served): a camera change; unset parts keep their value.
package com.baidu.mapapi.map;

public final class MapStatusUpdate {
    final MapStatus status;

    MapStatusUpdate(MapStatus status) { this.status = status; }

    MapStatus applyTo(MapStatus current) {
        return new MapStatus(status.target != null ? status.target : current.target,
                Float.isNaN(status.zoom) ? current.zoom : Math.max(3f, Math.min(21f, status.zoom)));
    }
}
