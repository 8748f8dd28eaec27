package com.belrorix.camerakit.internal;

import android.os.Bundle;

import java.util.List;

/** Restores lists of values from lists of Bundles. */
public abstract class BundleLists {
    /** The values the creator restores from each bundle, in order; defaultValue when there is no list. */
    public static List fromBundleList(BundleCreator creator, List bundles, List defaultValue) {
        if (bundles == null) {
            return defaultValue;
        }
        Object[] values = new Object[bundles.size()];
        for (int i = 0; i < values.length; i++) {
            values[i] = creator.fromBundle((Bundle) bundles.get(i));
        }
        return new ArrayBackedList(values);
    }
}
