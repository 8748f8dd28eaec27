/*
 * Runnable that, when run, passes one event and its flag to the owning dispatcher's listener, so
 * delivery can be posted to any executor.
 */
package com.belrorix.camerakit.internal;

public final class DeliverRunnable implements Runnable {
    public final EventDispatcher owner;
    public final Event event;
    public final boolean flag;

    public DeliverRunnable(EventDispatcher owner, Event event, boolean flag) {
        this.owner = owner;
        this.event = event;
        this.flag = flag;
    }

    @Override
    public final void run() {
        this.owner.listener.onEvent(this.event, this.flag);
    }
}
