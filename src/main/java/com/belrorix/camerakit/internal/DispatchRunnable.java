/*
 * Holds a subscription until it runs, then subscribes the stored observer to the stored source.
 */
package com.belrorix.camerakit.internal;

public final class DispatchRunnable implements Runnable {
    public final SourceObserver event;
    public final Source listener;

    public DispatchRunnable(DefaultSourceObserver event, Source listener) {
        this.event = event;
        this.listener = listener;
    }

    @Override
    public final void run() {
        // The source is cast to ReactiveSource when run, so any other Source type fails at that
        // point with a ClassCastException.
        Source listener = this.listener;
        SourceObserver event = this.event;
        ((ReactiveSource) listener).subscribe(event);
    }
}
