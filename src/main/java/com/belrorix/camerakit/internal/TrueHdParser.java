package com.belrorix.camerakit.internal;

/** Gathers TrueHD audio samples into whole syncframes. */
public final class TrueHdParser {
}
