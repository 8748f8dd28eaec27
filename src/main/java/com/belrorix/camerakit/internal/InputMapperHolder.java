package com.belrorix.camerakit.internal;

/** Provides the lenses graph's input mapper. */
public enum InputMapperHolder implements GraphProvider {
    INSTANCE;

    @Override
    public final Object get() {
        return new LensesPart("InputMapper");
    }
}
