package com.belrorix.camerakit.internal;

/**
 * Adds no members of its own to Listener.
 */
public final class NoOpListener implements Listener {
}
