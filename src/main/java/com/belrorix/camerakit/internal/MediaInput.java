package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.MediaProcessor;

/** A media processor input that can be asked for media: the result for the requirements. */
public interface MediaInput extends MediaProcessor.Input {
    MediaProcessor.Input.Result request(MediaProcessor.Input.Requirements requirements);
}
