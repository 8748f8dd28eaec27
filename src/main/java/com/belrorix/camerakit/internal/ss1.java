package com.belrorix.camerakit.internal;

/**
 * Action that closes requestId on core through jz0.a.
 */
public final class ss1 implements RxAction {

    public final jz0 core;
    public final long requestId;

    public ss1(jz0 core, long requestId) {
        this.core = core;
        this.requestId = requestId;
    }

    @Override
    public final void run() {
        jz0.a(core, requestId);
    }
}
