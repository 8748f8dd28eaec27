package com.belrorix.camerakit.internal;

/** The lens's asset as found, for the lens with the id. */
public final class LensFallbackStep implements Mapper {
    public final RemoteAssetRepository repository;
    public final EntityId lensId;

    public LensFallbackStep(RemoteAssetRepository repository, EntityId lensId) {
        this.repository = repository;
        this.lensId = lensId;
    }

    @Override
    public Object apply(Object asset) {
        return new ConstantValueSource(asset);
    }
}
