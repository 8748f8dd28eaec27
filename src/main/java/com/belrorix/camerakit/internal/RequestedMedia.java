package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.MediaProcessor;

/** The result a media input gave for a request; map maps it. */
public final class RequestedMedia extends AsyncValue<MediaProcessor.Input.Result> {
    public RequestedMedia(MediaProcessor.Input.Result result) {
        super(result);
    }

    public final AsyncValue map(MapFunction mapper) {
        return AsyncValue.just(mapper.apply(value));
    }
}
