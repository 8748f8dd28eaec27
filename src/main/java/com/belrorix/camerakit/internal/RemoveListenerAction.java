package com.belrorix.camerakit.internal;

/** Removes the listener from TrackingStateSupplier's listeners. */
public final class RemoveListenerAction implements Runnable {
    public final TrackingStateSupplier supplier;
    public final ResultListener listener;

    public RemoveListenerAction(TrackingStateSupplier supplier, ResultListener listener) {
        this.supplier = supplier;
        this.listener = listener;
    }

    @Override
    public final void run() {
        supplier.listeners.remove(listener);
    }
}
