package com.belrorix.camerakit.internal;

/** How seeks may be adjusted; DEFAULT seeks exactly. */
public final class SeekSettings {
    public static final SeekSettings DEFAULT = new SeekSettings();
}
