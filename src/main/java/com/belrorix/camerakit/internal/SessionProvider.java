package com.belrorix.camerakit.internal;

/**
 * Provides the lenses graph's Session, made on each get from what its inputs give then.
 */
public final class SessionProvider implements kn4 {
    public final kn4 component;
    public final kn4 referenceDelegateProvider;
    public final kn4 emptyProvidersProvider;
    public final kn4 sessionOption;

    public SessionProvider(kn4 component, kn4 referenceDelegateProvider, kn4 emptyProvidersProvider, kn4 sessionOption) {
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
