/*
 * Each run makes the same LensWorkQueue.a call, because core and requestId are fixed at
 * construction.
 */
package com.belrorix.camerakit.internal;

/**
 * Action that closes requestId on core through LensWorkQueue.a.
 */
public final class ss1 implements RxAction {

    public final LensWorkQueue core;
    public final long requestId;

    public ss1(LensWorkQueue core, long requestId) {
        this.core = core;
        this.requestId = requestId;
    }

    @Override
    public final void run() {
        LensWorkQueue.a(core, requestId);
    }
}
