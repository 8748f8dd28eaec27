/*
 * Wires the pieces of a camera session: metric event reporters, the composite and preview views,
 * executors, the error consumer, the metric event aggregator, the profiler, the network service
 * and the session id. Each factory checks its required arguments, builds its object and, when an
 * Extension.Registry is given, offers a related object to the extensions under a key taken from
 * the class name. Registrations whose result must live as long as the session go into
 * disposeOnClose; others are closed as soon as the call returns. Options are read from the shared
 * AtomicReference of ExternalOptions when each factory runs, not later.
 */
package com.belrorix.camerakit.internal;

import android.content.Context;
import android.view.TextureView;
import android.view.ViewGroup;
import android.view.ViewStub;

import com.belrorix.camerakit.R;
import com.belrorix.camerakit.RemoteServiceMetadata;
import com.belrorix.camerakit.SessionExecutors;
import com.belrorix.camerakit.SessionMetadata;
import com.belrorix.camerakit.UnauthorizedApplicationException;
import com.belrorix.camerakit.common.Consumer;
import com.belrorix.camerakit.extension.Extension;
import com.belrorix.camerakit.extension.profiling.Profiler;
import com.belrorix.camerakit.metrics.BusinessMetricBinaryEventSource;
import com.belrorix.camerakit.metrics.ExtensionBusinessMetricBinaryEventSource;
import com.belrorix.camerakit.metrics.ExtensionOperationalMetricBinaryEventSource;
import com.belrorix.camerakit.metrics.OperationalMetricBinaryEventSource;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.Set;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import javax.net.ssl.SSLSocketFactory;

public abstract class SessionModule {
    /**
     * Returns the reporter for business metric events (ReportedEvent). Without extensions this is
     * the aggregator's own stream. With extensions, events also pass through a
     * BusinessMetricBinaryEventSource that is handed to the registry, and the registration is held
     * in disposeOnClose until the session closes. If the extension classes can't be linked or
     * found, a fallback registration is stored instead, while the reporter built before the
     * failing call is still returned.
     */
    public static final EventReporter registerBusinessMetricSource(
            EventAggregator eventAggregator,
            CompositeDisposable disposeOnClose,
            Extension.Registry extensions
    ) {
        ArgChecks.requireNonNull(eventAggregator, "eventAggregator");
        ArgChecks.requireNonNull(disposeOnClose, "disposeOnClose");
        // The stream is itself an EventReporter, so it is the result whenever extensions is null.
        EventStream businessMetricEventStream = eventAggregator.getStream(ReportedEvent.class);
        EventReporter businessMetricEventReporter = businessMetricEventStream;
        if (extensions != null) {
            Closeable registration;
            try {
                BusinessMetricBinaryEventSource businessMetricBinaryEventSource = new BusinessMetricBinaryEventSource();
                // Each event goes through the binary source, using BusinessMetricEventMapper, as
                // well as to the original stream.
                businessMetricEventReporter = new BinaryEventReporter(
                        businessMetricBinaryEventSource,
                        BusinessMetricEventMapper.INSTANCE,
                        businessMetricEventStream
                );
                // The registry key is the class's string form with the reflection notice removed
                // and every '$' turned into '.', so a nested name such as Outer$Inner becomes
                // Outer.Inner. The same recipe is used for every registration in this class, so
                // all keys come out in the same form.
                registration = extensions.extend(
                        businessMetricBinaryEventSource,
                        KotlinReflection.classOf(BusinessMetricBinaryEventSource.class)
                                .toString()
                                .replace(" (Kotlin reflection is not available)", "")
                                .replace("$", "."),
                        null
                );
            } catch (LinkageError | ClassNotFoundException e) {
                // A link or class-loading failure is not passed on; a fallback registration takes
                // the place of the real one.
                registration = BusinessMetricFallback.INSTANCE;
            }
            // Both the real registration and the fallback reach this point, and both are tied to
            // disposeOnClose.
            if (registration != null) {
                Disposable disposable = Disposables.toDisposable(registration);
                DisposableExtensions.addDisposable(disposable, disposeOnClose);
            }
        }
        return businessMetricEventReporter;
    }

    /**
     * Does the same thing as registerBusinessMetricSource for OperationalMetricEvent, with the
     * operational source and mapper. The same fallback rules apply.
     */
    public static final EventReporter registerOperationalMetricSource(
            EventAggregator eventAggregator,
            CompositeDisposable disposeOnClose,
            Extension.Registry extensions
    ) {
        ArgChecks.requireNonNull(eventAggregator, "eventAggregator");
        ArgChecks.requireNonNull(disposeOnClose, "disposeOnClose");
        EventStream operationalMetricEventStream = eventAggregator.getStream(OperationalMetricEvent.class);
        EventReporter operationalMetricEventReporter = operationalMetricEventStream;
        if (extensions != null) {
            Closeable registration;
            try {
                OperationalMetricBinaryEventSource operationalMetricBinaryEventSource = new OperationalMetricBinaryEventSource();
                operationalMetricEventReporter = new BinaryEventReporter(
                        operationalMetricBinaryEventSource,
                        OperationalMetricEventMapper.INSTANCE,
                        operationalMetricEventStream
                );
                registration = extensions.extend(
                        operationalMetricBinaryEventSource,
                        KotlinReflection.classOf(OperationalMetricBinaryEventSource.class)
                                .toString()
                                .replace(" (Kotlin reflection is not available)", "")
                                .replace("$", "."),
                        null
                );
            } catch (LinkageError | ClassNotFoundException e) {
                registration = OperationalMetricFallback.INSTANCE;
            }
            if (registration != null) {
                Disposable disposable = Disposables.toDisposable(registration);
                DisposableExtensions.addDisposable(disposable, disposeOnClose);
            }
        }
        return operationalMetricEventReporter;
    }

    /**
     * Returns an empty observable when no options are set or the preview is off. Otherwise it maps
     * the composite view and inflates the preview layout as a TextureView. The result is replayed
     * and shared, so every subscriber gets the one inflated view.
     */
    public static final Observable createPreviewView(AtomicReference externalOptions, ViewInflaterFactory asyncLayoutInflaterFactory, Observable compositeView) {
        ArgChecks.requireNonNull(externalOptions, "externalOptions");
        ArgChecks.requireNonNull(asyncLayoutInflaterFactory, "asyncLayoutInflaterFactory");
        ArgChecks.requireNonNull(compositeView, "compositeView");
        Observable preview;
        // The options are read once, when the method is called, so a later change to
        // externalOptions does not turn the preview on or off.
        ExternalOptions options = (ExternalOptions) externalOptions.get();
        if (options == null || !options.previewEnabled) {
            preview = EmptyObservable.INSTANCE;
        } else {
            preview = compositeView.compose(PreviewViewMapper.INSTANCE).inflate(new ViewInflater(
                    R.layout.camera_kit_preview,
                    TextureView.class,
                    true,
                    asyncLayoutInflaterFactory,
                    null,
                    true,
                    false,
                    false
            )).replay().share();
        }
        return preview;
    }

    /**
     * Returns the ViewStub from the options only when it already has a parent. Android's ViewStub
     * can't inflate without a parent ViewGroup, so a parentless stub is logged and null is
     * returned. Null options or a null stub also give null.
     */
    public static final ViewStub findDefaultViewStub(AtomicReference externalOptions) {
        ArgChecks.requireNonNull(externalOptions, "$externalOptions");
        ExternalOptions options = (ExternalOptions) externalOptions.get();
        ViewStub viewStub = null;
        if (options != null) {
            ViewStub defaultViewStub = options.defaultViewStub;
            if (defaultViewStub != null) {
                if (defaultViewStub.getParent() != null) {
                    viewStub = defaultViewStub;
                } else {
                    Logger.INSTANCE.warn("DefaultSession", "Expected ViewStub [" + defaultViewStub + "] to have a non-null parent view!");
                }
            }
        }
        return viewStub;
    }

    /**
     * Builds the composite view observable. The ViewStub lookup is deferred until subscription,
     * then the composite layout is inflated as a ViewGroup. Subscription, delivery and
     * unsubscription all run on the scheduler of the one holder created here, and the result is
     * replayed and shared.
     */
    public static final EventStream createCompositeView(
            AtomicReference externalOptions,
            ViewInflaterFactory asyncLayoutInflaterFactory,
            SchedulersProvider schedulersProvider
    ) {
        ArgChecks.requireNonNull(externalOptions, "externalOptions");
        ArgChecks.requireNonNull(asyncLayoutInflaterFactory, "asyncLayoutInflaterFactory");
        ArgChecks.requireNonNull(schedulersProvider, "schedulersProvider");
        ExecutorHolder holder = ((SchedulerFactory) schedulersProvider)
                .createHolder("DefaultSession.Module#compositeView");
        ExecutorHolder holder2 = holder;
        // The lookup runs when the supplier is read, not now, so a stub set in the options after
        // this call is still found.
        ViewSupplier supplier = Suppliers.of(() -> findDefaultViewStub(externalOptions));
        Observable observable;
        // Suppliers that can expose themselves as observables are used directly; any other
        // supplier is wrapped in SupplierObservable.
        if (supplier instanceof ObservableSource) {
            observable = ((ObservableSource)supplier).asObservable();
        } else {
            observable = new SupplierObservable(supplier);
        }
        return observable.inflate(new ViewInflater(
                R.layout.camera_kit_composite_layout,
                ViewGroup.class,
                true,
                asyncLayoutInflaterFactory,
                null,
                true,
                false,
                false
        )).observeOn(holder2.scheduler).subscribeOn(holder2.scheduler).replay().share().unsubscribeOn(holder2.scheduler);
    }

    /**
     * Creates the network and scheduled executors and swaps their rejection handling for a warning
     * log. When extensions exist, it offers them a SessionExecutors view of these executors. Any
     * Throwable, including a checked one from close(), is rethrown unchanged by sneakyThrow.
     */
    public static final DisposableSchedulersProvider createDisposableExecutors(
            Extension.Registry extensions
    ) {
        try {
            DisposableSchedulersProvider disposableSchedulersProvider = new DisposableSchedulersProvider(TimeUnit.SECONDS);
            // A ThreadPoolExecutor's default policy throws RejectedExecutionException. With this
            // handler, a task refused by a shut-down or saturated pool is dropped and logged.
            RejectedExecutionHandler rejectedExecutionHandler = SessionModule::logRejectedExecution;
            disposableSchedulersProvider.getNetworkExecutor().setRejectedExecutionHandler(rejectedExecutionHandler);
            disposableSchedulersProvider.getScheduledExecutor().setRejectedExecutionHandler(rejectedExecutionHandler);
            if (extensions != null) {
                Closeable registration;
                try {
                    // Lets the compiler accept the ClassNotFoundException catch below.
                    if (false) {
                        throw new ClassNotFoundException();
                    }
                    SessionExecutorsImpl sessionExecutors = new SessionExecutorsImpl(disposableSchedulersProvider);
                    SessionExecutors sessionExecutors2 = sessionExecutors;
                    registration = extensions.extend(
                            sessionExecutors2,
                            KotlinReflection.classOf(SessionExecutors.class)
                                    .toString()
                                    .replace(" (Kotlin reflection is not available)", "")
                                    .replace("$", "."),
                            null
                    );
                } catch (LinkageError | ClassNotFoundException e) {
                    registration = ExecutorsFallback.INSTANCE;
                }
                if (registration != null) {
                    // This registration is closed at once instead of being added to a
                    // CompositeDisposable, so it does not stay open past this call.
                    registration.close();
                }
            }
            return disposableSchedulersProvider;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Matches RejectedExecutionHandler's signature; the runnable is dropped and only the executor
     * appears in the warning.
     */
    public static final void logRejectedExecution(Runnable runnable, ThreadPoolExecutor threadPoolExecutor) {
        Logger.INSTANCE.warn("DefaultSession", "Ignored RejectedExecutionException for " + threadPoolExecutor);
    }

    /**
     * Combines three error consumers in order. The first reports the error to the operational and
     * business metric reporters. The second closes the session on
     * UnauthorizedApplicationException. The third is the consumer from the options, or ignoreError
     * when there are no options or the options hold no consumer.
     */
    public static final Consumer createErrorConsumer(
            AtomicReference externalOptions,
            SessionHandle session,
            EventReporter operationalMetricEventReporter,
            EventReporter businessMetricEventReporter
    ) {
        ArgChecks.requireNonNull(externalOptions, "externalOptions");
        ArgChecks.requireNonNull(session, "session");
        ArgChecks.requireNonNull(operationalMetricEventReporter, "operationalMetricEventReporter");
        ArgChecks.requireNonNull(businessMetricEventReporter, "businessMetricEventReporter");
        Consumer[] consumers = new Consumer[3];
        consumers[0] = new EventReportingConsumer(operationalMetricEventReporter, businessMetricEventReporter);
        consumers[1] = (Consumer<Throwable>) throwable -> closeIfUnauthorized(session, throwable);
        ExternalOptions options = (ExternalOptions) externalOptions.get();
        Consumer errorConsumer;
        // The assignment inside the condition reads options.errorConsumer only when options is
        // non-null. Both a missing options object and a null consumer lead to the no-op.
        if (options == null || (errorConsumer = options.errorConsumer) == null) {
            errorConsumer = (Consumer<Throwable>) SessionModule::ignoreError;
        }
        consumers[2] = errorConsumer;
        return Consumers.combine(consumers);
    }

    /**
     * Any other Throwable type leaves the session open.
     */
    public static final void closeIfUnauthorized(
            SessionHandle session,
            Throwable throwable
    ) {
        ArgChecks.requireNonNull(session, "$session");
        if (throwable instanceof UnauthorizedApplicationException) {
            session.close();
        }
    }

    /**
     * Builds the event aggregator from a chain of metric buses, each registered on the bus
     * returned by the one before. The order is operational, business, extension-business,
     * extension-operational and, only when diagnosticsFlow is non-null, diagnostics. Each bus gets
     * its own event class, mapper and publisher list. Buffered events are flushed when
     * appInBackground emits, until the dump signal fires. The extension metric sources are
     * registered last because they read streams from the finished aggregator.
     */
    public static final EventAggregator createEventAggregator(
            SessionHandle session,
            Context context,
            FlowTransformer operationalMetricEventPublisher,
            FlowTransformer businessMetricEventPublisher,
            FlowTransformer extensionBusinessMetricEventPublisher,
            FlowTransformer extensionOperationalMetricEventPublisher,
            DiagnosticsFlow diagnosticsFlow,
            Observable diagnosticsRecordDumpSignal,
            Observable appInBackground,
            CompositeDisposable disposeOnClose,
            Extension.Registry extensions
    ) {
        ArgChecks.requireNonNull(session, "session");
        ArgChecks.requireNonNull(context, "context");
        ArgChecks.requireNonNull(operationalMetricEventPublisher, "operationalMetricEventPublisher");
        ArgChecks.requireNonNull(businessMetricEventPublisher, "businessMetricEventPublisher");
        ArgChecks.requireNonNull(extensionBusinessMetricEventPublisher, "extensionBusinessMetricEventPublisher");
        ArgChecks.requireNonNull(extensionOperationalMetricEventPublisher, "extensionOperationalMetricEventPublisher");
        ArgChecks.requireNonNull(diagnosticsRecordDumpSignal, "diagnosticsRecordDumpSignal");
        ArgChecks.requireNonNull(appInBackground, "appInBackground");
        ArgChecks.requireNonNull(disposeOnClose, "disposeOnClose");
        // Every bus in the chain is built on this session- and context-bound base.
        MetricBus metricBus = MetricBusFactory.create(session).withContext(new ContextSource(context));

        ArrayList<Object> operationalPublishers = new ArrayList<>();
        // Each publisher list starts with its own TimeWindow and then the publisher. Operational
        // uses one hour, business and extension-business use ten days, extension-operational uses
        // one day and diagnostics uses twelve hours.
        operationalPublishers.add(new TimeWindow(1L, TimeUnit.HOURS));
        operationalPublishers.add(operationalMetricEventPublisher);
        MetricBus operationalBus = metricBus.register(
                OperationalMetricEvent.class, "operational", OperationalMetricEventMapper.INSTANCE,
                ListUtils.copyOf(operationalPublishers), 50, 2097152L
        );

        ArrayList<Object> businessPublishers = new ArrayList<>();
        businessPublishers.add(new TimeWindow(10L, TimeUnit.DAYS));
        businessPublishers.add(businessMetricEventPublisher);
        // Registering on operationalBus instead of metricBus keeps every bus in one chain, so the
        // final build() contains all of them.
        MetricBus businessBus = operationalBus.register(
                ReportedEvent.class, "business", BusinessMetricEventMapper.INSTANCE,
                ListUtils.copyOf(businessPublishers), 1, 2097152L
        );

        ArrayList<Object> extensionBusinessPublishers = new ArrayList<>();
        extensionBusinessPublishers.add(new TimeWindow(10L, TimeUnit.DAYS));
        extensionBusinessPublishers.add(extensionBusinessMetricEventPublisher);
        MetricBus extensionBusinessBus = businessBus.register(
                ExtensionBusinessMetricEvent.class, "extension-business", ExtensionBusinessMetricEventMapper.INSTANCE,
                ListUtils.copyOf(extensionBusinessPublishers), 10, 2097152L
        );

        ArrayList<Object> extensionOperationalPublishers = new ArrayList<>();
        extensionOperationalPublishers.add(new TimeWindow(1L, TimeUnit.DAYS));
        extensionOperationalPublishers.add(extensionOperationalMetricEventPublisher);
        MetricBus extensionOperationalBus = extensionBusinessBus.register(
                MetricEvent.class, "extension-operational", ExtensionOperationalMetricEventMapper.INSTANCE,
                ListUtils.copyOf(extensionOperationalPublishers), 5, 2097152L
        );

        // The diagnostics registration replaces extensionOperationalBus, so flushOn continues
        // from a bus that carries the diagnostics bus added here.
        if (diagnosticsFlow != null) {
            ArrayList<Object> diagnosticsPublishers = new ArrayList<>();
            diagnosticsPublishers.add(new TimeWindow(12L, TimeUnit.HOURS));
            diagnosticsPublishers.add(diagnosticsFlow);
            extensionOperationalBus = extensionOperationalBus.register(
                    DiagnosticsEvent.class, "diagnostics", DiagnosticsMapper.INSTANCE,
                    ListUtils.copyOf(diagnosticsPublishers), 1, Long.MAX_VALUE
            );
        }

        // After the dump signal emits, takeUntil ends the background stream, so later background
        // events no longer trigger a flush.
        EventAggregator eventInBackground = extensionOperationalBus
                .flushOn(
                        appInBackground.takeUntil((RunnableSchedulerHolder) diagnosticsRecordDumpSignal),
                        PriorityMapper.INSTANCE
                )
                .build();

        // These streams come from eventInBackground, so this step has to follow build(); the
        // registration then lives in disposeOnClose.
        if (extensions != null) {
            Closeable registration;
            try {
                EventStream extensionBusinessMetricStream = eventInBackground.getStream(ExtensionBusinessMetricEvent.class);
                ExtensionBusinessMetricBinaryEventSource businessMetricBinaryEventSource = new ExtensionBusinessMetricBinaryEventSource(
                        new ExtensionBusinessMetricStream(extensionBusinessMetricStream));
                registration = extensions.extend(
                        businessMetricBinaryEventSource,
                        KotlinReflection.classOf(ExtensionBusinessMetricBinaryEventSource.class)
                                .toString()
                                .replace(" (Kotlin reflection is not available)", "")
                                .replace("$", "."),
                        null
                );
            } catch (LinkageError | ClassNotFoundException e) {
                registration = ExtensionBusinessMetricFallback.INSTANCE;
            }
            if (registration != null) {
                Disposable disposable = Disposables.toDisposable(registration);
                DisposableExtensions.addDisposable(disposable, disposeOnClose);
            }
        }

        // Extensions receive a factory wrapping the MetricEvent stream, not a finished source, and
        // the registration is held until the session closes.
        if (extensions != null) {
            Closeable registration;
            try {
                if (false) {
                    throw new ClassNotFoundException();
                }
                ExtensionOperationalMetricFactory extensionOperationalMetricFactory = new ExtensionOperationalMetricFactory(
                        eventInBackground.getStream(MetricEvent.class));
                ExtensionOperationalMetricBinaryEventSource.Factory operationalMetricStreamFactory = extensionOperationalMetricFactory;
                registration = extensions.extend(
                        operationalMetricStreamFactory,
                        KotlinReflection.classOf(ExtensionOperationalMetricBinaryEventSource.Factory.class)
                                .toString()
                                .replace(" (Kotlin reflection is not available)", "")
                                .replace("$", "."),
                        null
                );
            } catch (LinkageError | ClassNotFoundException e) {
                registration = ExtensionOperationalMetricFallback.INSTANCE;
            }
            if (registration != null) {
                Disposable disposable = Disposables.toDisposable(registration);
                DisposableExtensions.addDisposable(disposable, disposeOnClose);
            }
        }

        return eventInBackground;
    }

    /**
     * Returns a ProfilerImpl only when extensions exist and the extension-filled configuration is
     * enabled; in every other case it returns null. The configuration is offered to extensions
     * first and that registration is closed before enabled is read. A NoOpProfiler or the real
     * profiler is then registered, and that registration lasts until the session closes.
     */
    public static final ProfilerImpl createProfiler(
            SchedulersProvider schedulersProvider,
            CompositeDisposable disposeOnClose,
            Extension.Registry extensions
    ) {
        try {
            ArgChecks.requireNonNull(schedulersProvider, "schedulersProvider");
            ArgChecks.requireNonNull(disposeOnClose, "disposeOnClose");
            ProfilerImpl profilerImpl = null;
            if (extensions != null) {
                Closeable registration;
                try {
                    if (false) {
                        throw new ClassNotFoundException();
                    }
                    ProfilerConfig profilerConfig = new ProfilerConfig();
                    Profiler.Configuration profilerConfig2 = profilerConfig;
                    Closeable registration2;
                    try {
                        if (false) {
                            throw new ClassNotFoundException();
                        }
                        // Extensions get the mutable ProfilerConfig through its
                        // Profiler.Configuration interface.
                        registration2 = extensions.extend(
                                profilerConfig2,
                                KotlinReflection.classOf(Profiler.Configuration.class)
                                        .toString()
                                        .replace(" (Kotlin reflection is not available)", "")
                                        .replace("$", "."),
                                null
                        );
                    } catch (LinkageError | ClassNotFoundException e) {
                        registration2 = ProfilerConfigFallback.INSTANCE;
                    }
                    // This runs before getEnabled, so the flag is read after extensions have had
                    // the configuration. A fallback registration is closed the same way.
                    registration2.close();
                    Profiler profiler;
                    // With the flag off, extensions still get a NoOpProfiler, and the method
                    // returns null.
                    if (!profilerConfig.getEnabled()) {
                        profiler = NoOpProfiler.INSTANCE;
                        profilerImpl = null;
                    } else {
                        // The real profiler ties its own work to disposeOnClose and runs on a
                        // holder called "DefaultProfiler".
                        profilerImpl = new ProfilerImpl(
                                profilerConfig2,
                                disposeOnClose,
                                ((SchedulerFactory) schedulersProvider).createHolder("DefaultProfiler")
                        );
                        profiler = profilerImpl;
                    }
                    registration = extensions.extend(
                            profiler,
                            KotlinReflection.classOf(Profiler.class)
                                    .toString()
                                    .replace(" (Kotlin reflection is not available)", "")
                                    .replace("$", "."),
                            null
                    );
                } catch (LinkageError | ClassNotFoundException e) {
                    registration = ProfilerFallback.INSTANCE;
                }
                if (registration != null) {
                    Disposable disposable = Disposables.toDisposable(registration);
                    DisposableExtensions.addDisposable(disposable, disposeOnClose);
                }
            }
            return profilerImpl;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Builds the session's network service from a channel and an ordered list of eight
     * interceptors. When no networkService is passed in, a managed channel is created on the
     * disposable executors and scheduled for release after session close. A service that is passed
     * in is used as it is and is not released here. Extensions are offered RemoteServiceMetadata
     * with the user agent and the Accept-Language value, and that registration is closed at once.
     */
    public static final NetworkService createNetworkService(
            Context context,
            ValueProvider networkTransportProvider,
            NetworkService networkService,
            ApplicationInfo applicationInfo,
            ClientInfo userAgent,
            String acceptLanguageHeaderValue,
            Consumer errorHandler,
            CompositeDisposable disposeOnClose,
            Set invalidatedRequestKeys,
            EventReporter operationalMetricEventReporter,
            EventReporter diagnosticsRecordEventReporter,
            SSLSocketFactory sslSocketFactory,
            DependencyProvider abuseMonitoringEvidenceDataProvider,
            RankingDataInterceptor rankingDataAppendingInterceptor,
            Extension.Registry extensions,
            DisposableSchedulersProvider disposableExecutors,
            SchedulersProvider schedulersProvider
    ) {
        try {
            ArgChecks.requireNonNull(context, "context");
            ArgChecks.requireNonNull(networkTransportProvider, "networkTransportProvider");
            ArgChecks.requireNonNull(applicationInfo, "applicationInfo");
            ArgChecks.requireNonNull(userAgent, "userAgent");
            ArgChecks.requireNonNull(acceptLanguageHeaderValue, "acceptLanguageHeaderValue");
            ArgChecks.requireNonNull(errorHandler, "errorHandler");
            ArgChecks.requireNonNull(disposeOnClose, "disposeOnClose");
            ArgChecks.requireNonNull(invalidatedRequestKeys, "invalidatedRequestKeys");
            ArgChecks.requireNonNull(operationalMetricEventReporter, "operationalMetricEventReporter");
            ArgChecks.requireNonNull(diagnosticsRecordEventReporter, "diagnosticsRecordEventReporter");
            ArgChecks.requireNonNull(sslSocketFactory, "sslSocketFactory");
            ArgChecks.requireNonNull(abuseMonitoringEvidenceDataProvider, "abuseMonitoringEvidenceDataProvider");
            ArgChecks.requireNonNull(rankingDataAppendingInterceptor, "rankingDataAppendingInterceptor");
            ArgChecks.requireNonNull(disposableExecutors, "disposableExecutors");
            ArgChecks.requireNonNull(schedulersProvider, "schedulersProvider");

            // Only the managed channel uses this holder, for its delayed release.
            ExecutorHolder executorHolder = ((SchedulerFactory) schedulersProvider).createHolder("remoteCameraKitServiceManagedChannel");
            // Null means the method creates the channel and owns its release; non-null means the
            // caller owns the channel.
            NetworkService channel = networkService == null
                    ? scheduleAutoRelease(
                            Interceptors.createManagedChannel(
                                    userAgent,
                                    disposableExecutors.getNetworkExecutor(),
                                    disposableExecutors.getScheduledExecutor(),
                                    sslSocketFactory
                            ),
                            disposeOnClose,
                            executorHolder
                    )
                    : networkService;

            // Slot order is the order handed to NetworkServices.create: metrics, diagnostics,
            // ranking data, error handling, await timeout, resubmission, headers and success
            // filters.
            NetworkInterceptor[] interceptors = new NetworkInterceptor[8];
            interceptors[0] = new OperationalMetricInterceptor(operationalMetricEventReporter);
            // When diagnostics are not allowed this slot holds null, so the array always has eight
            // entries.
            interceptors[1] = applicationInfo.isDiagnosticsAllowed()
                    ? new DiagnosticsInterceptor(diagnosticsRecordEventReporter) : null;
            interceptors[2] = rankingDataAppendingInterceptor;
            interceptors[3] = Interceptors.fromErrorHandler(new ErrorHandlingInterceptor(errorHandler, userAgent));
            interceptors[4] = Interceptors.withAwaitTimeout(TimeUnit.SECONDS);
            // Resubmission gets a single-filter list and a four-filter list. It also gets the set
            // of invalidated request keys, the transport provider and a context-bound transport
            // interceptor.
            interceptors[5] = Interceptors.withResubmission(
                    TimeUnit.HOURS,
                    CollectionUtils.singletonList(ResponseFilters.retryFilter()),
                    CollectionUtils.listOf(new ResponseFilter[]{
                            ResponseFilters.retryFilter(),
                            StatusFilters.errorFilter(),
                            StatusFilters.statusFilter(),
                            HeaderFilters.authFilter()
                    }),
                    invalidatedRequestKeys,
                    networkTransportProvider,
                    new NetworkTransportInterceptor(context)
            );

            // The header interceptor carries the Accept-Language value, the user agent string and
            // an abuse-monitoring interceptor built from the evidence data provider.
            NetworkInterceptor tracingInterceptor = Interceptors.withHeaders(
                    acceptLanguageHeaderValue, userAgent.getUserAgent(), new AbuseMonitoringInterceptor(abuseMonitoringEvidenceDataProvider));

            if (extensions != null) {
                Closeable registration;
                try {
                    if (false) {
                        throw new ClassNotFoundException();
                    }
                    RemoteServiceMetadataImpl remoteServiceMetadata = new RemoteServiceMetadataImpl(userAgent, acceptLanguageHeaderValue);
                    registration = extensions.extend(
                            (RemoteServiceMetadata) remoteServiceMetadata,
                            KotlinReflection.classOf(RemoteServiceMetadata.class)
                                    .toString()
                                    .replace(" (Kotlin reflection is not available)", "")
                                    .replace("$", "."),
                            null
                    );
                } catch (LinkageError | ClassNotFoundException e) {
                    registration = RemoteServiceMetadataFallback.INSTANCE;
                }
                if (registration != null) {
                    registration.close();
                }
            }
            // The header interceptor is built before the extension registration but only placed in
            // its slot here; moving it does not change the list order.
            interceptors[6] = tracingInterceptor;
            interceptors[7] = Interceptors.withSuccessFilters(CollectionUtils.listOf(new ResponseFilter[]{
                    ResponseFilters.retryFilter(),
                    StatusFilters.errorFilter(),
                    StatusFilters.statusFilter(),
                    HeaderFilters.headerFilter(),
                    HeaderFilters.cookieFilter()
            }));

            // The interceptor array becomes a list in slot order and wraps the chosen channel.
            return NetworkServices.create(channel, ArrayUtils.toList(interceptors));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Adds a disposable to disposeOnClose that starts the delayed release of the managed channel,
     * then returns the same resource. The channel therefore stays usable until the session's
     * disposables are disposed.
     */
    public static final ReleasableResource scheduleAutoRelease(
            ReleasableResource networkService,
            CompositeDisposable disposeOnClose,
            ExecutorHolder qualifiedSchedulers
    ) {
        ReleasableResource networkService2 = networkService;
        CompositeDisposable disposeOnClose2 = disposeOnClose;
        LensScheduler qualifiedSchedulers2 = qualifiedSchedulers;

        // Copies into local variables so the lambda captures values that can't change.
        RunnableTask runnableTask = () -> releaseAfterDelay(qualifiedSchedulers2, networkService2);
        Disposable fromRunnable = Disposable.fromRunnable(runnableTask);
        disposeOnClose2.add(fromRunnable);
        return networkService2;
    }

    /**
     * Runs when the session closes. It schedules networkService.release() on the holder's worker
     * seven seconds later, not at once. For example, a session disposed at t=0 releases its
     * channel at t=7s on the "remoteCameraKitServiceManagedChannel" worker.
     */
    public static final void releaseAfterDelay(
            LensScheduler qualifiedSchedulers,
            ReleasableResource networkService
    ) {
        ArgChecks.requireNonNull(qualifiedSchedulers, "$qualifiedSchedulers");
        ArgChecks.requireNonNull(networkService, "$this_apply");

        Worker receiver2 = ((ExecutorHolder) qualifiedSchedulers).worker;
        Runnable runnable = () -> releaseResource(networkService);
        TimeUnit unit = TimeUnit.SECONDS;
        ArgChecks.requireNonNull(receiver2, "<this>");
        ArgChecks.requireNonNull(runnable, "runnable");
        ArgChecks.requireNonNull(unit, "unit");
        DisposableHolder holder = new DisposableHolder();
        // The runnable is wrapped together with a holder, so the scheduled task is reachable
        // through that holder.
        Runnable safeRunnable = SafeRunnable.wrap(runnable, null, holder);
        Disposable scheduledTask = receiver2.schedule(safeRunnable, 7L, unit);
        // Puts the task returned by the worker into the holder that the wrapped runnable was
        // given.
        DisposableHelper.replace(holder.disposable, scheduledTask);
        SafeRunnable.release(null, holder);
    }

    /**
     * Target of the delayed task; it releases the resource it was handed and does nothing else.
     */
    public static final void releaseResource(ReleasableResource networkService) {
        ArgChecks.requireNonNull(networkService, "$this_apply");
        networkService.release();
    }

    /**
     * Creates a random UUID string for the session id and returns it whether or not extensions
     * exist. When they do, they are first offered SessionMetadata with that id and the app id, and
     * that registration is closed at once.
     */
    public static final String createSessionId(ApplicationInfo applicationInfo, Extension.Registry extensions) {
        try {
            ArgChecks.requireNonNull(applicationInfo, "applicationInfo");

            // The UUID comes from a non-cryptographic random source.
            String sessionId = UUIDGenerator.nonCryptoRandomUUID().toString();
            ArgChecks.checkValue(sessionId, "UUIDGenerator.nonCryptoRandomUUID().toString()");
            if (extensions != null) {
                Closeable registration;
                try {
                    if (false) {
                        throw new ClassNotFoundException();
                    }

                    SessionMetadataImpl sessionMetadata = new SessionMetadataImpl(sessionId, applicationInfo.getAppId());
                    registration = extensions.extend(
                            (SessionMetadata) sessionMetadata,
                            KotlinReflection.classOf(SessionMetadata.class)
                                    .toString()
                                    .replace(" (Kotlin reflection is not available)", "")
                                    .replace("$", "."),
                            null
                    );
                } catch (LinkageError | ClassNotFoundException e) {
                    registration = SessionMetadataFallback.INSTANCE;
                }
                if (registration != null) {
                    registration.close();
                }
            }
            return sessionId;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Default last consumer in createErrorConsumer when the options give none; it drops the error.
     */
    public static final void ignoreError(Throwable error) {}

    // Rethrows checked exceptions (e.g. from Closeable.close()) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
