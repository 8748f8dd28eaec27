/*
 * Channel state listener. On each state change it calls b() on the owner's task queue, checks the
 * new state for null, queues a ChannelStateUpdate and then drains the queue.
 */
package com.belrorix.camerakit.internal;

public final class ProcessStateObserver extends ChannelStateListener {

    public se listener;

    public final ChannelContext owner;

    public ProcessStateObserver(ChannelContext owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void a(k70 state, ChannelPicker options) {
        this.owner.n.b();
        RequireNotNull.a(state, "newState");
        DrainingTaskQueue context = this.owner.n;
        ChannelStateUpdate task = new ChannelStateUpdate(this, options, state);
        context.a(task);
        context.a();
    }
}
