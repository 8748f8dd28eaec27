package com.belrorix.camerakit.internal;

/** The map-field handlers: the lite runtime's; the full runtime's is not here. */
public final class MapFieldHandlers {
    public static final MapFieldHandler LITE = new MapFieldHandler();
    public static final MapFieldHandler FULL = null;
}
