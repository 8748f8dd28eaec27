package com.belrorix.camerakit.internal;

/** Hands each item to the consumer before passing it downstream; a failing consumer ends the stream. */
public final class zq3 extends sp3 {
    public final ar3 source;
    public final b80 consumer;

    public zq3(ar3 source, b80 consumer) {
        this.source = source;
        this.consumer = consumer;
    }

    @Override
    public final void b(uq3 observer) {
        source.a(new StageObserver(observer) {
            @Override
            public void b(Object value) {
                if (done) {
                    return;
                }
                try {
                    consumer.accept(value);
                } catch (Throwable th) {
                    fail(th);
                    return;
                }
                super.b(value);
            }
        });
    }
}
