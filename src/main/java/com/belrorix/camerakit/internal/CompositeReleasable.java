package com.belrorix.camerakit.internal;

import java.util.ArrayList;
import java.util.Collection;

/** Releases each of its releasables, in order, once. */
public final class CompositeReleasable implements Releasable {
    public final ArrayList<Releasable> releasables;
    public boolean released;

    public CompositeReleasable(Collection releasables) {
        this.releasables = new ArrayList<>(releasables);
    }

    @Override
    public final void release() {
        synchronized (this) {
            if (released) {
                return;
            }
            released = true;
        }
        for (Releasable releasable : releasables) {
            releasable.release();
        }
    }
}
