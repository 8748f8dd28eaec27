package com.belrorix.camerakit.internal;

public abstract class ConfigFlags {
    /**
     * Whether a flag's setting turns it on: only the text true does. The API token is passed too;
     * no rule tying the setting to it is known, so none is applied.
     */
    public static boolean isEnabled(String value, String apiToken, String key) {
        return Boolean.parseBoolean(value);
    }
}
