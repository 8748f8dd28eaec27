/*
 * A no-argument callback that, each time it is invoked, sends the single clear signal to the
 * controller's clearRequests consumer and returns true.
 */
package com.belrorix.camerakit.internal;

public final class CacheClearAction extends Lambda implements Function0 {
    public final CacheController controller;

    public CacheClearAction(CacheController controller) {
        super(0);
        this.controller = controller;
    }

    @Override
    public final Object invoke() {
        this.controller.clearRequests.accept(ClearSignal.INSTANCE);
        return Boolean.TRUE;
    }
}
