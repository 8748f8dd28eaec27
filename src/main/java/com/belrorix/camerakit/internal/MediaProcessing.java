package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.MediaProcessor;

/** Asks a media input for media; turns an item's rotation in degrees into a Rotation. */
public abstract class MediaProcessing {
    public static RequestedMedia requestMedia(MediaInput input, MediaProcessor.Input.Requirements requirements) {
        return new RequestedMedia(input.request(requirements));
    }

    public static Rotation rotationFromDegrees(int degrees) {
        return new Rotation(degrees);
    }
}
