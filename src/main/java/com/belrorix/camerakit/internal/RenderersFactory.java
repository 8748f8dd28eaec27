package com.belrorix.camerakit.internal;

import android.os.Handler;

/** Makes the renderers of a player from its event handler and listeners. */
public interface RenderersFactory {
    MediaRenderer[] createRenderers(Handler handler, TelemetrySink videoListener, AudioRendererListener audioListener, TextSink textSink, MetadataSink metadataSink);
}
