/*
 * Holds one callback event and, every time it runs, passes it to the dispatcher's callback. The
 * dispatcher and the event are fixed at construction.
 */
package com.belrorix.camerakit.internal;

public final class CallbackDispatchTask implements Runnable {
    public final CallbackDispatcher owner;
    public final CallbackEvent event;

    public CallbackDispatchTask(CallbackDispatcher dispatcher, CallbackEvent event) {
        this.owner = dispatcher;
        this.event = event;
    }

    @Override
    public final void run() {
        this.owner.callback.dispatch(this.event);
    }
}
