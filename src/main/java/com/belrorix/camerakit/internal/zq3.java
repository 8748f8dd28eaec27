package com.belrorix.camerakit.internal;

/** Gives each item to the consumer before passing it on. */
public final class zq3 extends sp3 {
    public final sp3 source;
    public final b80 consumer;

    public zq3(sp3 source, b80 consumer) {
        this.source = source;
        this.consumer = consumer;
    }

    @Override
    public final void b(uq3 observer) {
        source.a(new RelayObserver(observer) {
            @Override
            public void b(Object value) {
                try {
                    consumer.accept(value);
                } catch (Throwable e) {
                    t52.a(e);
                    fail(e);
                    return;
                }
                downstream.b(value);
            }
        });
    }
}
