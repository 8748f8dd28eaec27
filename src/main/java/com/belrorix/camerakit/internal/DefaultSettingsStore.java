package com.belrorix.camerakit.internal;

/** The default settings store. */
public interface DefaultSettingsStore extends SettingsStore {
}
