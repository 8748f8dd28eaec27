package com.belrorix.camerakit.internal;

/** The media source factory a player gets when none is given. */
public final class MediaSourceDefaults {
    public static final MediaSourceDefaults INSTANCE = new MediaSourceDefaults();
}
