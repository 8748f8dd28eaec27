package com.belrorix.camerakit.internal;

/** Passes on the items the predicate accepts. */
public final class ItemStreamFilter extends ItemStream {
    public final ItemStream source;
    public final ItemPredicate predicate;

    public ItemStreamFilter(ItemStream source, ItemPredicate predicate) {
        this.source = source;
        this.predicate = predicate;
    }

    @Override
    public final void b(ItemStreamObserver observer) {
        source.a(new RelayObserver(observer) {
            @Override
            public void b(Object value) {
                boolean pass;
                try {
                    pass = predicate.test(value);
                } catch (Throwable e) {
                    RxExceptions.a(e);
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
