/*
 * Passes ChannelSetup builder calls on to the delegate of the concrete ForwardingChannelSetup. The
 * configuring methods return this wrapper rather than the delegate, so chained calls stay on the
 * wrapper.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.TimeUnit;

/**
 * Forwards its calls to the delegate held by the concrete {@link ForwardingChannelSetup}.
 */
public abstract class DelegatingWrapper extends ChannelSetup {
    @Override
    public final ChannelHandle build() {
        // Every method casts this to ForwardingChannelSetup, so a subclass of any other type fails
        // with ClassCastException.
        return ((ForwardingChannelSetup) this).delegate.build();
    }

    @Override
    public final String toString() {
        return new ToStringHelper(getClass().getSimpleName())
                .addValue(((ForwardingChannelSetup) this).delegate, "delegate")
                .toString();
    }

    @Override
    public final ChannelSetup configure() {
        ((ForwardingChannelSetup) this).delegate.configure();
        return this;
    }

    @Override
    public final ChannelSetup enable() {
        ((ForwardingChannelSetup) this).delegate.enabled = true;
        return this;
    }

    public final ChannelSetup setTimeUnit(TimeUnit unit) {
        ((ForwardingChannelSetup) this).delegate.setTimeUnit(unit);
        return this;
    }
}
