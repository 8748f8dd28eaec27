package com.belrorix.camerakit.internal;

/** Fetches requested items from the network. */
public interface RemoteFetcher {
    ReactiveSource fetch(FetchRequest request);
}
