package com.belrorix.camerakit.internal;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;

public abstract class RpcCalls {
    /**
     * Makes a unary call and waits for its one response; a call closed without OK status throws
     * that status as an exception.
     */
    public static Object blockingUnaryCall(RpcChannel channel, RpcMethod method, RpcCallOptions callOptions, Object request) {
        CompletableFuture<Object> response = new CompletableFuture<>();
        RpcCall call = channel.newCall(method, callOptions);
        call.start(new RpcCallListener() {
            Object value;

            @Override
            public void onMessage(Object message) {
                value = message;
            }

            @Override
            public void onClose(RpcMetadata trailers, RpcStatus status) {
                if (!status.isOk()) {
                    response.completeExceptionally(status.asException());
                } else if (value == null) {
                    response.completeExceptionally(new RpcStatus(13, "No value received for unary call", null).asException());
                } else {
                    response.complete(value);
                }
            }
        }, new RpcMetadata());
        try {
            call.sendMessage(request);
            call.halfClose();
            call.request(2);
        } catch (RuntimeException e) {
            call.cancel("Thrown by caller", e);
            throw e;
        }
        try {
            return response.get();
        } catch (InterruptedException e) {
            call.cancel("Thread interrupted", e);
            Thread.currentThread().interrupt();
            throw new IllegalStateException(e);
        } catch (ExecutionException e) {
            throw (RuntimeException) e.getCause();
        }
    }
}
