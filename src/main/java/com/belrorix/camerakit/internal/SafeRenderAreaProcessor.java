package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.Source;
import com.belrorix.camerakit.common.Consumer;

/** Tells the consumer the safe render area from the camera size properties of the source. */
public final class SafeRenderAreaProcessor {
    public final Source source;
    public final EventStream cameraSizeProperties;
    public final Consumer screenZonesConsumer;

    public SafeRenderAreaProcessor(Source source, EventStream cameraSizeProperties, Consumer screenZonesConsumer) {
        this.source = source;
        this.cameraSizeProperties = cameraSizeProperties;
        this.screenZonesConsumer = screenZonesConsumer;
    }
}
