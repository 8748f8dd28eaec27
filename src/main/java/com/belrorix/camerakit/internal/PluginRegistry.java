package com.belrorix.camerakit.internal;

/** The default PluginHook. */
public abstract class PluginRegistry {
    public static final PluginHook DEFAULT = new PluginHook() {};
}
