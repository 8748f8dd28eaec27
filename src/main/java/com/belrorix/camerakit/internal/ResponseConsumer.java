/*
 * Feeds each RPC response into the owner's lens cache as a ResponseAction. The cache reduces the
 * action to a new CacheState, which is then pushed to the cache's state sink.
 */
package com.belrorix.camerakit.internal;

public final class ResponseConsumer implements UncheckedConsumer {
    public final LensResponseHandler owner;

    public ResponseConsumer(LensResponseHandler handler) {
        this.owner = handler;
    }

    @Override
    public void accept(Object obj) {
        RpcResponse response = (RpcResponse) obj;
        ArgChecks.d(response, "response");
        LensCache lensCache = this.owner.cache;
        ResponseAction action = new ResponseAction(response);
        lensCache.getClass();
        CacheState state = lensCache.reduce(action);
        lensCache.stateSink.push(state);
    }
}
