package com.belrorix.camerakit.internal;

/** Handles a message's extensions for a schema; no message here declares any, so it is asked nothing. */
public final class ExtensionHandler {
}
