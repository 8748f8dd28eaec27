package com.belrorix.camerakit.internal;

/**
 * Observer of one sp3 stage: forwards every signal downstream (the end once), hands itself down
 * as the disposable, and c disposes the upstream. Stages override what they change.
 */
public abstract class StageObserver implements uq3, b02 {
    public final uq3 downstream;
    public b02 upstream;
    public boolean done;

    public StageObserver(uq3 downstream) {
        this.downstream = downstream;
    }

    @Override
    public void a(b02 d) {
        if (o02.a(upstream, d)) {
            upstream = d;
            downstream.a((b02) this);
        }
    }

    @Override
    public void b(Object value) {
        if (!done) {
            downstream.b(value);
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

    /** The stage's own code failed: the upstream is disposed and the error ends the stream. */
    public final void fail(Throwable error) {
        t52.a(error);
        upstream.c();
        a(error);
    }
}
