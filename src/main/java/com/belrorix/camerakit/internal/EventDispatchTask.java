/*
 * Holds one event and, every time it runs, passes that event to the dispatcher's target. The
 * dispatcher and the event are fixed at construction.
 */
package com.belrorix.camerakit.internal;

public final class EventDispatchTask implements Runnable {
    public final EventDispatcher owner;
    public final DispatchedEvent event;

    public EventDispatchTask(EventDispatcher dispatcher, DispatchedEvent event) {
        this.owner = dispatcher;
        this.event = event;
    }

    @Override
    public final void run() {
        this.owner.target.dispatch(this.event);
    }
}
