package com.belrorix.camerakit.internal;

import android.content.Context;

import com.belrorix.camerakit.lenses.LensesComponent;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Builds the lens object graph in the constructor, from the parent component and the streams
 * passed in, and hands out parts of it through the getters below. Each factory receives the
 * current values of the fields it is given. The order of assignments in the two initialize methods
 * must therefore follow the dependency order: a field read before it is set passes null.
 */
public final class LensesComponentImpl extends ComponentBase {

    /**
     * The field initializer runs before the constructor body, so this is already set when
     * initializeCore wraps it into componentInstance.
     */
    public final LensesComponentImpl self = this;
    public final ParentComponent parentComponent;
    public final AtomicReference reference;

    public LensesComponentImpl(ParentComponent parentComponent, p54 sourceStream, p54 stateStream, p54 updateStream,
            p95 resultSource, Boolean enabled, EventReporter eventReporter, AtomicReference reference) {
        this.parentComponent = parentComponent;
        this.reference = reference;
        // initializeCore must run first, because initializeExtras reads fields it fills, such as
        // lensSessionProvider, schedulerSource, stateStreamInstance, resultSourceInstance and
        // eventReporterInstance. With the calls swapped, those factories would be given null.
        initializeCore(parentComponent, stateStream, updateStream, resultSource, eventReporter, reference);
        initializeExtras(parentComponent, sourceStream, enabled);
    }

    public final Context getContext() {
        // The parent is cast to CameraKitComponent here and in the other parent lookups. A
        // ParentComponent of any other type fails with ClassCastException on the first call of
        // such a getter, not at construction.
        return (Context) dk4.a(((CameraKitComponent) parentComponent).context);
    }

    /**
     * sharedServiceProvider.get() runs on every call of this getter; nothing is stored in this
     * class.
     */
    public final SharedService getSharedService() {
        return (SharedService) dk4.a((SharedService) ((CameraKitComponent) parentComponent).sharedServiceProvider.get());
    }

    public final LensRepository getLensRepository() {
        return (LensRepository) lensRepositoryProvider.get();
    }

    @Override
    public final p54 getEventStream() {
        return (p54) eventStreamProvider.get();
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
        // This uses the same parent cast as getContext; the config comes from the parent's
        // provider on each call.
        return (CameraConfig) dk4.a(
                (CameraConfig) ((CameraKitComponent) parentComponent).cameraConfigProvider.get());
    }

    /**
     * These fields are filled by initializeCore and initializeExtras and hold null until those
     * have run. They are public, but a factory built earlier keeps the reference it was given, so
     * replacing a field afterwards does not reach it.
     */
    public az2 componentInstance;
    public az2 referenceInstance;
    public kn4 referenceDelegateProvider;
    public kn4 emptyProvidersProvider;
    public kn4 sessionProvider;
    public kn4 sessionStateProvider;
    public SessionStateBinding sessionStateBinding;
    public kn4 configProvider;
    public ParentContentSource contentSource;
    public ParentStorageSource storageSource;
    public ParentExecutorSource executorSource;
    public ParentCacheConfigSource cacheConfigSource;
    public ParentSchedulerSource schedulerSource;
    public kn4 cacheProvider;
    public ParentMetricsSource metricsSource;
    public kn4 lensStorageProvider;
    public kn4 lensLocationProvider;
    public kn4 cameraSessionProvider;
    public kn4 defaultFactoryProvider;
    public kn4 coreControllerProvider;
    public kn4 sessionEventsProvider;
    public az2 eventReporterInstance;
    public az2 lensControllerOption;
    public kn4 lensControllerProvider;
    public kn4 carouselProvider;
    public kn4 audioPlayerProvider;
    public kn4 audioProvider;
    public kn4 repositoryCacheProvider;
    public ParentAssetSource assetSource;
    public kn4 assetLoaderProvider;
    public kn4 lensRepositoryProvider;
    public kn4 eventSubjectProvider;
    public kn4 eventStreamProvider;
    public az2 stateStreamInstance;
    public kn4 stateCacheProvider;
    public kn4 stateStoreProvider;
    public kn4 contentResolverProvider;
    public ParentNetworkSource networkSource;
    public kn4 networkClientProvider;
    public kn4 eventFilterProvider;
    public kn4 eventProcessorProvider;
    public kn4 referenceWatcherProvider;
    public kn4 contentWatcherProvider;
    public kn4 contentLoaderProvider;
    public kn4 watcherBridgeProvider;
    /**
     * These are bound later, not here. The pipeline and dispatcher factories receive these
     * delegates before the objects they stand in for are built; see the assignments after
     * LensProcessorFactory and LensDispatcherFactory.
     */
    public nv1 lensProcessorDelegate;
    public nv1 lensDispatcherDelegate;
    public ParentLoggerSource loggerSource;
    public az2 lensPipelineOption;
    public kn4 lensPipelineProvider;
    public kn4 lensSessionProvider;
    public kn4 sessionPluginProvider;
    public kn4 storagePluginProvider;
    public kn4 controllerBridgeProvider;
    public kn4 networkPluginProvider;
    public l75 sessionPlugins;
    public kn4 metricsLoggerProvider;
    public kn4 processorCoreProvider;
    public ParentRemoteSource remoteSource;
    public ParentTrackerSource trackerSource;
    public ParentClockSource clockSource;
    public kn4 requestQueueProvider;
    public ParentSettingsSource settingsSource;
    public kn4 settingsStoreProvider;
    public kn4 settingsObserverProvider;
    public kn4 requestPluginProvider;
    public az2 updateStreamInstance;
    public az2 resultSourceInstance;
    public kn4 updatePluginProvider;
    public kn4 pluginSetProvider;
    public az2 lensDispatcherOption;
    public kn4 inputMapperProvider;
    public kn4 inputHandlerProvider;
    public ParentAudioSource audioSource;
    public kn4 audioSessionProvider;
    public kn4 audioBridgeProvider;
    public ParentTouchSource touchSource;
    public kn4 touchHandlerProvider;
    public kn4 touchPluginProvider;
    public ParentGestureSource gestureSource;
    public kn4 gestureHandlerProvider;
    public kn4 gesturePluginProvider;
    public ParentDisplaySource displaySource;
    public kn4 stateObserverProvider;
    public kn4 displayMetricsProvider;
    public kn4 displayInfoProvider;
    public kn4 displayHandlerProvider;
    public kn4 displayPluginProvider;
    public ParentPermissionSource permissionSource;
    public kn4 permissionCheckerProvider;
    public kn4 permissionHandlerProvider;
    public kn4 permissionPluginProvider;
    public kn4 settingsPluginProvider;
    public kn4 sessionBridgeProvider;
    public kn4 lensListProvider;
    public ParentCameraSource cameraSource;
    public kn4 cameraInputProvider;
    public kn4 lensManagerProvider;
    public kn4 touchBridgeProvider;
    public kn4 gestureBridgeProvider;
    public kn4 cameraControllerProvider;
    public kn4 cameraDisplayProvider;
    public kn4 executorEventsProvider;
    public kn4 executorControllerProvider;
    public kn4 displayBridgeProvider;
    public kn4 permissionBridgeProvider;
    public kn4 stateMetricsProvider;
    public kn4 eventLoggerProvider;
    public kn4 eventCounterProvider;
    public kn4 counterMetricsProvider;
    public kn4 eventReportProvider;
    public kn4 filterBridgeProvider;
    public kn4 cameraSessionControllerProvider;
    public kn4 sessionControllerBridgeProvider;
    public kn4 resultHandlerProvider;
    public kn4 requestRepositoryProvider;
    public kn4 displayMetricsBridgeProvider;
    public kn4 displayStateProvider;
    public kn4 sessionStateBridgeProvider;
    public kn4 inputBridgeProvider;
    public kn4 inputControllerProvider;
    public kn4 requestEventsProvider;
    public kn4 eventReporterBridgeProvider;
    public az2 enabledInstance;
    public ParentFlagSource flagSource;
    public kn4 flagHandlerProvider;
    public kn4 executorTaskProvider;
    public kn4 permissionStateProvider;
    public kn4 permissionControllerProvider;
    public kn4 cameraManagerProvider;
    public kn4 audioStateProvider;
    public kn4 audioEventsProvider;
    public kn4 audioControllerProvider;
    public kn4 cameraReferenceProvider;
    public kn4 referenceInputProvider;
    public kn4 contentInputProvider;
    public kn4 cameraControllerBridgeProvider;
    public kn4 referenceEventsProvider;
    public kn4 lensEventsProvider;

    public final void initializeCore(ParentComponent parentComponent, p54 stateStream, p54 updateStream,
            p95 resultSource, EventReporter eventReporter, AtomicReference reference) {
        this.componentInstance = az2.a(this.self);
        this.referenceInstance = az2.a(reference);
        kn4 referenceDelegate = new ReferenceDelegate(this.referenceInstance);
        Object uninitialized = j12.c;
        // Every provider is wrapped in j12 unless it already is one, so no provider is ever
        // wrapped twice. The same test repeats for each binding below, including the shared
        // INSTANCE singletons.
        this.referenceDelegateProvider = !(referenceDelegate instanceof j12)
                ? new j12(referenceDelegate) : referenceDelegate;
        kn4 emptyProviders = EmptyProviders.INSTANCE;
        this.emptyProvidersProvider = !(emptyProviders instanceof j12) ? new j12(emptyProviders) : emptyProviders;
        // Every absent option here is made with az2.b(null), and eventReporter takes the same
        // path. Required inputs such as this, reference and the streams go through az2.a.
        az2 sessionOption = az2.b(null);
        kn4 session = new SessionProvider(this.componentInstance, this.referenceDelegateProvider,
                this.emptyProvidersProvider, sessionOption);
        this.sessionProvider = !(session instanceof j12) ? new j12(session) : session;
        kn4 sessionState = new SessionStateProvider(this.self);
        this.sessionStateProvider = !(sessionState instanceof j12) ? new j12(sessionState) : sessionState;
        // sessionStateBinding is stored as it is, without the j12 wrapping. LensStorageProvider
        // and InputControllerFactory take it directly.
        this.sessionStateBinding = new SessionStateBinding(this.componentInstance, this.sessionStateProvider);
        kn4 config = new ConfigProvider(this.sessionProvider);
        this.configProvider = !(config instanceof j12) ? new j12(config) : config;
        az2 cacheOption = az2.b(null);
        this.contentSource = new ParentContentSource(parentComponent);
        this.storageSource = new ParentStorageSource(parentComponent);
        this.executorSource = new ParentExecutorSource(parentComponent);
        this.cacheConfigSource = new ParentCacheConfigSource(parentComponent);
        this.schedulerSource = new ParentSchedulerSource(parentComponent);
        kn4 cache = new CacheProvider(
                cacheOption,
                this.sessionProvider,
                this.contentSource,
                this.storageSource,
                this.executorSource,
                this.cacheConfigSource,
                this.emptyProvidersProvider,
                this.schedulerSource);
        this.cacheProvider = !(cache instanceof j12) ? new j12(cache) : cache;
        this.metricsSource = new ParentMetricsSource(parentComponent);
        kn4 lensStorage = new LensPrefetcherFactory(
                this.sessionStateBinding,
                this.configProvider,
                this.cacheProvider,
                this.metricsSource,
                this.emptyProvidersProvider,
                this.schedulerSource);
        this.lensStorageProvider = !(lensStorage instanceof j12) ? new j12(lensStorage) : lensStorage;
        kn4 lensLocation = new LensLocationProvider(this.emptyProvidersProvider);
        this.lensLocationProvider = !(lensLocation instanceof j12) ? new j12(lensLocation) : lensLocation;
        kn4 cameraSession = new LensCameraSessionFactory(
                this.contentSource,
                this.referenceInstance,
                this.lensLocationProvider,
                this.executorSource,
                this.emptyProvidersProvider);
        this.cameraSessionProvider = !(cameraSession instanceof j12) ? new j12(cameraSession) : cameraSession;
        kn4 defaultFactory = FactoryProvider.INSTANCE;
        this.defaultFactoryProvider = !(defaultFactory instanceof j12) ? new j12(defaultFactory) : defaultFactory;
        kn4 coreController = new CoreControllerFactory(
                this.cacheProvider,
                this.defaultFactoryProvider,
                this.cameraSessionProvider,
                this.schedulerSource,
                this.lensLocationProvider);
        this.coreControllerProvider = !(coreController instanceof j12) ? new j12(coreController) : coreController;
        kn4 sessionEvents = new SessionEventsFactory(this.sessionProvider);
        this.sessionEventsProvider = !(sessionEvents instanceof j12) ? new j12(sessionEvents) : sessionEvents;
        // This one instance is shared by LensControllerFactory and LensPipelineFactory here, and
        // by EventReporterBridgeFactory in initializeExtras.
        this.eventReporterInstance = az2.b(eventReporter);
        this.lensControllerOption = az2.b(null);
        kn4 lensController = new LensControllerFactory(
                this.componentInstance,
                this.coreControllerProvider,
                this.configProvider,
                this.sessionEventsProvider,
                this.schedulerSource,
                this.eventReporterInstance,
                this.lensControllerOption);
        this.lensControllerProvider = !(lensController instanceof j12) ? new j12(lensController) : lensController;
        kn4 carousel = new CarouselFactory(
                this.cameraSessionProvider,
                this.coreControllerProvider,
                this.emptyProvidersProvider,
                this.lensControllerProvider);
        this.carouselProvider = !(carousel instanceof j12) ? new j12(carousel) : carousel;
        kn4 audioPlayer = new AudioPlayerFactory(this.emptyProvidersProvider);
        this.audioPlayerProvider = !(audioPlayer instanceof j12) ? new j12(audioPlayer) : audioPlayer;
        kn4 audio = new AudioFactory(this.audioPlayerProvider, this.emptyProvidersProvider);
        this.audioProvider = !(audio instanceof j12) ? new j12(audio) : audio;
        kn4 repositoryCache = RepositoryCacheHolder.INSTANCE;
        this.repositoryCacheProvider = !(repositoryCache instanceof j12) ? new j12(repositoryCache) : repositoryCache;
        this.assetSource = new ParentAssetSource(parentComponent);
        kn4 assetLoader = new AssetLoaderFactory(this.assetSource);
        this.assetLoaderProvider = !(assetLoader instanceof j12) ? new j12(assetLoader) : assetLoader;
        kn4 lensRepository = new LensRepositoryFactory(this.repositoryCacheProvider, this.assetLoaderProvider);
        this.lensRepositoryProvider = !(lensRepository instanceof j12) ? new j12(lensRepository) : lensRepository;
        kn4 eventSubject = EventSubjectHolder.INSTANCE;
        this.eventSubjectProvider = !(eventSubject instanceof j12) ? new j12(eventSubject) : eventSubject;
        kn4 eventStream = new EventStreamFactory(this.eventSubjectProvider);
        this.eventStreamProvider = !(eventStream instanceof j12) ? new j12(eventStream) : eventStream;
        // This is kept in a field because initializeExtras hands it again to EventReportFactory
        // and RequestRepositoryFactory.
        this.stateStreamInstance = az2.a(stateStream);
        kn4 stateCache = StateCacheHolder.INSTANCE;
        this.stateCacheProvider = !(stateCache instanceof j12) ? new j12(stateCache) : stateCache;
        kn4 stateStore = new StateStoreFactory(this.stateStreamInstance, this.stateCacheProvider);
        this.stateStoreProvider = !(stateStore instanceof j12) ? new j12(stateStore) : stateStore;
        kn4 contentResolver = new ContentResolverFactory(this.contentSource);
        this.contentResolverProvider = !(contentResolver instanceof j12) ? new j12(contentResolver) : contentResolver;
        this.networkSource = new ParentNetworkSource(parentComponent);
        kn4 networkClient = new NetworkClientFactory(this.networkSource);
        this.networkClientProvider = !(networkClient instanceof j12) ? new j12(networkClient) : networkClient;
        kn4 eventFilter = new EventFilterFactory(this.eventStreamProvider);
        this.eventFilterProvider = !(eventFilter instanceof j12) ? new j12(eventFilter) : eventFilter;
        kn4 eventProcessor = new EventProcessorFactory(this.eventFilterProvider);
        this.eventProcessorProvider = !(eventProcessor instanceof j12) ? new j12(eventProcessor) : eventProcessor;
        kn4 referenceWatcher = new ReferenceWatcherFactory(this.referenceInstance);
        this.referenceWatcherProvider = !(referenceWatcher instanceof j12)
                ? new j12(referenceWatcher) : referenceWatcher;
        kn4 contentWatcher = new ContentWatcherFactory(this.contentSource, this.referenceWatcherProvider);
        this.contentWatcherProvider = !(contentWatcher instanceof j12) ? new j12(contentWatcher) : contentWatcher;
        kn4 contentLoader = new ContentLoaderFactory(this.contentSource);
        this.contentLoaderProvider = !(contentLoader instanceof j12) ? new j12(contentLoader) : contentLoader;
        kn4 watcherBridge = new WatcherBridgeFactory(this.referenceWatcherProvider);
        this.watcherBridgeProvider = !(watcherBridge instanceof j12) ? new j12(watcherBridge) : watcherBridge;
        this.lensProcessorDelegate = new nv1();
        this.lensDispatcherDelegate = new nv1();
        this.loggerSource = new ParentLoggerSource(parentComponent);
        this.lensPipelineOption = az2.b(null);
        // lensProcessorDelegate and lensDispatcherDelegate are still empty when the pipeline
        // factory receives them. They break two cycles. The processor needs processorCore, which
        // needs sessionPlugins, which needs lensSession, which needs this pipeline. The dispatcher
        // needs lensSession as well.
        kn4 lensPipeline = new LensPipelineFactory(
                this.lensProcessorDelegate,
                this.lensDispatcherDelegate,
                this.loggerSource,
                this.metricsSource,
                this.lensPipelineOption,
                this.eventReporterInstance);
        this.lensPipelineProvider = !(lensPipeline instanceof j12) ? new j12(lensPipeline) : lensPipeline;
        kn4 lensSession = new LensSessionFactory(
                this.componentInstance,
                this.sessionProvider,
                this.lensPipelineProvider,
                this.emptyProvidersProvider);
        this.lensSessionProvider = !(lensSession instanceof j12) ? new j12(lensSession) : lensSession;
        kn4 sessionPlugin = new SessionPluginFactory(this.lensSessionProvider);
        this.sessionPluginProvider = !(sessionPlugin instanceof j12) ? new j12(sessionPlugin) : sessionPlugin;
        kn4 storagePlugin = new StoragePluginFactory(
                this.storageSource,
                this.schedulerSource,
                this.cacheConfigSource);
        this.storagePluginProvider = !(storagePlugin instanceof j12) ? new j12(storagePlugin) : storagePlugin;
        kn4 controllerBridge = new ControllerBridgeFactory(
                this.coreControllerProvider,
                this.lensSessionProvider,
                this.schedulerSource);
        this.controllerBridgeProvider = !(controllerBridge instanceof j12)
                ? new j12(controllerBridge) : controllerBridge;
        kn4 networkPlugin = new NetworkPluginFactory(
                this.controllerBridgeProvider,
                this.referenceInstance,
                this.networkClientProvider,
                this.metricsSource);
        this.networkPluginProvider = !(networkPlugin instanceof j12) ? new j12(networkPlugin) : networkPlugin;
        int setSentinel = l75.c;
        List providerList = ka0.a(3);
        List collectionProviderList = ka0.a(0);
        // When k75.$assertionsOff is true none of these checks run, and a null or duplicate
        // provider goes into the set unchecked.
        if (!k75.$assertionsOff && this.sessionPluginProvider == null) {
            throw new AssertionError("Codegen error? Null provider");
        }
        providerList.add(this.sessionPluginProvider);
        if (!k75.$assertionsOff && this.storagePluginProvider == null) {
            throw new AssertionError("Codegen error? Null provider");
        }
        providerList.add(this.storagePluginProvider);
        if (!k75.$assertionsOff && this.networkPluginProvider == null) {
            throw new AssertionError("Codegen error? Null provider");
        }
        providerList.add(this.networkPluginProvider);
        // The flag is read once here and reused for every later check in this method, including
        // those for the request plugin set further down.
        boolean assertionsOff = k75.$assertionsOff;
        if (!assertionsOff && ka0.a(providerList)) {
            throw new AssertionError("Codegen error?  Duplicates in the provider list");
        }
        if (!assertionsOff && ka0.a(collectionProviderList)) {
            throw new AssertionError("Codegen error?  Duplicates in the provider list");
        }
        // sessionPlugins holds the session, storage and network plugin providers in that order,
        // with an empty collection list. ProcessorCoreFactory is its only consumer here.
        this.sessionPlugins = new l75(providerList, collectionProviderList);
        kn4 metricsLogger = new MetricsLoggerFactory(this.metricsSource, this.loggerSource);
        this.metricsLoggerProvider = !(metricsLogger instanceof j12) ? new j12(metricsLogger) : metricsLogger;
        kn4 processorCore = new ProcessorCoreFactory(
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
        this.processorCoreProvider = !(processorCore instanceof j12) ? new j12(processorCore) : processorCore;
        this.remoteSource = new ParentRemoteSource(parentComponent);
        this.trackerSource = new ParentTrackerSource(parentComponent);
        this.clockSource = new ParentClockSource(parentComponent);
        nv1 processorDelegate = this.lensProcessorDelegate;
        kn4 lensProcessor = new LensProcessorFactory(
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
        // This is the same wrapping rule as elsewhere, with the test written the other way round.
        kn4 lensProcessorProvider = lensProcessor instanceof j12 ? lensProcessor : new j12(lensProcessor);
        // A delegate takes one target only. A non-null a means it is already bound, and binding it
        // again throws IllegalStateException.
        if (processorDelegate.a != null) {
            throw new IllegalStateException();
        }
        // The pipeline factory built earlier got this delegate while it was empty; it is bound to
        // the processor only now.
        processorDelegate.a = lensProcessorProvider;
        az2 requestQueueOption = az2.b(null);
        kn4 requestQueue = new RequestQueueFactory(requestQueueOption, this.contentSource, this.schedulerSource);
        this.requestQueueProvider = !(requestQueue instanceof j12) ? new j12(requestQueue) : requestQueue;
        this.settingsSource = new ParentSettingsSource(parentComponent);
        kn4 settingsStore = new SettingsStoreFactory(this.settingsSource);
        this.settingsStoreProvider = !(settingsStore instanceof j12) ? new j12(settingsStore) : settingsStore;
        kn4 settingsObserver = new SettingsObserverFactory(this.settingsStoreProvider);
        this.settingsObserverProvider = !(settingsObserver instanceof j12)
                ? new j12(settingsObserver) : settingsObserver;
        kn4 requestPlugin = new RequestPluginFactory(this.requestQueueProvider, this.settingsObserverProvider);
        this.requestPluginProvider = !(requestPlugin instanceof j12) ? new j12(requestPlugin) : requestPlugin;
        this.updateStreamInstance = az2.a(updateStream);
        // This is kept in a field because initializeExtras passes it to ResultHandlerFactory
        // together with lensSessionProvider.
        this.resultSourceInstance = az2.a(resultSource);
        kn4 updatePlugin = new UpdatePluginFactory(
                this.updateStreamInstance,
                this.resultSourceInstance,
                this.lensSessionProvider,
                this.schedulerSource);
        this.updatePluginProvider = !(updatePlugin instanceof j12) ? new j12(updatePlugin) : updatePlugin;
        // This second plugin set holds the request plugin and then the update plugin, again with
        // an empty collection list. It stays local and is reachable only through
        // pluginSetProvider.
        List requestProviderList = ka0.a(2);
        List requestCollectionProviderList = ka0.a(0);
        if (!assertionsOff && this.requestPluginProvider == null) {
            throw new AssertionError("Codegen error? Null provider");
        }
        requestProviderList.add(this.requestPluginProvider);
        if (!assertionsOff && this.updatePluginProvider == null) {
            throw new AssertionError("Codegen error? Null provider");
        }
        requestProviderList.add(this.updatePluginProvider);
        if (!assertionsOff && ka0.a(requestProviderList)) {
            throw new AssertionError("Codegen error?  Duplicates in the provider list");
        }
        if (!assertionsOff && ka0.a(requestCollectionProviderList)) {
            throw new AssertionError("Codegen error?  Duplicates in the provider list");
        }
        l75 requestPlugins = new l75(requestProviderList, requestCollectionProviderList);
        kn4 pluginSet = new PluginSetFactory(requestPlugins);
        this.pluginSetProvider = !(pluginSet instanceof j12) ? new j12(pluginSet) : pluginSet;
        this.lensDispatcherOption = az2.b(null);
        // The dispatcher factory gets the processor delegate, already bound above. It also gets
        // lensSessionProvider, built from the pipeline that still holds the empty dispatcher
        // delegate.
        nv1 dispatcherDelegate = this.lensDispatcherDelegate;
        kn4 lensDispatcher = new LensDispatcherFactory(
                this.lensProcessorDelegate,
                this.pluginSetProvider,
                this.lensSessionProvider,
                this.lensDispatcherOption);
        if (!(lensDispatcher instanceof j12)) {
            lensDispatcher = new j12(lensDispatcher);
        }
        // This is the same single-binding rule as for the processor delegate. After this
        // assignment both delegates are bound.
        if (dispatcherDelegate.a != null) {
            throw new IllegalStateException();
        }
        dispatcherDelegate.a = lensDispatcher;
        kn4 inputMapper = InputMapperHolder.INSTANCE;
        this.inputMapperProvider = !(inputMapper instanceof j12) ? new j12(inputMapper) : inputMapper;
        kn4 inputHandler = new InputHandlerFactory(this.inputMapperProvider);
        this.inputHandlerProvider = !(inputHandler instanceof j12) ? new j12(inputHandler) : inputHandler;
        this.audioSource = new ParentAudioSource(parentComponent);
        kn4 audioSession = new AudioSessionFactory(this.audioSource);
        this.audioSessionProvider = !(audioSession instanceof j12) ? new j12(audioSession) : audioSession;
        kn4 audioBridge = new AudioBridgeFactory(this.audioSessionProvider);
        this.audioBridgeProvider = !(audioBridge instanceof j12) ? new j12(audioBridge) : audioBridge;
        this.touchSource = new ParentTouchSource(parentComponent);
        kn4 touchHandler = new TouchHandlerFactory(this.touchSource, this.eventStreamProvider);
        this.touchHandlerProvider = !(touchHandler instanceof j12) ? new j12(touchHandler) : touchHandler;
        kn4 touchPlugin = new TouchPluginFactory(this.touchHandlerProvider);
        this.touchPluginProvider = !(touchPlugin instanceof j12) ? new j12(touchPlugin) : touchPlugin;
        this.gestureSource = new ParentGestureSource(parentComponent);
        kn4 gestureHandler = new GestureHandlerFactory(this.gestureSource, this.eventStreamProvider);
        this.gestureHandlerProvider = !(gestureHandler instanceof j12) ? new j12(gestureHandler) : gestureHandler;
        kn4 gesturePlugin = new GesturePluginFactory(this.gestureHandlerProvider);
        this.gesturePluginProvider = !(gesturePlugin instanceof j12) ? new j12(gesturePlugin) : gesturePlugin;
        this.displaySource = new ParentDisplaySource(parentComponent);
        kn4 stateObserver = new StateObserverFactory(this.stateStoreProvider);
        this.stateObserverProvider = !(stateObserver instanceof j12) ? new j12(stateObserver) : stateObserver;
        kn4 displayMetrics = DisplayMetricsHolder.INSTANCE;
        this.displayMetricsProvider = !(displayMetrics instanceof j12) ? new j12(displayMetrics) : displayMetrics;
        kn4 displayInfo = new DisplayInfoFactory(this.displayMetricsProvider);
        this.displayInfoProvider = !(displayInfo instanceof j12) ? new j12(displayInfo) : displayInfo;
        kn4 displayHandler = new DisplayHandlerFactory(
                this.displaySource,
                this.stateObserverProvider,
                this.displayInfoProvider);
        this.displayHandlerProvider = !(displayHandler instanceof j12) ? new j12(displayHandler) : displayHandler;
        kn4 displayPlugin = new DisplayPluginFactory(this.displayHandlerProvider);
        this.displayPluginProvider = !(displayPlugin instanceof j12) ? new j12(displayPlugin) : displayPlugin;
        this.permissionSource = new ParentPermissionSource(parentComponent);
        kn4 permissionChecker = new PermissionCheckerFactory(
                this.executorSource,
                this.referenceInstance,
                this.emptyProvidersProvider);
        this.permissionCheckerProvider = !(permissionChecker instanceof j12)
                ? new j12(permissionChecker) : permissionChecker;
        kn4 permissionHandler = new PermissionHandlerFactory(
                this.permissionSource,
                this.eventStreamProvider,
                this.permissionCheckerProvider,
                this.schedulerSource);
        this.permissionHandlerProvider = !(permissionHandler instanceof j12)
                ? new j12(permissionHandler) : permissionHandler;
        kn4 permissionPlugin = new PermissionPluginFactory(this.permissionHandlerProvider);
        this.permissionPluginProvider = !(permissionPlugin instanceof j12)
                ? new j12(permissionPlugin) : permissionPlugin;
        az2 settingsPluginOption = az2.b(null);
        kn4 settingsPlugin = new SettingsPluginFactory(settingsPluginOption, this.settingsStoreProvider);
        this.settingsPluginProvider = !(settingsPlugin instanceof j12) ? new j12(settingsPlugin) : settingsPlugin;
    }

    public final void initializeExtras(ParentComponent parentComponent, p54 sourceStream, Boolean enabled) {
        kn4 sessionBridge = new SessionBridgeFactory(this.lensSessionProvider);
        Object uninitialized = j12.c;
        this.sessionBridgeProvider = !(sessionBridge instanceof j12) ? new j12(sessionBridge) : sessionBridge;
        kn4 lensList = LensListHolder.INSTANCE;
        this.lensListProvider = !(lensList instanceof j12) ? new j12(lensList) : lensList;
        // sourceStream is used only by CameraInputFactory, so it stays in a local rather than a
        // field.
        az2 sourceStreamInstance = az2.a(sourceStream);
        this.cameraSource = new ParentCameraSource(parentComponent);
        kn4 cameraInput = new CameraInputFactory(sourceStreamInstance, this.cameraSource, this.schedulerSource);
        this.cameraInputProvider = !(cameraInput instanceof j12) ? new j12(cameraInput) : cameraInput;
        // All twelve inputs must already be set. cameraInputProvider and lensListProvider were
        // created just above, and the rest come from initializeCore.
        kn4 lensManager = new LensManagerFactory(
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
        this.lensManagerProvider = !(lensManager instanceof j12) ? new j12(lensManager) : lensManager;
        kn4 touchBridge = new TouchBridgeFactory(this.touchHandlerProvider);
        this.touchBridgeProvider = !(touchBridge instanceof j12) ? new j12(touchBridge) : touchBridge;
        kn4 gestureBridge = new GestureBridgeFactory(this.gestureHandlerProvider);
        this.gestureBridgeProvider = !(gestureBridge instanceof j12) ? new j12(gestureBridge) : gestureBridge;
        kn4 cameraController = new CameraControllerFactory(
                this.componentInstance,
                this.cameraInputProvider,
                this.cameraSource);
        this.cameraControllerProvider = !(cameraController instanceof j12)
                ? new j12(cameraController) : cameraController;
        // The camera plugin provider stays local and is reachable only through
        // cameraDisplayProvider.
        kn4 cameraPlugin = new CameraPluginFactory(this.cameraControllerProvider);
        kn4 cameraPluginProvider = !(cameraPlugin instanceof j12) ? new j12(cameraPlugin) : cameraPlugin;
        kn4 cameraDisplay = new CameraDisplayFactory(
                this.cameraInputProvider,
                this.displayInfoProvider,
                cameraPluginProvider,
                this.schedulerSource);
        this.cameraDisplayProvider = !(cameraDisplay instanceof j12) ? new j12(cameraDisplay) : cameraDisplay;
        kn4 executorEvents = new ExecutorEventsFactory(this.executorSource, this.eventStreamProvider);
        this.executorEventsProvider = !(executorEvents instanceof j12) ? new j12(executorEvents) : executorEvents;
        kn4 executorController = new ExecutorControllerFactory(this.executorSource, this.coreControllerProvider);
        this.executorControllerProvider = !(executorController instanceof j12)
                ? new j12(executorController) : executorController;
        kn4 displayBridge = new DisplayBridgeFactory(this.displayHandlerProvider);
        this.displayBridgeProvider = !(displayBridge instanceof j12) ? new j12(displayBridge) : displayBridge;
        kn4 permissionBridge = new PermissionBridgeFactory(this.permissionHandlerProvider);
        this.permissionBridgeProvider = !(permissionBridge instanceof j12)
                ? new j12(permissionBridge) : permissionBridge;
        kn4 stateMetrics = new StateMetricsFactory(
                this.eventStreamProvider,
                this.stateStoreProvider,
                this.metricsSource);
        this.stateMetricsProvider = !(stateMetrics instanceof j12) ? new j12(stateMetrics) : stateMetrics;
        kn4 eventLogger = new EventLoggerFactory(this.eventStreamProvider, this.loggerSource);
        this.eventLoggerProvider = !(eventLogger instanceof j12) ? new j12(eventLogger) : eventLogger;
        kn4 eventCounter = new EventCounterFactory(this.eventStreamProvider);
        this.eventCounterProvider = !(eventCounter instanceof j12) ? new j12(eventCounter) : eventCounter;
        kn4 counterMetrics = new CounterMetricsFactory(this.eventCounterProvider, this.metricsSource);
        this.counterMetricsProvider = !(counterMetrics instanceof j12) ? new j12(counterMetrics) : counterMetrics;
        kn4 eventReport = new EventReportFactory(
                this.eventStreamProvider,
                this.coreControllerProvider,
                this.stateStoreProvider,
                this.eventCounterProvider,
                this.loggerSource,
                this.schedulerSource,
                this.stateStreamInstance,
                this.contentSource);
        this.eventReportProvider = !(eventReport instanceof j12) ? new j12(eventReport) : eventReport;
        kn4 filterBridge = new FilterBridgeFactory(this.eventFilterProvider);
        this.filterBridgeProvider = !(filterBridge instanceof j12) ? new j12(filterBridge) : filterBridge;
        kn4 cameraSessionController = new CameraSessionControllerFactory(
                this.cameraSessionProvider,
                this.cameraInputProvider,
                this.referenceInstance,
                this.lensControllerProvider);
        this.cameraSessionControllerProvider = !(cameraSessionController instanceof j12)
                ? new j12(cameraSessionController) : cameraSessionController;
        kn4 sessionControllerBridge = new SessionControllerBridgeFactory(
                this.cameraSessionProvider,
                this.lensControllerProvider);
        this.sessionControllerBridgeProvider = !(sessionControllerBridge instanceof j12)
                ? new j12(sessionControllerBridge) : sessionControllerBridge;
        kn4 resultHandler = new ResultHandlerFactory(this.resultSourceInstance, this.lensSessionProvider);
        this.resultHandlerProvider = !(resultHandler instanceof j12) ? new j12(resultHandler) : resultHandler;
        kn4 requestRepository = new RequestRepositoryFactory(
                this.requestQueueProvider,
                this.lensRepositoryProvider,
                this.stateStreamInstance);
        this.requestRepositoryProvider = !(requestRepository instanceof j12)
                ? new j12(requestRepository) : requestRepository;
        kn4 displayMetricsBridge = new DisplayMetricsBridgeFactory(this.displayMetricsProvider);
        this.displayMetricsBridgeProvider = !(displayMetricsBridge instanceof j12)
                ? new j12(displayMetricsBridge) : displayMetricsBridge;
        kn4 displayState = new DisplayStateFactory(
                this.componentInstance,
                this.stateObserverProvider,
                this.displayMetricsBridgeProvider);
        this.displayStateProvider = !(displayState instanceof j12) ? new j12(displayState) : displayState;
        kn4 sessionStateBridge = new SessionStateBridgeFactory(
                this.componentInstance,
                this.controllerBridgeProvider,
                this.sessionStateProvider);
        this.sessionStateBridgeProvider = !(sessionStateBridge instanceof j12)
                ? new j12(sessionStateBridge) : sessionStateBridge;
        kn4 inputBridge = new InputBridgeFactory(this.inputMapperProvider);
        this.inputBridgeProvider = !(inputBridge instanceof j12) ? new j12(inputBridge) : inputBridge;
        kn4 inputController = new InputControllerFactory(
                this.sessionStateBinding,
                this.coreControllerProvider,
                this.inputBridgeProvider);
        this.inputControllerProvider = !(inputController instanceof j12) ? new j12(inputController) : inputController;
        kn4 requestEvents = new RequestEventsFactory(
                this.requestQueueProvider,
                this.eventStreamProvider,
                this.schedulerSource);
        this.requestEventsProvider = !(requestEvents instanceof j12) ? new j12(requestEvents) : requestEvents;
        kn4 eventReporterBridge = new EventReporterBridgeFactory(
                this.eventStreamProvider,
                this.schedulerSource,
                this.eventReporterInstance);
        this.eventReporterBridgeProvider = !(eventReporterBridge instanceof j12)
                ? new j12(eventReporterBridge) : eventReporterBridge;
        // enabled is wrapped with az2.a like the other required inputs, and FlagHandlerFactory is
        // its only consumer.
        this.enabledInstance = az2.a(enabled);
        this.flagSource = new ParentFlagSource(parentComponent);
        kn4 flagHandler = new FlagHandlerFactory(this.enabledInstance, this.eventStreamProvider, this.flagSource);
        this.flagHandlerProvider = !(flagHandler instanceof j12) ? new j12(flagHandler) : flagHandler;
        kn4 executorTask = new ExecutorTaskFactory(
                this.executorSource,
                this.eventStreamProvider,
                this.emptyProvidersProvider,
                this.schedulerSource);
        this.executorTaskProvider = !(executorTask instanceof j12) ? new j12(executorTask) : executorTask;
        kn4 permissionState = new PermissionStateFactory(this.permissionHandlerProvider);
        this.permissionStateProvider = !(permissionState instanceof j12) ? new j12(permissionState) : permissionState;
        kn4 permissionController = new PermissionControllerFactory(
                this.componentInstance,
                this.permissionCheckerProvider,
                this.permissionStateProvider);
        this.permissionControllerProvider = !(permissionController instanceof j12)
                ? new j12(permissionController) : permissionController;
        kn4 cameraManager = new CameraManagerFactory(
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
        this.cameraManagerProvider = !(cameraManager instanceof j12) ? new j12(cameraManager) : cameraManager;
        kn4 audioState = new AudioStateFactory(this.audioPlayerProvider);
        this.audioStateProvider = !(audioState instanceof j12) ? new j12(audioState) : audioState;
        kn4 audioEvents = new AudioEventsFactory(this.audioPlayerProvider);
        this.audioEventsProvider = !(audioEvents instanceof j12) ? new j12(audioEvents) : audioEvents;
        kn4 audioController = new AudioControllerFactory(
                this.componentInstance,
                this.stateStoreProvider,
                this.audioSessionProvider,
                this.audioStateProvider,
                this.audioEventsProvider,
                this.schedulerSource);
        this.audioControllerProvider = !(audioController instanceof j12) ? new j12(audioController) : audioController;
        kn4 cameraReference = new CameraReferenceFactory(
                this.componentInstance,
                this.cameraInputProvider,
                this.referenceInstance);
        this.cameraReferenceProvider = !(cameraReference instanceof j12) ? new j12(cameraReference) : cameraReference;
        kn4 referenceInput = new ReferenceInputFactory(this.referenceInstance);
        this.referenceInputProvider = !(referenceInput instanceof j12) ? new j12(referenceInput) : referenceInput;
        kn4 contentInput = new ContentInputFactory(
                this.contentSource,
                this.componentInstance,
                this.cameraInputProvider,
                this.referenceInputProvider);
        this.contentInputProvider = !(contentInput instanceof j12) ? new j12(contentInput) : contentInput;
        kn4 cameraControllerBridge = new CameraControllerBridgeFactory(this.cameraControllerProvider);
        this.cameraControllerBridgeProvider = !(cameraControllerBridge instanceof j12)
                ? new j12(cameraControllerBridge) : cameraControllerBridge;
        kn4 referenceEvents = new ReferenceEventsFactory(this.referenceInstance);
        this.referenceEventsProvider = !(referenceEvents instanceof j12) ? new j12(referenceEvents) : referenceEvents;
        kn4 lensEvents = new LensEventsFactory(
                this.componentInstance,
                this.cameraInputProvider,
                this.configProvider,
                this.lensControllerProvider,
                this.referenceEventsProvider,
                this.schedulerSource);
        this.lensEventsProvider = !(lensEvents instanceof j12) ? new j12(lensEvents) : lensEvents;
    }

}
