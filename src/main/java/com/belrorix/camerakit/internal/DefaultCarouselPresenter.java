package com.belrorix.camerakit.internal;

/**
 * The carousel presenter: observeItems streams the view's items on the presenter's scheduler;
 * subscribe runs it and turns the view's item selections into lens-selection intents.
 */
public final class DefaultCarouselPresenter extends CarouselPresenter implements CarouselSource {
    public final StreamSource view;
    public final CarouselUseCase useCase;
    public final TaskScheduler scheduler;
    public final LensDownloadStatusProvider downloadStatusProvider;
    public final LensContentDescriptionProvider descriptionProvider;
    public final CarouselViewModelTransformer transformer;
    public final CarouselEventsAdapter events;
    public final boolean activateOnClose;
    public final boolean closeButtonEnabled;
    public final boolean idleEnabled;

    public DefaultCarouselPresenter(StreamSource view, CarouselUseCase useCase, TaskScheduler scheduler,
                                    LensDownloadStatusProvider downloadStatusProvider,
                                    LensContentDescriptionProvider descriptionProvider,
                                    CarouselViewModelTransformer transformer, CarouselEventsAdapter events,
                                    boolean activateOnClose, boolean closeButtonEnabled, boolean idleEnabled) {
        this.view = view;
        this.useCase = useCase;
        this.scheduler = scheduler;
        this.downloadStatusProvider = downloadStatusProvider;
        this.descriptionProvider = descriptionProvider;
        this.transformer = transformer;
        this.events = events;
        this.activateOnClose = activateOnClose;
        this.closeButtonEnabled = closeButtonEnabled;
        this.idleEnabled = idleEnabled;
    }

    @Override
    public final ScheduledObservable observeItems() {
        return view.toObservable().subscribeOn(scheduler);
    }

    @Override
    public final Disposable subscribe() {
        ItemSelectedConsumer selections = new ItemSelectedConsumer(this);
        return new DisposableGroup(
                observeItems().subscribe(DefaultCallbacks.IGNORE_ITEM, DefaultCallbacks.REPORT_ERROR, DefaultCallbacks.NO_OP),
                events.itemSelected().subscribe(selections::accept, DefaultCallbacks.REPORT_ERROR, DefaultCallbacks.NO_OP));
    }
}
