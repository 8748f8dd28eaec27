package com.belrorix.camerakit.internal;

import java.util.Objects;

/** Defers: each observer subscribes to a new source from the supplier; a failing supplier is an error. */
public final class wp3 extends sp3 {
    public final zi5 supplier;

    public wp3(zi5 supplier) {
        this.supplier = supplier;
    }

    @Override
    public final void b(uq3 observer) {
        ar3 source;
        try {
            source = (ar3) Objects.requireNonNull(supplier.get(), "The supplier returned a null ObservableSource");
        } catch (Throwable th) {
            t52.a(th);
            observer.a((b02) o02.DISPOSED);
            observer.a(th);
            return;
        }
        source.a(observer);
    }
}
