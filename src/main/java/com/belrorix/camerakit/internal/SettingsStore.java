package com.belrorix.camerakit.internal;

/** Where a mapped source keeps its settings. */
public interface SettingsStore {
}
