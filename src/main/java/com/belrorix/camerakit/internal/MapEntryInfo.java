package com.belrorix.camerakit.internal;

/** A map field's entry type, as a schema holds it. */
public final class MapEntryInfo {
    public final MapEntryMetadata metadata;

    public MapEntryInfo(MapEntryMetadata metadata) {
        this.metadata = metadata;
    }
}
