/*
 * Supplies the lens carousel's item stream from a hand-wired provider graph that initialize builds
 * once, in the constructor. observeItems defers the work of observeCarouselItems to subscription
 * time and subscribes on the scheduler registered as observe. That function reads the items
 * repository and the carousel presenter from the graph and combines their two streams. subscribe
 * starts the stream with default callbacks and returns the handle that stops it. The providers are
 * public fields, and observeCarouselItems reads itemsProvider and presenterFactory again at each
 * subscription, so replacing them changes later subscriptions.
 */
package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.lenses.LensesComponent;

public final class CarouselItemsSource implements CarouselSource {

    public final CarouselComponent component;
    /**
     * Assigned by initialize; factory-built values are wrapped in CachingProvider, while
     * constructor arguments are held in InstanceProvider.
     */
    public DependencyProvider sharedProvider;
    public DependencyProvider sharedDefaultsProvider;
    public InstanceProvider observableProvider;
    public ComponentProvider componentProvider;
    public DependencyProvider dataProvider;
    public DependencyProvider selectionObservableProvider;
    public InstanceProvider stateStoreProvider;
    public InstanceProvider configurationProvider;
    public DependencyProvider presenterFactory;
    public DependencyProvider optionsProvider;
    public DependencyProvider itemsProvider;
    public DependencyProvider optionsSelectorProvider;

    public CarouselItemsSource(CarouselComponent component, Observable itemsObservable, Observable selectionObservable,
                               CarouselStateStore stateStore, CarouselEventSink eventSink,
                               LensesComponent.Carousel.Configuration configuration) {
        this.component = component;
        initialize(component, itemsObservable, selectionObservable, stateStore, eventSink, configuration);
    }

    @Override
    public final ScheduledObservable observeItems() {
        // Observable.defer postpones resolving the provider graph until each subscription, so
        // calling observeItems itself builds nothing.
        Observable obs = Observable.defer((SourceSupplier) () -> observeCarouselItems(this));
        SchedulerRegistry schedulers = this.component.schedulers();
        // The cast requires the component's registry to be a DefaultSchedulerRegistry; any other
        // implementation throws ClassCastException here.
        DefaultSchedulerRegistry cameraKitSchedulers2 = (DefaultSchedulerRegistry) schedulers;
        NamedScheduler observeScheduler = cameraKitSchedulers2.named("observe");
        // Subscription work, including the deferred provider lookups, runs on the delegate of the
        // scheduler named observe.
        ScheduledObservable observableSubscribeOn2 = obs.subscribeOn(observeScheduler.delegate);
        return observableSubscribeOn2;
    }

    /**
     * The repository's current items value is read each time this runs. It is mapped through
     * ItemsMapper and combined with the presenter's stream, and distinct is applied to the result.
     */
    public static final ObservableSource observeCarouselItems(CarouselItemsSource owner) {
        ArgChecks.checkParameterNotNull(owner, "");
        CarouselItemsRepository ret = (CarouselItemsRepository) owner.itemsProvider.get();
        Observable observableSubject = (Observable) ret.items.getValue();
        ArgChecks.checkParameterNotNull(observableSubject, "<this>");
        Observable obs2 = observableSubject.map(ItemsMapper.INSTANCE);
        // The presenter from presenterFactory is used as a CarouselSource, so its own observeItems
        // stream is the second input to the combination.
        CarouselSource presFactory = (CarouselSource) owner.presenterFactory.get();
        ScheduledObservable presented = presFactory.observeItems();
        ObservableSource combined = Observable.combine(obs2, presented).distinct();
        return combined;
    }

    /**
     * Builds the graph in dependency order, since each factory takes providers assigned before it.
     * For example, dataFactory needs the observable, options, configuration and component
     * providers, and the presenter factory comes last because it takes eight of them.
     */
    public final void initialize(CarouselComponent component, Observable itemsObservable, Observable selectionObservable,
                                 CarouselStateStore stateStore, CarouselEventSink eventSink,
                                 LensesComponent.Carousel.Configuration configuration) {
        Object unset = CachingProvider.UNSET;
        ComponentItemsProvider componentItems = new ComponentItemsProvider(component);
        ItemsSourceFactory itemsFactory = new ItemsSourceFactory(componentItems);
        this.itemsProvider = new CachingProvider(itemsFactory);
        SharedStateFactory sharedState = SharedStateModule.INSTANCE;
        DependencyProvider dependencyProvider2 = sharedState;
        // Wraps the shared-state module only when it is not already a CachingProvider, so it is
        // never wrapped twice; the options module gets the same check below.
        if (!(dependencyProvider2 instanceof CachingProvider)) {
            dependencyProvider2 = new CachingProvider(sharedState);
        }
        this.sharedProvider = dependencyProvider2;
        SharedDefaultsFactory sharedDefaults = new SharedDefaultsFactory(dependencyProvider2);
        this.sharedDefaultsProvider = new CachingProvider(sharedDefaults);
        OptionsFactory options = OptionsModule.INSTANCE;
        DependencyProvider dependencyProvider4 = options;
        if (!(dependencyProvider4 instanceof CachingProvider)) {
            dependencyProvider4 = new CachingProvider(options);
        }
        this.optionsProvider = dependencyProvider4;
        OptionsSelectorFactory optionsSelector = new OptionsSelectorFactory(dependencyProvider4);
        this.optionsSelectorProvider = new CachingProvider(optionsSelector);
        // Constructor arguments become fixed-value providers, so factories can depend on them like
        // any other provider.
        this.observableProvider = InstanceProvider.of(itemsObservable);
        this.configurationProvider = InstanceProvider.of(configuration);
        this.componentProvider = new ComponentProvider(component);
        CarouselDataFactory dataFactory = new CarouselDataFactory(this.observableProvider, this.optionsProvider, this.configurationProvider, this.componentProvider);
        this.dataProvider = new CachingProvider(dataFactory);
        InstanceProvider dependencyProvider6 = InstanceProvider.of(selectionObservable);
        SelectionObservableFactory selectionFactory = new SelectionObservableFactory(dependencyProvider6);
        this.selectionObservableProvider = new CachingProvider(selectionFactory);
        this.stateStoreProvider = InstanceProvider.of(stateStore);
        // The event sink provider is kept only as a local; the presenter factory is its sole
        // consumer.
        InstanceProvider dependencyProvider8 = InstanceProvider.of(eventSink);
        CarouselPresenterFactory carouselPresenterFactory = new CarouselPresenterFactory(this.dataProvider, this.itemsProvider, this.configurationProvider, this.selectionObservableProvider, this.stateStoreProvider, dependencyProvider8, this.sharedProvider, this.componentProvider);
        this.presenterFactory = new CachingProvider(carouselPresenterFactory);
    }

    @Override
    public final Disposable subscribe() {
        ScheduledObservable ret = observeItems();
        // Runs the stream for its side effects only: items are ignored, errors go to
        // DefaultCallbacks.REPORT_ERROR, and completion does nothing.
        return ret.subscribe(DefaultCallbacks.IGNORE_ITEM, DefaultCallbacks.REPORT_ERROR, DefaultCallbacks.NO_OP);
    }
}
