package com.belrorix.camerakit.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.Test;

/** RetryableTransformer's retry rules. */
public class StagesRetryTest {

    /** Runs what its workers are given only when the test says so; a disposed worker drops its tasks. */
    static final class ManualScheduler extends RxScheduler {
        final ArrayDeque<Runnable> tasks = new ArrayDeque<>();

        @Override public RxDisposable a(Runnable run, long delay, TimeUnit unit) { return a().a(run, delay, unit); }

        @Override public RxWorker a() {
            return new RxWorker() {
                boolean disposed;

                @Override public RxDisposable a(Runnable run, long delay, TimeUnit unit) {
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


    /** Fails with the given errors, one per subscription, then emits "ok". */
    static RxStream failing(AtomicInteger subscriptions, Throwable... errors) {
        return new RxStream() {
            @Override public void c(RxObserver o) {
                int n = subscriptions.getAndIncrement();
                o.a((RxDisposable) RxDisposableHelper.DISPOSED);
                if (n < errors.length) {
                    o.a(errors[n]);
                } else {
                    o.a((Object) "ok");
                    o.a();
                }
            }
        };
    }

    static RetryableTransformer retrying(RxScheduler scheduler, int prefetch) {
        return new RetryableTransformer(scheduler, prefetch, e -> e instanceof IOException) {};
    }

    @Test
    public void retriesRetryableErrorsAndFailsOnOthers() {
        AtomicInteger subscriptions = new AtomicInteger();
        ReactiveTest.Recorder rec = new ReactiveTest.Recorder();
        retrying(new ManualScheduler(), 0).a(failing(subscriptions, new IOException("1"), new IOException("2"))).a(rec);
        assertEquals(Arrays.asList("ok", "done"), rec.events);
        assertEquals(3, subscriptions.get());

        AtomicInteger other = new AtomicInteger();
        IllegalStateException fatal = new IllegalStateException("no retry");
        ReactiveTest.Recorder failed = new ReactiveTest.Recorder();
        retrying(new ManualScheduler(), 0).a(failing(other, new IOException("1"), fatal)).a(failed);
        assertEquals(Arrays.asList(fatal), failed.events);
        assertEquals(2, other.get());
    }

    @Test
    public void singleIsRetriedAndGivesItsOneValue() {
        AtomicInteger subscriptions = new AtomicInteger();
        RxStream flaky = failing(subscriptions, new IOException("1"));
        RxSingle single = new RxSingle() {
            @Override public void c(RxObserver o) { flaky.a(o); }
        };
        ReactiveTest.Recorder rec = new ReactiveTest.Recorder();
        retrying(new ManualScheduler(), 0).a(single).a(rec);
        assertEquals(Arrays.asList("ok", "done"), rec.events);
        assertEquals(2, subscriptions.get());
    }

    @Test
    public void positivePrefetchRetriesOnTheSchedulerAndDisposeStopsRetrying() {
        ManualScheduler scheduler = new ManualScheduler();
        AtomicInteger subscriptions = new AtomicInteger();
        ReactiveTest.Recorder rec = new ReactiveTest.Recorder();
        retrying(scheduler, 2).a(failing(subscriptions, new IOException("1"))).a(rec);
        assertEquals(1, subscriptions.get());
        scheduler.runAll();
        assertEquals(2, subscriptions.get());
        assertEquals(Arrays.asList("ok", "done"), rec.events);

        AtomicInteger stopped = new AtomicInteger();
        ReactiveTest.Recorder disposed = new ReactiveTest.Recorder();
        retrying(scheduler, 2).a(failing(stopped, new IOException("1"))).a(disposed);
        disposed.upstream.c();
        scheduler.runAll();
        assertEquals(1, stopped.get());
        assertTrue(disposed.events.isEmpty());
    }

    @Test(expected = IllegalArgumentException.class)
    public void trampolineSchedulerIsRejected() {
        retrying(new TrampolineScheduler(), 0);
    }
}
