package com.belrorix.camerakit.internal;

/** An item to fetch for a lens. */
public interface LensItem {
    /** The item's fetch request at the given priority. */
    static FetchRequest withPriority(LensItem item, RequestPolicy priority) {
        return new FetchRequest(item, priority, false);
    }
}
