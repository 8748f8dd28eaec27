/*
 * Shared lifecycle marker instance with no state or members of its own.
 */
package com.belrorix.camerakit.internal;

public final class EmptyLifecycleMarker implements LifecycleMarker {
    public static final EmptyLifecycleMarker INSTANCE = new EmptyLifecycleMarker();
}
