package com.belrorix.camerakit.internal;

import java.util.LinkedHashMap;
import java.util.Map;

/** Provides a map built from a map of providers (each key's provider gives its value). */
public abstract class AbstractProviderMap implements InstanceProvider {
    public final Map providers;

    public AbstractProviderMap(LinkedHashMap providers) {
        this.providers = providers;
    }
}
