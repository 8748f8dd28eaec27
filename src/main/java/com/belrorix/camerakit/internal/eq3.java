package com.belrorix.camerakit.internal;

/** Passes on the items the predicate accepts. */
public final class eq3 extends sp3 {
    public final sp3 source;
    public final ItemPredicate predicate;

    public eq3(sp3 source, ItemPredicate predicate) {
        this.source = source;
        this.predicate = predicate;
    }

    @Override
    public final void b(uq3 observer) {
        source.a(new RelayObserver(observer) {
            @Override
            public void b(Object value) {
                boolean pass;
                try {
                    pass = predicate.test(value);
                } catch (Throwable e) {
                    t52.a(e);
                    fail(e);
                    return;
                }
                if (pass) {
                    downstream.b(value);
                }
            }
        });
    }
}
