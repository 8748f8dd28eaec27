/*
 * A value object holding a lens's vendor data, its feature metadata, and its icon, preview and
 * snapcode sets. All five must be non-null. Equality and hashing cover every field, so two extras
 * with equal contents behave as the same key.
 */
package com.belrorix.camerakit.internal;

import java.util.Map;
import java.util.Set;

public final class LensExtras {
    public final Map vendorData;
    public final Set icons;
    public final Set previews;
    public final Map featuresMetadata;
    public final Set snapcodes;

    public LensExtras(Map map, Set set, Set set2, Map map2, Set set3) {
        // Rejecting nulls up front lets equals and hashCode use each field without null checks.
        ArgChecks.checkNotNullParameter(map, "vendorData");
        ArgChecks.checkNotNullParameter(set, "icons");
        ArgChecks.checkNotNullParameter(set2, "previews");
        ArgChecks.checkNotNullParameter(map2, "featuresMetadata");
        ArgChecks.checkNotNullParameter(set3, "snapcodes");
        this.vendorData = map;
        this.icons = set;
        this.previews = set2;
        this.featuresMetadata = map2;
        this.snapcodes = set3;
    }

    public final Map getFeaturesMetadata() {
        return this.featuresMetadata;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof is enough here because the class is final, so no subclass can make equals
        // asymmetric.
        if (!(obj instanceof LensExtras)) {
            return false;
        }
        LensExtras lensExtras = (LensExtras) obj;
        return ArgChecks.areEqual(this.vendorData, lensExtras.vendorData) && ArgChecks.areEqual(this.icons, lensExtras.icons) && ArgChecks.areEqual(this.previews, lensExtras.previews) && ArgChecks.areEqual(this.featuresMetadata, lensExtras.featuresMetadata) && ArgChecks.areEqual(this.snapcodes, lensExtras.snapcodes);
    }

    @Override
    public final int hashCode() {
        // Folds the field hashes with the multiplier 31 in the order vendorData, icons, previews,
        // featuresMetadata, snapcodes. If all five hashes are 1, the steps give 31, 32, 992, 993,
        // 30783, 30784, 954304 and finally 954305. Reordering the fields changes every hash.
        return this.snapcodes.hashCode() + ((this.featuresMetadata.hashCode() + ((this.previews.hashCode() + ((this.icons.hashCode() + (this.vendorData.hashCode() * 31)) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        // The text is labelled CameraKitLensExtras rather than with the class name.
        return "CameraKitLensExtras(vendorData=" + this.vendorData + ", icons=" + this.icons + ", previews=" + this.previews + ", featuresMetadata=" + this.featuresMetadata + ", snapcodes=" + this.snapcodes + ")";
    }
}
