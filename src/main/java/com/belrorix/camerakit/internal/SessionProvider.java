package com.belrorix.camerakit.internal;

/**
 * Provides the lenses graph's Session, made on each get from what its inputs give then.
 */
public final class SessionProvider implements GraphProvider {
    public final GraphProvider component;
    public final GraphProvider referenceDelegateProvider;
    public final GraphProvider emptyProvidersProvider;
    public final GraphProvider sessionOption;

    public SessionProvider(GraphProvider component, GraphProvider referenceDelegateProvider, GraphProvider emptyProvidersProvider, GraphProvider sessionOption) {
        this.component = component;
        this.referenceDelegateProvider = referenceDelegateProvider;
        this.emptyProvidersProvider = emptyProvidersProvider;
        this.sessionOption = sessionOption;
    }

    @Override
    public final Object get() {
        return new LensesPart("Session", component.get(), referenceDelegateProvider.get(), emptyProvidersProvider.get(), sessionOption.get());
    }
}
