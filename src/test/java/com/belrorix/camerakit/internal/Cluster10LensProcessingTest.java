package com.belrorix.camerakit.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import org.junit.Test;

/** Cluster 10 (lens-processing): the filter-event rules and the cache holder's dispatches. */
public class Cluster10LensProcessingTest {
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
}
