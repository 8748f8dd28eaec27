package com.belrorix.camerakit.internal;

/**
 * The lenses graph's settings dependency, taken from the parent kit component's
 * settingsProvider on each get.
 */
public final class ParentSettingsSource implements GraphProvider {
    public final ParentComponent parentComponent;

    public ParentSettingsSource(ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
    }

    @Override
    public final Object get() {
        return GraphChecks.a(((CameraKitComponent) parentComponent).settingsProvider.get());
    }
}
