/*
 * Builds a CarouselGroups object on each create call from the stored executor holder, dispatcher
 * and inflater mapper, plus the group ids returned by the configuration's provider.
 */
package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.lenses.LensesComponent;

import java.util.Collection;

public final class CarouselGroupsProvider extends Function implements Factory {
    public final LensesComponent.Carousel.Configuration carouselConfiguration;
    public final BaseExecutorHolder component;
    public final Dispatcher dispatcher;
    public final InvokableMapper asyncLayoutInflaterFactory;

    public CarouselGroupsProvider(LensesComponent.Carousel.Configuration configuration, ExecutorHolder executorHolder, Dispatcher dispatcher, InvokableMapper function) {
        super(0);
        this.carouselConfiguration = configuration;
        this.component = executorHolder;
        this.dispatcher = dispatcher;
        this.asyncLayoutInflaterFactory = function;
    }

    @Override  // com.belrorix.camerakit.internal.Factory
    public final Object create() {
        try {
            BaseExecutorHolder component = this.component;
            Dispatcher dispatcher = this.dispatcher;
            InvokableMapper asyncLayoutInflaterFactory = this.asyncLayoutInflaterFactory;
            // The id provider is called anew on every create, so each result uses its current ids;
            // a null result fails the check before CarouselGroups.create runs.
            Object callResult = this.carouselConfiguration.getObservedGroupIdsProvider().call();
            ArgChecks.checkNotNullExpressionValue(callResult, "carouselConfiguration.ob…edGroupIdsProvider.call()");
            return CarouselGroups.create(component, dispatcher, asyncLayoutInflaterFactory, (Collection) callResult);
        } catch (Throwable thrown) {
            // Any throwable from the provider or from create leaves unwrapped: the unchecked cast
            // to T is erased, so rethrow throws the original object and never returns.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions from the provider call without wrapping them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
