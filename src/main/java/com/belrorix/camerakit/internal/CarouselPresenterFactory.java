/*
 * Builds a new DefaultCarouselPresenter on each get call from eight dependency providers. It
 * resolves every provider and null-checks each result under that provider's name. It then derives
 * a named scheduler and three flags before constructing the presenter. The view events stream is
 * wrapped in a CarouselEventsAdapter, and the schedulers provider must be the default
 * implementation.
 */
package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.lenses.LensesComponent;

public final class CarouselPresenterFactory implements Provider {
    public final DependencyProvider viewProvider;
    public final DependencyProvider carouselUseCase;
    public final DependencyProvider carouselConfiguration;
    public final DependencyProvider carouselViewModelTransformer;
    public final DependencyProvider lensDownloadStatusProvider;
    public final DependencyProvider lensContentDescriptionProvider;
    public final DependencyProvider carouselViewEvents;
    public final DependencyProvider schedulersProvider;

    /**
     * Only the content description provider has to be lazy; it is stored under the wider
     * DependencyProvider type like the others.
     */
    public CarouselPresenterFactory(DependencyProvider viewProvider, DependencyProvider carouselUseCase, DependencyProvider carouselConfiguration, DependencyProvider carouselViewModelTransformer, DependencyProvider lensDownloadStatusProvider, LazyDependencyProvider lensContentDescriptionProvider, DependencyProvider carouselViewEvents, DependencyProvider schedulersProvider) {
        this.viewProvider = viewProvider;
        this.carouselUseCase = carouselUseCase;
        this.carouselConfiguration = carouselConfiguration;
        this.carouselViewModelTransformer = carouselViewModelTransformer;
        this.lensDownloadStatusProvider = lensDownloadStatusProvider;
        this.lensContentDescriptionProvider = lensContentDescriptionProvider;
        this.carouselViewEvents = carouselViewEvents;
        this.schedulersProvider = schedulersProvider;
    }

    @Override // com.belrorix.camerakit.internal.Provider
    public final Object get() {
        // All providers are resolved before any null check, so an exception from a provider
        // surfaces before a null result is reported by name.
        StreamSource view = (StreamSource) this.viewProvider.get();
        CarouselUseCase useCase = (CarouselUseCase) this.carouselUseCase.get();
        LensesComponent.Carousel.Configuration configuration = (LensesComponent.Carousel.Configuration) this.carouselConfiguration.get();
        CarouselViewModelTransformer transformer = (CarouselViewModelTransformer) this.carouselViewModelTransformer.get();
        LensDownloadStatusProvider downloadStatusProvider = (LensDownloadStatusProvider) this.lensDownloadStatusProvider.get();
        LensContentDescriptionProvider descriptionProvider = (LensContentDescriptionProvider) this.lensContentDescriptionProvider.get();
        EventStream viewEvents = (EventStream) this.carouselViewEvents.get();
        SchedulersProvider schedulers = (SchedulersProvider) this.schedulersProvider.get();
        Checks.notNullParameter(view, "viewProvider");
        Checks.notNullParameter(useCase, "carouselUseCase");
        Checks.notNullParameter(configuration, "carouselConfiguration");
        Checks.notNullParameter(transformer, "carouselViewModelTransformer");
        Checks.notNullParameter(downloadStatusProvider, "lensDownloadStatusProvider");
        Checks.notNullParameter(descriptionProvider, "lensContentDescriptionProvider");
        Checks.notNullParameter(viewEvents, "carouselViewEvents");
        Checks.notNullParameter(schedulers, "schedulersProvider");
        // The cast throws ClassCastException for any SchedulersProvider other than
        // DefaultSchedulersProvider; the scheduler is named after the presenter class.
        TaskScheduler scheduler = ((DefaultSchedulersProvider) schedulers).namedScheduler("DefaultCarouselPresenter");
        // Both flags invert configuration switches: deactivateOnClose true gives false here, and
        // disableIdle true gives false in the second flag.
        boolean z = !configuration.getDeactivateOnClose();
        boolean z2 = !configuration.getDisableIdle();
        boolean closeButtonEnabled = configuration.getCloseButtonEnabled();
        CarouselEventsAdapter eventsAdapter = new CarouselEventsAdapter(viewEvents);
        // The inverted deactivate flag comes before the close-button flag and the inverted idle
        // flag comes last, so swapping these booleans still compiles but changes behavior.
        return new DefaultCarouselPresenter(view, useCase, scheduler, downloadStatusProvider, descriptionProvider, transformer, eventsAdapter, z, closeButtonEnabled, z2);
    }
}
