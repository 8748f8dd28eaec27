package com.belrorix.camerakit.internal;

/** A tracking extension backed by a native one, whose handle the core manager is given. */
public class NativeTrackingExtension implements TrackingExtension {
    public final Object nativeExtension;

    public NativeTrackingExtension(Object nativeExtension) {
        this.nativeExtension = nativeExtension;
    }
}
