package com.belrorix.camerakit.internal;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

/**
 * A group of keyed entries: a group of tracks restored from a Bundle, or the headers a transport
 * stream starts with; two groups are equal when their entries are.
 */
public final class ComponentGroup implements BundleConvertible {
    public static final BundleCreator CREATOR = ComponentGroup::new;

    public final Map entries = new HashMap();

    public ComponentGroup(Bundle bundle) {
        for (String key : bundle.keySet()) {
            entries.put(key, bundle.get(key));
        }
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof ComponentGroup && entries.equals(((ComponentGroup) obj).entries);
    }

    @Override
    public int hashCode() {
        return entries.hashCode();
    }
}
