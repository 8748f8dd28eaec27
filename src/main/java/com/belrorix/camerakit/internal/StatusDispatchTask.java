/*
 * Carries an RpcStatus for later delivery. When run, it passes the status to the dispatcher's
 * listener, which is read at run time rather than at construction.
 */
package com.belrorix.camerakit.internal;

public final class StatusDispatchTask implements Runnable {
    public final StatusDispatcher dispatcher;
    public final RpcStatus status;

    public StatusDispatchTask(StatusDispatcher dispatcher, RpcStatus status) {
        this.dispatcher = dispatcher;
        this.status = status;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.dispatcher.listener.onStatus(this.status);
    }
}
