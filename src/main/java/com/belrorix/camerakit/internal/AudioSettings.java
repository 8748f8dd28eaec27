package com.belrorix.camerakit.internal;

/** The audio attributes of playback; DEFAULT are those of media playback. */
public final class AudioSettings {
    public static final AudioSettings DEFAULT = new AudioSettings();
}
