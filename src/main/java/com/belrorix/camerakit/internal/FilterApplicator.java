package com.belrorix.camerakit.internal;

/**
 * Applies filters: its applier maps a list of inputs to the list of results; as a transformer
 * (apply) it turns a stream into the stream with its filters applied.
 */
public interface FilterApplicator extends LensCoreObservableTransformer {
    Mapper applier();
}
