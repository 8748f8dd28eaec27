package com.belrorix.camerakit.internal;

/** A configuration key: its name and its default. */
public final class ConfigKey {
    public final String name;
    public final ConfigKeyDelegate defaultValue;

    public ConfigKey(String name, ConfigKeyDelegate defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }

    public final ConfigKeyDelegate delegate() {
        return defaultValue;
    }
}
