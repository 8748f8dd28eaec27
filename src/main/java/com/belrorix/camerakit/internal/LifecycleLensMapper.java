/*
 * Maps a lens lifecycle event to a stream of preset state for the lens source's lens. Only an
 * activation of that same lens triggers a repository query; every other event yields an empty
 * source.
 */
package com.belrorix.camerakit.internal;

public final class LifecycleLensMapper implements Mapper {
    public final LensRepository repository;
    public final LensSource lensSource;

    public LifecycleLensMapper(LensSource lensSource, LensRepository repository) {
        this.lensSource = lensSource;
        this.repository = repository;
    }

    @Override // com.belrorix.camerakit.internal.Mapper
    public final Object apply(Object obj) {
        LensLifecycle lifecycle = (LensLifecycle) obj;
        Checks.notNullParameter(lifecycle, "lifecycle");
        StreamSource result;
        if (lifecycle instanceof LensActivated && Checks.areEqual(((LensActivated) lifecycle).lensId, this.lensSource.getLensId())) {
            LensRepository repository = this.repository;
            LensId lensId = this.lensSource.getLensId();
            // The cast assumes the lens source is a SelectedLensSource; any other type throws
            // ClassCastException.
            LensId targetLensId = ((SelectedLensSource) this.lensSource).targetLensId;
            QueryResult queryResult = repository.store.query(new LensQuery(lensId));
            // Results pass ResultFilter and map through LensPresetMapper with the target lens.
            // When nothing passes, the stream falls back to a LensPresetState for the target lens.
            result = new QueryResultSource(queryResult).filter(ResultFilter.INSTANCE).map(new LensPresetMapper(repository, targetLensId)).defaultIfEmpty(new LensPresetState(targetLensId, false, 6));
        } else {
            result = EmptySource.INSTANCE;
        }
        return result;
    }
}
