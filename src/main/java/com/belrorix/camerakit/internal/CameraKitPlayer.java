package com.belrorix.camerakit.internal;

import android.os.Looper;

/** The player a CameraKitBuilder builds, with the parts the builder's providers give. */
public final class CameraKitPlayer implements Player {
    public final Looper looper;
    public final RenderersFactory renderersFactory;
    public final Object mediaSourceFactory;
    public final TrackPicker trackPicker;
    public final DefaultLoadPolicy loadPolicy;
    public final BandwidthEstimator bandwidthEstimator;
    public final EventCollector eventCollector;

    public CameraKitPlayer(CameraKitBuilder builder) {
        this.looper = builder.looper;
        this.renderersFactory = (RenderersFactory) builder.cameraProvider.get();
        this.mediaSourceFactory = builder.userProcessorProvider.get();
        this.trackPicker = (TrackPicker) builder.storeProvider.get();
        this.loadPolicy = (DefaultLoadPolicy) builder.lensUserProcessorProvider.get();
        this.bandwidthEstimator = (BandwidthEstimator) builder.cacheProvider.get();
        this.eventCollector = (EventCollector) builder.workerProvider.get();
    }
}
