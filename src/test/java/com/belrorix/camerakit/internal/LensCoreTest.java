package com.belrorix.camerakit.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.looksery.sdk.LSCoreManagerWrapper;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The rules the loads posted to the lens core rest on. */
@RunWith(RobolectricTestRunner.class)
public class LensCoreTest {
    final List<Object> events = new ArrayList<>();
    final ArrayDeque<Runnable> coreQueue = new ArrayDeque<>();
    final LensCache cache = new LensCache(new LSCoreManagerWrapper(), coreQueue::add);

    StatefulSubject subject() {
        return new StatefulSubject(new Observer<Object>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onSuccess(Object value) {
                events.add("success " + value);
            }

            @Override
            public void onError(Throwable error) {
                events.add("error " + error.getMessage());
            }
        });
    }

    void runCore() {
        while (!coreQueue.isEmpty()) {
            coreQueue.poll().run();
        }
    }

    @Test
    public void loadWaitsForItsPendingOperationThenRunsOnTheCoreAndDropsTheId() {
        LastValueRenderTask gate = new LastValueRenderTask();
        cache.entries.put(7L, gate);
        StatefulSubject subject = subject();
        new LensLoadAction(cache, 7L, () -> events.add("started"), "initial",
                input -> "loaded " + input, "lens-a", result -> events.add("finished " + result)).subscribe(subject);
        runCore();
        assertTrue(events.isEmpty());
        gate.onNext(Unit.INSTANCE);
        assertTrue(events.isEmpty());
        runCore();
        assertEquals(Arrays.asList("started", "finished loaded lens-a", "success loaded lens-a"), events);
        assertFalse(cache.entries.containsKey(7L));
    }

    @Test
    public void disposedOrMissingRequestsLoadNothing() {
        cache.entries.put(1L, new LastValueRenderTask());
        StatefulSubject disposed = subject();
        disposed.dispose();
        new RequestLoadObserver(cache, 1L, () -> events.add("started"), null, input -> input, "x",
                result -> events.add(result)).subscribe(disposed);
        assertFalse(cache.entries.containsKey(1L));

        StatefulSubject waiting = subject();
        new RequestLoadObserver(cache, 2L, () -> events.add("started"), null, input -> input, "x",
                result -> events.add(result)).subscribe(waiting);
        runCore();
        assertTrue(events.isEmpty());
        assertFalse(waiting.isDisposed());
    }

    @Test
    public void disposingTheRequestCancelsTheLoadPostedToTheCore() {
        StatefulSubject subject = subject();
        new GuardedSubscriber(cache, () -> events.add("started"), "initial", input -> events.add("loaded"), "lens",
                result -> events.add("finished")).accept(subject);
        assertEquals(1, coreQueue.size());
        subject.dispose();
        runCore();
        assertTrue(events.isEmpty());
    }

    @Test
    public void aFailingLoadStillFinishesWithTheInitialValueAndDeliversNothing() {
        StatefulSubject subject = subject();
        PostAndDisposeAction action = new PostAndDisposeAction(subject, () -> events.add("started"), "initial",
                input -> {
                    throw new IllegalStateException("no lens");
                }, "lens", result -> events.add("finished " + result));
        try {
            action.invoke(new LSCoreManagerWrapper());
            fail();
        } catch (IllegalStateException expected) {
            assertEquals("no lens", expected.getMessage());
        }
        assertEquals(Arrays.asList("started", "finished initial"), events);
        assertFalse(subject.isDisposed());
    }

    @Test
    public void sessionMapCollectorTakesOutTheMatchingSessionsOnce() throws Exception {
        SessionCache sessions = new SessionCache(new LSCoreManagerWrapper(), Runnable::run);
        sessions.entries.put("a", new HashSet<>(Arrays.asList("s1")));
        sessions.entries.put("b", new HashSet<>(Arrays.asList("s2")));
        CacheHolder holder = new CacheHolder(null, sessions);
        List<SessionCacheEntry> wanted = Arrays.asList(new SessionCacheEntry(new EntryMetadata("a")),
                new SessionCacheEntry(new EntryMetadata("a")), new SessionCacheEntry(new EntryMetadata("c")));
        Map<?, ?> taken = (Map<?, ?>) new SessionMapCollector(wanted, holder).call();
        assertEquals(1, taken.size());
        assertEquals(new HashSet<>(Arrays.asList("s1")), taken.get("a"));
        assertEquals(new HashSet<>(Arrays.asList("b")), sessions.entries.keySet());
        assertTrue(((Map<?, ?>) new SessionMapCollector(wanted, holder).call()).isEmpty());
        assertEquals(EmptyValue.INSTANCE, new SessionMapCollector(new ArrayList<>(), holder).call());
    }

    @Test
    public void matrixKeepsSixteenValuesAndComparesByContent() throws Exception {
        Matrix4 identity = new Matrix4(null, 2);
        Matrix4 moved = ((Matrix4) identity.clone()).translate(2f, 3f);
        assertEquals(2f, moved.values[12], 0f);
        assertEquals(3f, moved.values[13], 0f);
        assertEquals(new Matrix4(null, 2), identity);
        assertEquals(new Matrix4(null, 2).hashCode(), identity.hashCode());
        assertNotEquals(identity, moved);
        Matrix4.rotateY180(Matrix4.rotate(moved, 90f));
        assertEquals(1f, moved.values[15], 1e-6f);
        try {
            new Matrix4(new float[9], 0);
            fail();
        } catch (IllegalArgumentException expected) {
            assertEquals("Expecting 16 element float array", expected.getMessage());
        }
    }

    @Test
    public void renderInfoComparesItsShapeByContent() {
        assertEquals(new RenderInfo(new float[] {1f, 2f}, 3, null), new RenderInfo(new float[] {1f, 2f}, 3, null));
        assertEquals(new RenderInfo(new float[] {1f, 2f}, 3, null).hashCode(),
                new RenderInfo(new float[] {1f, 2f}, 3, null).hashCode());
        assertNotEquals(new RenderInfo(new float[] {1f}, null, null), RenderInfo.Companion.getDEFAULT());
    }

    @Test
    public void connectWaitsForItsOperationThenLoadsOnTheCoreAndEndsIt() {
        LastValueRenderTask gate = new LastValueRenderTask();
        cache.operations.put(3L, gate);
        new ConnectCallback(cache, 3L, () -> events.add("started"), "initial", input -> "connected " + input,
                "lens-b", result -> events.add("finished " + result)).onSubscribe(subject());
        gate.onNext(Unit.INSTANCE);
        runCore();
        assertEquals(Arrays.asList("started", "finished connected lens-b", "success connected lens-b"), events);
        assertFalse(cache.operations.containsKey(3L));

        cache.operations.put(4L, new LastValueRenderTask());
        StatefulSubject disposed = subject();
        disposed.dispose();
        new ConnectCallback(cache, 4L, () -> events.add("started"), null, input -> input, "x",
                result -> events.add(result)).onSubscribe(disposed);
        assertFalse(cache.operations.containsKey(4L));
    }

    @Test
    public void sizeStreamsAreBuiltOnFirstRequestThenKept() {
        LensSizeProvider sizes = new LensSizeProvider(cache);
        assertFalse(sizes.processingSizeHolder.isInitialized());
        DefaultLensCore processing = (DefaultLensCore) sizes.getProcessingSize();
        assertTrue(processing == sizes.getProcessingSize());
        assertTrue(processing.sizeSource == sizes);
        assertEquals(new ImageSize(0, 0), processing.dimensions.a);
        assertEquals(new ImageSize(4, 3), processing.sizeMapper.map(new ImageSize(4, 3)));
        assertTrue(sizes.getInputSize() == sizes.getInputSize());
        assertFalse(sizes.getInputSize() == sizes.getOutputSize());
        try {
            processing.inputImageSizeReceiver.accept(null);
            fail();
        } catch (NullPointerException expected) {
        }
    }

    @Test
    public void networkErrorsAndUnavailableStatusesCountAsNetworkFailures() {
        NetworkErrorPredicate isNetworkError = new NetworkErrorPredicate(new sb1());
        assertEquals(true, isNetworkError.a(new java.net.UnknownHostException("host")));
        assertEquals(true, isNetworkError.a(new javax.net.ssl.SSLException("handshake")));
        assertEquals(true, isNetworkError.a(new StatusRuntimeException(new StatusRuntimeException.Status(new StatusRuntimeException.Code(14), "unavailable"))));
        assertEquals(false, isNetworkError.a(new StatusRuntimeException(new StatusRuntimeException.Status(new StatusRuntimeException.Code(3), "invalid argument"))));
        assertEquals(false, isNetworkError.a(new IllegalStateException("no lens")));
    }
}
