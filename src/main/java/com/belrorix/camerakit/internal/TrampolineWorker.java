package com.belrorix.camerakit.internal;

import java.util.ArrayDeque;
import java.util.concurrent.TimeUnit;

/** A worker running tasks on the calling thread, one after another (trampoline); d is disposed. */
public final class TrampolineWorker extends RxWorker {
    public final ArrayDeque<Runnable> queue = new ArrayDeque<>();
    public int wip;
    public volatile boolean d;

    @Override
    public final RxDisposable a(Runnable run, long delay, TimeUnit unit) {
        if (d) {
            return RxDisposableHelper.DISPOSED;
        }
        queue.add(new SleepingRunnable(run, this, RxWorker.a(TimeUnit.MILLISECONDS) + unit.toMillis(delay)));
        if (wip++ == 0) {
            Runnable next;
            while ((next = queue.poll()) != null) {
                next.run();
            }
            wip = 0;
        }
        return this;
    }

    @Override
    public final void c() {
        d = true;
    }

    @Override
    public final boolean p() {
        return d;
    }
}
