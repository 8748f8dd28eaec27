package com.belrorix.camerakit.internal;

/**
 * Observer of one RxStream/RxSingle stage: forwards every signal downstream (the end once), hands
 * itself down as the disposable, and c disposes the upstream. Stages override what they change.
 */
public abstract class FlowStageObserver implements RxObserver, RxDisposable {
    public final RxObserver downstream;
    public RxDisposable upstream;
    public boolean done;

    public FlowStageObserver(RxObserver downstream) {
        this.downstream = downstream;
    }

    @Override
    public void a(RxDisposable d) {
        if (RxDisposableHelper.a(upstream, d)) {
            upstream = d;
            downstream.a((RxDisposable) this);
        }
    }

    @Override
    public void a(Object value) {
        if (!done) {
            downstream.a(value);
        }
    }

    @Override
    public void a(Throwable error) {
        if (done) {
            RxHooks.a(error);
            return;
        }
        done = true;
        downstream.a(error);
    }

    @Override
    public void a() {
        if (!done) {
            done = true;
            downstream.a();
        }
    }

    @Override
    public void c() {
        upstream.c();
    }

    @Override
    public boolean p() {
        return upstream.p();
    }

    /** Runs an action of the stage; a failing one goes to RxHooks. */
    public static void run(Action action) {
        try {
            action.run();
        } catch (Throwable th) {
            RxExceptions.a(th);
            RxHooks.a(th);
        }
    }
}
