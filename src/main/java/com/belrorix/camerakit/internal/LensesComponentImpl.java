/*
 * Builds and holds the object graph for the lenses feature: the constructor runs initializeCore
 * and then initializeExtras, which create one provider per binding, store most of them in fields
 * and pass them as arguments to the factories built after them. Inputs from the caller (the
 * reference, the streams, the result source, the reporter and the enabled flag) become constant
 * bindings through ConstantInstanceFactory, while values owned by the parent are reached through
 * Parent*Source adapters that each take parentComponent. Most factory-built providers are wrapped
 * in DoubleCheckProvider before they are stored. Two DelegateProvider fields are handed out empty
 * and filled later, which lets the pipeline, processor and dispatcher bindings refer to one
 * another. The public getters then call get() on the finished providers or read from the parent,
 * which they cast to CameraKitComponent.
 */
package com.belrorix.camerakit.internal;

import android.content.Context;

import com.belrorix.camerakit.lenses.LensesComponent;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class LensesComponentImpl extends ComponentBase {

    /**
     * Field initializers run before the constructor body, so this is already set when
     * initializeCore passes it to ConstantInstanceFactory.a as the component binding; it always
     * refers to this same object.
     */
    public final LensesComponentImpl self = this;
    /**
     * Kept for the getters, which cast it to CameraKitComponent; the constructor also passes the
     * same object to both init methods as a parameter, and they use the parameter rather than this
     * field.
     */
    public final ParentComponent parentComponent;
    /**
     * The caller's raw-typed AtomicReference; through referenceInstance the same object reaches
     * ReferenceDelegate, LensCameraSessionFactory, ReferenceWatcherFactory, NetworkPluginFactory,
     * PermissionCheckerFactory and the camera session controller, camera manager, camera
     * reference, reference input and reference events factories.
     */
    public final AtomicReference reference;

    /**
     * No argument is checked for null here; each value goes into a binding and only its consumers
     * would see a null.
     */
    public LensesComponentImpl(ParentComponent parentComponent, RxObservable sourceStream, RxObservable stateStream, RxObservable updateStream,
            RxSingle resultSource, Boolean enabled, EventReporter eventReporter, AtomicReference reference) {
        this.parentComponent = parentComponent;
        this.reference = reference;
        // stateStream, updateStream, resultSource and eventReporter reach only this call, and
        // sourceStream and enabled are held back for the next one.
        initializeCore(parentComponent, stateStream, updateStream, resultSource, eventReporter, reference);
        // Must run second: initializeExtras reads fields that only initializeCore sets, such as
        // lensSessionProvider, schedulerSource, cameraSessionProvider, eventStreamProvider,
        // resultSourceInstance and stateStreamInstance. With the two calls swapped, those fields
        // would still be null when the extra factories are constructed, and the factories would
        // keep those nulls.
        initializeExtras(parentComponent, sourceStream, enabled);
    }

    /**
     * Reads the context field straight from the parent after casting it to CameraKitComponent, so
     * a ParentComponent of any other class fails here with ClassCastException; the value goes
     * through GraphChecks.a before the cast to Context.
     */
    public final Context getContext() {
        return (Context) GraphChecks.a(((CameraKitComponent) parentComponent).context);
    }

    /**
     * Calls the parent's sharedServiceProvider on each call; no binding in this class stores the
     * result, so whether repeated calls return one instance depends on that provider.
     */
    public final SharedService getSharedService() {
        return (SharedService) GraphChecks.a((SharedService) ((CameraKitComponent) parentComponent).sharedServiceProvider.get());
    }

    public final LensRepository getLensRepository() {
        return (LensRepository) lensRepositoryProvider.get();
    }

    /**
     * The stream binding is EventStreamFactory over EventSubjectHolder.INSTANCE. This same
     * eventStreamProvider object is also handed to the touch, gesture, permission, filter, lens
     * manager, metrics, logger, counter, report, request events, reporter bridge, flag and
     * executor factories.
     */
    @Override
    public final RxObservable getEventStream() {
        return (RxObservable) eventStreamProvider.get();
    }

    @Override
    public final LensesComponent.Carousel getCarousel() {
        return (LensesComponent.Carousel) carouselProvider.get();
    }

    @Override
    public final LensesComponent.Audio getAudio() {
        return (LensesComponent.Audio) audioProvider.get();
    }

    @Override
    public final LensesComponent.Prefetcher getPrefetcher() {
        // The prefetcher is whatever lensStorageProvider yields, the LensPrefetcherFactory built in
        // initializeCore. The cast fails with ClassCastException if that object is not a
        // Prefetcher.
        return (LensesComponent.Prefetcher) lensStorageProvider.get();
    }

    @Override
    public final CoreController getCoreController() {
        return (CoreController) coreControllerProvider.get();
    }

    @Override
    public final CameraConfig getCameraConfig() {
        return (CameraConfig) GraphChecks.a(
                (CameraConfig) ((CameraKitComponent) parentComponent).cameraConfigProvider.get());
    }

    /**
     * Each field from here down is assigned once during construction, by initializeCore or
     * initializeExtras, and is read by factories built later in the same pass. Factories keep the
     * object they were given, so reassigning a field after construction changes only what the
     * getters see, not what the factories already hold.
     */
    public ConstantInstanceFactory componentInstance;
    public ConstantInstanceFactory referenceInstance;
    public GraphProvider referenceDelegateProvider;
    public GraphProvider emptyProvidersProvider;
    public GraphProvider sessionProvider;
    public GraphProvider sessionStateProvider;
    public SessionStateBinding sessionStateBinding;
    public GraphProvider configProvider;
    /**
     * The Parent*Source fields each wrap parentComponent and are stored as they are, without
     * DoubleCheckProvider wrapping.
     */
    public ParentContentSource contentSource;
    public ParentStorageSource storageSource;
    public ParentExecutorSource executorSource;
    public ParentCacheConfigSource cacheConfigSource;
    public ParentSchedulerSource schedulerSource;
    public GraphProvider cacheProvider;
    public ParentMetricsSource metricsSource;
    public GraphProvider lensStorageProvider;
    public GraphProvider lensLocationProvider;
    public GraphProvider cameraSessionProvider;
    public GraphProvider defaultFactoryProvider;
    public GraphProvider coreControllerProvider;
    public GraphProvider sessionEventsProvider;
    /**
     * Holds the constructor's eventReporter; LensControllerFactory, LensPipelineFactory and
     * EventReporterBridgeFactory take this binding.
     */
    public ConstantInstanceFactory eventReporterInstance;
    public ConstantInstanceFactory lensControllerOption;
    public GraphProvider lensControllerProvider;
    public GraphProvider carouselProvider;
    public GraphProvider audioPlayerProvider;
    public GraphProvider audioProvider;
    public GraphProvider repositoryCacheProvider;
    public ParentAssetSource assetSource;
    public GraphProvider assetLoaderProvider;
    public GraphProvider lensRepositoryProvider;
    public GraphProvider eventSubjectProvider;
    public GraphProvider eventStreamProvider;
    /**
     * Kept as a field because StateStoreFactory, EventReportFactory and RequestRepositoryFactory
     * all take the caller's state stream through it.
     */
    public ConstantInstanceFactory stateStreamInstance;
    public GraphProvider stateCacheProvider;
    public GraphProvider stateStoreProvider;
    public GraphProvider contentResolverProvider;
    public ParentNetworkSource networkSource;
    public GraphProvider networkClientProvider;
    public GraphProvider eventFilterProvider;
    public GraphProvider eventProcessorProvider;
    public GraphProvider referenceWatcherProvider;
    public GraphProvider contentWatcherProvider;
    public GraphProvider contentLoaderProvider;
    public GraphProvider watcherBridgeProvider;
    /**
     * Both delegates start empty and are passed to factories before they hold a provider;
     * initializeCore stores one provider in each, further down.
     */
    public DelegateProvider lensProcessorDelegate;
    public DelegateProvider lensDispatcherDelegate;
    public ParentLoggerSource loggerSource;
    public ConstantInstanceFactory lensPipelineOption;
    public GraphProvider lensPipelineProvider;
    public GraphProvider lensSessionProvider;
    public GraphProvider sessionPluginProvider;
    public GraphProvider storagePluginProvider;
    public GraphProvider controllerBridgeProvider;
    public GraphProvider networkPluginProvider;
    /**
     * Set binding over the session, storage and network plugin providers, added in that order;
     * ProcessorCoreFactory is its only consumer.
     */
    public SetProvider sessionPlugins;
    public GraphProvider metricsLoggerProvider;
    public GraphProvider processorCoreProvider;
    public ParentRemoteSource remoteSource;
    public ParentTrackerSource trackerSource;
    public ParentClockSource clockSource;
    public GraphProvider requestQueueProvider;
    public ParentSettingsSource settingsSource;
    public GraphProvider settingsStoreProvider;
    public GraphProvider settingsObserverProvider;
    public GraphProvider requestPluginProvider;
    /**
     * The update stream and the result source below become bindings only inside initializeCore,
     * but resultSourceInstance is also read by ResultHandlerFactory in initializeExtras.
     */
    public ConstantInstanceFactory updateStreamInstance;
    public ConstantInstanceFactory resultSourceInstance;
    public GraphProvider updatePluginProvider;
    public GraphProvider pluginSetProvider;
    public ConstantInstanceFactory lensDispatcherOption;
    public GraphProvider inputMapperProvider;
    public GraphProvider inputHandlerProvider;
    public ParentAudioSource audioSource;
    public GraphProvider audioSessionProvider;
    public GraphProvider audioBridgeProvider;
    public ParentTouchSource touchSource;
    public GraphProvider touchHandlerProvider;
    public GraphProvider touchPluginProvider;
    public ParentGestureSource gestureSource;
    public GraphProvider gestureHandlerProvider;
    public GraphProvider gesturePluginProvider;
    public ParentDisplaySource displaySource;
    public GraphProvider stateObserverProvider;
    public GraphProvider displayMetricsProvider;
    public GraphProvider displayInfoProvider;
    public GraphProvider displayHandlerProvider;
    public GraphProvider displayPluginProvider;
    public ParentPermissionSource permissionSource;
    public GraphProvider permissionCheckerProvider;
    public GraphProvider permissionHandlerProvider;
    public GraphProvider permissionPluginProvider;
    public GraphProvider settingsPluginProvider;
    public GraphProvider sessionBridgeProvider;
    public GraphProvider lensListProvider;
    public ParentCameraSource cameraSource;
    public GraphProvider cameraInputProvider;
    public GraphProvider lensManagerProvider;
    public GraphProvider touchBridgeProvider;
    public GraphProvider gestureBridgeProvider;
    public GraphProvider cameraControllerProvider;
    public GraphProvider cameraDisplayProvider;
    public GraphProvider executorEventsProvider;
    public GraphProvider executorControllerProvider;
    public GraphProvider displayBridgeProvider;
    public GraphProvider permissionBridgeProvider;
    public GraphProvider stateMetricsProvider;
    public GraphProvider eventLoggerProvider;
    public GraphProvider eventCounterProvider;
    public GraphProvider counterMetricsProvider;
    public GraphProvider eventReportProvider;
    public GraphProvider filterBridgeProvider;
    public GraphProvider cameraSessionControllerProvider;
    public GraphProvider sessionControllerBridgeProvider;
    public GraphProvider resultHandlerProvider;
    public GraphProvider requestRepositoryProvider;
    public GraphProvider displayMetricsBridgeProvider;
    public GraphProvider displayStateProvider;
    public GraphProvider sessionStateBridgeProvider;
    public GraphProvider inputBridgeProvider;
    public GraphProvider inputControllerProvider;
    public GraphProvider requestEventsProvider;
    public GraphProvider eventReporterBridgeProvider;
    /**
     * Holds the constructor's enabled flag; it is assigned in initializeExtras, unlike the other
     * caller inputs.
     */
    public ConstantInstanceFactory enabledInstance;
    public ParentFlagSource flagSource;
    public GraphProvider flagHandlerProvider;
    public GraphProvider executorTaskProvider;
    public GraphProvider permissionStateProvider;
    public GraphProvider permissionControllerProvider;
    public GraphProvider cameraManagerProvider;
    public GraphProvider audioStateProvider;
    public GraphProvider audioEventsProvider;
    public GraphProvider audioControllerProvider;
    public GraphProvider cameraReferenceProvider;
    public GraphProvider referenceInputProvider;
    public GraphProvider contentInputProvider;
    public GraphProvider cameraControllerBridgeProvider;
    public GraphProvider referenceEventsProvider;
    public GraphProvider lensEventsProvider;

    public final void initializeCore(ParentComponent parentComponent, RxObservable stateStream, RxObservable updateStream,
            RxSingle resultSource, EventReporter eventReporter, AtomicReference reference) {
        // The component itself becomes a binding, passed to SessionProvider,
        // LensControllerFactory, LensSessionFactory, ProcessorCoreFactory and many factories in
        // initializeExtras.
        this.componentInstance = ConstantInstanceFactory.a(this.self);
        this.referenceInstance = ConstantInstanceFactory.a(reference);
        // ReferenceDelegate takes referenceInstance, so it has to follow the line above; it is the
        // only reference binding wrapped before SessionProvider uses it.
        GraphProvider referenceDelegate = new ReferenceDelegate(this.referenceInstance);
        Object uninitialized = DoubleCheckProvider.c;
        // Every provider is wrapped in DoubleCheckProvider unless it already is one, so no provider
        // is ever wrapped twice. The same test repeats for each binding below, including the shared
        // INSTANCE singletons.
        this.referenceDelegateProvider = !(referenceDelegate instanceof DoubleCheckProvider)
                ? new DoubleCheckProvider(referenceDelegate) : referenceDelegate;
        // emptyProvidersProvider is assigned early because SessionProvider, CacheProvider,
        // LensPrefetcherFactory, LensLocationProvider, the audio and camera session factories and
        // several factories in initializeExtras take it.
        GraphProvider emptyProviders = EmptyProviders.INSTANCE;
        this.emptyProvidersProvider = !(emptyProviders instanceof DoubleCheckProvider) ? new DoubleCheckProvider(emptyProviders) : emptyProviders;
        // Every absent option here is made with ConstantInstanceFactory.b(null), and eventReporter
        // takes the same path. Required inputs such as this, reference and the streams go through
        // ConstantInstanceFactory.a.
        ConstantInstanceFactory sessionOption = ConstantInstanceFactory.b(null);
        // SessionProvider needs componentInstance, the reference delegate and the empty providers,
        // all set above; moving this line higher would pass null fields to the factory.
        GraphProvider session = new SessionProvider(this.componentInstance, this.referenceDelegateProvider,
                this.emptyProvidersProvider, sessionOption);
        this.sessionProvider = !(session instanceof DoubleCheckProvider) ? new DoubleCheckProvider(session) : session;
        // SessionStateProvider takes the raw self rather than the componentInstance binding used
        // elsewhere.
        GraphProvider sessionState = new SessionStateProvider(this.self);
        this.sessionStateProvider = !(sessionState instanceof DoubleCheckProvider) ? new DoubleCheckProvider(sessionState) : sessionState;
        // sessionStateBinding is stored as it is, without the DoubleCheckProvider wrapping.
        // LensStorageProvider and InputControllerFactory take it directly.
        this.sessionStateBinding = new SessionStateBinding(this.componentInstance, this.sessionStateProvider);
        // ConfigProvider depends only on the session binding; LensPrefetcherFactory,
        // LensControllerFactory, LensManagerFactory and LensEventsFactory take the resulting
        // configProvider.
        GraphProvider config = new ConfigProvider(this.sessionProvider);
        this.configProvider = !(config instanceof DoubleCheckProvider) ? new DoubleCheckProvider(config) : config;
        ConstantInstanceFactory cacheOption = ConstantInstanceFactory.b(null);
        // The five parent adapters are created together because CacheProvider, right after them,
        // takes all five: content, storage, executor, cache config and scheduler.
        this.contentSource = new ParentContentSource(parentComponent);
        this.storageSource = new ParentStorageSource(parentComponent);
        this.executorSource = new ParentExecutorSource(parentComponent);
        this.cacheConfigSource = new ParentCacheConfigSource(parentComponent);
        this.schedulerSource = new ParentSchedulerSource(parentComponent);
        // The cache binding feeds both LensPrefetcherFactory and CoreControllerFactory, so the
        // prefetcher and the core controller receive the same cacheProvider object.
        GraphProvider cache = new CacheProvider(
                cacheOption,
                this.sessionProvider,
                this.contentSource,
                this.storageSource,
                this.executorSource,
                this.cacheConfigSource,
                this.emptyProvidersProvider,
                this.schedulerSource);
        this.cacheProvider = !(cache instanceof DoubleCheckProvider) ? new DoubleCheckProvider(cache) : cache;
        // Created here because LensPrefetcherFactory on the next statement takes it; later the
        // network plugin, pipeline, metrics logger, state metrics and counter metrics factories
        // take it too.
        this.metricsSource = new ParentMetricsSource(parentComponent);
        // Takes sessionStateBinding unwrapped, together with the config, cache, metrics, empty
        // providers and scheduler bindings.
        GraphProvider lensStorage = new LensPrefetcherFactory(
                this.sessionStateBinding,
                this.configProvider,
                this.cacheProvider,
                this.metricsSource,
                this.emptyProvidersProvider,
                this.schedulerSource);
        this.lensStorageProvider = !(lensStorage instanceof DoubleCheckProvider) ? new DoubleCheckProvider(lensStorage) : lensStorage;
        // Depends only on the empty providers; LensCameraSessionFactory, CoreControllerFactory,
        // LensManagerFactory and CameraManagerFactory take the resulting lensLocationProvider.
        GraphProvider lensLocation = new LensLocationProvider(this.emptyProvidersProvider);
        this.lensLocationProvider = !(lensLocation instanceof DoubleCheckProvider) ? new DoubleCheckProvider(lensLocation) : lensLocation;
        // Needs lensLocationProvider from just above, which is why the lens location binding comes
        // first.
        GraphProvider cameraSession = new LensCameraSessionFactory(
                this.contentSource,
                this.referenceInstance,
                this.lensLocationProvider,
                this.executorSource,
                this.emptyProvidersProvider);
        this.cameraSessionProvider = !(cameraSession instanceof DoubleCheckProvider) ? new DoubleCheckProvider(cameraSession) : cameraSession;
        GraphProvider defaultFactory = FactoryProvider.INSTANCE;
        this.defaultFactoryProvider = !(defaultFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider(defaultFactory) : defaultFactory;
        // Comes after the camera session and lens location bindings because it takes both, along
        // with cacheProvider, the FactoryProvider singleton and the scheduler.
        GraphProvider coreController = new CoreControllerFactory(
                this.cacheProvider,
                this.defaultFactoryProvider,
                this.cameraSessionProvider,
                this.schedulerSource,
                this.lensLocationProvider);
        this.coreControllerProvider = !(coreController instanceof DoubleCheckProvider) ? new DoubleCheckProvider(coreController) : coreController;
        // Session events depend only on the session binding and are taken by LensControllerFactory
        // alone.
        GraphProvider sessionEvents = new SessionEventsFactory(this.sessionProvider);
        this.sessionEventsProvider = !(sessionEvents instanceof DoubleCheckProvider) ? new DoubleCheckProvider(sessionEvents) : sessionEvents;
        this.eventReporterInstance = ConstantInstanceFactory.b(eventReporter);
        this.lensControllerOption = ConstantInstanceFactory.b(null);
        // The lens controller binding is later taken by the carousel, lens manager, camera session
        // controller, session controller bridge and lens events factories.
        GraphProvider lensController = new LensControllerFactory(
                this.componentInstance,
                this.coreControllerProvider,
                this.configProvider,
                this.sessionEventsProvider,
                this.schedulerSource,
                this.eventReporterInstance,
                this.lensControllerOption);
        this.lensControllerProvider = !(lensController instanceof DoubleCheckProvider) ? new DoubleCheckProvider(lensController) : lensController;
        GraphProvider carousel = new CarouselFactory(
                this.cameraSessionProvider,
                this.coreControllerProvider,
                this.emptyProvidersProvider,
                this.lensControllerProvider);
        this.carouselProvider = !(carousel instanceof DoubleCheckProvider) ? new DoubleCheckProvider(carousel) : carousel;
        GraphProvider audioPlayer = new AudioPlayerFactory(this.emptyProvidersProvider);
        this.audioPlayerProvider = !(audioPlayer instanceof DoubleCheckProvider) ? new DoubleCheckProvider(audioPlayer) : audioPlayer;
        GraphProvider audio = new AudioFactory(this.audioPlayerProvider, this.emptyProvidersProvider);
        this.audioProvider = !(audio instanceof DoubleCheckProvider) ? new DoubleCheckProvider(audio) : audio;
        // LensRepositoryFactory combines this holder singleton with the asset loader built over
        // the parent's asset source on the next lines.
        GraphProvider repositoryCache = RepositoryCacheHolder.INSTANCE;
        this.repositoryCacheProvider = !(repositoryCache instanceof DoubleCheckProvider) ? new DoubleCheckProvider(repositoryCache) : repositoryCache;
        this.assetSource = new ParentAssetSource(parentComponent);
        GraphProvider assetLoader = new AssetLoaderFactory(this.assetSource);
        this.assetLoaderProvider = !(assetLoader instanceof DoubleCheckProvider) ? new DoubleCheckProvider(assetLoader) : assetLoader;
        GraphProvider lensRepository = new LensRepositoryFactory(this.repositoryCacheProvider, this.assetLoaderProvider);
        this.lensRepositoryProvider = !(lensRepository instanceof DoubleCheckProvider) ? new DoubleCheckProvider(lensRepository) : lensRepository;
        // Start of the event chain: this subject singleton feeds EventStreamFactory, then
        // EventFilterFactory and EventProcessorFactory build on the stream, and
        // ProcessorCoreFactory takes the processor.
        GraphProvider eventSubject = EventSubjectHolder.INSTANCE;
        this.eventSubjectProvider = !(eventSubject instanceof DoubleCheckProvider) ? new DoubleCheckProvider(eventSubject) : eventSubject;
        GraphProvider eventStream = new EventStreamFactory(this.eventSubjectProvider);
        this.eventStreamProvider = !(eventStream instanceof DoubleCheckProvider) ? new DoubleCheckProvider(eventStream) : eventStream;
        this.stateStreamInstance = ConstantInstanceFactory.a(stateStream);
        GraphProvider stateCache = StateCacheHolder.INSTANCE;
        this.stateCacheProvider = !(stateCache instanceof DoubleCheckProvider) ? new DoubleCheckProvider(stateCache) : stateCache;
        // Joins the caller's state stream with StateCacheHolder.INSTANCE; the same
        // stateCacheProvider also goes directly to LensProcessorFactory.
        GraphProvider stateStore = new StateStoreFactory(this.stateStreamInstance, this.stateCacheProvider);
        this.stateStoreProvider = !(stateStore instanceof DoubleCheckProvider) ? new DoubleCheckProvider(stateStore) : stateStore;
        // The content resolver binding is taken by ProcessorCoreFactory and LensProcessorFactory.
        GraphProvider contentResolver = new ContentResolverFactory(this.contentSource);
        this.contentResolverProvider = !(contentResolver instanceof DoubleCheckProvider) ? new DoubleCheckProvider(contentResolver) : contentResolver;
        this.networkSource = new ParentNetworkSource(parentComponent);
        // The network client binding is shared by NetworkPluginFactory, ProcessorCoreFactory and
        // LensProcessorFactory.
        GraphProvider networkClient = new NetworkClientFactory(this.networkSource);
        this.networkClientProvider = !(networkClient instanceof DoubleCheckProvider) ? new DoubleCheckProvider(networkClient) : networkClient;
        GraphProvider eventFilter = new EventFilterFactory(this.eventStreamProvider);
        this.eventFilterProvider = !(eventFilter instanceof DoubleCheckProvider) ? new DoubleCheckProvider(eventFilter) : eventFilter;
        GraphProvider eventProcessor = new EventProcessorFactory(this.eventFilterProvider);
        this.eventProcessorProvider = !(eventProcessor instanceof DoubleCheckProvider) ? new DoubleCheckProvider(eventProcessor) : eventProcessor;
        // The reference watcher feeds ContentWatcherFactory and WatcherBridgeFactory, and
        // ProcessorCoreFactory takes both of those.
        GraphProvider referenceWatcher = new ReferenceWatcherFactory(this.referenceInstance);
        this.referenceWatcherProvider = !(referenceWatcher instanceof DoubleCheckProvider)
                ? new DoubleCheckProvider(referenceWatcher) : referenceWatcher;
        GraphProvider contentWatcher = new ContentWatcherFactory(this.contentSource, this.referenceWatcherProvider);
        this.contentWatcherProvider = !(contentWatcher instanceof DoubleCheckProvider) ? new DoubleCheckProvider(contentWatcher) : contentWatcher;
        GraphProvider contentLoader = new ContentLoaderFactory(this.contentSource);
        this.contentLoaderProvider = !(contentLoader instanceof DoubleCheckProvider) ? new DoubleCheckProvider(contentLoader) : contentLoader;
        GraphProvider watcherBridge = new WatcherBridgeFactory(this.referenceWatcherProvider);
        this.watcherBridgeProvider = !(watcherBridge instanceof DoubleCheckProvider) ? new DoubleCheckProvider(watcherBridge) : watcherBridge;
        // Created empty before any factory needs them, which breaks a loop: LensProcessorFactory
        // needs processorCoreProvider, which needs sessionPlugins, which holds
        // sessionPluginProvider, built over lensSessionProvider, built over lensPipelineProvider,
        // which takes lensProcessorDelegate. Direct arguments could not express that loop, since
        // every argument must already exist.
        this.lensProcessorDelegate = new DelegateProvider();
        this.lensDispatcherDelegate = new DelegateProvider();
        this.loggerSource = new ParentLoggerSource(parentComponent);
        this.lensPipelineOption = ConstantInstanceFactory.b(null);
        // Both delegates are still empty here; the processor delegate gets its provider after
        // LensProcessorFactory is built and the dispatcher delegate after LensDispatcherFactory.
        GraphProvider lensPipeline = new LensPipelineFactory(
                this.lensProcessorDelegate,
                this.lensDispatcherDelegate,
                this.loggerSource,
                this.metricsSource,
                this.lensPipelineOption,
                this.eventReporterInstance);
        this.lensPipelineProvider = !(lensPipeline instanceof DoubleCheckProvider) ? new DoubleCheckProvider(lensPipeline) : lensPipeline;
        // lensSessionProvider is shared by the session plugin, controller bridge, update plugin,
        // dispatcher, session bridge and result handler factories.
        GraphProvider lensSession = new LensSessionFactory(
                this.componentInstance,
                this.sessionProvider,
                this.lensPipelineProvider,
                this.emptyProvidersProvider);
        this.lensSessionProvider = !(lensSession instanceof DoubleCheckProvider) ? new DoubleCheckProvider(lensSession) : lensSession;
        GraphProvider sessionPlugin = new SessionPluginFactory(this.lensSessionProvider);
        this.sessionPluginProvider = !(sessionPlugin instanceof DoubleCheckProvider) ? new DoubleCheckProvider(sessionPlugin) : sessionPlugin;
        // Unlike the other two plugins in the set, the storage plugin depends only on parent
        // sources and not on the lens session.
        GraphProvider storagePlugin = new StoragePluginFactory(
                this.storageSource,
                this.schedulerSource,
                this.cacheConfigSource);
        this.storagePluginProvider = !(storagePlugin instanceof DoubleCheckProvider) ? new DoubleCheckProvider(storagePlugin) : storagePlugin;
        // Pairs the core controller with the lens session; NetworkPluginFactory and
        // SessionStateBridgeFactory take the resulting bridge.
        GraphProvider controllerBridge = new ControllerBridgeFactory(
                this.coreControllerProvider,
                this.lensSessionProvider,
                this.schedulerSource);
        this.controllerBridgeProvider = !(controllerBridge instanceof DoubleCheckProvider)
                ? new DoubleCheckProvider(controllerBridge) : controllerBridge;
        GraphProvider networkPlugin = new NetworkPluginFactory(
                this.controllerBridgeProvider,
                this.referenceInstance,
                this.networkClientProvider,
                this.metricsSource);
        this.networkPluginProvider = !(networkPlugin instanceof DoubleCheckProvider) ? new DoubleCheckProvider(networkPlugin) : networkPlugin;
        int setSentinel = SetProvider.c;
        // providerList receives exactly three providers below and collectionProviderList receives
        // none; SetProvider takes both lists as they are.
        List providerList = GraphCollections.a(3);
        List collectionProviderList = GraphCollections.a(0);
        // When GraphAssertions.$assertionsOff is true none of these checks run, and a null or
        // duplicate provider goes into the set unchecked.
        if (!GraphAssertions.$assertionsOff && this.sessionPluginProvider == null) {
            throw new AssertionError("Codegen error? Null provider");
        }
        providerList.add(this.sessionPluginProvider);
        if (!GraphAssertions.$assertionsOff && this.storagePluginProvider == null) {
            throw new AssertionError("Codegen error? Null provider");
        }
        providerList.add(this.storagePluginProvider);
        if (!GraphAssertions.$assertionsOff && this.networkPluginProvider == null) {
            throw new AssertionError("Codegen error? Null provider");
        }
        providerList.add(this.networkPluginProvider);
        // Read once and reused for the duplicate checks here and for every check on the request
        // plugin lists below, whereas the three null checks above read the field each time.
        boolean assertionsOff = GraphAssertions.$assertionsOff;
        // An AssertionError from either duplicate check stops construction before sessionPlugins
        // is assigned, leaving it and every later field null.
        if (!assertionsOff && GraphCollections.a(providerList)) {
            throw new AssertionError("Codegen error?  Duplicates in the provider list");
        }
        if (!assertionsOff && GraphCollections.a(collectionProviderList)) {
            throw new AssertionError("Codegen error?  Duplicates in the provider list");
        }
        this.sessionPlugins = new SetProvider(providerList, collectionProviderList);
        GraphProvider metricsLogger = new MetricsLoggerFactory(this.metricsSource, this.loggerSource);
        this.metricsLoggerProvider = !(metricsLogger instanceof DoubleCheckProvider) ? new DoubleCheckProvider(metricsLogger) : metricsLogger;
        // Takes twelve bindings, including sessionPlugins and metricsLoggerProvider, so all of
        // them must be assigned above this call.
        GraphProvider processorCore = new ProcessorCoreFactory(
                this.componentInstance,
                this.contentResolverProvider,
                this.sessionStateProvider,
                this.networkClientProvider,
                this.eventProcessorProvider,
                this.contentWatcherProvider,
                this.contentLoaderProvider,
                this.watcherBridgeProvider,
                this.sessionPlugins,
                this.metricsLoggerProvider,
                this.emptyProvidersProvider,
                this.executorSource);
        this.processorCoreProvider = !(processorCore instanceof DoubleCheckProvider) ? new DoubleCheckProvider(processorCore) : processorCore;
        this.remoteSource = new ParentRemoteSource(parentComponent);
        this.trackerSource = new ParentTrackerSource(parentComponent);
        this.clockSource = new ParentClockSource(parentComponent);
        // Kept in a local so the provider is stored in the same delegate object that
        // LensPipelineFactory already received.
        DelegateProvider processorDelegate = this.lensProcessorDelegate;
        GraphProvider lensProcessor = new LensProcessorFactory(
                this.processorCoreProvider,
                this.contentResolverProvider,
                this.remoteSource,
                this.trackerSource,
                this.clockSource,
                this.stateCacheProvider,
                this.networkClientProvider,
                this.contentWatcherProvider,
                this.contentLoaderProvider,
                this.schedulerSource,
                this.lensRepositoryProvider);
        // Same wrap-once rule as elsewhere, with the test written the other way round; the wrapped
        // provider goes into the delegate, not into a field.
        GraphProvider lensProcessorProvider = lensProcessor instanceof DoubleCheckProvider ? lensProcessor : new DoubleCheckProvider(lensProcessor);
        // A delegate that already holds a provider makes this throw IllegalStateException, so each
        // delegate is filled only once.
        if (processorDelegate.a != null) {
            throw new IllegalStateException();
        }
        processorDelegate.a = lensProcessorProvider;
        // The request queue binding takes a null option plus the content and scheduler sources;
        // the request plugin, request repository and request events factories take it.
        ConstantInstanceFactory requestQueueOption = ConstantInstanceFactory.b(null);
        GraphProvider requestQueue = new RequestQueueFactory(requestQueueOption, this.contentSource, this.schedulerSource);
        this.requestQueueProvider = !(requestQueue instanceof DoubleCheckProvider) ? new DoubleCheckProvider(requestQueue) : requestQueue;
        this.settingsSource = new ParentSettingsSource(parentComponent);
        // settingsStoreProvider is shared by SettingsObserverFactory and SettingsPluginFactory.
        GraphProvider settingsStore = new SettingsStoreFactory(this.settingsSource);
        this.settingsStoreProvider = !(settingsStore instanceof DoubleCheckProvider) ? new DoubleCheckProvider(settingsStore) : settingsStore;
        GraphProvider settingsObserver = new SettingsObserverFactory(this.settingsStoreProvider);
        this.settingsObserverProvider = !(settingsObserver instanceof DoubleCheckProvider)
                ? new DoubleCheckProvider(settingsObserver) : settingsObserver;
        GraphProvider requestPlugin = new RequestPluginFactory(this.requestQueueProvider, this.settingsObserverProvider);
        this.requestPluginProvider = !(requestPlugin instanceof DoubleCheckProvider) ? new DoubleCheckProvider(requestPlugin) : requestPlugin;
        this.updateStreamInstance = ConstantInstanceFactory.a(updateStream);
        this.resultSourceInstance = ConstantInstanceFactory.a(resultSource);
        // UpdatePluginFactory is where updateStream and resultSource join the lens session
        // binding.
        GraphProvider updatePlugin = new UpdatePluginFactory(
                this.updateStreamInstance,
                this.resultSourceInstance,
                this.lensSessionProvider,
                this.schedulerSource);
        this.updatePluginProvider = !(updatePlugin instanceof DoubleCheckProvider) ? new DoubleCheckProvider(updatePlugin) : updatePlugin;
        // requestProviderList receives exactly two providers, the request plugin then the update
        // plugin, and the collection list none.
        List requestProviderList = GraphCollections.a(2);
        List requestCollectionProviderList = GraphCollections.a(0);
        if (!assertionsOff && this.requestPluginProvider == null) {
            throw new AssertionError("Codegen error? Null provider");
        }
        requestProviderList.add(this.requestPluginProvider);
        if (!assertionsOff && this.updatePluginProvider == null) {
            throw new AssertionError("Codegen error? Null provider");
        }
        requestProviderList.add(this.updatePluginProvider);
        if (!assertionsOff && GraphCollections.a(requestProviderList)) {
            throw new AssertionError("Codegen error?  Duplicates in the provider list");
        }
        if (!assertionsOff && GraphCollections.a(requestCollectionProviderList)) {
            throw new AssertionError("Codegen error?  Duplicates in the provider list");
        }
        // requestPlugins stays local because PluginSetFactory is its only consumer; only
        // pluginSetProvider is kept.
        SetProvider requestPlugins = new SetProvider(requestProviderList, requestCollectionProviderList);
        GraphProvider pluginSet = new PluginSetFactory(requestPlugins);
        this.pluginSetProvider = !(pluginSet instanceof DoubleCheckProvider) ? new DoubleCheckProvider(pluginSet) : pluginSet;
        this.lensDispatcherOption = ConstantInstanceFactory.b(null);
        DelegateProvider dispatcherDelegate = this.lensDispatcherDelegate;
        // Takes lensProcessorDelegate, filled just above, and lensSessionProvider, which through
        // lensPipelineProvider depends on lensDispatcherDelegate; that loop is why this provider
        // is stored into a delegate instead of being passed along directly.
        GraphProvider lensDispatcher = new LensDispatcherFactory(
                this.lensProcessorDelegate,
                this.pluginSetProvider,
                this.lensSessionProvider,
                this.lensDispatcherOption);
        // Wrapped in place on the same local, then stored in the dispatcher delegate below under
        // the same one-time guard as the processor delegate.
        if (!(lensDispatcher instanceof DoubleCheckProvider)) {
            lensDispatcher = new DoubleCheckProvider(lensDispatcher);
        }
        if (dispatcherDelegate.a != null) {
            throw new IllegalStateException();
        }
        dispatcherDelegate.a = lensDispatcher;
        GraphProvider inputMapper = InputMapperHolder.INSTANCE;
        this.inputMapperProvider = !(inputMapper instanceof DoubleCheckProvider) ? new DoubleCheckProvider(inputMapper) : inputMapper;
        // The input mapper singleton feeds both InputHandlerFactory here and InputBridgeFactory in
        // initializeExtras.
        GraphProvider inputHandler = new InputHandlerFactory(this.inputMapperProvider);
        this.inputHandlerProvider = !(inputHandler instanceof DoubleCheckProvider) ? new DoubleCheckProvider(inputHandler) : inputHandler;
        this.audioSource = new ParentAudioSource(parentComponent);
        // The audio session binding is later taken by AudioControllerFactory as well as
        // AudioBridgeFactory.
        GraphProvider audioSession = new AudioSessionFactory(this.audioSource);
        this.audioSessionProvider = !(audioSession instanceof DoubleCheckProvider) ? new DoubleCheckProvider(audioSession) : audioSession;
        GraphProvider audioBridge = new AudioBridgeFactory(this.audioSessionProvider);
        this.audioBridgeProvider = !(audioBridge instanceof DoubleCheckProvider) ? new DoubleCheckProvider(audioBridge) : audioBridge;
        this.touchSource = new ParentTouchSource(parentComponent);
        // Touch and gesture handlers each combine their parent source with the shared event
        // stream; their providers also feed the touch and gesture bridges in initializeExtras.
        GraphProvider touchHandler = new TouchHandlerFactory(this.touchSource, this.eventStreamProvider);
        this.touchHandlerProvider = !(touchHandler instanceof DoubleCheckProvider) ? new DoubleCheckProvider(touchHandler) : touchHandler;
        GraphProvider touchPlugin = new TouchPluginFactory(this.touchHandlerProvider);
        this.touchPluginProvider = !(touchPlugin instanceof DoubleCheckProvider) ? new DoubleCheckProvider(touchPlugin) : touchPlugin;
        this.gestureSource = new ParentGestureSource(parentComponent);
        GraphProvider gestureHandler = new GestureHandlerFactory(this.gestureSource, this.eventStreamProvider);
        this.gestureHandlerProvider = !(gestureHandler instanceof DoubleCheckProvider) ? new DoubleCheckProvider(gestureHandler) : gestureHandler;
        GraphProvider gesturePlugin = new GesturePluginFactory(this.gestureHandlerProvider);
        this.gesturePluginProvider = !(gesturePlugin instanceof DoubleCheckProvider) ? new DoubleCheckProvider(gesturePlugin) : gesturePlugin;
        // DisplayHandlerFactory takes this source along with the state observer and display info
        // bindings built next, so all three must exist before it.
        this.displaySource = new ParentDisplaySource(parentComponent);
        GraphProvider stateObserver = new StateObserverFactory(this.stateStoreProvider);
        this.stateObserverProvider = !(stateObserver instanceof DoubleCheckProvider) ? new DoubleCheckProvider(stateObserver) : stateObserver;
        GraphProvider displayMetrics = DisplayMetricsHolder.INSTANCE;
        this.displayMetricsProvider = !(displayMetrics instanceof DoubleCheckProvider) ? new DoubleCheckProvider(displayMetrics) : displayMetrics;
        GraphProvider displayInfo = new DisplayInfoFactory(this.displayMetricsProvider);
        this.displayInfoProvider = !(displayInfo instanceof DoubleCheckProvider) ? new DoubleCheckProvider(displayInfo) : displayInfo;
        GraphProvider displayHandler = new DisplayHandlerFactory(
                this.displaySource,
                this.stateObserverProvider,
                this.displayInfoProvider);
        this.displayHandlerProvider = !(displayHandler instanceof DoubleCheckProvider) ? new DoubleCheckProvider(displayHandler) : displayHandler;
        GraphProvider displayPlugin = new DisplayPluginFactory(this.displayHandlerProvider);
        this.displayPluginProvider = !(displayPlugin instanceof DoubleCheckProvider) ? new DoubleCheckProvider(displayPlugin) : displayPlugin;
        this.permissionSource = new ParentPermissionSource(parentComponent);
        // The permission checker is shared by PermissionHandlerFactory here and
        // PermissionControllerFactory in initializeExtras.
        GraphProvider permissionChecker = new PermissionCheckerFactory(
                this.executorSource,
                this.referenceInstance,
                this.emptyProvidersProvider);
        this.permissionCheckerProvider = !(permissionChecker instanceof DoubleCheckProvider)
                ? new DoubleCheckProvider(permissionChecker) : permissionChecker;
        // permissionHandlerProvider later feeds the permission bridge and permission state
        // factories in initializeExtras.
        GraphProvider permissionHandler = new PermissionHandlerFactory(
                this.permissionSource,
                this.eventStreamProvider,
                this.permissionCheckerProvider,
                this.schedulerSource);
        this.permissionHandlerProvider = !(permissionHandler instanceof DoubleCheckProvider)
                ? new DoubleCheckProvider(permissionHandler) : permissionHandler;
        GraphProvider permissionPlugin = new PermissionPluginFactory(this.permissionHandlerProvider);
        this.permissionPluginProvider = !(permissionPlugin instanceof DoubleCheckProvider)
                ? new DoubleCheckProvider(permissionPlugin) : permissionPlugin;
        ConstantInstanceFactory settingsPluginOption = ConstantInstanceFactory.b(null);
        // Takes a null option plus the settings store already shared with SettingsObserverFactory.
        GraphProvider settingsPlugin = new SettingsPluginFactory(settingsPluginOption, this.settingsStoreProvider);
        this.settingsPluginProvider = !(settingsPlugin instanceof DoubleCheckProvider) ? new DoubleCheckProvider(settingsPlugin) : settingsPlugin;
    }

    /**
     * Second half of the wiring; it reads many fields that initializeCore set, so it must be
     * called after it. The parentComponent passed here is the same object the constructor gave
     * initializeCore.
     */
    public final void initializeExtras(ParentComponent parentComponent, RxObservable sourceStream, Boolean enabled) {
        GraphProvider sessionBridge = new SessionBridgeFactory(this.lensSessionProvider);
        Object uninitialized = DoubleCheckProvider.c;
        this.sessionBridgeProvider = !(sessionBridge instanceof DoubleCheckProvider) ? new DoubleCheckProvider(sessionBridge) : sessionBridge;
        // lensListProvider goes to LensManagerFactory and CameraManagerFactory.
        GraphProvider lensList = LensListHolder.INSTANCE;
        this.lensListProvider = !(lensList instanceof DoubleCheckProvider) ? new DoubleCheckProvider(lensList) : lensList;
        // sourceStream is used only here, as a local binding for CameraInputFactory; no field
        // keeps it.
        ConstantInstanceFactory sourceStreamInstance = ConstantInstanceFactory.a(sourceStream);
        this.cameraSource = new ParentCameraSource(parentComponent);
        // cameraInputProvider is passed to the lens manager, camera controller, camera display,
        // camera session controller, camera manager, camera reference, content input and lens
        // events factories, eight in all.
        GraphProvider cameraInput = new CameraInputFactory(sourceStreamInstance, this.cameraSource, this.schedulerSource);
        this.cameraInputProvider = !(cameraInput instanceof DoubleCheckProvider) ? new DoubleCheckProvider(cameraInput) : cameraInput;
        // Takes twelve bindings, most from initializeCore, including inputHandlerProvider,
        // stateStoreProvider and lensControllerProvider, plus cameraInputProvider from just above.
        GraphProvider lensManager = new LensManagerFactory(
                this.cameraSessionProvider,
                this.stateStoreProvider,
                this.configProvider,
                this.inputHandlerProvider,
                this.schedulerSource,
                this.lensListProvider,
                this.lensControllerProvider,
                this.eventStreamProvider,
                this.lensLocationProvider,
                this.coreControllerProvider,
                this.cameraInputProvider,
                this.componentInstance);
        this.lensManagerProvider = !(lensManager instanceof DoubleCheckProvider) ? new DoubleCheckProvider(lensManager) : lensManager;
        GraphProvider touchBridge = new TouchBridgeFactory(this.touchHandlerProvider);
        this.touchBridgeProvider = !(touchBridge instanceof DoubleCheckProvider) ? new DoubleCheckProvider(touchBridge) : touchBridge;
        GraphProvider gestureBridge = new GestureBridgeFactory(this.gestureHandlerProvider);
        this.gestureBridgeProvider = !(gestureBridge instanceof DoubleCheckProvider) ? new DoubleCheckProvider(gestureBridge) : gestureBridge;
        // The camera controller feeds both the local camera plugin below and
        // CameraControllerBridgeFactory at the end of this method.
        GraphProvider cameraController = new CameraControllerFactory(
                this.componentInstance,
                this.cameraInputProvider,
                this.cameraSource);
        this.cameraControllerProvider = !(cameraController instanceof DoubleCheckProvider)
                ? new DoubleCheckProvider(cameraController) : cameraController;
        // The camera plugin binding stays local; CameraDisplayFactory is its only consumer.
        GraphProvider cameraPlugin = new CameraPluginFactory(this.cameraControllerProvider);
        GraphProvider cameraPluginProvider = !(cameraPlugin instanceof DoubleCheckProvider) ? new DoubleCheckProvider(cameraPlugin) : cameraPlugin;
        // Combines the camera input with displayInfoProvider from initializeCore and the local
        // camera plugin.
        GraphProvider cameraDisplay = new CameraDisplayFactory(
                this.cameraInputProvider,
                this.displayInfoProvider,
                cameraPluginProvider,
                this.schedulerSource);
        this.cameraDisplayProvider = !(cameraDisplay instanceof DoubleCheckProvider) ? new DoubleCheckProvider(cameraDisplay) : cameraDisplay;
        // The executor source backs three factories here: events, controller and task, each paired
        // with a different binding.
        GraphProvider executorEvents = new ExecutorEventsFactory(this.executorSource, this.eventStreamProvider);
        this.executorEventsProvider = !(executorEvents instanceof DoubleCheckProvider) ? new DoubleCheckProvider(executorEvents) : executorEvents;
        GraphProvider executorController = new ExecutorControllerFactory(this.executorSource, this.coreControllerProvider);
        this.executorControllerProvider = !(executorController instanceof DoubleCheckProvider)
                ? new DoubleCheckProvider(executorController) : executorController;
        GraphProvider displayBridge = new DisplayBridgeFactory(this.displayHandlerProvider);
        this.displayBridgeProvider = !(displayBridge instanceof DoubleCheckProvider) ? new DoubleCheckProvider(displayBridge) : displayBridge;
        GraphProvider permissionBridge = new PermissionBridgeFactory(this.permissionHandlerProvider);
        this.permissionBridgeProvider = !(permissionBridge instanceof DoubleCheckProvider)
                ? new DoubleCheckProvider(permissionBridge) : permissionBridge;
        // State metrics join the shared event stream with the state store and the parent's metrics
        // source.
        GraphProvider stateMetrics = new StateMetricsFactory(
                this.eventStreamProvider,
                this.stateStoreProvider,
                this.metricsSource);
        this.stateMetricsProvider = !(stateMetrics instanceof DoubleCheckProvider) ? new DoubleCheckProvider(stateMetrics) : stateMetrics;
        GraphProvider eventLogger = new EventLoggerFactory(this.eventStreamProvider, this.loggerSource);
        this.eventLoggerProvider = !(eventLogger instanceof DoubleCheckProvider) ? new DoubleCheckProvider(eventLogger) : eventLogger;
        // The counter binding feeds CounterMetricsFactory and EventReportFactory, so both receive
        // the same counter provider object.
        GraphProvider eventCounter = new EventCounterFactory(this.eventStreamProvider);
        this.eventCounterProvider = !(eventCounter instanceof DoubleCheckProvider) ? new DoubleCheckProvider(eventCounter) : eventCounter;
        GraphProvider counterMetrics = new CounterMetricsFactory(this.eventCounterProvider, this.metricsSource);
        this.counterMetricsProvider = !(counterMetrics instanceof DoubleCheckProvider) ? new DoubleCheckProvider(counterMetrics) : counterMetrics;
        // Takes eight bindings from both methods, among them stateStreamInstance and the
        // eventCounterProvider built just above.
        GraphProvider eventReport = new EventReportFactory(
                this.eventStreamProvider,
                this.coreControllerProvider,
                this.stateStoreProvider,
                this.eventCounterProvider,
                this.loggerSource,
                this.schedulerSource,
                this.stateStreamInstance,
                this.contentSource);
        this.eventReportProvider = !(eventReport instanceof DoubleCheckProvider) ? new DoubleCheckProvider(eventReport) : eventReport;
        GraphProvider filterBridge = new FilterBridgeFactory(this.eventFilterProvider);
        this.filterBridgeProvider = !(filterBridge instanceof DoubleCheckProvider) ? new DoubleCheckProvider(filterBridge) : filterBridge;
        // Combines the camera session, camera input, reference and lens controller bindings;
        // SessionControllerBridgeFactory, next, takes only the session and controller.
        GraphProvider cameraSessionController = new CameraSessionControllerFactory(
                this.cameraSessionProvider,
                this.cameraInputProvider,
                this.referenceInstance,
                this.lensControllerProvider);
        this.cameraSessionControllerProvider = !(cameraSessionController instanceof DoubleCheckProvider)
                ? new DoubleCheckProvider(cameraSessionController) : cameraSessionController;
        GraphProvider sessionControllerBridge = new SessionControllerBridgeFactory(
                this.cameraSessionProvider,
                this.lensControllerProvider);
        this.sessionControllerBridgeProvider = !(sessionControllerBridge instanceof DoubleCheckProvider)
                ? new DoubleCheckProvider(sessionControllerBridge) : sessionControllerBridge;
        // Second consumer of resultSourceInstance after UpdatePluginFactory; both also take
        // lensSessionProvider.
        GraphProvider resultHandler = new ResultHandlerFactory(this.resultSourceInstance, this.lensSessionProvider);
        this.resultHandlerProvider = !(resultHandler instanceof DoubleCheckProvider) ? new DoubleCheckProvider(resultHandler) : resultHandler;
        // Joins the request queue with the lens repository and the caller's state stream.
        GraphProvider requestRepository = new RequestRepositoryFactory(
                this.requestQueueProvider,
                this.lensRepositoryProvider,
                this.stateStreamInstance);
        this.requestRepositoryProvider = !(requestRepository instanceof DoubleCheckProvider)
                ? new DoubleCheckProvider(requestRepository) : requestRepository;
        GraphProvider displayMetricsBridge = new DisplayMetricsBridgeFactory(this.displayMetricsProvider);
        this.displayMetricsBridgeProvider = !(displayMetricsBridge instanceof DoubleCheckProvider)
                ? new DoubleCheckProvider(displayMetricsBridge) : displayMetricsBridge;
        // Needs displayMetricsBridgeProvider from just above and stateObserverProvider from
        // initializeCore.
        GraphProvider displayState = new DisplayStateFactory(
                this.componentInstance,
                this.stateObserverProvider,
                this.displayMetricsBridgeProvider);
        this.displayStateProvider = !(displayState instanceof DoubleCheckProvider) ? new DoubleCheckProvider(displayState) : displayState;
        // Pairs controllerBridgeProvider with the wrapped sessionStateProvider, not the unwrapped
        // sessionStateBinding.
        GraphProvider sessionStateBridge = new SessionStateBridgeFactory(
                this.componentInstance,
                this.controllerBridgeProvider,
                this.sessionStateProvider);
        this.sessionStateBridgeProvider = !(sessionStateBridge instanceof DoubleCheckProvider)
                ? new DoubleCheckProvider(sessionStateBridge) : sessionStateBridge;
        GraphProvider inputBridge = new InputBridgeFactory(this.inputMapperProvider);
        this.inputBridgeProvider = !(inputBridge instanceof DoubleCheckProvider) ? new DoubleCheckProvider(inputBridge) : inputBridge;
        // Takes sessionStateBinding unwrapped, as LensPrefetcherFactory does, together with the
        // core controller and the input bridge built on the line above.
        GraphProvider inputController = new InputControllerFactory(
                this.sessionStateBinding,
                this.coreControllerProvider,
                this.inputBridgeProvider);
        this.inputControllerProvider = !(inputController instanceof DoubleCheckProvider) ? new DoubleCheckProvider(inputController) : inputController;
        GraphProvider requestEvents = new RequestEventsFactory(
                this.requestQueueProvider,
                this.eventStreamProvider,
                this.schedulerSource);
        this.requestEventsProvider = !(requestEvents instanceof DoubleCheckProvider) ? new DoubleCheckProvider(requestEvents) : requestEvents;
        // Takes the shared event stream, the scheduler and the reporter binding created from the
        // constructor's eventReporter.
        GraphProvider eventReporterBridge = new EventReporterBridgeFactory(
                this.eventStreamProvider,
                this.schedulerSource,
                this.eventReporterInstance);
        this.eventReporterBridgeProvider = !(eventReporterBridge instanceof DoubleCheckProvider)
                ? new DoubleCheckProvider(eventReporterBridge) : eventReporterBridge;
        // enabled is wrapped with ConstantInstanceFactory.a like the other required inputs, and
        // FlagHandlerFactory is its only consumer.
        this.enabledInstance = ConstantInstanceFactory.a(enabled);
        // The flag source is made just before the flag handler, its only consumer.
        this.flagSource = new ParentFlagSource(parentComponent);
        GraphProvider flagHandler = new FlagHandlerFactory(this.enabledInstance, this.eventStreamProvider, this.flagSource);
        this.flagHandlerProvider = !(flagHandler instanceof DoubleCheckProvider) ? new DoubleCheckProvider(flagHandler) : flagHandler;
        GraphProvider executorTask = new ExecutorTaskFactory(
                this.executorSource,
                this.eventStreamProvider,
                this.emptyProvidersProvider,
                this.schedulerSource);
        this.executorTaskProvider = !(executorTask instanceof DoubleCheckProvider) ? new DoubleCheckProvider(executorTask) : executorTask;
        // Order matters in this chain: permission state must exist before
        // PermissionControllerFactory, and the controller before CameraManagerFactory, which takes
        // it.
        GraphProvider permissionState = new PermissionStateFactory(this.permissionHandlerProvider);
        this.permissionStateProvider = !(permissionState instanceof DoubleCheckProvider) ? new DoubleCheckProvider(permissionState) : permissionState;
        GraphProvider permissionController = new PermissionControllerFactory(
                this.componentInstance,
                this.permissionCheckerProvider,
                this.permissionStateProvider);
        this.permissionControllerProvider = !(permissionController instanceof DoubleCheckProvider)
                ? new DoubleCheckProvider(permissionController) : permissionController;
        // Takes eleven bindings; permissionControllerProvider is the only one built in this method
        // after the camera input.
        GraphProvider cameraManager = new CameraManagerFactory(
                this.componentInstance,
                this.cameraSource,
                this.cameraSessionProvider,
                this.cameraInputProvider,
                this.referenceInstance,
                this.lensLocationProvider,
                this.executorSource,
                this.emptyProvidersProvider,
                this.lensListProvider,
                this.permissionControllerProvider,
                this.schedulerSource);
        this.cameraManagerProvider = !(cameraManager instanceof DoubleCheckProvider) ? new DoubleCheckProvider(cameraManager) : cameraManager;
        // The audio state and audio events bindings both wrap the player provider from
        // initializeCore and are taken only by AudioControllerFactory.
        GraphProvider audioState = new AudioStateFactory(this.audioPlayerProvider);
        this.audioStateProvider = !(audioState instanceof DoubleCheckProvider) ? new DoubleCheckProvider(audioState) : audioState;
        GraphProvider audioEvents = new AudioEventsFactory(this.audioPlayerProvider);
        this.audioEventsProvider = !(audioEvents instanceof DoubleCheckProvider) ? new DoubleCheckProvider(audioEvents) : audioEvents;
        GraphProvider audioController = new AudioControllerFactory(
                this.componentInstance,
                this.stateStoreProvider,
                this.audioSessionProvider,
                this.audioStateProvider,
                this.audioEventsProvider,
                this.schedulerSource);
        this.audioControllerProvider = !(audioController instanceof DoubleCheckProvider) ? new DoubleCheckProvider(audioController) : audioController;
        // Combines the component, the camera input and the caller's reference.
        GraphProvider cameraReference = new CameraReferenceFactory(
                this.componentInstance,
                this.cameraInputProvider,
                this.referenceInstance);
        this.cameraReferenceProvider = !(cameraReference instanceof DoubleCheckProvider) ? new DoubleCheckProvider(cameraReference) : cameraReference;
        // Must come before ContentInputFactory, which takes referenceInputProvider.
        GraphProvider referenceInput = new ReferenceInputFactory(this.referenceInstance);
        this.referenceInputProvider = !(referenceInput instanceof DoubleCheckProvider) ? new DoubleCheckProvider(referenceInput) : referenceInput;
        GraphProvider contentInput = new ContentInputFactory(
                this.contentSource,
                this.componentInstance,
                this.cameraInputProvider,
                this.referenceInputProvider);
        this.contentInputProvider = !(contentInput instanceof DoubleCheckProvider) ? new DoubleCheckProvider(contentInput) : contentInput;
        // Reads cameraControllerProvider, set earlier in this method.
        GraphProvider cameraControllerBridge = new CameraControllerBridgeFactory(this.cameraControllerProvider);
        this.cameraControllerBridgeProvider = !(cameraControllerBridge instanceof DoubleCheckProvider)
                ? new DoubleCheckProvider(cameraControllerBridge) : cameraControllerBridge;
        // Must come before LensEventsFactory, which takes referenceEventsProvider.
        GraphProvider referenceEvents = new ReferenceEventsFactory(this.referenceInstance);
        this.referenceEventsProvider = !(referenceEvents instanceof DoubleCheckProvider) ? new DoubleCheckProvider(referenceEvents) : referenceEvents;
        // The last binding built; it also needs configProvider and lensControllerProvider from
        // initializeCore and cameraInputProvider from this method.
        GraphProvider lensEvents = new LensEventsFactory(
                this.componentInstance,
                this.cameraInputProvider,
                this.configProvider,
                this.lensControllerProvider,
                this.referenceEventsProvider,
                this.schedulerSource);
        this.lensEventsProvider = !(lensEvents instanceof DoubleCheckProvider) ? new DoubleCheckProvider(lensEvents) : lensEvents;
    }

}
