package com.belrorix.camerakit.internal;

/** Holds the carousel window's position (the index of its first visible item) as it is set. */
public final class WindowPositionSubject {
    public volatile int position;

    public final void setPosition(int position) {
        this.position = position;
    }

    public final int getPosition() {
        return position;
    }
}
