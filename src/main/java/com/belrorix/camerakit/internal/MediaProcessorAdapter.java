package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.MediaProcessor;
import java.io.Closeable;

/** The public MediaProcessor, passing inputs to the SDK's media processor. */
public final class MediaProcessorAdapter implements MediaProcessor {
    public final DefaultLensMediaProcessor delegate;

    public MediaProcessorAdapter(DefaultLensMediaProcessor delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Closeable connectInput(MediaProcessor.Input input) {
        return delegate.connectInput(input);
    }
}
