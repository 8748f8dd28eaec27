package com.belrorix.camerakit.internal;

/** Filter stage: only the items the predicate passes go downstream. */
public final class eq3 extends sp3 {
    public final ar3 source;
    public final ItemPredicate predicate;

    public eq3(ar3 source, ItemPredicate predicate) {
        this.source = source;
        this.predicate = predicate;
    }

    @Override
    public final void b(uq3 observer) {
        source.a(new StageObserver(observer) {
            @Override
            public void b(Object value) {
                boolean pass;
                try {
                    pass = predicate.test(value);
                } catch (Throwable th) {
                    fail(th);
                    return;
                }
                if (pass) {
                    super.b(value);
                }
            }
        });
    }
}
