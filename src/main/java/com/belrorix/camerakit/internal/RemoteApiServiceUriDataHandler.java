package com.belrorix.camerakit.internal;

/** Serves lenses' remote API URIs; failures of the services go to errorConsumer. */
public final class RemoteApiServiceUriDataHandler {
    public final com.belrorix.camerakit.common.Consumer errorConsumer;

    public RemoteApiServiceUriDataHandler(com.belrorix.camerakit.common.Consumer errorConsumer) {
        this.errorConsumer = errorConsumer;
    }
}
