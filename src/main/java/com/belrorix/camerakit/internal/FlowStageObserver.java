package com.belrorix.camerakit.internal;

/**
 * Observer of one lc2/p95 stage: forwards every signal downstream (the end once), hands itself
 * down as the disposable, and c disposes the upstream. Stages override what they change.
 */
public abstract class FlowStageObserver implements md4, RxDisposable {
    public final md4 downstream;
    public RxDisposable upstream;
    public boolean done;

    public FlowStageObserver(md4 downstream) {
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
            b15.a(error);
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

    /** Runs an action of the stage; a failing one goes to b15. */
    public static void run(Action action) {
        try {
            action.run();
        } catch (Throwable th) {
            t52.a(th);
            b15.a(th);
        }
    }
}
