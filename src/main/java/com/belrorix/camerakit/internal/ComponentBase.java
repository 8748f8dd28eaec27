package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.lenses.LensesComponent;

/** The lenses graph's parts as a session asks for them. */
public abstract class ComponentBase implements LensesGraph {
    public abstract RxObservable getEventStream();

    public abstract LensesComponent.Carousel getCarousel();

    public abstract LensesComponent.Audio getAudio();

    public abstract LensesComponent.Prefetcher getPrefetcher();

    public abstract CoreController getCoreController();

    public abstract CameraConfig getCameraConfig();
}
