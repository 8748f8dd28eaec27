/*
 * Runnable that, when run, sets the owner presenter's window position to the index captured at
 * construction.
 */
package com.belrorix.camerakit.internal;

public final class WindowPositionRunnable implements Runnable {
    public final CarouselPresenter owner;
    public final int index;

    public WindowPositionRunnable(CarouselPresenter owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public final void run() {
        owner.windowPositions.setPosition(index);
    }
}
