package com.belrorix.camerakit.internal;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Base of the carousel presenters: the intents (lens selections) go to intentConsumer, which
 * keeps them for the presenter's subscribers; windowPositions holds the carousel window position.
 */
public abstract class CarouselPresenter {
    public final CopyOnWriteArrayList<UncheckedConsumer> intentListeners = new CopyOnWriteArrayList<>();
    public final UncheckedConsumer intentConsumer = intent -> {
        for (UncheckedConsumer listener : intentListeners) {
            listener.accept(intent);
        }
    };
    public final WindowPositionSubject windowPositions = new WindowPositionSubject();
}
