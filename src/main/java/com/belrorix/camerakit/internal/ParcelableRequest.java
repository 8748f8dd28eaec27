package com.belrorix.camerakit.internal;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

/** A request restored from a Bundle (READER); two requests are equal when their bundle entries are. */
public final class ParcelableRequest implements BundleConvertible {
    public static final BundleReader READER = ParcelableRequest::new;

    public final Map entries = new HashMap();

    public ParcelableRequest(Bundle bundle) {
        for (String key : bundle.keySet()) {
            entries.put(key, bundle.get(key));
        }
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof ParcelableRequest && entries.equals(((ParcelableRequest) obj).entries);
    }

    @Override
    public int hashCode() {
        return entries.hashCode();
    }
}
