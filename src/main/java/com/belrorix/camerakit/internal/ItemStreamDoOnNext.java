package com.belrorix.camerakit.internal;

/** Gives each item to the consumer before passing it on. */
public final class ItemStreamDoOnNext extends ItemStream {
    public final ItemStream source;
    public final ThrowingConsumer consumer;

    public ItemStreamDoOnNext(ItemStream source, ThrowingConsumer consumer) {
        this.source = source;
        this.consumer = consumer;
    }

    @Override
    public final void b(ItemStreamObserver observer) {
        source.a(new RelayObserver(observer) {
            @Override
            public void b(Object value) {
                try {
                    consumer.accept(value);
                } catch (Throwable e) {
                    RxExceptions.a(e);
                    fail(e);
                    return;
                }
                downstream.b(value);
            }
        });
    }
}
