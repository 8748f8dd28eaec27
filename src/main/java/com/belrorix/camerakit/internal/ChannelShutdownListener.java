/*
 * Forwards transport lifecycle callbacks to a ClientChannel. Termination marks the channel
 * terminated, refreshes its idle state and then tries to finish termination, and in-use changes
 * update the channel's tracker.
 */
package com.belrorix.camerakit.internal;

public final class ChannelShutdownListener implements TransportListener {
    public final ClientChannel channel;

    public ChannelShutdownListener(ClientChannel clientChannel) {
        this.channel = clientChannel;
    }

    public ChannelShutdownListener(ClientChannel clientChannel, int marker) {
        this(clientChannel);
    }

    @Override
    public final void onReady() {
    }

    @Override
    public final void onTerminated() {
        // Termination is only accepted after shutdown, and the state check fails otherwise.
        Checks.checkState("Channel must have been shut down", this.channel.shutdown.get());
        ClientChannel clientChannel = this.channel;
        clientChannel.terminated = true;
        clientChannel.refreshIdle(false);
        this.channel.getClass();
        ClientChannel.maybeTerminate(this.channel);
    }

    @Override
    public final void onInUse(boolean inUse) {
        ClientChannel clientChannel = this.channel;
        // The tracker records the in-use state against the channel's current transport.
        clientChannel.inUseTracker.update(clientChannel.transport, inUse);
    }

    @Override
    public final void onShutdown(CallStatus status) {
        // onShutdown only asserts that shutdown has already happened.
        Checks.checkState("Channel must have been shut down", channel.shutdown.get());
    }
}
