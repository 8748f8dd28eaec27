package com.belrorix.camerakit.internal;

import java.util.NoSuchElementException;

/**
 * The p95 of a flow: its only item. A flow that completes empty fails with NoSuchElementException,
 * one with a second item fails with IllegalArgumentException (and is disposed).
 */
public final class mg2 extends p95 {
    public final eg2 source;

    public mg2(eg2 source) {
        this.source = source;
    }

    @Override
    public final void c(md4 observer) {
        source.a(new FlowStageObserver(observer) {
            Object value;

            @Override
            public void a(Object item) {
                if (done) {
                    return;
                }
                if (value != null) {
                    upstream.c();
                    a(new IllegalArgumentException("Sequence contains more than one element!"));
                    return;
                }
                value = item;
            }

            @Override
            public void a() {
                if (done) {
                    return;
                }
                if (value == null) {
                    a(new NoSuchElementException());
                    return;
                }
                downstream.a(value);
                super.a();
            }
        });
    }
}
