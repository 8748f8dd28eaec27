package com.belrorix.camerakit.internal;

import com.looksery.sdk.audio.AudioTrack;

/** A lens audio track: a media source played by a player through one audio renderer (short name). */
public final class m62 implements AudioTrack {
    public final MediaSource mediaSource;
    public final rf audioRenderer;
    public final CameraKitPlayer player;

    public m62(MediaSource mediaSource, rf audioRenderer, CameraKitPlayer player) {
        this.mediaSource = mediaSource;
        this.audioRenderer = audioRenderer;
        this.player = player;
    }
}
