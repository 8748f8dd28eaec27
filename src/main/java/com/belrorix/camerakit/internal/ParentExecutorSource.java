package com.belrorix.camerakit.internal;

/**
 * The lenses graph's executor dependency, taken from the parent kit component's
 * executorProvider on each get.
 */
public final class ParentExecutorSource implements GraphProvider {
    public final ParentComponent parentComponent;

    public ParentExecutorSource(ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
    }

    @Override
    public final Object get() {
        return GraphChecks.a(((CameraKitComponent) parentComponent).executorProvider.get());
    }
}
