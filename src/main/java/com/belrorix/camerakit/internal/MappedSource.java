package com.belrorix.camerakit.internal;

/** A source made of its configuration, settings store, session and mapping. */
public final class MappedSource {
    public final SourceConfig config;
    public final SettingsStore settings;
    public final SessionState session;
    public final DefaultMapping mapping;

    public MappedSource(SourceConfig config, SettingsStore settings, SessionState session, DefaultMapping mapping) {
        this.config = config;
        this.settings = settings;
        this.session = session;
        this.mapping = mapping;
    }
}
