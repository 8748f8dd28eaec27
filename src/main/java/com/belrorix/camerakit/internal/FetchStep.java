package com.belrorix.camerakit.internal;

/** Once the lens is found, fetches the asset request. */
public final class FetchStep implements Mapper {
    public final RemoteAssetRepository repository;
    public final AssetRequest request;

    public FetchStep(RemoteAssetRepository repository, AssetRequest request) {
        this.repository = repository;
        this.request = request;
    }

    @Override
    public Object apply(Object lens) {
        return repository.remoteSource.fetch(new FetchRequest(request, RequestPolicy.DEFAULT, false));
    }
}
