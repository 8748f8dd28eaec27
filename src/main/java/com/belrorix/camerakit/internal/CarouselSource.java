package com.belrorix.camerakit.internal;

/** A source of the carousel's items: observeItems streams them, subscribe runs that stream. */
public interface CarouselSource {
    ScheduledObservable observeItems();

    Disposable subscribe();
}
