package com.belrorix.camerakit.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.Test;

/** Cluster 03: sp3's operator stages and RetryableTransformer's retry rules. */
public class Cluster03StagesRetryTest {
    static final class Rec implements uq3 {
        final List<Object> events = new ArrayList<>();
        b02 upstream;

        @Override public void a(b02 d) { upstream = d; }
        @Override public void b(Object v) { events.add(v); }
        @Override public void a(Throwable e) { events.add(e); }
        @Override public void a() { events.add("done"); }
    }

    /** Runs what its workers are given only when the test says so; a disposed worker drops its tasks. */
    static final class ManualScheduler extends j25 {
        final ArrayDeque<Runnable> tasks = new ArrayDeque<>();

        @Override public b02 a(Runnable run, long delay, TimeUnit unit) { return a().a(run, delay, unit); }

        @Override public i25 a() {
            return new i25() {
                boolean disposed;

                @Override public b02 a(Runnable run, long delay, TimeUnit unit) {
                    tasks.add(() -> { if (!disposed) run.run(); });
                    return this;
                }
                @Override public void c() { disposed = true; }
                @Override public boolean p() { return disposed; }
            };
        }

        void runAll() {
            for (Runnable r; (r = tasks.poll()) != null; ) r.run();
        }
    }

    static ArrayList<Object> list(Object... items) {
        return new ArrayList<>(Arrays.asList(items));
    }

    @Test
    public void operatorChainGivesTheRightValuesInOrderAndRunsFinallyOnce() {
        List<Object> seen = new ArrayList<>();
        AtomicInteger finallyRuns = new AtomicInteger();
        sp3 created = sp3.a((xq3) e -> { e.b(2); e.b(3); e.a(); });
        sp3 chain = sp3.a(list(sp3.b(1), sp3.a(() -> created), sp3.a(new ArrayList())))
                .a((ij2) v -> sp3.a(list(sp3.b(v), sp3.b(-(int) v))))
                .c(v -> (int) v * 10)
                .a((b80) seen::add)
                .a((g2) finallyRuns::incrementAndGet);
        Rec rec = new Rec();
        chain.a(rec);
        assertEquals(Arrays.asList(10, -10, 20, -20, 30, -30, "done"), rec.events);
        assertEquals(Arrays.asList(10, -10, 20, -20, 30, -30), seen);
        assertEquals(1, finallyRuns.get());
    }

    @Test
    public void typeFilterAndDefaultItem() {
        vx4 kept = new vx4() {};
        Rec types = new Rec();
        sp3.a(list(sp3.b("x"), sp3.b(kept), sp3.b(3))).d().a(types);
        assertEquals(Arrays.asList(kept, "done"), types.events);

        Rec empty = new Rec();
        sp3.a(new ArrayList()).a((Object) "none").a(empty);
        assertEquals(Arrays.asList("none", "done"), empty.events);
    }

    @Test
    public void failingMapperEndsTheStreamWithItsErrorAndDisposesTheSource() {
        AtomicInteger finallyRuns = new AtomicInteger();
        IllegalStateException boom = new IllegalStateException("boom");
        Rec rec = new Rec();
        sp3.a((xq3) e -> { e.b(1); e.b(2); e.b(3); e.a(); })
                .a((g2) finallyRuns::incrementAndGet)
                .c(v -> { if ((int) v == 2) throw boom; return v; })
                .a(rec);
        assertEquals(Arrays.asList(1, boom), rec.events);
        assertEquals(1, finallyRuns.get());

        Rec deferred = new Rec();
        sp3.a((zi5) () -> null).a(deferred);
        assertTrue(deferred.events.get(0) instanceof NullPointerException);
    }

    @Test
    public void observeOnDeliversOnTheSchedulerInOrderAndNothingAfterDispose() {
        ManualScheduler scheduler = new ManualScheduler();
        Rec rec = new Rec();
        sp3.a(list(sp3.b(1), sp3.b(2))).a(scheduler).a(rec);
        assertTrue(rec.events.isEmpty());
        scheduler.runAll();
        assertEquals(Arrays.asList(1, 2, "done"), rec.events);

        Rec disposed = new Rec();
        sp3.b(7).a(scheduler).a(disposed);
        disposed.upstream.c();
        scheduler.runAll();
        assertTrue(disposed.events.isEmpty());
    }

    @Test
    public void flatMapIntoP54StreamMergesTheInnerSources() {
        Cluster03ReactiveTest.Recorder rec = new Cluster03ReactiveTest.Recorder();
        sp3.a(list(sp3.b(1), sp3.b(2))).b(v -> new ArrayObservable(new Object[] {v, "after " + v})).a(rec);
        assertEquals(Arrays.asList(1, "after 1", 2, "after 2", "done"), rec.events);
    }

    /** Fails with the given errors, one per subscription, then emits "ok". */
    static lc2 failing(AtomicInteger subscriptions, Throwable... errors) {
        return new lc2() {
            @Override public void c(md4 o) {
                int n = subscriptions.getAndIncrement();
                o.a((b02) o02.DISPOSED);
                if (n < errors.length) {
                    o.a(errors[n]);
                } else {
                    o.a((Object) "ok");
                    o.a();
                }
            }
        };
    }

    static RetryableTransformer retrying(j25 scheduler, int prefetch) {
        return new RetryableTransformer(scheduler, prefetch, e -> e instanceof IOException) {};
    }

    @Test
    public void retriesRetryableErrorsAndFailsOnOthers() {
        AtomicInteger subscriptions = new AtomicInteger();
        Cluster03ReactiveTest.Recorder rec = new Cluster03ReactiveTest.Recorder();
        retrying(new ManualScheduler(), 0).a(failing(subscriptions, new IOException("1"), new IOException("2"))).a(rec);
        assertEquals(Arrays.asList("ok", "done"), rec.events);
        assertEquals(3, subscriptions.get());

        AtomicInteger other = new AtomicInteger();
        IllegalStateException fatal = new IllegalStateException("no retry");
        Cluster03ReactiveTest.Recorder failed = new Cluster03ReactiveTest.Recorder();
        retrying(new ManualScheduler(), 0).a(failing(other, new IOException("1"), fatal)).a(failed);
        assertEquals(Arrays.asList(fatal), failed.events);
        assertEquals(2, other.get());
    }

    @Test
    public void singleIsRetriedAndGivesItsOneValue() {
        AtomicInteger subscriptions = new AtomicInteger();
        lc2 flaky = failing(subscriptions, new IOException("1"));
        p95 single = new p95() {
            @Override public void c(md4 o) { flaky.a(o); }
        };
        Cluster03ReactiveTest.Recorder rec = new Cluster03ReactiveTest.Recorder();
        retrying(new ManualScheduler(), 0).a(single).a(rec);
        assertEquals(Arrays.asList("ok", "done"), rec.events);
        assertEquals(2, subscriptions.get());
    }

    @Test
    public void positivePrefetchRetriesOnTheSchedulerAndDisposeStopsRetrying() {
        ManualScheduler scheduler = new ManualScheduler();
        AtomicInteger subscriptions = new AtomicInteger();
        Cluster03ReactiveTest.Recorder rec = new Cluster03ReactiveTest.Recorder();
        retrying(scheduler, 2).a(failing(subscriptions, new IOException("1"))).a(rec);
        assertEquals(1, subscriptions.get());
        scheduler.runAll();
        assertEquals(2, subscriptions.get());
        assertEquals(Arrays.asList("ok", "done"), rec.events);

        AtomicInteger stopped = new AtomicInteger();
        Cluster03ReactiveTest.Recorder disposed = new Cluster03ReactiveTest.Recorder();
        retrying(scheduler, 2).a(failing(stopped, new IOException("1"))).a(disposed);
        disposed.upstream.c();
        scheduler.runAll();
        assertEquals(1, stopped.get());
        assertTrue(disposed.events.isEmpty());
    }

    @Test(expected = IllegalArgumentException.class)
    public void trampolineSchedulerIsRejected() {
        retrying(new wp5(), 0);
    }
}
