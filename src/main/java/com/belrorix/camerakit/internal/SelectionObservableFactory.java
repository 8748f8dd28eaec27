package com.belrorix.camerakit.internal;

/** Provides the stream of the carousel's selections. */
public final class SelectionObservableFactory implements DependencyProvider {
    public final InstanceProvider selection;

    public SelectionObservableFactory(InstanceProvider selection) {
        this.selection = selection;
    }

    @Override
    public final Object get() {
        return selection.get();
    }
}
