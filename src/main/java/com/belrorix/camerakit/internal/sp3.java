package com.belrorix.camerakit.internal;

import java.util.ArrayList;
import java.util.Objects;

/**
 * Base stream type; the instance operators wrap this in a new stage, and subclasses supply the
 * subscription logic in b(uq3).
 */
public abstract class sp3 implements ar3 {


    public abstract void b(uq3 observer);


    public final eq3 c() {
        return new eq3(this, va.a);
    }


    public final gr3 a(g2 action) {
        return new gr3(this, action);
    }

    public final wq3 e() {
        return new wq3(this);
    }


    public static vp3 a(xq3 onSubscribe) {
        Objects.requireNonNull(onSubscribe, "onSubscribe is null");
        return new vp3(onSubscribe);
    }


    /**
     * Unlike the other factories, this one and a(ArrayList) do not null-check their argument.
     */
    public static rq3 b(Object item) {
        return new rq3(item);
    }


    public final zq3 a(b80 consumer) {
        return new zq3(this, consumer);
    }

    public static or3 a(ArrayList sources) {
        return new or3(sources);
    }


    public final kr3 a(Object item) {
        return new kr3(this, item);
    }


    public final jq3 a(ij2 function) {
        return new jq3(this, function);
    }


    public final tq3 c(ij2 function) {
        return new tq3(this, function);
    }


    /**
     * Keeps only items that are vx4 instances, then maps each through dk2 for vx4.
     */
    public final tq3 d() {
        ek2 typeFilter = new ek2(vx4.class);
        eq3 filtered = new eq3(this, typeFilter);
        dk2 typeMapper = new dk2(vx4.class);
        tq3 mapped = new tq3(filtered, typeMapper);

        return mapped;
    }


    public final RxObservable b(ij2 function) {
        return new gq3(this, function);
    }


    /**
     * Subscribe entry point: a NullPointerException from b is rethrown as it is.
     */
    public final void a(uq3 observer) {
        Objects.requireNonNull(observer, "observer is null");
        try {
            b(observer);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable th) {
            // Any other failure goes to t52.a first and is then rethrown as a NullPointerException
            // with the original as its cause.
            t52.a(th);
            NullPointerException nullPointerException = new NullPointerException("subscribeActual failed");
            nullPointerException.initCause(th);
            throw nullPointerException;
        }
    }


    public final dr3 a(RxScheduler scheduler) {
        Objects.requireNonNull(scheduler, "scheduler is null");
        return new dr3(this, scheduler);
    }

    public static cq3 a(Throwable throwable) {
        Objects.requireNonNull(throwable, "throwable is null");
        return new cq3(throwable);
    }

    public static wp3 a(zi5 supplier) {
        Objects.requireNonNull(supplier, "supplier is null");
        return new wp3(supplier);
    }
}
