package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicReference;

/**
 * vp3's emitter: drops what comes after the end or a dispose (a late error goes to b15); the b02
 * given to it, held in the AtomicReference it extends, is disposed with the subscription.
 */
public final class CreateEmitter extends AtomicReference<b02> implements uq3, b02 {
    public final uq3 downstream;

    public CreateEmitter(uq3 downstream) {
        this.downstream = downstream;
    }

    @Override
    public void a(b02 resource) {
        b02 old;
        do {
            old = get();
            if (old == o02.DISPOSED) {
                resource.c();
                return;
            }
        } while (!compareAndSet(old, resource));
        if (old != null) {
            old.c();
        }
    }

    @Override
    public void b(Object value) {
        if (value == null) {
            a((Throwable) s52.a("onNext called with a null value."));
        } else if (!p()) {
            downstream.b(value);
        }
    }

    @Override
    public void a(Throwable error) {
        if (error == null) {
            error = s52.a("onError called with a null Throwable.");
        }
        if (p()) {
            b15.a(error);
            return;
        }
        try {
            downstream.a(error);
        } finally {
            c();
        }
    }

    @Override
    public void a() {
        if (!p()) {
            try {
                downstream.a();
            } finally {
                c();
            }
        }
    }

    @Override
    public void c() {
        o02.a((AtomicReference) this);
    }

    @Override
    public boolean p() {
        return get() == o02.DISPOSED;
    }
}
