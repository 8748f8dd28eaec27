package com.belrorix.camerakit.internal;

import com.looksery.sdk.audio.AudioTrack;

/** A lens audio track: a media source played by a player through one audio renderer. */
public final class LensAudioTrack implements AudioTrack {
    public final MediaSource mediaSource;
    public final PlayerRenderer audioRenderer;
    public final CameraKitPlayer player;

    public LensAudioTrack(MediaSource mediaSource, PlayerRenderer audioRenderer, CameraKitPlayer player) {
        this.mediaSource = mediaSource;
        this.audioRenderer = audioRenderer;
        this.player = player;
    }
}
