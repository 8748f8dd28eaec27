package com.belrorix.camerakit.internal;

/**
 * Keeps the shared stream connected from its making until it is run: it subscribes at once, and
 * running it disposes that subscription.
 */
public final class ConnectAction implements Action {
    public final Disposable connection;

    public ConnectAction(SharedEventStream stream) {
        this.connection = stream.subscribe(DefaultCallbacks.IGNORE_ITEM, DefaultCallbacks.REPORT_ERROR, DefaultCallbacks.NO_OP);
    }

    @Override
    public final void run() {
        connection.dispose();
    }
}
