package com.belrorix.camerakit.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import java.util.concurrent.atomic.AtomicBoolean;

/** The rules the SDK's scheduling rests on. */
@RunWith(RobolectricTestRunner.class)
public class SchedulersTest {
    @Test
    public void limitedSchedulerNeverRunsMoreTasksAtOnceThanItsWorkerCount() throws Exception {
        ScheduledThreadPoolExecutor pool = new ScheduledThreadPoolExecutor(4);
        TaskScheduler actual = SchedulerFactory.create(new ScopeState(pool, SchedulerConfigs.DEFAULT));
        LimitedScheduler limited = new LimitedScheduler(1, actual, actual);
        AtomicInteger running = new AtomicInteger();
        AtomicInteger most = new AtomicInteger();
        CountDownLatch done = new CountDownLatch(6);
        for (int w = 0; w < 3; w++) {
            TaskWorker worker = limited.createWorker();
            for (int i = 0; i < 2; i++) {
                worker.schedule(() -> {
                    most.accumulateAndGet(running.incrementAndGet(), Math::max);
                    try {
                        Thread.sleep(20);
                    } catch (InterruptedException ignored) {
                    }
                    running.decrementAndGet();
                    done.countDown();
                });
            }
        }
        assertTrue(done.await(5, TimeUnit.SECONDS));
        assertEquals(1, most.get());
        limited.dispose();
        assertTrue(limited.isDisposed());
        pool.shutdownNow();
    }

    @Test
    public void cancellableTaskDisposedBeforeItRunsNeverRunsAndLeavesItsOwner() {
        DisposableSet owner = new DisposableSet();
        AtomicInteger runs = new AtomicInteger();
        CancellableTask first = new CancellableTask(runs::incrementAndGet, owner);
        CancellableTask second = new CancellableTask(runs::incrementAndGet, owner);
        owner.add(first);
        owner.add(second);
        first.dispose();
        first.run();
        second.run();
        assertEquals(1, runs.get());
        assertTrue(first.isDisposed());
        assertTrue(owner.resources.isEmpty());
    }

    @Test
    public void executorsAreMadeOnFirstUseAndOnlyThoseAreShutDown() {
        DisposableSchedulersProvider provider = new DisposableSchedulersProvider(TimeUnit.MILLISECONDS);
        assertFalse(provider.scheduledExecutor.isInitialized());
        ScheduledThreadPoolExecutor cpu = provider.getScheduledExecutor();
        assertTrue(cpu == provider.getScheduledExecutor());
        DisposableSchedulersProvider.shutdownExecutors(provider);
        assertTrue(cpu.isShutdown());
        assertFalse(provider.networkExecutor.isInitialized());
    }

    @Test
    public void handlerSchedulerRunsAfterTheDelayUnlessDisposed() {
        HandlerScheduler scheduler = new HandlerScheduler(new Handler(Looper.getMainLooper()));
        AtomicInteger runs = new AtomicInteger();
        scheduler.a(runs::incrementAndGet, 100, TimeUnit.MILLISECONDS);
        RxDisposable cancelled = scheduler.a(runs::incrementAndGet, 100, TimeUnit.MILLISECONDS);
        cancelled.c();
        shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS);
        assertEquals(0, runs.get());
        shadowOf(Looper.getMainLooper()).idleFor(60, TimeUnit.MILLISECONDS);
        assertEquals(1, runs.get());
        assertTrue(cancelled.p());
    }

    @Test
    public void threadAssertionsTellTheMainThreadApart() throws Exception {
        ThreadAssertions.assertMainThread();
        AtomicReference<Throwable> off = new AtomicReference<>();
        Thread thread = new Thread(() -> {
            ThreadAssertions.assertNotMainThread();
            try {
                ThreadAssertions.assertMainThread();
            } catch (IllegalStateException expected) {
                off.set(expected);
            }
        });
        thread.start();
        thread.join();
        assertTrue(off.get().getMessage().startsWith("Expected to be called on the main thread"));
    }

    @Test
    public void aPeriodicTaskOnALimitedSchedulerKeepsOnlyTheRunsStillPending() throws Exception {
        ScheduledThreadPoolExecutor pool = new ScheduledThreadPoolExecutor(2);
        TaskScheduler actual = SchedulerFactory.create(new ScopeState(pool, SchedulerConfigs.DEFAULT));
        LimitedScheduler limited = new LimitedScheduler(1, actual, actual);
        CountDownLatch ticks = new CountDownLatch(30);
        DisposableSet periodic = (DisposableSet) limited.schedulePeriodicallyDirect(ticks::countDown, 1, 1, TimeUnit.MILLISECONDS);
        assertTrue(ticks.await(5, TimeUnit.SECONDS));
        assertTrue(periodic.resources.size() < 10);
        periodic.dispose();
        pool.shutdownNow();
    }

    @Test
    public void aRenderThreadDisposedWhileItStartsStopsAndReleasesItsClient() throws Exception {
        AtomicReference<EglRenderThread> renderThread = new AtomicReference<>();
        RxDisposable disposed = RxDisposable.d();
        RxDisposable disposedAfterTheFirstCheck = new RxDisposable() {
            boolean checked;

            @Override
            public void c() {
                disposed.c();
            }

            @Override
            public boolean p() {
                if (checked) {
                    return disposed.p();
                }
                checked = true;
                renderThread.get().c();
                return false;
            }
        };
        AtomicBoolean released = new AtomicBoolean();
        EglClientFactory clients = (context, executor) -> RxDisposable.a(() -> released.set(true));
        renderThread.set(new EglRenderThread(disposedAfterTheFirstCheck, error -> { }, 0L, TimeUnit.MILLISECONDS, () -> null, clients));
        Thread thread = new Thread(renderThread.get());
        thread.setDaemon(true);
        thread.start();
        thread.join(5000);
        assertFalse(thread.isAlive());
        assertTrue(released.get());
    }
}
