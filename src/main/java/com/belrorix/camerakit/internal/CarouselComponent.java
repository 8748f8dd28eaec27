package com.belrorix.camerakit.internal;

/**
 * The carousel's component: its schedulers, and (provide) the schedulers provider the carousel
 * presenter runs on.
 */
public interface CarouselComponent extends CoreComponent {
    SchedulerRegistry schedulers();
}
