package com.belrorix.camerakit.internal;

/** A session's configuration, read from its source. */
public final class SessionConfiguration {
    public final ConfigurationSource source;

    public SessionConfiguration(ConfigurationSource source) {
        this.source = source;
    }
}
