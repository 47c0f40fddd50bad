/*
 * Describes a tile source as a value object: URL list, file extension, source name, tile size,
 * zoom range and an optional api pair. Equality compares all seven fields, and hashCode folds them
 * in constructor order with multiplier 31, so both must be changed together when a field is added.
 */
package road;

import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;

import util.HashUtil;

import java.util.List;

public final class CustomTile {
    public final Pair api;
    public final List urls;
    public final int maxZoomLevel;
    public final int minZoomLevel;

    /**
     * No checks are made here; the zoom bounds are stored as given, and nothing requires
     * minZoomLevel to be at most maxZoomLevel.
     */
    public CustomTile(List urls, String tileFileExtension, String sourceName, int tileSize, int minZoomLevel, int maxZoomLevel, Pair api) {
        this.urls = urls;
        this.tileFileExtension = tileFileExtension;
        this.sourceName = sourceName;
        this.tileSize = tileSize;
        this.minZoomLevel = minZoomLevel;
        this.maxZoomLevel = maxZoomLevel;
        this.api = api;
    }

    public final String sourceName;
    public final String tileFileExtension;
    public final int tileSize;

    @Override
public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CustomTile)) return false;
        CustomTile o = (CustomTile) other;
        if (!Intrinsics.areEqual(this.urls, o.urls)) return false;
        if (!Intrinsics.areEqual(this.tileFileExtension, o.tileFileExtension)) return false;
        if (!Intrinsics.areEqual(this.sourceName, o.sourceName)) return false;
            if (this.tileSize != o.tileSize) return false;
            if (this.minZoomLevel != o.minZoomLevel) return false;
            if (this.maxZoomLevel != o.maxZoomLevel) return false;
        if (!Intrinsics.areEqual(this.api, o.api)) return false;
        return true;
    }

@Override
public final int hashCode() {
        // urls is hashed directly, so it must be non-null here, while a null api contributes 0 at
        // the end.
        int result = this.urls.hashCode() * 31;
        result = HashUtil.mixString(this.tileFileExtension, result, 31);
        // If mixString returns m, and tileSize is 256, minZoomLevel 0 and maxZoomLevel 18, this
        // gives (((m+256)*31+0)*31+18)*31 before api is added.
        result = (((HashUtil.mixString(this.sourceName, result, 31) + this.tileSize) * 31 + this.minZoomLevel) * 31 + this.maxZoomLevel) * 31;
        Pair api = this.api;
        result += (api == null ? 0 : api.hashCode());
        return result;
    }

@Override
public final String toString() {
        return "CustomTile(urls=" + this.urls + ", tileFileExtension=" + this.tileFileExtension + ", sourceName=" + this.sourceName + ", tileSize=" + this.tileSize + ", minZoomLevel=" + this.minZoomLevel + ", maxZoomLevel=" + this.maxZoomLevel + ", api=" + this.api + ")";
    }
}
