package com.belrorix.camerakit.internal;

/** Pairs the carousel view with the current position of its window (a SimplePair). */
public final class CarouselWindowMapper implements Mapper {
    public final WindowPositionSubject windowPosition;

    public CarouselWindowMapper(WindowPositionSubject windowPosition) {
        this.windowPosition = windowPosition;
    }

    @Override
    public final Object apply(Object view) {
        return new SimplePair(view, windowPosition.getPosition());
    }
}
