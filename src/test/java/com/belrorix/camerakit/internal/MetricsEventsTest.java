package com.belrorix.camerakit.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** How events become metrics messages and metrics, and queue leases. */
@RunWith(RobolectricTestRunner.class)
public class MetricsEventsTest {
    private final List<Object> reported = new ArrayList<>();
    private final List<Object> metrics = new ArrayList<>();

    private CameraKitEventReporter reporter(NetworkType network) {
        ClientInfo client = new ClientInfo(new Object(), "client", new ClientInfo.AppInfo("source"), "device");
        return new CameraKitEventReporter("session", client, () -> null, reported::add, Locale.US,
                () -> 0L, () -> 7.9, () -> network, () -> "ranking");
    }

    private static Object field(Object message, String name) throws Exception {
        Field f = message.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(message);
    }

    private Object payload(String listField) throws Exception {
        MetricsMessage message = ((ReportedEvent) reported.get(reported.size() - 1)).metrics;
        return field(field(message, "eventList_"), listField);
    }

    @Test
    public void reporterBuildsOneEnvelopeWithTheEventsPayload() throws Exception {
        CameraEvent event = new CameraEvent(CameraFacing.FRONT, 2.5, MediaKind.VIDEO, null, 1234L);
        reporter(NetworkType.WIFI).report(event);
        ReportedEvent out = (ReportedEvent) reported.get(0);
        assertSame(event, out.event);
        assertEquals(7L, field(out.metrics, "sequenceId_"));
        Object camera = payload("cameraEvent_");
        assertEquals(CameraType.CAMERA_KIT_CAMERA_TYPE_FRONT.getNumber(), field(camera, "cameraType_"));
        assertEquals(MediaType.CAMERA_KIT_MEDIA_TYPE_VIDEO.getNumber(), field(camera, "mediaType_"));
        assertEquals("", field(camera, "lensId_"));
        Object common = field(camera, "commonEvent_");
        assertEquals(CameraKitConnectivityType.CAMERA_KIT_CONNECTIVITY_TYPE_WIFI.getNumber(), field(common, "deviceConnectivity_"));
        assertEquals("ranking", field(common, "rankingRequestId_"));
        assertEquals("", field(common, "appVendorUuid_"));
        Object session = field(common, "kitEventBase_");
        assertEquals("en_US", field(session, "locale_"));
        assertEquals(1234L, field(session, "timestamp_"));
        assertEquals("1.31.0", field(session, "version_"));
    }

    @Test
    public void sessionCountsFallIntoBuckets() throws Exception {
        long[] counts = {-2, 0, 4, 9, 10, 37};
        SessionBucket[] buckets = {SessionBucket.NO_SESSION_BUCKET, SessionBucket.NO_SESSION_BUCKET,
                SessionBucket.FOUR_SESSION, SessionBucket.NINE_SESSION, SessionBucket.TEN_OR_MORE_SESSION,
                SessionBucket.TEN_OR_MORE_SESSION};
        for (int i = 0; i < counts.length; i++) {
            reporter(NetworkType.WWAN).report(new SessionCountEvent(counts[i], true, 0L, 0L, 0L, 1L));
            assertEquals(buckets[i].getNumber(), field(payload("sessionCount_"), "sessionBucket_"));
        }
    }

    @Test
    public void eventsWithNoPayloadOrNoTransportReportNothing() {
        AnalyticsEvent unknown = new AnalyticsEvent() {
            @Override
            public long getTimestamp() {
                return 1L;
            }
        };
        try {
            reporter(NetworkType.UNAVAILABLE).report(unknown);
            fail("an event with no payload type");
        } catch (UnrecognizedValueException expected) {
            // nothing reported
        }
        try {
            reporter(null).report(new ViewEvent("view", 1L));
            fail("no transport");
        } catch (NullPointerException expected) {
            // nothing reported
        }
        assertTrue(reported.isEmpty());
    }

    private ContentEventReporter contentReporter(LensContentType type) {
        return new ContentEventReporter(type, reported::add, metrics::add, unit -> 42L);
    }

    private static DownloadEvent.Request request(String id) {
        return new DownloadEvent.Request(new CacheKey(id));
    }

    @Test
    public void successfulDownloadReportsCountLatencyAndSize() {
        contentReporter(LensContentType.CONTENT).onNext(
                new DownloadSucceeded(request("lens"), ConnectionKind.WIFI, 1500L, 2999L));
        assertEquals(3, reported.size());
        MetricEvent finished = (MetricEvent) reported.get(0);
        assertEquals("download_finished", finished.name);
        assertEquals("success", finished.tags.get("status"));
        assertEquals("wifi", finished.tags.get("network_type"));
        assertEquals("CONTENT", finished.tags.get("content_type"));
        assertEquals(1500L, ((MetricEvent) reported.get(1)).value);
        assertEquals(2L, ((MetricEvent) reported.get(2)).value);
        ContentDownloadMetric detail = (ContentDownloadMetric) metrics.get(0);
        assertEquals("lens", detail.lensId);
        assertEquals(1.5, detail.downloadTimeSec, 0.0);
        assertEquals(42L, detail.timestamp);
    }

    @Test
    public void failuresCacheAndValidationReportByTheirKind() {
        contentReporter(LensContentType.REMOTE_ASSET).onNext(
                new DownloadFailed(request("asset"), ConnectionKind.NONE, 404));
        MetricEvent failed = (MetricEvent) reported.get(0);
        assertEquals("404", failed.tags.get("status"));
        assertEquals("unknown", failed.tags.get("network_type"));
        contentReporter(LensContentType.DEVICE_DEPENDENT_ASSET).onNext(new CacheMiss());
        assertEquals("cache_miss", ((MetricEvent) reported.get(1)).name);
        contentReporter(LensContentType.REMOTE_ASSET).onNext(new ValidationFailed(request("asset")));
        assertEquals("content_validation_failed", ((MetricEvent) reported.get(2)).name);
        assertEquals(1, metrics.size());
        assertEquals("asset", ((AssetValidationMetric) metrics.get(0)).assetId);
        contentReporter(LensContentType.CONTENT).onNext(new DownloadStarted());
        assertEquals(3, reported.size());
    }

    @Test
    public void statisticsLookupTakesTheNewestSnapshotHoldingTheKey() {
        MetricStatistic a = new MetricStatistic("f");
        MetricStatistic a2 = new MetricStatistic("f");
        StatisticsLookup lookup = new StatisticsLookup(new Initiated("f", "request"));
        List<List<MetricStatistic>> buffer = Arrays.asList(Collections.singletonList(a),
                Arrays.asList(new MetricStatistic("g"), a2), Collections.singletonList(new MetricStatistic("h")));
        assertSame(a2, lookup.apply(buffer));
        try {
            lookup.apply(Collections.emptyList());
            fail("no snapshot");
        } catch (IllegalStateException expected) {
            assertEquals("Statistics unavailable for f", expected.getMessage());
        }
    }

    @Test
    public void leaseReleasesItsQueueAndLockOnlyOnce() throws Exception {
        File file = Files.createTempFile("queue", ".lock").toFile();
        file.deleteOnExit();
        AtomicInteger closed = new AtomicInteger();
        ObjectQueueFactory factory = callback -> new ObjectQueue() {
            @Override
            public Iterator iterator() {
                return Collections.emptyIterator();
            }

            @Override
            public void close() {
                closed.incrementAndGet();
            }
        };
        ObjectQueueLeaser leaser = new ObjectQueueLeaser("events", file, factory);
        QueueLease lease = leaser.acquire(new Callsite("test"));
        lease.close();
        lease.close();
        assertEquals(1, closed.get());
        // the file's lock was released: this JVM may lock it again
        leaser.acquire(new Callsite("again")).close();
        assertEquals(2, closed.get());
    }

    @Test
    public void delayedAccumulatorEmitsEachWindowOfDurationsOnceThenStopsWhenDisposed() throws Exception {
        DisposableSchedulersProvider executors = new DisposableSchedulersProvider(java.util.concurrent.TimeUnit.SECONDS);
        ExecutorHolder holder = new ExecutorHolder(executors, new SchedulerConfig());
        ResultListener listener = new ResultListener();
        java.util.concurrent.BlockingQueue<Object> windows = new java.util.concurrent.LinkedBlockingQueue<>();
        RxDisposable[] subscription = new RxDisposable[1];
        RxObservable ticks = (RxObservable) new DelayedAccumulator(20, java.util.concurrent.TimeUnit.MILLISECONDS, new AccumulatorSource(holder)).a(listener);
        listener.onResult(5);
        listener.onResult(7);
        ticks.a(new RxObserver() {
            public void a(RxDisposable d) { subscription[0] = d; }
            public void a(Object value) { windows.add(value); }
            public void a(Throwable error) { windows.add(error); }
            public void a() { windows.add("done"); }
        });
        assertEquals(Arrays.asList(5L, 7L), windows.poll(5, java.util.concurrent.TimeUnit.SECONDS));
        assertEquals(Collections.emptyList(), windows.poll(5, java.util.concurrent.TimeUnit.SECONDS));
        subscription[0].c();
        Thread.sleep(60);
        windows.clear();
        Thread.sleep(60);
        assertTrue(windows.isEmpty());
        executors.dispose();
    }

    @Test
    public void uploaderPublishesAnEmptyBatchWithoutACallAndRetriesAFailedPublishThreeTimes() throws Exception {
        DisposableSchedulersProvider executors = new DisposableSchedulersProvider(java.util.concurrent.TimeUnit.SECONDS);
        AtomicInteger stubs = new AtomicInteger();
        List<RpcMethod> calls = new ArrayList<>();
        RpcChannel channel = (method, options) -> { calls.add(method); throw new IllegalStateException("no call expected"); };
        EventUploader uploader = new EventUploader(OperationalMetricPublisher.INSTANCE, () -> { stubs.incrementAndGet(); return channel; },
                new ExecutorHolder(executors, new SchedulerConfig()), new ResponseTransformer(), WallClock.INSTANCE);
        java.util.concurrent.BlockingQueue<Object> results = new java.util.concurrent.LinkedBlockingQueue<>();
        ResultObserver observer = new ResultObserver() {
            public void onSubscribe(Disposable d) {}
            public void onNext(Object value) { results.add(value); }
            public void onError(Throwable error) { results.add(error); }
            public void onComplete() {}
        };
        List<Object> empty = new ArrayList<>();
        uploader.transform(empty).subscribe(observer);
        assertSame(empty, results.poll(5, java.util.concurrent.TimeUnit.SECONDS));
        assertEquals(1, stubs.get());
        // the payload can't be decoded (no message info): the publish fails, is made again 3 times, then fails the batch
        uploader.transform(Collections.singletonList(new MetricPayload("lens", new byte[]{8, 1}))).subscribe(observer);
        assertTrue(results.poll(5, java.util.concurrent.TimeUnit.SECONDS) instanceof UnsupportedOperationException);
        assertEquals(1 + 4, stubs.get());
        assertTrue(calls.isEmpty());
        // disposing while a publish runs cancels it: its failure reaches no one and is not tried again
        java.util.concurrent.CompletableFuture<Disposable> upload = new java.util.concurrent.CompletableFuture<>();
        java.util.concurrent.CompletableFuture<Void> running = new java.util.concurrent.CompletableFuture<>(), release = new java.util.concurrent.CompletableFuture<>();
        EventUploader blocking = new EventUploader((events, stub, clock) -> { running.complete(null); release.join(); throw new IllegalStateException("publish failed"); },
                () -> { stubs.incrementAndGet(); return channel; }, new ExecutorHolder(executors, new SchedulerConfig()), new ResponseTransformer(), WallClock.INSTANCE);
        blocking.transform(empty).subscribe(new ResultObserver() {
            public void onSubscribe(Disposable d) { upload.complete(d); }
            public void onNext(Object value) { results.add(value); }
            public void onError(Throwable error) { results.add(error); }
            public void onComplete() {}
        });
        running.get(5, java.util.concurrent.TimeUnit.SECONDS);
        upload.get().dispose();
        release.complete(null);
        assertEquals(null, results.poll(300, java.util.concurrent.TimeUnit.MILLISECONDS));
        assertEquals(1 + 4 + 1, stubs.get());
        executors.dispose();
    }
}
