package com.belrorix.camerakit.internal;

/**
 * The lenses graph's logger dependency, taken from the parent kit component's
 * loggerProvider on each get.
 */
public final class ParentLoggerSource implements GraphProvider {
    public final ParentComponent parentComponent;

    public ParentLoggerSource(ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
    }

    @Override
    public final Object get() {
        return GraphChecks.a(((CameraKitComponent) parentComponent).loggerProvider.get());
    }
}
