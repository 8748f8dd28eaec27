package com.belrorix.camerakit.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.looksery.sdk.LSCoreManagerWrapper;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The filter-event rules, the cache holder's dispatches and the
 * operations on the lens core (run on its thread, timed, skipped once it is gone).
 */
@RunWith(RobolectricTestRunner.class)
public class LensProcessingTest {
    private final ExecutorService coreThread = Executors.newSingleThreadExecutor();
    private final LSCoreManagerWrapper manager = new LSCoreManagerWrapper();
    /** Each read is 5 ms after the one before. */
    private final WallClock clock = new WallClock() {
        long now;

        @Override
        public synchronized long now(TimeUnit unit) {
            return now += 5;
        }
    };

    @After
    public void stopCoreThread() {
        coreThread.shutdownNow();
    }

    /** Subscribes to the single and waits for its value. */
    private static Object await(Singles single) throws InterruptedException {
        BlockingQueue<Object> result = new LinkedBlockingQueue<>();
        single.onSubscribe(new ResultObserver() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(Object value) {
                result.add(value);
            }

            @Override
            public void onError(Throwable error) {
                result.add(error);
            }

            @Override
            public void onComplete() {
            }
        });
        return result.poll(5, TimeUnit.SECONDS);
    }

    private static TurnedOnEvent turnedOn(String id, long nanos, long millis) {
        return new TurnedOnEvent(new FilterInfo(new CacheKey(id)), nanos, millis);
    }

    /** A filter event that names its filter, as the matcher asks. */
    private static final class Named extends IdentifiedFilterEvent {
        Named(String id) {
            super(new CacheKey(id));
        }

        @Override
        public long getElapsedRealTimeNanos() {
            return 0L;
        }
    }

    private static List<Object> record(ValueRelay relay) {
        List<Object> seen = new ArrayList<>();
        relay.subscribe(new Subscriber() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(Object value) {
                seen.add(value);
            }

            @Override
            public void onError(Throwable error) {
            }

            @Override
            public void onComplete() {
            }
        });
        return seen;
    }

    @Test
    public void turnedOnEventsCompareByFilterAndBothTimesAndMatchTheirFiltersId() {
        TurnedOnEvent event = turnedOn("lens-1", 5L, 7L);
        assertEquals(event, turnedOn("lens-1", 5L, 7L));
        assertEquals(event.hashCode(), turnedOn("lens-1", 5L, 7L).hashCode());
        // the nanos come before the millis: swapping them is another event
        assertNotEquals(event, turnedOn("lens-1", 7L, 5L));
        assertEquals("TurnedOn(filterInfo=FilterInfo(key=lens-1), elapsedRealTimeNanos=5, currentTimeMillis=7)",
                event.toString());

        assertTrue(new IdMatchPredicate(new CacheKey("lens-1")).test(event));
        assertFalse(new IdMatchPredicate(new CacheKey("lens-2")).test(event));
    }

    @Test
    public void onlyTurnedOnAndActivatedEventsPassTheLifecyclePredicate() {
        LifecycleEventPredicate predicate = LifecycleEventPredicate.INSTANCE;
        assertTrue(predicate.test(turnedOn("a", 1L, 1L)));
        assertTrue(predicate.test(new ActivatedEvent()));
        assertFalse(predicate.test(new Named("a")));
        assertFalse(predicate.test(new LifecycleEvent() { }));
    }

    @Test
    public void idMatcherReadsTheCurrentIdOnEachCallAndIgnoresUnnamedEvents() {
        String[] current = {"a"};
        FilterByIdMatcher matcher = new FilterByIdMatcher(() -> new CacheKey(current[0]));
        assertTrue(matcher.matches(new Named("a")));
        current[0] = "b";
        assertFalse(matcher.matches(new Named("a")));
        assertTrue(matcher.matches(new Named("b")));
        // a turned-on event carries an id too, but is no identified event
        assertFalse(matcher.matches(turnedOn("b", 1L, 1L)));
    }

    @Test
    public void cacheHolderIsToldOfPendingStateAndOfTheDispatchedKeys() {
        CacheHolder holder = new CacheHolder(null, null);
        List<Object> states = record(holder.stateRelay);
        List<Object> dispatched = record(holder.dispatcher);

        new StateDispatchRunnable(holder).run();
        new DispatchSetRunnable(holder, new HashSet<>(Arrays.asList("a", "b"))).run();

        assertEquals(Arrays.asList(DispatchState.PENDING), states);
        assertEquals(1, dispatched.size());
        UnaryFunction contains = (UnaryFunction) dispatched.get(0);
        assertEquals(true, contains.invoke("a"));
        assertEquals(false, contains.invoke("c"));
    }

    @Test
    public void deactivateEventsAndFileSourcesAreEqualByTheirOneValue() {
        assertEquals(new DeactivateEvent("t"), new DeactivateEvent("t"));
        assertNotEquals(new DeactivateEvent("t"), new DeactivateEvent("u"));
        assertEquals("Deactivate(tag=t)", new DeactivateEvent("t").toString());
        assertEquals(new FileSource("file:///a.bin").hashCode(), new FileSource("file:///a.bin").hashCode());
        assertEquals("File(uri=file:///a.bin)", new FileSource("file:///a.bin").toString());
    }

    @Test
    public void trackerAppliesTheExtensionOnTheCoreThreadBetweenItsCallbacksAndSkipsAClosedCore() throws Exception {
        GuardedLensCache cache = new GuardedLensCache(manager, coreThread, clock, null);
        PlatformTracker platform = new PlatformTracker();
        DefaultTracker tracker = new DefaultTracker(cache, platform);
        NativeTrackingExtension extension = new NativeTrackingExtension("native");
        List<String> steps = new ArrayList<>();

        assertSame(Unit.INSTANCE, await(tracker.observeStart(extension, () -> steps.add("started"), r -> steps.add("finished"))));
        assertEquals(Arrays.asList("started", "finished"), steps);
        assertSame(extension, platform.extension);

        // off the core's thread the call is refused before anything is touched
        IllegalStateException refused = assertThrows(IllegalStateException.class, () -> tracker.process(new TrackingExtension() { }));
        assertTrue(refused.getMessage().startsWith("Called on a thread with id [" + Thread.currentThread().getId() + "] while expecting id ["));
        assertSame(extension, platform.extension);

        // a closed cache answers Unit at once, calls neither callback and ends the pending operation
        cache.entries.put(7L, "pending");
        cache.closed = true;
        assertSame(Unit.INSTANCE, await(tracker.createSingle(7L, extension, () -> steps.add("again"), r -> steps.add("again"))));
        assertEquals(2, steps.size());
        assertFalse(cache.entries.containsKey(7L));
    }

    @Test
    public void timingStreamGivesEachWindowsDurationsUntilDisposed() throws Exception {
        DisposableSchedulersProvider executors = new DisposableSchedulersProvider(TimeUnit.SECONDS);
        HeldLensCache cache = new HeldLensCache(manager, coreThread, clock, new ExecutorHolder(executors, new SchedulerConfig()));
        TrackingStateSupplier supplier = new TrackingStateSupplier(cache);
        BlockingQueue<Object> windows = new LinkedBlockingQueue<>();
        Disposable[] subscription = new Disposable[1];
        supplier.withTimeout(20, TimeUnit.MILLISECONDS).subscribe(new Subscriber() {
            @Override
            public void onSubscribe(Disposable d) {
                subscription[0] = d;
            }

            @Override
            public void onNext(Object value) {
                windows.add(value);
            }

            @Override
            public void onError(Throwable error) {
                windows.add(error);
            }

            @Override
            public void onComplete() {
            }
        });
        assertEquals(1, supplier.listeners.size());

        // the stand-in core tracks no face
        assertEquals(false, await(supplier.startTracking(Unit.INSTANCE, () -> 0, r -> r)));
        Object window;
        do {
            window = windows.poll(5, TimeUnit.SECONDS);
        } while (window instanceof List && ((List<?>) window).isEmpty());
        assertEquals(Arrays.asList(5L), window);

        subscription[0].dispose();
        assertTrue(supplier.listeners.isEmpty());
        executors.dispose();
    }

    @Test
    public void keyedSubmitDropsItsPendingOperationWhetherItRunsOrTheCacheIsReleased() throws Exception {
        SessionLensCache cache = new SessionLensCache(manager, coreThread, clock, null);
        DelayedSubject subject = new DelayedSubject(cache);
        List<Object> finished = new ArrayList<>();
        cache.entries.put(1L, "pending");
        cache.entries.put(2L, "pending");

        assertSame(Unit.INSTANCE, await(subject.submit(1L, Boolean.TRUE, () -> 0, finished::add)));
        assertEquals(Arrays.asList(Unit.INSTANCE), finished);
        assertFalse(cache.entries.containsKey(1L));

        cache.released = true;
        assertSame(Unit.INSTANCE, await(subject.submit(2L, Boolean.TRUE, () -> 0, finished::add)));
        assertEquals(1, finished.size());
        assertTrue(cache.entries.isEmpty());
    }

    @Test
    public void pauseControllerPausesTheEffectOnTheCoreThroughItsShortNameSingleAndSkipsAGoneCore() throws Exception {
        List<String> paused = new ArrayList<>();
        LSCoreManagerWrapper recording = new LSCoreManagerWrapper() {
            @Override
            public void setEffectPaused(String id, boolean pause) {
                paused.add(id + "=" + pause);
            }
        };
        PauseLensCache cache = new PauseLensCache(recording, coreThread, clock, null);
        LensPauseController controller = new LensPauseController(cache);
        BlockingQueue<Object> signals = new LinkedBlockingQueue<>();
        RxObserver observer = new RxObserver() {
            @Override
            public void a(RxDisposable d) {
            }

            @Override
            public void a(Object value) {
                signals.add(value);
            }

            @Override
            public void a(Throwable error) {
                signals.add(error);
            }

            @Override
            public void a() {
                signals.add("done");
            }
        };

        controller.a(new EffectHandle("e1"), () -> paused.add("started"), r -> paused.add("finished")).a(observer);
        assertSame(UnitResult.a, signals.poll(5, TimeUnit.SECONDS));
        assertEquals("done", signals.poll(5, TimeUnit.SECONDS));
        assertEquals(Arrays.asList("started", "e1=true", "finished"), paused);

        // off the core's thread the pause is refused
        assertThrows(IllegalStateException.class, () -> controller.a((Object) new EffectHandle("e2")));

        // once the core is gone: Unit at once, nothing paused, the pending operation dropped
        cache.entries.put(3L, "pending");
        cache.j = true;
        controller.createSingle(3L, new EffectHandle("e3"), () -> paused.add("again"), r -> r).a(observer);
        assertSame(UnitResult.a, signals.poll(5, TimeUnit.SECONDS));
        assertEquals(3, paused.size());
        assertTrue(cache.entries.isEmpty());
    }

    @Test
    public void filterApplicatorResumesTheEffectAndItsTimingStreamGivesEachDuration() throws Exception {
        DisposableSchedulersProvider executors = new DisposableSchedulersProvider(TimeUnit.SECONDS);
        EffectsCore core = new EffectsCore(manager, coreThread, clock, new ExecutorHolder(executors, new SchedulerConfig()));
        DefaultFilterApplicator applicator = new DefaultFilterApplicator(core);
        BlockingQueue<Object> durations = new LinkedBlockingQueue<>();
        Disposable[] subscription = new Disposable[1];
        applicator.delay(20, TimeUnit.MILLISECONDS).subscribe(new Subscriber() {
            @Override
            public void onSubscribe(Disposable d) {
                subscription[0] = d;
            }

            @Override
            public void onNext(Object value) {
                durations.add(value);
            }

            @Override
            public void onError(Throwable error) {
                durations.add(error);
            }

            @Override
            public void onComplete() {
            }
        });
        assertEquals(1, applicator.listeners.size());

        assertSame(Unit.INSTANCE, await(applicator.subscribe(new CacheKey("lens-1"), () -> 0, r -> r)));
        assertEquals("lens-1", manager.getEffectId());
        // each window's durations come one by one
        assertEquals(5L, durations.poll(5, TimeUnit.SECONDS));

        subscription[0].dispose();
        assertTrue(applicator.listeners.isEmpty());
        executors.dispose();
    }

    @Test
    public void batchOperationDispatchesEachAppliedIdOnceAndGivesTheWrappedResult() {
        DisposableSchedulersProvider executors = new DisposableSchedulersProvider(TimeUnit.SECONDS);
        CacheHolder holder = new CacheHolder(null, null, new ExecutorHolder(executors, new SchedulerConfig()));
        List<Object> dispatched = record(holder.dispatcher);
        List<Object> applied = new ArrayList<>();
        FilterOperation wrapped = new FilterOperation() {
            @Override
            public Observable delay(long time, TimeUnit timeUnit) {
                return null;
            }

            @Override
            public Object apply(OperationArgs args) {
                return apply((Object) args);
            }

            @Override
            public Object apply(Object input) {
                applied.add(input);
                return "applied";
            }

            @Override
            public Singles subscribe(Object input, ValueProvider onStarted, InvokableMapper onFinished) {
                return null;
            }

            @Override
            public Singles createSingle(long id, Object input, ValueProvider onStarted, InvokableMapper onFinished) {
                return null;
            }
        };
        Set<CacheKey> keys = new HashSet<>(Arrays.asList(new CacheKey("a"), new CacheKey("b")));

        assertEquals("applied", new EffectsBatchOperation(wrapped, null, holder).apply(keys));
        assertEquals(Arrays.asList(keys), applied);
        // the dispatch is made (on the holder's scheduler) before apply returns
        assertEquals(1, dispatched.size());
        UnaryFunction contains = (UnaryFunction) dispatched.get(0);
        assertEquals(true, contains.invoke("b"));
        assertEquals(false, contains.invoke("c"));
        executors.dispose();
    }
}
