package com.belrorix.camerakit.internal;

/**
 * A delegate provider: made empty, bound once to the provider it stands for (a), after which get()
 * asks that provider. Breaks a cycle in the graph.
 */
public final class DelegateProvider implements GraphProvider {
    public GraphProvider a;

    @Override
    public final Object get() {
        if (a == null) {
            throw new IllegalStateException();
        }
        return a.get();
    }
}
