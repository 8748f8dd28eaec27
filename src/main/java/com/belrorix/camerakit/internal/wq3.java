package com.belrorix.camerakit.internal;

/** Drops an item equal to the one before it. */
public final class wq3 extends sp3 {
    public final sp3 source;

    public wq3(sp3 source) {
        this.source = source;
    }

    @Override
    public final void b(uq3 observer) {
        source.a(new RelayObserver(observer) {
            boolean hasLast;
            Object last;

            @Override
            public void b(Object value) {
                if (hasLast && java.util.Objects.equals(last, value)) {
                    return;
                }
                hasLast = true;
                last = value;
                downstream.b(value);
            }
        });
    }
}
