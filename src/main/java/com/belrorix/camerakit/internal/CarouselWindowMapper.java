package com.belrorix.camerakit.internal;

/** Pairs the carousel view with the current position of its window (an ObjectPair). */
public final class CarouselWindowMapper implements Mapper {
    public final WindowPositionSubject windowPosition;

    public CarouselWindowMapper(WindowPositionSubject windowPosition) {
        this.windowPosition = windowPosition;
    }

    @Override
    public final Object apply(Object view) {
        return new ObjectPair(view, windowPosition.getPosition());
    }
}
