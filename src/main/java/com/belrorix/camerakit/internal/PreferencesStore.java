package com.belrorix.camerakit.internal;

/** The lens core's persisted preferences. */
public enum PreferencesStore {
    INSTANCE
}
