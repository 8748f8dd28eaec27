/*
 * Factory contract that returns an array of MediaRenderer built from an event Handler, a telemetry
 * sink, an audio chain, a session manager and a stream key selector.
 */
package com.belrorix.camerakit.internal;

import android.os.Handler;

public interface RendererSetFactory {
    MediaRenderer[] createRenderers(Handler eventHandler, TelemetrySink eventListener, AudioChain audioProcessorChain, SessionManager drmSessionManager, StreamKeySelector streamKeySelector);
}
