package com.belrorix.camerakit.internal;

import java.util.NoSuchElementException;

/**
 * The RxSingle of a flow: its only item. A flow that completes empty fails with
 * NoSuchElementException, one with a second item fails with IllegalArgumentException (and is
 * disposed).
 */
public final class SingleFromFlowable extends RxSingle {
    public final RxFlowable source;

    public SingleFromFlowable(RxFlowable source) {
        this.source = source;
    }

    @Override
    public final void c(RxObserver observer) {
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
