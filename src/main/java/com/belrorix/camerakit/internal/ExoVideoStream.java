package com.belrorix.camerakit.internal;

import com.looksery.sdk.media.VideoStream;

/** A lens video: a media source played by a player. */
public final class ExoVideoStream implements VideoStream {
    public final Player player;
    public final MediaSource mediaSource;

    public ExoVideoStream(Player player, MediaSource mediaSource) {
        this.player = player;
        this.mediaSource = mediaSource;
    }
}
