package com.belrorix.camerakit.internal;

/** A request to fetch an item at a priority. */
public final class FetchRequest {
    public final LensItem item;
    public final RequestPolicy priority;
    public final boolean force;

    public FetchRequest(LensItem item, RequestPolicy priority, boolean force) {
        this.item = item;
        this.priority = priority;
        this.force = force;
    }

    @Override
    public String toString() {
        return "FetchRequest(item=" + item + ", priority=" + priority + ')';
    }
}
