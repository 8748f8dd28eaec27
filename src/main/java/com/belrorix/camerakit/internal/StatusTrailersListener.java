/*
 * Wraps an RpcCallListener so that on close the status is first handed to a callback. The close is
 * then forwarded with the trailers and status unchanged.
 */
package com.belrorix.camerakit.internal;

public final class StatusTrailersListener extends ForwardingRpcCallListener {
    public final UnaryFunction callback;

    public StatusTrailersListener(RpcCallListener listener, UnaryFunction callback) {
        super(listener);
        this.callback = callback;
    }

    @Override // com.belrorix.camerakit.internal.ForwardingRpcCallListener
    public final void onClose(RpcMetadata trailers, RpcStatus status) {
        Checks.notNullParameter(status, "status");
        Checks.notNullParameter(trailers, "trailers");
        // The callback runs before the delegate; if it throws, the wrapped listener is not
        // notified.
        this.callback.invoke(status);
        super.onClose(trailers, status);
    }
}
