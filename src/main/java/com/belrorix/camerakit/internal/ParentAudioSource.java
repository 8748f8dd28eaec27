package com.belrorix.camerakit.internal;

/**
 * The lenses graph's audio dependency, taken from the parent kit component's
 * audioProvider on each get.
 */
public final class ParentAudioSource implements GraphProvider {
    public final ParentComponent parentComponent;

    public ParentAudioSource(ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
    }

    @Override
    public final Object get() {
        return GraphChecks.a(((CameraKitComponent) parentComponent).audioProvider.get());
    }
}
