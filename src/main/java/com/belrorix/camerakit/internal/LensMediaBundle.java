package com.belrorix.camerakit.internal;

import java.util.Map;
import java.util.Set;

/** A lens's media: vendor data, icons, previews, feature metadata, snapcodes. */
public final class LensMediaBundle {
    public final Map vendorData;
    public final Set icons;
    public final Set previews;
    public final Map featuresMetadata;
    public final Set snapcodes;

    public LensMediaBundle(Map vendorData, Set icons, Set previews, Map featuresMetadata, Set snapcodes) {
        this.vendorData = vendorData;
        this.icons = icons;
        this.previews = previews;
        this.featuresMetadata = featuresMetadata;
        this.snapcodes = snapcodes;
    }
}
