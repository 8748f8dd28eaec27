package com.belrorix.camerakit.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.view.ViewStub;
import android.widget.FrameLayout;

import com.belrorix.camerakit.SessionMetadata;
import com.belrorix.camerakit.UnauthorizedApplicationException;
import com.belrorix.camerakit.common.Consumer;
import com.belrorix.camerakit.extension.Extension;
import com.belrorix.camerakit.extension.profiling.Profiler;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import javax.net.ssl.SSLSocketFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The session's factories in SessionModule. */
@RunWith(RobolectricTestRunner.class)
public class SessionGraphTest {

    /** Extensions' registry: keeps each offer and whether its registration is still open. */
    static final class Registry implements Extension.Registry {
        final List<Object[]> offers = new ArrayList<>();
        boolean enableProfiler;

        @Override
        public Closeable extend(Object extension, String key, Object scope) {
            if (enableProfiler && extension instanceof ProfilerConfig) {
                ((ProfilerConfig) extension).enabled = true;
            }
            Object[] offer = {key, extension, Boolean.TRUE};
            offers.add(offer);
            return () -> offer[2] = Boolean.FALSE;
        }

        boolean open(int index) {
            return (Boolean) offers.get(index)[2];
        }
    }

    /** A signal the test fires. */
    static final class Signal extends EventStream implements RunnableSchedulerHolder {
        final List<Subscriber> subscribers = new CopyOnWriteArrayList<>();

        @Override
        public void subscribeActual(Subscriber subscriber) {
            subscribers.add(subscriber);
            subscriber.onSubscribe(EmptyDisposable.INSTANCE);
        }

        void fire(Object value) {
            for (Subscriber s : subscribers) {
                s.onNext(value);
            }
        }
    }

    private int closes;
    private final SessionHandle session = new SessionHandle() {
        @Override
        public void close() {
            closes++;
        }
    };
    private final List<List<Object>> published = new ArrayList<>();

    private EventAggregator aggregator(Signal background, Signal dump, CompositeDisposable disposeOnClose) {
        FlowTransformer publisher = batch -> {
            List<Object> records = new ArrayList<>();
            batch.forEach(records::add);
            published.add(records);
            return null;
        };
        return SessionModule.createEventAggregator(session, RuntimeEnvironment.getApplication(), publisher, publisher,
                publisher, publisher, null, dump, background, disposeOnClose, null);
    }

    @Test
    public void errorConsumerReportsClosesOnlyWhenUnauthorizedThenHandsToOptions() {
        List<Object> operational = new ArrayList<>();
        List<Object> business = new ArrayList<>();
        List<Object> mine = new ArrayList<>();
        AtomicReference options = new AtomicReference(new ExternalOptions(false, null, mine::add));
        Consumer errors = SessionModule.createErrorConsumer(options, session, operational::add, business::add);

        errors.accept(new IllegalStateException("other"));
        assertEquals(0, closes);
        errors.accept(new UnauthorizedApplicationException("unauthorized", null));
        assertEquals(1, closes);
        assertEquals(2, operational.size());
        assertEquals(2, business.size());
        assertEquals(2, mine.size());

        // No options: reported, then dropped.
        SessionModule.createErrorConsumer(new AtomicReference(), session, operational::add, business::add)
                .accept(new RuntimeException());
        assertEquals(3, operational.size());
        assertEquals(2, mine.size());
        try {
            SessionModule.createErrorConsumer(options, null, operational::add, business::add);
            fail();
        } catch (NullPointerException expected) {
        }
    }

    @Test
    public void aggregatorPublishesEachBusInBatchesOnBackgroundUntilTheDumpSignal() {
        Signal background = new Signal();
        Signal dump = new Signal();
        EventAggregator aggregator = aggregator(background, dump, new CompositeDisposable());
        EventStream operational = aggregator.getStream(OperationalMetricEvent.class);
        for (int i = 0; i < 51; i++) {
            operational.report(new OperationalMetricEvent("calls", System.currentTimeMillis(), i, Collections.emptyMap()));
        }
        assertTrue(published.isEmpty());

        background.fire(Boolean.TRUE);
        // The operational bus publishes 50 records a batch.
        assertEquals(2, published.size());
        assertEquals(50, published.get(0).size());
        assertTrue(((String) published.get(0).get(0)).startsWith("calls 0 "));
        assertEquals(1, published.get(1).size());

        dump.fire("dump");
        operational.report(new OperationalMetricEvent("calls", System.currentTimeMillis(), 1, Collections.emptyMap()));
        background.fire(Boolean.TRUE);
        assertEquals(2, published.size());
        // Without a diagnostics flow there is no diagnostics bus.
        try {
            aggregator.getStream(DiagnosticsEvent.class);
            fail();
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test
    public void metricSourcesAreTheAggregatorsStreamsOrOfferedUntilTheSessionCloses() {
        CompositeDisposable disposeOnClose = new CompositeDisposable();
        EventAggregator aggregator = aggregator(new Signal(), new Signal(), disposeOnClose);
        assertSame(aggregator.getStream(ReportedEvent.class),
                SessionModule.registerBusinessMetricSource(aggregator, disposeOnClose, null));

        Registry registry = new Registry();
        EventReporter reporter = SessionModule.registerOperationalMetricSource(aggregator, disposeOnClose, registry);
        assertTrue(reporter instanceof BinaryEventReporter);
        assertEquals("class com.belrorix.camerakit.metrics.OperationalMetricBinaryEventSource", registry.offers.get(0)[0]);
        assertTrue(registry.open(0));
        disposeOnClose.dispose();
        assertFalse(registry.open(0));
    }

    @Test
    public void profilerIsMadeOnlyWhenExtensionsEnableIt() {
        CompositeDisposable disposeOnClose = new CompositeDisposable();
        SchedulersProvider schedulers = new DefaultSchedulersProvider(new DisposableSchedulersProvider(TimeUnit.SECONDS));
        assertNull(SessionModule.createProfiler(schedulers, disposeOnClose, null));

        Registry off = new Registry();
        assertNull(SessionModule.createProfiler(schedulers, disposeOnClose, off));
        // The configuration's key keeps the nested name with '.', and its registration is closed at once.
        assertEquals("interface com.belrorix.camerakit.extension.profiling.Profiler.Configuration", off.offers.get(0)[0]);
        assertFalse(off.open(0));
        assertSame(NoOpProfiler.INSTANCE, off.offers.get(1)[1]);

        Registry on = new Registry();
        on.enableProfiler = true;
        ProfilerImpl profiler = SessionModule.createProfiler(schedulers, disposeOnClose, on);
        assertSame(profiler, on.offers.get(1)[1]);
        assertEquals("interface com.belrorix.camerakit.extension.profiling.Profiler", on.offers.get(1)[0]);
        assertTrue(on.open(1));
        disposeOnClose.dispose();
        assertFalse(on.open(1));
    }

    @Test
    public void sessionIdIsARandomUuidOfferedWithTheAppId() {
        Registry registry = new Registry();
        String id = SessionModule.createSessionId(new ApplicationInfo(false, "app"), registry);
        assertEquals(4, UUID.fromString(id).version());
        assertFalse(id.equals(SessionModule.createSessionId(new ApplicationInfo(false, "app"), null)));
        SessionMetadataImpl metadata = (SessionMetadataImpl) registry.offers.get(0)[1];
        assertEquals(id, metadata.sessionId);
        assertEquals("app", metadata.appId);
        assertEquals("interface " + SessionMetadata.class.getName(), registry.offers.get(0)[0]);
        assertFalse(registry.open(0));
    }

    @Test
    public void networkServiceCallsPassTheInterceptorsAndAGivenChannelIsNotReleased() {
        List<Object> operational = new ArrayList<>();
        List<Object> diagnostics = new ArrayList<>();
        List<String> calls = new ArrayList<>();
        boolean[] released = {false};
        ReleasableResource channel = new ReleasableResource() {
            @Override
            public RpcCall newCall(RpcMethod method, RpcCallOptions callOptions) {
                calls.add(method.fullMethodName);
                return null;
            }

            @Override
            public void release() {
                released[0] = true;
            }
        };
        RpcMethodBuilder builder = RpcMethod.newBuilder();
        builder.type = RpcMethodType.values()[0];
        builder.fullMethodName = "lenses/Get";
        builder.requestMarshaller = new Object();
        builder.responseMarshaller = new Object();
        RpcMethod method = builder.build();
        CompositeDisposable disposeOnClose = new CompositeDisposable();
        DisposableSchedulersProvider executors = new DisposableSchedulersProvider(TimeUnit.SECONDS);
        for (boolean diagnosticsAllowed : new boolean[]{false, true}) {
            NetworkService service = SessionModule.createNetworkService(RuntimeEnvironment.getApplication(),
                    () -> NetworkType.WIFI, channel, new ApplicationInfo(diagnosticsAllowed, "app"),
                    new ClientInfo(null, "client", new ClientInfo.AppInfo("source"), "device"), "en-US",
                    error -> {}, disposeOnClose, Collections.emptySet(), operational::add, diagnostics::add,
                    (SSLSocketFactory) SSLSocketFactory.getDefault(), () -> null, new RankingDataInterceptor("s"),
                    null, executors, new DefaultSchedulersProvider(executors));
            service.newCall(method, RpcCallOptions.DEFAULT);
        }
        assertEquals(2, calls.size());
        assertEquals(2, operational.size());
        assertEquals("lenses/Get", ((OperationalMetricEvent) operational.get(0)).tags.get("method"));
        // Only the service made with diagnostics allowed records the call.
        assertEquals(1, diagnostics.size());
        disposeOnClose.dispose();
        assertFalse(released[0]);
    }

    @Test
    public void viewsFollowTheOptions() {
        ViewStub stub = new ViewStub(RuntimeEnvironment.getApplication());
        AtomicReference options = new AtomicReference(new ExternalOptions(true, stub, null));
        // A stub without a parent can't inflate, so none is used.
        assertNull(SessionModule.findDefaultViewStub(options));
        new FrameLayout(RuntimeEnvironment.getApplication()).addView(stub);
        assertSame(stub, SessionModule.findDefaultViewStub(options));
        assertNull(SessionModule.findDefaultViewStub(new AtomicReference()));

        AtomicReference noPreview = new AtomicReference(new ExternalOptions(false, stub, null));
        assertSame(EmptyObservable.INSTANCE, SessionModule.createPreviewView(noPreview, value -> value, new Signal()));
    }
}
