package com.belrorix.camerakit.internal;

import android.content.Context;
import android.os.Handler;

/** Renders audio decoded by the codecs the selector picks, through the processor chain. */
public final class AudioCodecRenderer implements MediaRenderer {
    public final Context context;
    public final LensSearcher codecSelector;
    public final Handler eventHandler;
    public final AudioRendererListener eventListener;
    public final AudioProcessorChain audioProcessorChain;

    public AudioCodecRenderer(Context context, LensSearcher codecSelector, Handler eventHandler, AudioRendererListener eventListener, AudioProcessorChain audioProcessorChain) {
        this.context = context;
        this.codecSelector = codecSelector;
        this.eventHandler = eventHandler;
        this.eventListener = eventListener;
        this.audioProcessorChain = audioProcessorChain;
    }
}
