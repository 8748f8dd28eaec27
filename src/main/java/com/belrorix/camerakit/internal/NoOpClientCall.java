package com.belrorix.camerakit.internal;

// Ignores every call; on start it reports ChannelContext.g0 to the callback.
public final class NoOpClientCall extends ly_2 {
    @Override
    public final void a(CallListener callback, kx3 extra) {
        zf5 status = ChannelContext.g0;
        callback.a(new kx3(), status);
    }

    @Override
    public final void a() {
    }

    @Override
    public final void a(int value) {
    }

    @Override
    public final void a(Object item) {
    }

    @Override
    public final void a(String message, Throwable cause) {
    }
}
