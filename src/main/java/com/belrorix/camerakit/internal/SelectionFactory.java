package com.belrorix.camerakit.internal;

/** Makes one track selection per definition. */
public interface SelectionFactory {
    Selection[] createSelections(SelectionDefinition[] definitions, BandwidthEstimator bandwidthEstimator);
}
