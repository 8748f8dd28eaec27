package com.belrorix.camerakit.internal;

import java.util.concurrent.TimeUnit;

/** Sets up and builds a channel. */
public abstract class ChannelSetup {
    public boolean enabled;

    public abstract ChannelHandle build();

    public abstract ChannelSetup configure();

    public abstract ChannelSetup enable();

    public abstract ChannelSetup setTimeUnit(TimeUnit unit);
}
