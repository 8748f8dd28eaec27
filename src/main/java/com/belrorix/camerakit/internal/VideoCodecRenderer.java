package com.belrorix.camerakit.internal;

import android.content.Context;
import android.os.Handler;

/** Renders video decoded by the codecs the selector picks. */
public final class VideoCodecRenderer implements MediaRenderer {
    public final Context context;
    public final Handler eventHandler;
    public final TelemetrySink eventListener;
    public final boolean enableDecoderFallback;
    public final VideoRendererOptions options;
    public final LensSearcher codecSelector;

    public VideoCodecRenderer(Context context, Handler eventHandler, TelemetrySink eventListener, boolean enableDecoderFallback, VideoRendererOptions options, LensSearcher codecSelector) {
        this.context = context;
        this.eventHandler = eventHandler;
        this.eventListener = eventListener;
        this.enableDecoderFallback = enableDecoderFallback;
        this.options = options;
        this.codecSelector = codecSelector;
    }
}
