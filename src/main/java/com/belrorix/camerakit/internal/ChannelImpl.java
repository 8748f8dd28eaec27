package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicBoolean;

/** A channel's own implementation: acquire() marks it shut down. */
public class ChannelImpl extends ChannelHandle {
    public final AtomicBoolean shutdown = new AtomicBoolean();

    @Override
    public ChannelHandle acquire() {
        shutdown.set(true);
        return this;
    }
}
