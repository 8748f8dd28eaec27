package com.belrorix.camerakit.internal;

/** Passes the upstream's items; when it completes without any, emits item first. */
public final class kr3 extends sp3 {
    public final ar3 source;
    public final Object item;

    public kr3(ar3 source, Object item) {
        this.source = source;
        this.item = item;
    }

    @Override
    public final void b(uq3 observer) {
        source.a(new StageObserver(observer) {
            boolean empty = true;

            @Override
            public void b(Object value) {
                empty = false;
                super.b(value);
            }

            @Override
            public void a() {
                if (empty && !done) {
                    downstream.b(item);
                }
                super.a();
            }
        });
    }
}
