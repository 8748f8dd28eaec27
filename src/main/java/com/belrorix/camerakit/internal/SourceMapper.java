package com.belrorix.camerakit.internal;

public final class SourceMapper extends Function implements InvokableMapper {

    public final SourceConfig config;
    public final SettingsStore settings;
    public final SessionState session;

    /**
     * The input is only null-checked. Every call returns a new MappedSource over the same three
     * fields.
     */
    @Override
    public final Object apply(Object obj) {
        ArgChecks.checkParameterNotNull((MappingInput) obj, "it");
        return new MappedSource(this.config, this.settings, this.session, DefaultMapping.INSTANCE);
    }

    public SourceMapper(SourceConfig sourceConfig, DefaultSettingsStore defaultSettingsStore, SessionState sessionState) {
        super(1);
        this.config = sourceConfig;
        this.settings = defaultSettingsStore;
        this.session = sessionState;
    }
}
