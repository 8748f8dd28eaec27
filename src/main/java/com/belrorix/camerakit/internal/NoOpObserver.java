/*
 * An RpcCall whose start, request, send, half-close and cancel operations do nothing. The listener
 * passed to start is never called.
 */
package com.belrorix.camerakit.internal;

public final class NoOpObserver extends RpcCall {
    @Override // com.belrorix.camerakit.internal.RpcCall
    public final void halfClose() {
    }

    @Override // com.belrorix.camerakit.internal.RpcCall
    public final void request(int i) {
    }

    @Override // com.belrorix.camerakit.internal.RpcCall
    public final void start(RpcCallListener listener, RpcMetadata metadata) {
    }

    @Override // com.belrorix.camerakit.internal.RpcCall
    public final void sendMessage(Object obj) {
    }

    /**
     * The cancel message and cause are dropped.
     */
    @Override // com.belrorix.camerakit.internal.RpcCall
    public final void cancel(String str, Throwable th) {
    }
}
