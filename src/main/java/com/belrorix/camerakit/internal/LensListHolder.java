package com.belrorix.camerakit.internal;

import java.util.concurrent.CopyOnWriteArrayList;

/** Provides a new, empty list of lenses. */
public enum LensListHolder implements GraphProvider {
    INSTANCE;

    @Override
    public final Object get() {
        return new CopyOnWriteArrayList();
    }
}
