package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.extension.Extension;

import java.util.Set;

/**
 * Every get resolves all twelve providers again and passes them to
 * ComponentModule.provideComponent; nothing is cached here.
 */
public final class ComponentFactory implements DependencyFactory {

    public final DependencyProvider configProvider;
    public final DependencyProvider settingsProvider;
    public final DependencyProvider sessionProvider;
    public final DependencyProvider requestProvider;
    public final DependencyProvider cryptoProvider;
    public final DependencyProvider networkStatusObservable;
    public final DependencyProvider schedulersObservable;
    public final DependencyProvider errorProvider;
    public final DependencyProvider featuresProvider;
    public final DependencyProvider qualityProvider;
    public final DependencyProvider cacheProvider;
    public final DependencyProvider registryProvider;

    public ComponentFactory(DependencyProvider configProvider, DependencyProvider settingsProvider, DependencyProvider sessionProvider, DependencyProvider requestProvider, DependencyProvider cryptoProvider, DependencyProvider networkStatusObservable, DependencyProvider schedulersObservable, DependencyProvider errorProvider, DependencyProvider featuresProvider, DependencyProvider qualityProvider, DependencyProvider cacheProvider, DependencyProvider registryProvider) {
        this.configProvider = configProvider;
        this.settingsProvider = settingsProvider;
        this.sessionProvider = sessionProvider;
        this.requestProvider = requestProvider;
        this.cryptoProvider = cryptoProvider;
        this.networkStatusObservable = networkStatusObservable;
        this.schedulersObservable = schedulersObservable;
        this.errorProvider = errorProvider;
        this.featuresProvider = featuresProvider;
        this.qualityProvider = qualityProvider;
        this.cacheProvider = cacheProvider;
        this.registryProvider = registryProvider;
    }

    @Override
    public final Object get() {
        // The argument order must match provideComponent. The two ObservableStream arguments share
        // a type, so swapping network status and schedulers still compiles. A provider yielding
        // the wrong type throws ClassCastException.
        return ComponentModule.provideComponent((ComponentConfig) this.configProvider.get(), (ComponentSettings) this.settingsProvider.get(), (SessionContext) this.sessionProvider.get(), (RequestHandler) this.requestProvider.get(), (CryptoService) this.cryptoProvider.get(), (ObservableStream) this.networkStatusObservable.get(), (ObservableStream) this.schedulersObservable.get(), (ErrorReporter) this.errorProvider.get(), (Set) this.featuresProvider.get(), (QualitySettings) this.qualityProvider.get(), (CacheStore) this.cacheProvider.get(), (Extension.Registry) this.registryProvider.get());
    }
}
